/*
 * Shows search results as a list of posts, one comprehensive_item row for each bean in the
 * adapter's list. onBindViewHolder fills a row from its ListBean: an image grid or a single video
 * cover in a PowerfulRecyclerView, the author header, a title that can collapse, a link, a topic,
 * the address and distance, the time, and a preview of comments. It also wires click handlers that
 * look the bean up again at click time, using the position captured at bind time. Long presses
 * open initHomeLongWindows and the more icon opens a HomePopWindows; from there YYHttp requests
 * collect, uncollect, share or comment, and the bean is updated in place. The bean list, the
 * reused maps request body and the single MyIdCardUtils builder are shared by every row.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.FocusOnVideoActivity;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.PowerfulRecyclerView;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.ResourceBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetSearchSynthesisBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.HomePlAdapter;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.HomePopWindows;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetPlTestBean;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentLocationAction;
import com.example.administrator.sondestreet.Util.IntentLocationActionBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LinkIntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.Util.PopShareUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComprehensiveAdapter extends RecyclerView.Adapter<ComprehensiveAdapter.ComprehensiveHolder> {

    /**
     * Backing data for every row. setList replaces it as a whole, and each bind and click handler
     * reads it by position.
     */
    private List<GetSearchSynthesisBean.ListBean> list;
    /**
     * Line limit for a collapsed title. setTextViewLines switches between this value and 500
     * lines.
     */
    private static final int MAXLINE = 5;
    /**
     * Used while binding to check that location services are on before the distance is shown with
     * a separator.
     */
    private PermissionXXUtil permissionXXUtil;
    /**
     * One builder serves all rows. Each bind calls clear on it before setting it up for that row,
     * so every row starts from a reset builder.
     */
    private MyIdCardUtils.Builder myIdCardUtils;
    /**
     * Width given to every row's PowerfulRecyclerView, fixed once at construction as the screen
     * width minus dp2px(context, 91). For example, a 1080-pixel screen where dp2px returns 273
     * gives 807.
     */
    private int recycleViewWidth;
    private SeachHeadPraiseAdapter seachHeadPraiseAdapter;
    private Context context;
    /**
     * Request parameter map reused by getShare, which clears it before each request.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * The context must also be an Activity. maxImage and the login redirects cast it to Activity.
     */
    public ComprehensiveAdapter(Context context) {
        this.context = context;
        permissionXXUtil = new PermissionXXUtil(context);
        list = new ArrayList<>();
        myIdCardUtils = new MyIdCardUtils.Builder(context);
        recycleViewWidth = (int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 91));
    }


    /**
     * Returns the live list, not a copy. A caller that changes it must notify the adapter itself.
     */
    public List<GetSearchSynthesisBean.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list by reference and redraws every row. getItemCount calls size() on this
     * list, so it must not be null.
     */
    public void setList(List<GetSearchSynthesisBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ComprehensiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attach set to false. The row gets layout params from
        // the RecyclerView, and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.comprehensive_item, parent, false);
        return new ComprehensiveHolder(view);
    }

    @Override
    public void onBindViewHolder(final ComprehensiveHolder holder, final int position) {
        // The first row has no separator line above it; every other row shows one. Both cases set
        // the visibility because holders are recycled and may keep an earlier state.
        if (position == 0) {
            holder.top_line.setVisibility(View.GONE);
        } else {
            holder.top_line.setVisibility(View.VISIBLE);
        }


        // types 1 shows all of the post's images as a grid. Any other value is treated as a video
        // and uses only the first binfo, so such posts need at least one entry in binfos.
        switch (list.get(position).getTypes()) {
            case 1:
                // With no images the grid is hidden, and no click listener is set during this
                // bind.
                if (list.get(position).getBinfos().size() == 0) {
                    holder.powerfulRecyclerView.setVisibility(View.GONE);
                } else {
                    holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
                    final List<String> list3 = new ArrayList<>();
                    // bigList holds each entry's url in binfo order. It is the list given to the
                    // full-screen viewer, so the index the grid reports maps straight into it.
                    final List<String> bigList = new ArrayList<>();
                    List<ResourceBean> list1 = new ArrayList<>();
                    for (int i = 0; i < list.get(position).getBinfos().size(); i++) {
                        bigList.add(list.get(position).getBinfos().get(i).getUrl());
                        if (!TextUtils.isEmpty(list.get(position).getBinfos().get(i).getImg())) {
                            list3.add(list.get(position).getBinfos().get(i).getImg());
                        } else {
                            list3.add(list.get(position).getBinfos().get(i).getUrl());
                        }
                        // Each grid cell takes the thumbnail img, an empty url, and the stored
                        // width and height of its binfo entry.
                        ResourceBean resourceBean = new ResourceBean();
                        resourceBean.setImg(list.get(position).getBinfos().get(i).getImg());
                        resourceBean.setUrl("");
                        resourceBean.setWidth(list.get(position).getBinfos().get(i).getWidth());
                        resourceBean.setHeight(list.get(position).getBinfos().get(i).getHeight());
                        list1.add(resourceBean);
                    }
                    holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(list1);
                    holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {

                        @Override
                        public void onItemClicked(View view, int index) {
                            // A tap opens the viewer at the tapped index. maxImage passes on the
                            // tapped view's screen position and size.
                            maxImage(bigList, (ImageView) view, index);
                        }

                        @Override
                        public void onItemLongClicked(View view, int index) {
                            // Type 1 tells initHomeLongWindows to hide the copy/mute action,
                            // because image posts have no extra action.
                            initHomeLongWindows(1, position);
                        }

                        @Override
                        public void OnTopViewClicked() {
                            // A tap on the grid's top view opens the note detail for this post's
                            // bid.
                            Intent intent = new Intent(context, NotesDetails.class);
                            intent.putExtra("btid", list.get(position).getBid());
                            context. startActivity(intent);
                        }
                    });
                }
                break;
            default:
                // Single-resource case: img, url, width and height all come from the first binfo,
                // and bindData gets false as its second argument.
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setImg(list.get(position).getBinfos().get(0).getImg());
                resourceBean.setUrl(list.get(position).getBinfos().get(0).getUrl());
                resourceBean.setWidth(list.get(position).getBinfos().get(0).getWidth());
                resourceBean.setHeight(list.get(position).getBinfos().get(0).getHeight());
                holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBean, false);
                holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {

                    @Override
                    public void onItemClicked(View view, int video_postion) {
                        // A tap plays the video. A long press opens the dialog as type 3, whose
                        // extra action is muted playback.
                        gotoVideo(position);
                    }

                    @Override
                    public void onItemLongClicked(View view, int video_postion) {
                        initHomeLongWindows(3, position);
                    }

                    @Override
                    public void OnTopViewClicked() {
                        Intent intent = new Intent(context, NotesDetails.class);
                        intent.putExtra("btid", list.get(position).getBid());
                        context. startActivity(intent);
                    }
                });
                break;
        }


        // The head image falls back to rc_headicon_error when Glide fails to load it.
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.user_head.getBigCircleImageView());

        holder.user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMyIntent uses the author's user_role to choose a branch, and the author's
                // user id to decide between the viewer's own page and someone else's.
                setMyIntent(list.get(position).getUserid(), list.get(position).getUser_role());
            }
        });

        // The red packet icon shows only when haveredPacket is non-zero. Its tap asks PopShareUtil
        // for the share information of this post's bid.
        if (list.get(position).getHaveredPacket() == 0) {
            holder.redPacket.setVisibility(View.GONE);
        } else {
            holder.redPacket.setVisibility(View.VISIBLE);
        }
        // The animation restarts itself on end, so it is started only once per view; later
        // binds keep the chain already running on it.
        if (holder.redPacket.getTag(R.id.redPacket) == null) {
            holder.redPacket.setTag(R.id.redPacket, Boolean.TRUE);
            initHongbaoAnim(holder.redPacket);
        }
        holder.redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopShareUtil.getShareAdvBtrendsInfo(context, list.get(position).getBid());
            }
        });

        holder.icon_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more icon anchors the popup that handles praise and comment for this
                // position.
                logPopWindows(position, holder.icon_more);
            }
        });

        // The title is shown only when JudgeNullUtil says it is not empty. When the post has
        // mentions (eits), each becomes an AtColorBean, and the text is built with linked names
        // colored 0xFF5A7EB0.
        if(!JudgeNullUtil.isNull(list.get(position).getTitle())){
            holder.content.setVisibility(View.VISIBLE);
            if (list.get(position).getTitle() != null && list.get(position).getEits() != null && list.get(position).getEits().size() > 0) {
                List<AtColorBean> atlist = new ArrayList<>();
                for (int i = 0; i < list.get(position).getEits().size(); i++) {
                    atlist.add(new AtColorBean(list.get(position).getEits().get(i).getName(),
                            list.get(position).getEits().get(i).getUserid(),
                            list.get(position).getEits().get(i).getUser_role()));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), atlist, 0xFF5A7EB0, holder.content));
            } else {
                holder.content.setText(list.get(position).getTitle());
            }
        }else{
            holder.content.setVisibility(View.GONE);
        }
        // Collapse handling. The first bind of a bean measures whether the title overflows MAXLINE
        // and stores the answer in hasEllipsis. Later binds of the same bean then take the cached
        // branch and skip measuring.
        if(!JudgeNullUtil.isNull(list.get(position).getTitle())){
            holder.content.setMaxLines(MAXLINE);
            if(list.get(position).getHasEllipsis() == null){
                // Measuring needs the TextView's Layout, which exists only after layout. The
                // listener is registered through post, and the global-layout callback runs after
                // layout, when getLayout and getLineCount hold real values.
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Returns without reading the bean when the list has become
                                // shorter than this position before layout ran, for example after
                                // setList with a shorter list.
                                if(position > list.size()-1){
                                    return;
                                }
                                // The listener is removed before measuring, so the work runs once
                                // and not on every later layout pass of the view.
                                holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // Counts the ellipsized characters on the last visible line.
                                // maxLines was set to 5 above, so a longer title reports a
                                // positive count here.
                                int ellipsisCount = holder.content.getLayout().getEllipsisCount(holder.content.getLineCount() - 1);
                                if (list.get(position).getHasEllipsis() == null) {
                                    // Example: a 3-line title gives lineCount 3 and ellipsisCount
                                    // 0, so hasEllipsis becomes false. A title cut off after 5
                                    // lines has ellipsisCount above 0, so hasEllipsis becomes
                                    // true.
                                    if (holder.content.getLineCount() <= MAXLINE && ellipsisCount == 0) {
                                        list.get(position).setHasEllipsis(false);
                                    } else {
                                        list.get(position).setHasEllipsis(true);
                                    }
                                }
                                holder.quanwen.setVisibility(list.get(position).getHasEllipsis() ? View.VISIBLE : View.GONE);
                                // Right after measuring, showAll follows the ellipsis count. The
                                // call below passes !hasEllipsis || showAll, which for a truncated
                                // title is true and chooses the collapsed 5-line state with the
                                // full-text label.
                                if(ellipsisCount >0){
                                    list.get(position).setShowAll(true);
                                }else{
                                    list.get(position).setShowAll(false);
                                }
                                setTextViewLines(holder.content, holder.quanwen,!list.get(position).getHasEllipsis() || list.get(position).isShowAll());
                            }
                        });
                    }
                });

            }else{
                // Cached path: restores the toggle and the line limit from the stored hasEllipsis
                // and showAll without measuring again.
                holder.quanwen.setVisibility(list.get(position).getHasEllipsis() ? View.VISIBLE : View.GONE);
                setTextViewLines(holder.content, holder.quanwen,!list.get(position).getHasEllipsis() || list.get(position).isShowAll());
            }
        }else{
            // With no title there is nothing to collapse, so the toggle is hidden.
            holder.quanwen.setVisibility(View.GONE);
        }

        holder.quanwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips showAll and applies the result. For a truncated title, showAll
                // true gives 5 lines and the full-text label. One tap sets showAll to false,
                // maxLines goes to 500, the label becomes the collapse text, and setTextViewLines
                // hides the toggle.
                if (!list.get(position).isShowAll()){
                    list.get(position).setShowAll(true);
                }else{
                    list.get(position).setShowAll(false);
                }
                setTextViewLines(holder.content,holder.quanwen,!list.get(position).getHasEllipsis() || list.get(position).isShowAll());
            }
        });


        // Resets the shared builder, then sets it up from this row's vip, is_card, name and fans
        // values and the holder's views; build applies the result.
        myIdCardUtils.clear();
        myIdCardUtils
                .setVip(list.get(position).getVip())
                .setAuthenticationImg(list.get(position).getIs_card(), holder.authentication)
                .setAuthenticationImgHead(holder.user_head.getSmallCircleImageView())
                .setNameColor(holder.name,list.get(position).getName(),true)
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(), holder.user_relation)
                .build();

        // sex 1 shows the boy icon; any other value, including 0, shows the girl icon.
        if (list.get(position).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        // The link row appears only when link_title is not empty. A tap passes link_url, link_img
        // and link_title to LinkIntentUtil.
        if(!JudgeNullUtil.isNull(list.get(position).getLink_title())){
            holder.link_layout.setVisibility(View.VISIBLE);
            GlideUtil.load(context, list.get(position).getLink_img(), holder.link_img);
            holder.link_text.setText(list.get(position).getLink_title());
        }else{
            holder.link_layout.setVisibility(View.GONE);
        }
        holder.link_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkIntentUtil.intentLink(context,list.get(position).getLink_url(),list.get(position).getLink_img(),list.get(position).getLink_title());
            }
        });
        // With a topic, the plain address row is hidden and the top row shows the topic text and
        // the second address line. A topic title longer than 9 characters is cut to 8 characters
        // plus "...": a 10-character title shows its first 8, while a 9-character title shows in
        // full.
        if(!JudgeNullUtil.isNull(list.get(position).getTopic_title())){
            holder.addr_layout.setVisibility(View.GONE);
            holder.topic_layout.setVisibility(View.VISIBLE);
            holder.adress_two.setVisibility(View.VISIBLE);
            holder.top_adress_layout.setVisibility(View.VISIBLE);
            if(list.get(position).getTopic_title().length()>9){
                holder.topic_text.setText(list.get(position).getTopic_title().substring(0,8)+"...");
            }else{
                holder.topic_text.setText(list.get(position).getTopic_title());
            }

        }else{
            // Without a topic, only the plain address row is shown. Hiding adress_two here also
            // changes which distance text is chosen below.
            holder.top_adress_layout.setVisibility(View.GONE);
            holder.addr_layout.setVisibility(View.VISIBLE);
            holder.topic_layout.setVisibility(View.GONE);
            holder.adress_two.setVisibility(View.GONE);
        }
        holder.topic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TalkActivity.class);
                intent.putExtra("target",list.get(position).getTopic_id());
                context.startActivity(intent);
            }
        });
        // This block reads adress_two's visibility, which the topic block above sets, so the topic
        // block must run first. The location branch runs only when fine location, coarse location
        // and Wi-Fi state permissions are all granted and location is enabled.
        if ((XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CHANGE_WIFI_STATE")) && permissionXXUtil.isLocationEnabled(context)) {
            if (!JudgeNullUtil.isNull(list.get(position).getDistance())) {
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km_two.setVisibility(View.VISIBLE);
                // address_km_two always gets the " · " prefix here. address_km gets it only when
                // adress_two is visible, that is, when the post has a topic.
                holder.address_km_two.setText(" · " + list.get(position).getDistance());
                if (holder.adress_two.getVisibility() == View.VISIBLE) {
                    holder.address_km.setText(" · " + list.get(position).getDistance());
                } else {
                    holder.address_km.setText(list.get(position).getDistance());
                }
            } else {
                holder.address_km_two.setVisibility(View.GONE);
                holder.address_km.setVisibility(View.GONE);
            }
            // The address line shows the city, " · " and the address, cut to 8 characters plus
            // "..." when the address is longer than 9. adress_two cuts at 10 characters plus "..."
            // when it is longer than 11. A 12-character address is cut in both places; a
            // 10-character one only in the first.
            if (!JudgeNullUtil.isNull(list.get(position).getAddress())) {
                holder.address.setVisibility(View.VISIBLE);
                if (list.get(position).getAddress().length() > 9) {
                    holder.address.setText(list.get(position).getCity_name() + " · " + list.get(position).getAddress().substring(0, 8) + "...");
                } else {
                    holder.address.setText(list.get(position).getCity_name() + " · " + list.get(position).getAddress());
                }
                if (list.get(position).getAddress().length() > 11) {
                    holder.adress_two.setText(list.get(position).getAddress().substring(0, 10) + "...");
                } else {
                    holder.adress_two.setText(list.get(position).getAddress());
                }
            } else {
                // An empty address hides the address line and blanks adress_two. The address row's
                // tap then does nothing, because it checks this visibility.
                holder.address.setVisibility(View.GONE);
                holder.adress_two.setText("");
            }
        } else {
            if (!JudgeNullUtil.isNull(list.get(position).getAddress())) {
                holder.address.setVisibility(View.VISIBLE);
                if (list.get(position).getAddress().length() > 9) {
                    holder.address.setText(list.get(position).getCity_name() + " · " + list.get(position).getAddress().substring(0, 8) + "...");
                } else {
                    holder.address.setText(list.get(position).getCity_name() + " · " + list.get(position).getAddress());
                }
                if (list.get(position).getAddress().length() > 11) {
                    holder.adress_two.setText(list.get(position).getAddress().substring(0, 10) + "...");
                } else {
                    holder.adress_two.setText(list.get(position).getAddress());
                }
            } else {
                holder.address.setVisibility(View.GONE);
                holder.adress_two.setText("");
            }
            if (!JudgeNullUtil.isNull(list.get(position).getDistance())) {
                holder.address_km.setVisibility(View.VISIBLE);
                holder.address_km_two.setVisibility(View.VISIBLE);
                holder.address_km_two.setText("" + list.get(position).getDistance());
                if (holder.adress_two.getVisibility() == View.VISIBLE) {
                    holder.address_km.setText("" + list.get(position).getDistance());
                } else {
                    holder.address_km.setText(list.get(position).getDistance());
                }
            } else {
                holder.address_km_two.setVisibility(View.GONE);
                holder.address_km.setVisibility(View.GONE);
            }
        }

        // The time line is hidden when ctime is empty.
        if (JudgeNullUtil.isNull(list.get(position).getCtime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(list.get(position).getCtime());
        }
        // The bean's content field fills the user_professional line under the name, and the line
        // is hidden when the field is empty.
        if (JudgeNullUtil.isNull(list.get(position).getContent())) {
            holder.user_professional.setVisibility(View.GONE);
        } else {
            holder.user_professional.setVisibility(View.VISIBLE);
            holder.user_professional.setText(list.get(position).getContent());
        }
        // The address row opens the map only while the address line is visible, which means the
        // bean has an address.
        holder.address_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.address.getVisibility() == View.VISIBLE) {
                    toMap(position);
                }
            }
        });
        // A tap anywhere on the row opens the note detail with this post's bid as btid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getBid());
                context.startActivity(intent);
            }
        });
        // A long press on the title opens the dialog as type 2, which adds a copy-title action.
        // Returning false leaves the long press unconsumed.
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(2, position);
                return false;
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getBid());
                context.startActivity(intent);
            }
        });
        //评论
        if (list.get(position).getComment() == null || list.get(position).getComment().size() == 0) {
            holder.pl_recyclerView.setVisibility(View.GONE);
            holder.pl_liner.setVisibility(View.GONE);
        } else {
            // Copies each comment's name, contents and userid into a GetPlTestBean. A new
            // HomePlAdapter and LinearLayoutManager are set on every bind, and a tap on a comment
            // opens the note detail.
            List<GetPlTestBean> mlist = new ArrayList<>();
            for (int i = 0; i < list.get(position).getComment().size(); i++) {
                GetPlTestBean getPlTestBean = new GetPlTestBean();
                getPlTestBean.setName(list.get(position).getComment().get(i).getName());
                getPlTestBean.setContent(list.get(position).getComment().get(i).getContents());
                getPlTestBean.setUserid(list.get(position).getComment().get(i).getUserid());
                mlist.add(getPlTestBean);
            }
            holder.pl_liner.setVisibility(View.VISIBLE);
            holder.pl_recyclerView.setVisibility(View.VISIBLE);
            HomePlAdapter homePlAdapter = new HomePlAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.pl_recyclerView.setLayoutManager(layoutManager);
            holder.pl_recyclerView.setAdapter(homePlAdapter);
            homePlAdapter.setList(mlist);
            homePlAdapter.setPositionListener(new HomePlAdapter.OnPositionListener() {
                @Override
                public void onPositionClick() {
                    Intent intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", list.get(position).getBid());
                    context. startActivity(intent);
                }
            });

        }
    }

    /**
     * When shouqi is true, the text collapses to MAXLINE lines with the full-text label, and the
     * caller decides whether the toggle is visible. When it is false, the text expands to 500
     * lines, the label becomes the collapse text, and the toggle is hidden.
     */
    private void setTextViewLines(TextView textView, TextView quanwen, boolean shouqi) {
        if (!shouqi) {
            textView.setMaxLines(500);
            quanwen.setText("收起");
            quanwen.setVisibility(View.GONE);
        } else {
            textView.setMaxLines(MAXLINE);
            quanwen.setText("全文");
        }
    }



    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up every view once so that binds reuse the references. address and adress_two, and
     * address_km and address_km_two, are the pairs the bind switches between the plain and the
     * topic layouts.
     */
    class ComprehensiveHolder extends RecyclerView.ViewHolder {
        private PowerfulRecyclerView powerfulRecyclerView;
        private YYCodeImageView user_head;
        private TextView name, time, user_professional, content, address, address_km,
                user_relation, quanwen, link_text, topic_text,
                address_km_two, adress_two;
        private LinearLayout address_liner, pl_liner, link_layout, addr_layout, topic_layout,top_adress_layout;
        private CustomRoundAngleImageView link_img;

        private View top_line;
        private RecyclerView pl_recyclerView;
        private ImageView sex, vip_crown, authentication, icon_more, redPacket;

        public ComprehensiveHolder(View itemView) {
            super(itemView);
            top_adress_layout = itemView.findViewById(R.id.top_adress_layout);
            icon_more = itemView.findViewById(R.id.icon_more);
            address_km_two = itemView.findViewById(R.id.address_km_two);
            redPacket = itemView.findViewById(R.id.redPacket);
            link_layout = itemView.findViewById(R.id.link_layout);
            link_img = itemView.findViewById(R.id.link_img);
            link_text = itemView.findViewById(R.id.link_text);
            adress_two = itemView.findViewById(R.id.adress_two);
            addr_layout = itemView.findViewById(R.id.addr_layout);
            topic_layout = itemView.findViewById(R.id.topic_layout);
            topic_text = itemView.findViewById(R.id.topic_text);
            authentication = itemView.findViewById(R.id.authentication);
            powerfulRecyclerView = itemView.findViewById(R.id.powerfulRecyclerView);
            pl_liner = itemView.findViewById(R.id.pl_liner);
            pl_recyclerView = itemView.findViewById(R.id.pl_recyclerView);
            quanwen = itemView.findViewById(R.id.quanwen);
            sex = itemView.findViewById(R.id.sex);
            top_line = itemView.findViewById(R.id.top_line);
            user_head = itemView.findViewById(R.id.user_head);
            name = itemView.findViewById(R.id.user_name);
            time = itemView.findViewById(R.id.time);
            user_professional = itemView.findViewById(R.id.user_professional);
            content = itemView.findViewById(R.id.content);
            address = itemView.findViewById(R.id.address);
            address_km = itemView.findViewById(R.id.address_km);
            user_relation = itemView.findViewById(R.id.user_relation);
            address_liner = itemView.findViewById(R.id.address_liner);
            vip_crown = itemView.findViewById(R.id.vip_crown);
        }
    }

    /**
     * Opens PhotoViewShop at the tapped index. The image list goes as a Serializable extra, which
     * works for the ArrayList built during binding, together with the "other" mode and the
     * thumbnail's left, top, width and height on screen. overridePendingTransition(0, 0) removes
     * the default transition and needs the context to be an Activity.
     */
    public void maxImage(List<String> resourceId, ImageView view, int nowPoision) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Intent intent = new Intent(context, PhotoViewShop.class);
        intent.putExtra("imgList", (Serializable) resourceId);
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", nowPoision);
        intent.putExtra("left", location[0]).putExtra("top", location[1]).putExtra("width", view.getWidth()).putExtra("height", view.getHeight());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * lat and lon become strings by concatenation with "". bid, addr, address, distance and
     * openSwitch are copied as they are, and IntentLocationAction then handles the rest.
     */
    public void toMap(int position) {
        IntentLocationActionBean intentLocationActionBean = new IntentLocationActionBean();
        intentLocationActionBean.setLat(list.get(position).getLat() + "");
        intentLocationActionBean.setLon(list.get(position).getLon() + "");
        intentLocationActionBean.set_id(list.get(position).getBid());
        intentLocationActionBean.setAddr(list.get(position).getAddr());
        intentLocationActionBean.setAddress(list.get(position).getAddress());
        intentLocationActionBean.setDiatance(list.get(position).getDistance());
        intentLocationActionBean.setOpenSwitch(list.get(position).getOpenSwitch());
        IntentLocationAction.IntentLocationAction(context, intentLocationActionBean);
    }

    /**
     * Both role 4 and other roles reach the same two outcomes. When the current user id is not
     * null and equals uuid, PersonalPageActivity opens with mine=1. Anyone else, or a logged-out
     * viewer, opens it with uid. A null uuid never equals the id, so it also opens the other-user
     * page.
     */
    public void setMyIntent(String uuid, int role) {
        if (role == 4) {
            if (User.getInstance().getUserId() != null) {
                if (User.getInstance().getUserId().equals(uuid)) {
                    goToShopMyPage();
                } else {
                    goToShopOtherPage(uuid);
                }
            } else {
                goToShopOtherPage(uuid);
            }
        } else {
            if (User.getInstance().getUserId() != null) {
                if (User.getInstance().getUserId().equals(uuid)) {
                    goToMyPage();
                } else {
                    goToOtherPage(uuid);
                }
            } else {
                goToOtherPage(uuid);
            }
        }
    }
    /**
     * Builds the same intent as goToMyPage: PersonalPageActivity with mine set to 1.
     */
    private void goToShopMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    private void goToShopOtherPage(String uid) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }
    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    private void goToOtherPage(String uid) {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * Serializes the btid and type request with Gson and sends it to content/addColl. On status
     * 200, an AllScNoteEvent is posted on the default EventBus before the success toast; any other
     * status shows the server's message.
     */
    private void novateAddColl(String btid, String type) {
        SendAddCollBean sendAddCollBean = new SendAddCollBean(btid, type);
        Gson gson = new Gson();
        String json = gson.toJson(sendAddCollBean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/addColl", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(context, "收藏成功！");
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });

    }

    /**
     * Same flow against content/deleteCollectByUId, with a null first constructor argument. On
     * success it only posts the AllScNoteEvent, without a toast.
     */
    private void deleteColl(String btid, String type) {
        SendDeleteCollBean sendAddCollBean = new SendDeleteCollBean(null, btid, type);
        Gson gson = new Gson();
        String json = gson.toJson(sendAddCollBean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/deleteCollectByUId", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });

    }

    /**
     * Bottom dialog for writing a comment. The EditText gets focus before the dialog is shown, and
     * the send label turns 0xFF4883D0 once text is present and 0xFFcacaca when it is empty.
     */
    private void goToNoteDetailKeyboard(final String bid, final String touserid, final int position) {
        final Dialog mDialog = new Dialog(context, R.style.editBottomDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.note_detail_edittext_layout, null);
        final EditText edit = rootView.findViewById(R.id.edit);
        final TextView btn = rootView.findViewById(R.id.btn);
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.setHint("优质评论更容易获得对方及时回信");
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btn.setTextColor(0xFF4883D0);
                } else {
                    btn.setTextColor(0xFFcacaca);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and the dialog closed before the text is checked, so
                // empty input only shows a toast after the dialog is gone.
                hideKeyboard(edit.getWindowToken());
                mDialog.dismiss();
                if (edit.getText().toString().equals("")) {
                    MyToast.addToast(context, "还没输入内容呢!");
                } else {
                    // The request returns asynchronously, and the bean is updated without waiting
                    // for it. commentNum goes up by one, and notifyDataSetChanged then rebinds so
                    // the preview shows the change.
                    commentUser(edit.getText().toString(), bid, touserid);
                    list.get(position).setCommentNum(list.get(position).getCommentNum() + 1);
                    // The new comment is added as the current user only when fewer than 4 previews
                    // exist. A null comment list stays null, so such a post gains a count but no
                    // preview.
                    if (list.get(position).getComment() != null && list.get(position).getComment().size() < 4) {
                        GetSearchSynthesisBean.ListBean.CommentBean bean = new GetSearchSynthesisBean.ListBean.CommentBean();
                        bean.setName(User.getInstance().getName());
                        bean.setContents(edit.getText().toString());
                        bean.setUserid(User.getInstance().getUserId());
                        list.get(position).getComment().add(bean);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        mDialog.setContentView(rootView);
        mDialog.setCanceledOnTouchOutside(true);
        // The root's layout params are read after setContentView, when the view is already in the
        // dialog. The width is then set to the full display width.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        mDialog.show();
        // The soft input mode is set after show, once the window exists. toggleSoftInput then
        // switches the keyboard for the focused EditText.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * A null window token is ignored, so the call does nothing before the view is attached.
     */
    private void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The request carries the post bid, the text, the current user's latitude and longitude, and
     * the target user. A non-200 status and the error callback both show the failure toast.
     */
    private void commentUser(String contents, String bid, String touserid) {
        SendCommentBean sendCommentBean = new SendCommentBean(bid, contents, User.getInstance().getLatitude(), User.getInstance().getLongitude(), touserid);
        Gson gson = new Gson();
        String josn = gson.toJson(sendCommentBean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.json("content/userComment", josn, GetCommentBean.class, new YYHttp.OnSuccess<GetCommentBean>() {
            @Override
            public void onSuccess(GetCommentBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, "评论成功");
                } else {
                    MyToast.addToast(context, "评论失败");
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                MyToast.addToast(context, "评论失败");
            }
        });
    }


    /**
     * 评论颜色
     */
    public SpannableStringBuilder getCommentColor(String name, String content) {
        // The builder starts from name and returns unstyled when name is null, before content is
        // read. Otherwise it colors the range from 0 to content's length with 0xff999999.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(name);
        if (name == null) {
            return stringBuilder;
        }
        ForegroundColorSpan buleSpan = new ForegroundColorSpan(0xff999999);
        stringBuilder.setSpan(buleSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }


    /**
     * 首页长按弹窗
     */
    public void initHomeLongWindows(int type, int position) {
        // Centered dialog with collect, share, report and promote rows, plus one action that
        // depends on type: type 1 hides it, type 2 copies the title, and any other value offers
        // muted video playback.
        final Dialog mDialog = new Dialog(context, R.style.mydialog);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_long_click_dialog, null);
        RelativeLayout video_copy_layout = rootView.findViewById(R.id.video_copy_layout);
        RelativeLayout coll_layout = rootView.findViewById(R.id.coll_layout);
        RelativeLayout share_layout = rootView.findViewById(R.id.share_layout);
        RelativeLayout complaints_layout = rootView.findViewById(R.id.complaints_layout);
        RelativeLayout promote_layout = rootView.findViewById(R.id.promote_layout);
        ImageView video_copy_img = rootView.findViewById(R.id.video_copy_img);
        ImageView coll_img = rootView.findViewById(R.id.coll_img);
        ImageView share_img = rootView.findViewById(R.id.share_img);
        ImageView complaints_img = rootView.findViewById(R.id.complaints_img);
        TextView video_copy_text = rootView.findViewById(R.id.video_copy_text);
        TextView coll_text = rootView.findViewById(R.id.coll_text);
        TextView share_text = rootView.findViewById(R.id.share_text);
        TextView complaints_text = rootView.findViewById(R.id.complaints_text);
        TextView promote_text = rootView.findViewById(R.id.promote_text);
        // The promote label depends on whether the logged-in user wrote this post.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
            promote_text.setText("我要上头条");
        } else {
            promote_text.setText("帮上头条");
        }
        // The promote row appears only when the global AllImageData.isHeadlines flag is 1.
        if (AllImageData.isHeadlines == 1) {
            promote_layout.setVisibility(View.VISIBLE);
        } else {
            promote_layout.setVisibility(View.GONE);
        }
        promote_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle", "上头条");
                    // Builds the page URL from the headline base. For example, user u1 and bid b9
                    // give the base followed by ?userid=u1&type=1&code=b9.
                    intent.putExtra("top_url", AllImageData.headLineUrl + "?userid=" + User.getInstance().getUserId() + "&type=1&code=" + list.get(position).getBid());
                    context.startActivity(intent);
                    mDialog.dismiss();
                } else {
                    // A logged-out user is sent to PhoneLogin, and the dialog closes in both
                    // cases.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    mDialog.dismiss();
                }
            }
        });
        if (type == 1) {
            video_copy_layout.setVisibility(View.GONE);
        } else if (type == 2) {
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_copy);
            video_copy_text.setText("复制");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the post title to the clipboard and closes the dialog.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(list.get(position).getTitle());
                    MyToast.addToast(context, "复制成功，可以发给朋友们了");
                    mDialog.dismiss();
                }
            });
        } else {
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_mute);
            video_copy_text.setText("静音播放");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoMuteVideoPage(position);
                    mDialog.dismiss();
                }
            });
        }

        // coll 0 shows the uncollected label and icon; any other value shows the collected state.
        if (list.get(position).getColl() == 0) {
            coll_text.setText("收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            coll_text.setText("已收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection_ed);
        }
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    // coll changes locally as soon as the request is sent, so reopening the dialog
                    // shows the new state before the server answers. Both calls pass type "2".
                    if (list.get(position).getColl() == 0) {
                        novateAddColl(list.get(position).getBid(), "2");
                        list.get(position).setColl(1);
                    } else {
                        deleteColl(list.get(position).getBid(), "2");
                        list.get(position).setColl(0);
                    }
                }
                mDialog.dismiss();
            }
        });
        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    // Share asks pay/getBtrendsYDShareUrl for this bid; a logged-out user goes to
                    // login instead. The dialog closes either way.
                    getShare(list.get(position).getBid(), "pay/getBtrendsYDShareUrl");
                }
                mDialog.dismiss();
            }
        });
        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting one's own post only shows a toast and leaves the dialog open. Other
                // posts open Report_Article with the title and bid.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                    MyToast.addToast(context, "不能投诉自己！");
                } else {
                    Intent intent = new Intent(context, Report_Article.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("tid", list.get(position).getBid());
                    context.startActivity(intent);
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        mDialog.setContentView(rootView);
        // Window attributes are set after setContentView and before show: wrap-content size, the
        // DialogOutAndInStyle animation, centered.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        mDialog.show();
    }

    /**
     * Sends btid in the shared maps field, which is cleared first. On status 200, state 1 selects
     * url and img, and any other state selects oldUrl and oldImg. The state also reaches
     * MyShareDialog as a string.
     */
    private void getShare(final String btid, String urlPath) {
        maps.clear();
        maps.put("btid", btid);
        new YYHttp(context).post(urlPath, maps, OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                if (bean.getStatus() == 200) {
                    int state = bean.getObj().getState();
                    String url = "";
                    String img = "";
                    if (state == 1) {
                        url = bean.getObj().getUrl();
                        img = bean.getObj().getImg();
                    } else {
                        url = bean.getObj().getOldUrl();
                        img = bean.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(img)
                            .setTitle(bean.getObj().getTitle())
                            .setInfo(bean.getObj().getInfo())
                            .setState(state + "")
                            .setWebUrl(url)
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }


    /**
     * Opens FocusOnVideoActivity with the first binfo's url and img, coll as a string, Type "2"
     * and the bid as _id. The url is logged first.
     */
    public void gotoVideo(int position) {
        MyLoge.addLoge("gotoVideo", list.get(position).getBinfos().get(0).getUrl());
        Intent intent = new Intent(context, FocusOnVideoActivity.class);
        intent.putExtra("video_url", list.get(position).getBinfos().get(0).getUrl());
        intent.putExtra("img_url", list.get(position).getBinfos().get(0).getImg());
        intent.putExtra("Che_coll", String.valueOf(list.get(position).getColl()));
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(position).getBid());
        context.startActivity(intent);
    }

    /**
     * Same extras as gotoVideo, plus MuteVideo set to 1.
     */
    public void gotoMuteVideoPage(int position) {
        Intent intent = new Intent(context, FocusOnVideoActivity.class);
        intent.putExtra("video_url", list.get(position).getBinfos().get(0).getUrl());
        intent.putExtra("img_url", list.get(position).getBinfos().get(0).getImg());
        intent.putExtra("Che_coll", String.valueOf(list.get(position).getColl()));
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(position).getBid());
        intent.putExtra("MuteVideo", 1);
        context.startActivity(intent);
    }


    /**
     * Receives praise clicks from the more popup together with the popup's praise views.
     * logPopWindows calls it directly, so it must be set before a praise click.
     */
    public interface OnItemSelectListener {
        void onItemSelectClick(int position, ImageView iv_praiseImg, TextView tv_praiseNum);
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(ComprehensiveAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    private void initHongbaoAnim(View redPacket) {
        // Chains a 400 ms wiggle through 0, 10, 20, 10, 0, -10, -20, -10 and 0 degrees with a
        // 15000 ms alpha animation from 1 to 1. That second animation leaves the view unchanged
        // and acts as a pause, and a linear interpolator is set on the chain.
        AnimatorBuilder.play(
                AnimatorBuilder.ofFloat(redPacket, "rotation", 0, 10, 20, 10, 0, -10, -20, -10, 0)
                        .setDuration(400)).then(
                AnimatorBuilder.ofFloat(redPacket, "alpha", 1, 1)
                        .setDuration(15000))
                .setInterpolator(new LinearInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Builds and starts a new chain when this one ends, so wiggle and pause
                        // repeat without limit. The tag check during binding keeps this to one
                        // chain per view.
                        initHongbaoAnim(redPacket);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    private void logPopWindows(int position, View img_vie) {
        // The popup starts from the bean's praise state, praise count and comment count, anchored
        // on the more icon.
        HomePopWindows homePopWindows = new HomePopWindows(context,
                img_vie,
                list.get(position).getPraise(),
                list.get(position).getPraiseNum(),
                list.get(position).getCommentNum());
        homePopWindows.setPositionListener(new HomePopWindows.OnPositionListener() {
            @Override
            public void onPraiseClick(ImageView iv_praiseImg, TextView tv_praiseNum) {
                onItemSelectListener.onItemSelectClick(position, iv_praiseImg, tv_praiseNum);
            }

            @Override
            public void onCommentClick() {
                // Commenting needs a logged-in user and NeedBindPhoneUtil.haveBindPhone to return
                // true; a logged-out user is sent to PhoneLogin.
                if (User.getInstance().isLogin()) {
                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        goToNoteDetailKeyboard(list.get(position).getBid(), list.get(position).getUserid(), position);
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
    }
}
