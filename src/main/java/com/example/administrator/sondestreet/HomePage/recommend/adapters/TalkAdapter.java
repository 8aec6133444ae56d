/*
 * Shows a feed of posts in a RecyclerView, with at most one optional header view and one optional
 * footer view around the data entries. Each entry becomes one of two cards: a regular post card,
 * or a card for a post the user is publishing locally (types -1 or -2), which shows progress,
 * failure or success. getItemViewType picks the card kind and onCreateViewHolder inflates it.
 * onBindViewHolder fills the fields every card shares, then adds image-grid or video media based
 * on the entry's types value. Click handlers set during binding read datas by the bound position
 * to open other screens, show dialogs, or send comment and collect requests through YYHttp. Each
 * entry stores its own text-folding state, so the state is still correct when views are recycled.
 */
package com.example.administrator.sondestreet.HomePage.recommend.adapters;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.PowerfulRecyclerView;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.ResourceBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.HomePlAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view.NoteMainVideoPage;
import com.example.administrator.sondestreet.HomePage.recommend.NoteRecommendVideoPage;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.bean.TalkBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.HomePopWindows;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseMassageDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetPlTestBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.IntentLocationAction;
import com.example.administrator.sondestreet.Util.IntentLocationActionBean;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LinkIntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.PopShareUtil;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.example.administrator.sondestreet.event.NoteMainSeeEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Several handlers cast the stored Context to Activity for login redirects and the photo viewer
 * transition, so the adapter must be built with an Activity context.
 */
public class TalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by the navigation helpers; each one replaces it with a fresh Intent before starting
     * an activity, so it only ever holds the most recent navigation intent.
     */
    private Intent intent;
    private int tag = 0;
    /**
     * View-type codes returned by getItemViewType; the header and footer codes are only produced
     * while the matching view field is non-null.
     */
    private static final int TYPE_HEADER = 0; //头部
    private static final int TYPE_NINE = 1;//常规
    private static final int TYPE_FOOTER = 2; //底部
    private static final int TYPE_PUBLISH = 3; //发布信息结果



    /**
     * Null until addHeaderView is called; once set it takes adapter position 0 and adds one to
     * getItemCount.
     */
    private View VIEW_HEADER;
    /**
     * Null until addFooterView is called; once set it takes the last adapter position and adds one
     * to getItemCount.
     */
    private View VIEW_FOOTER;
    private Context context;
    /**
     * setList stores the caller's list object itself. Local edits made here, such as deleting the
     * publish card or appending a comment, therefore change the caller's list as well.
     */
    private List<TalkBean.ObjBean.BodyBean> datas;
    /**
     * Width handed to every PowerfulRecyclerView through setRecyclViewWidth. It is computed once,
     * as screen width minus 91 dp. For example, if 91 dp converts to 273 px on a 1080 px wide
     * screen, the media area gets 807 px.
     */
    private int recycleViewWidth;
    /**
     * Invoked from the forward row of the long-press dialog, so it must be set through
     * setOnShareListener before that row can be tapped.
     */
    public OnShareListener onShareListener;

    /**
     * Receives praise taps from the card's like icon and from the more-popup; it must be set
     * before either can be tapped, because both call it directly.
     */
    public OnItemSelectListener onItemSelectListener;
    private NameChangedListener nameChangedListener;
    /**
     * The first RecyclerView this adapter is attached to. ifGridLayoutManager needs it to read the
     * layout manager, and it is a no-op while this is null.
     */
    private RecyclerView mRecyclerView;
    /**
     * One builder is reused by every bind of both card kinds, so each use starts with clear() to
     * drop state left by the previous row.
     */
    private MyIdCardUtils.Builder builder;

    public TalkAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so getItemCount and getItemViewType work before setList is
        // first called.
        datas = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
        recycleViewWidth = (int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 91));
    }


    /**
     * Replaces the whole data set and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setList(List<TalkBean.ObjBean.BodyBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count is data entries plus one for each extra view that is set. For example, 10 entries
        // with both a header and a footer give 12 slots.
        int i = datas.size();
        if (VIEW_FOOTER != null) {
            i++;
        }
        if (VIEW_HEADER != null) {
            i++;
        }
        MyLoge.addLoge("getCount", i + "   -=-=-=-=-");
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks header, then footer, then the entry's types value. The entry is looked up with
        // the adapter position used directly as the datas index.
        if (isHeaderView(position)) {
            MyLoge.addLoge("getViewType", "isHeaderView:    " + position);
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            MyLoge.addLoge("getViewType", "isFooterView:    " + position);
            return TYPE_FOOTER;
        } else if (datas.get(position).getTypes()  != -1&&datas.get(position).getTypes() != -2) {
            return TYPE_NINE;
        } else {
            return TYPE_PUBLISH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer slots reuse the exact views passed to addHeaderView and addFooterView
        // instead of inflating new ones, so each view can appear in only one slot at a time.
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_FOOTER) {
            // The footer view is wrapped in HeadHolder, which looks nothing up inside it.
            holder = new HeadHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            // The header view is wrapped in FootHolder, whose constructor looks up loding_layout
            // and no_data inside the header view.
            holder = new FootHolder(VIEW_HEADER);
        } else if (viewType == TYPE_PUBLISH) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.focus_re_item_public, parent, false);
            // Publish cards return at once with their own holder type; onBindViewHolder tells the
            // two data card kinds apart with instanceof checks.
            return new MyPublicViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.recommend_item_layout, parent, false);
            holder = new MyViewHolder(inflate);
        }
        return holder;

    }

    // header
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        // Only position 0 can be the header, and only while VIEW_HEADER is set.
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // Compares against getItemCount, so the footer position moves along as datas grows or
        // shrinks.
        return haveFooterView() && position == getItemCount() - 1;
    }


    public void addHeaderView(View view) {
        // A second header is refused with IllegalStateException; only one header slot exists.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //宽度match_parent, 高度wrap_content
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = view;
            // Reinstalls the span lookup so that a grid layout gives the new header a full row.
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View view) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //宽度match_parent, 高度wrap_content
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = view;
            ifGridLayoutManager();
            // getItemCount already includes the new footer here, so this is the footer's own
            // index. For example, 10 entries plus a header give a count of 12, and the insert is
            // reported at 11.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is remembered. Once mRecyclerView is set, the outer
            // check fails and later attachments leave it unchanged.
            if (mRecyclerView == null) {
                if (mRecyclerView != recyclerView) {
                    mRecyclerView = recyclerView;
                }
            }
            // Runs here as well because headers or footers added before attachment returned early
            // from ifGridLayoutManager.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a GridLayoutManager, header and footer slots take the whole span count and every data
     * slot takes one span. Any other layout manager is left untouched.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderView(position) || isFooterView(position) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyLoge.addLoge("@@@1", position + "");
        // Returns for any position past the last slot. For example, with 5 entries, a header and
        // no footer, the last valid position is 5, so position 6 binds nothing.
        if (position > datas.size() + (haveHeaderView() ? 1 : 0) + (haveFooterView() ? 1 : 0) - 1) {
            return;
        }
        // Header and footer views are bound by their owners, so nothing is filled here.
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        } else {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewholder = (MyViewHolder) holder;
                // Shared fields are filled first, then media by types: 1 adds an image grid, 2
                // adds a video, and any other value leaves only the shared fields.
                getCommonInformation(myViewholder, position);
                //图片
                if (datas.get(position).getTypes() == 1) {
                    getOneData(myViewholder, position);
                }
                //视频
                else if(datas.get(position).getTypes() == 2) {
                    getVideoData(myViewholder, position);
                }

            }
            else if(holder instanceof MyPublicViewHolder) {
                MyPublicViewHolder myViewholder = (MyPublicViewHolder) holder;
                // Publish cards follow the same order: shared fields first, then -1 adds images
                // and -2 adds a video.
                getPublicCommonInformation(myViewholder, position);
                //图片
                if (datas.get(position).getTypes() == -1) {
                    getPublicData(myViewholder, position);
                }
                //视频
               else if(datas.get(position).getTypes() == -2) {
                    getPublicVideoData(myViewholder, position);
                }

            }
        }

    }


    /**
     * 通用信息部分
     */
    private void getCommonInformation(MyViewHolder holder, int position) {
        // 0 hides the red-packet icon and any other value shows it. The shake animation is started
        // once per holder either way.
        int haveredPacket = datas.get(position).getHaveredPacket();
        // 设置是否有红包
        if (haveredPacket == 0) {
            holder.redPacket.setVisibility(View.GONE);
        } else {
            holder.redPacket.setVisibility(View.VISIBLE);
        }
        //红包摇晃动画
        if (!holder.hongbaoAnimStarted) {
            holder.hongbaoAnimStarted = true;
            initHongbaoAnim(holder.redPacket);
        }
        // Every listener set in this method captures the position at bind time and reads datas
        // again when tapped. If datas changes without a rebind, a tap acts on whatever entry now
        // sits at that index.
        holder.redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopShareUtil.getShareAdvBtrendsInfo(context, datas.get(position).get_id());

            }
        });

        // Fills name, crown, sex icon and fan-relation label through the shared builder; the chain
        // ends with build().
        builder.clear();
        //昵称
        builder.setName(holder.hot_user_name, datas.get(position).getName(), true)
                .setCrownImg(holder.vip_crown)
                .setSex(holder.sex_img, datas.get(position).getSex()).setfansIcon(datas.get(position).getFans(), holder.relation_icon).build();
        // A role above 0 gives an orange name and the authentication badge. Otherwise the name
        // colour is reset and the badge is cleared.
        if (datas.get(position).getRole() > 0) {
            holder.hot_user_name.setTextColor(Color.parseColor("#FF982A"));
            holder.hot_user_head.getSmallCircleImageView().setImageResource(R.drawable.public_icon_head_authentication);
        } else {
            holder.hot_user_name.setTextColor(Color.parseColor("#5A7EB0"));
            holder.hot_user_head.getSmallCircleImageView().setImageDrawable(null);
        }

        //头像
        Glide.with(context)
                .load(datas.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.hot_user_head.getBigCircleImageView());
        //职业
        if (TextUtils.isEmpty(datas.get(position).getInfor())) {
            // An empty info string shows the placeholder text; this branch does not change the
            // view's visibility.
            holder.hot_user_professional.setText("神秘同学");
        } else {
            holder.hot_user_professional.setVisibility(View.VISIBLE);
            holder.hot_user_professional.setText(datas.get(position).getInfor());
        }
        //主贴内容
        if (TextUtils.isEmpty(datas.get(position).getTitle())) {
            // With no title, the body and its toggle are hidden and no fold check is registered.
            holder.hot_content.setVisibility(View.GONE);
            holder.all.setVisibility(View.GONE);
        } else {
            //内容
            holder.hot_content.setVisibility(View.VISIBLE);


            // Each mention in eits becomes an AtColorBean holding the mentioned name, user id and
            // 1. The title, these beans, a colour and the target view go to
            // SpannableStringBuilderUtil.getSSB_List_Link_At, and its result becomes the text.
            if (datas.get(position).getEits() != null && datas.get(position).getEits().size() > 0) {
                List<AtColorBean> mAtColorBeans = new ArrayList<>();
                for (int i = 0; i < datas.get(position).getEits().size(); i++) {
                    mAtColorBeans.add(new AtColorBean(datas.get(position).getEits().get(i).getByname(), datas.get(position).getEits().get(i).getByuserid(), 1));
                }
                holder.hot_content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context,
                        datas.get(position).getTitle(), mAtColorBeans, 0xff5a7eb0, holder.hot_content));
            } else {
                holder.hot_content.setText(datas.get(position).getTitle());
            }
            //根据当前控件的高度来判断能否折叠
            holder.hot_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    MyLoge.addLoge("onGlobalLayout", "size:" + datas.size() + "  position:" + position);
                    holder.hot_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The full slot count (data + header + footer) is rechecked because datas may
                    // have been replaced or shrunk between binding and layout.
                    int slotCount = datas.size() + (haveHeaderView() ? 1 : 0) + (haveFooterView() ? 1 : 0);
                    if (position > slotCount - 1) {

                        return;
                    }
                    // An entry counts as folded when its last line is ellipsized or it has more
                    // than 5 lines. For example, 7 lines sets ellipsis true, and 3 lines with no
                    // ellipsis sets it false. Without a layout, the flag from an earlier pass is
                    // kept.
                    if (holder.hot_content.getLayout() != null) {
                        if (holder.hot_content.getLayout().getEllipsisCount(holder.hot_content.getLineCount() - 1) > 0 || holder.hot_content.getLineCount() > 5) {
                            datas.get(position).setEllipsis(true);
                        } else {
                            datas.get(position).setEllipsis(false);
                        }
                    }
                    // Folded and not yet expanded: show the toggle and cap the text at 5 lines.
                    // Folded and expanded: hide the toggle and show all lines. Not folded: hide
                    // the toggle and show all lines.
                    if (datas.get(position).isEllipsis()) {
                        if (!datas.get(position).isDisplayAll()) {
                            holder.all.setVisibility(View.VISIBLE);
                            setTextViewLines(holder.hot_content, holder.all, false);
                        } else {
                            holder.all.setVisibility(View.GONE);
                            setTextViewLines(holder.hot_content, holder.all, true);
                        }
                    } else {
                        holder.all.setVisibility(View.GONE);
                        setTextViewLines(holder.hot_content, holder.all, true);
                    }
                }
            });
        }

            // Logged-in users pass the phone-binding check and then get the bottom comment dialog.
            // Logged-out users are sent to PhoneLogin through IntentUtil.showIntent.
            holder.tv_main_comment.setOnClickListener(v -> {
                if (User.getInstance().isLogin()) {
                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        goToNoteDetailKeyboard(position, datas.get(position).get_id(), datas.get(position).getUserid());
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            });
            //点赞  取消点赞
            holder.img_main_collect.setOnClickListener(v -> {
                // Likes from the card icon pass null as the count view, because the card has no
                // praise count to update.
                onItemSelectListener.onItemSelectClick(position, holder.img_main_collect, null);
            });
            // Only 0 and 1 set the icon; any other prise value leaves whatever icon the recycled
            // holder last showed.
            int prise = datas.get(position).getPrise();
            if (prise == 0) {
                holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_news);
            }
            if (prise == 1) {
                holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_red_news);
            }



        // The toggle hides itself and passes displayAll OR ellipsis to setTextViewLines, then
        // flips displayAll. For example, a folded entry (ellipsis true, displayAll false) passes
        // true, so it expands and displayAll becomes true.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.all.setVisibility(View.GONE);
                setTextViewLines(holder.hot_content, holder.all, datas.get(position).isDisplayAll() || datas.get(position).isEllipsis());
                datas.get(position).setDisplayAll(!datas.get(position).isDisplayAll());

            }
        });
        //点击跳转到贴子详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("1@@@position=", position + "");
                goToNoteDetail(position);
            }
        });
        holder.hot_user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the user's own page only when the logged-in id equals
                // the post author's id; a null user id always leads to the other-user page.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(position).getUserid())) {
                    goToMyPage();
                } else {
                    goToOtherPage(position);
                }
            }
        });

        //点击跳转到贴子详情
        holder.hot_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNoteDetail(position);
            }
        });
        //长按弹出操作窗口
        holder.hot_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(2, position);
                // Returning true consumes the long press, so the click does not also open the post.
                return true;
            }
        });

        // The link preview shows only when JudgeNullUtil reports a link title; its image falls
        // back to release_news_pic_link.
        if (JudgeNullUtil.isNull(datas.get(position).getLink_title())) {
            holder.linkLayout.setVisibility(View.GONE);
        } else {
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.linkTitle.setText(datas.get(position).getLink_title());
            GlideLoadUtils.getInstance().glideLoad(context, datas.get(position).getLink_img(), holder.linkIcon, R.drawable.release_news_pic_link);

        }
        //跳转链接
        holder.linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkIntentUtil.intentLink(context, datas.get(position).getLink_url(),datas.get(position).getLink_img(),datas.get(position).getLink_title());
            }
        });
        if (TextUtils.isEmpty(datas.get(position).getCtime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            //时间
            holder.time.setText(datas.get(position).getCtime());
        }

        //位置信息
        if (JudgeNullUtil.isNull(datas.get(position).getTopic_title())) {
            // With no topic, only the third address row shows, as city, a dot, then the address
            // cut to 8 characters. For example, "ABCDEFGHIJ" becomes "ABCDEFGH...". The address
            // must be non-null because length() is called on it.
            holder.addressLayout1.setVisibility(View.GONE);
            holder.addressLayout2.setVisibility(View.GONE);
            holder.addressLayout3.setVisibility(View.VISIBLE);
            if (datas.get(position).getAddress().length() <= 8) {
                holder.address3.setText(datas.get(position).getCity_name() + "·" + datas.get(position).getAddress());
            } else {
                holder.address3.setText(datas.get(position).getCity_name() + "·" + String.format("%s...", datas.get(position).getAddress().substring(0, 8)));
            }
            holder.address_km3.setText(String.format("%s", datas.get(position).getDistance()));
            holder.addressLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoMap(position);
                }
            });

        } else {
            // With a topic, the address is cut at 10 characters, the distance gets a leading "·",
            // and the topic title is cut at 8 characters. For example, a 12-character address
            // shows its first 10 characters followed by "...".
            holder.addressLayout1.setVisibility(View.VISIBLE);
            holder.addressLayout2.setVisibility(View.VISIBLE);
            holder.addressLayout3.setVisibility(View.GONE);
            if (datas.get(position).getAddress().length() <= 10) {
                holder.address1.setText(datas.get(position).getAddress());
            } else {
                holder.address1.setText(String.format("%s...", datas.get(position).getAddress().substring(0, 10)));
            }
            holder.address_km1.setText(String.format("·%s", datas.get(position).getDistance()));
            if (datas.get(position).getTopic_title().length() <= 8) {
                holder.address2.setText(datas.get(position).getTopic_title());
            } else {
                holder.address2.setText(String.format("%s...", datas.get(position).getTopic_title().substring(0, 8)));
            }
            holder.addressLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoMap(position);
                }
            });
            holder.addressLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A topic tap opens TalkActivity with the topic id in the "target" extra.
                    Intent intent = new Intent(context, TalkActivity.class);
                    intent.putExtra("target", datas.get(position).getTopic_id());
                    context.startActivity(intent);
                }
            });

        }
        //更多: 点赞 评论
        holder.icon_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logPopWindows(position, view);
            }
        });


        //评论
        holder.commentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.commentRecyclerView.setNestedScrollingEnabled(false);
        final HomePlAdapter plAdapter = new HomePlAdapter(context);
        holder.commentRecyclerView.setAdapter(plAdapter);
        List<GetPlTestBean> comments = new ArrayList<>();
        if (datas.get(position).getCommentList() != null)
        for (int i = 0; i < datas.get(position).getCommentList().size(); i++) {
            GetPlTestBean getPlTestBean = new GetPlTestBean();
            getPlTestBean.setName(datas.get(position).getCommentList().get(i).getName());
            getPlTestBean.setContent(datas.get(position).getCommentList().get(i).getContents());
            getPlTestBean.setUserid(datas.get(position).getCommentList().get(i).getUserid());
            comments.add(getPlTestBean);
        }
        plAdapter.setList(comments);
        int visibility = comments.size() == 0 ? View.GONE : View.VISIBLE;
        holder.commentRecyclerView.setVisibility(visibility);

        // Taps inside the comment list open the post detail, the same as tapping the card.
        plAdapter.setPositionListener(new HomePlAdapter.OnPositionListener() {
            @Override
            public void onPositionClick() {
                //点击跳转到贴子详情
                goToNoteDetail(position);
            }
        });


    }

    /**
     * Binds a publish-status card. The text folding works as on regular cards. The avatar and name
     * come from the current User, not the entry. Status follows getIsOk: 0 means publishing, 1
     * means failed with retry and delete, and any other value means success with a detail link.
     */
    private void getPublicCommonInformation(MyPublicViewHolder holder, int position) {
        //主贴内容
        if (TextUtils.isEmpty(datas.get(position).getTitle())) {
            holder.content.setVisibility(View.GONE);
            holder.all.setVisibility(View.GONE);
        } else {
            //内容
            holder.content.setVisibility(View.VISIBLE);
            if (datas.get(position).getEits() != null && datas.get(position).getEits().size() > 0) {
                List<AtColorBean> mAtColorBeans = new ArrayList<>();
                for (int i = 0; i < datas.get(position).getEits().size(); i++) {
                    mAtColorBeans.add(new AtColorBean(datas.get(position).getEits().get(i).getByname(), datas.get(position).getEits().get(i).getByuserid(), 1));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context,
                        datas.get(position).getTitle(), mAtColorBeans, 0xff5a7eb0, holder.content));
            } else {
                holder.content.setText(datas.get(position).getTitle());
            }
            //根据当前控件的高度来判断能否折叠
            holder.content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    MyLoge.addLoge("onGlobalLayout", "size:" + datas.size() + "  position:" + position);
                    holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int slotCount = datas.size() + (haveHeaderView() ? 1 : 0) + (haveFooterView() ? 1 : 0);
                    if (position > slotCount - 1) {
                        return;
                    }
                    if (holder.content.getLayout() != null) {

                        if (holder.content.getLayout().getEllipsisCount(holder.content.getLineCount() - 1) > 0 || holder.content.getLineCount() > 5) {
                            datas.get(position).setEllipsis(true);
                        } else {
                            datas.get(position).setEllipsis(false);
                        }
                    }
                    if (datas.get(position).isEllipsis()) {
                        if (!datas.get(position).isDisplayAll()) {
                            holder.all.setVisibility(View.VISIBLE);
                            setTextViewLines(holder.content, holder.all, false);
                        } else {
                            holder.all.setVisibility(View.GONE);
                            setTextViewLines(holder.content, holder.all, true);
                        }
                    } else {
                        holder.all.setVisibility(View.GONE);
                        setTextViewLines(holder.content, holder.all, true);
                    }
                }
            });
        }
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.all.setVisibility(View.GONE);
                setTextViewLines(holder.content, holder.all, datas.get(position).isDisplayAll() || datas.get(position).isEllipsis());
                datas.get(position).setDisplayAll(!datas.get(position).isDisplayAll());

            }
        });
        // 查看详情按钮
        holder.go_view.setClickable(false);
        // 头像 名称
        Glide.with(context)
                .load(User.getInstance().getHeaderIcon())
                .error(R.drawable.rc_headicon_error)
                .into(holder.user_head.getBigCircleImageView());
        // Clears the shared builder before setting the current user's coloured name.
        builder.clear();
        builder.setNameColor(holder.user_name, User.getInstance().getName(), true).build();


        // 当前状态 发布中 发布成功 发布失败
        if (datas.get(position).getIsOk() == 0) {
            // While publishing, the retry/delete row is hidden and the status shows progress text.
            holder.try_layout.setVisibility(View.GONE);
            holder.status.setText("发布中...");
            holder.status.setTextColor(Color.parseColor("#F9870D"));
        } else if (datas.get(position).getIsOk() == 1) {
            holder.try_layout.setVisibility(View.VISIBLE);
            holder.status.setText("发布失败！");
            holder.status.setTextColor(Color.parseColor("#F55050"));
            // 点击删除
            holder.try_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final BaseMassageDialog baseMassageDialog = new BaseMassageDialog(context);
                    baseMassageDialog.isHaveTitle(false);
                    baseMassageDialog.setContentText("是否删除");
                    baseMassageDialog.setLeftBtnText("否");
                    baseMassageDialog.setRightBtnText("是");
                    baseMassageDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            baseMassageDialog.close();
                        }
                    });
                    baseMassageDialog.setOnRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            baseMassageDialog.close();
                            datas.remove(0);
                            PublishData.getInstance().setDelete(true);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // 点击重试
            holder.try_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry resets the card to the publishing look and resubmits with
                    // GlobalVariable.pubSendPublishBean and pubImgList, so those globals must
                    // still hold the last publish request.
                    holder.try_layout.setVisibility(View.GONE);
                    holder.status.setText("发布中...");
                    holder.status.setTextColor(Color.parseColor("#F9870D"));
                    PubWorkUtil.pubWork(GlobalVariable.pubSendPublishBean
                            , GlobalVariable.pubImgList, 2);
                }
            });
        } else {
            holder.try_layout.setVisibility(View.GONE);
            holder.status.setText("发布成功");
            holder.status.setTextColor(Color.parseColor("#42B842"));
            //查看帖子详情
            holder.go_view.setClickable(true);
            // On success, the detail screen gets the post id as "btid" and the position as
            // "position"; goToNoteDetail uses "topic_position" instead.
            holder.go_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String btid = datas.get(position).get_id();
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", btid);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });

        }
    }

    private void getPublicData(MyPublicViewHolder holder, int position) {
        // Image URLs feed both the grid (as ResourceBean with an empty url) and the viewer list.
        // Every gesture only acts once getIsOk is 2, so images of an unfinished post do nothing
        // when tapped.
        List<String> list = new ArrayList<>();
        List<ResourceBean> url = new ArrayList<>();
        if (datas.get(position).getBinfoList() != null && datas.get(position).getBinfoList().size() > 0) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            for (int j = 0; j < datas.get(position).getBinfoList().size(); j++) {
                list.add(datas.get(position).getBinfoList().get(j).getUrl());
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setImg(datas.get(position).getBinfoList().get(j).getUrl());
                resourceBean.setUrl("");
                resourceBean.setWidth(datas.get(position).getBinfoList().get(j).getWidth());
                resourceBean.setHeight(datas.get(position).getBinfoList().get(j).getHeight());
                url.add(resourceBean);
            }

            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(url);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View clickedView, int viewPosition) {
                    if (datas.get(position).getIsOk() == 2) {
                        maxImage(list, (ImageView) clickedView, viewPosition);
                    }
                }

                @Override
                public void onItemLongClicked(View view, int viewPosition) {
                    if (datas.get(position).getIsOk() == 2) {
                        initHomeLongWindows(1, position);
                    }
                }

                @Override
                public void OnTopViewClicked() {
                    if (datas.get(position).getIsOk() == 2) {
                        goToNoteDetail(position);
                    }
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }

    }

    private void getPublicVideoData(MyPublicViewHolder holder, int position) {
        /**
         * 视频帖
         */
        ResourceBean resourceBean = new ResourceBean();
        // Reads only the first media entry, so binfoList must hold at least one element here. An
        // empty video URL hides the media area.
        resourceBean.setImg(datas.get(position).getBinfoList().get(0).getImg());
        resourceBean.setUrl(datas.get(position).getBinfoList().get(0).getUrl());
        resourceBean.setWidth(datas.get(position).getBinfoList().get(0).getWidth());
        resourceBean.setHeight(datas.get(position).getBinfoList().get(0).getHeight());
        if (TextUtils.isEmpty(datas.get(position).getBinfoList().get(0).getUrl())) {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        } else {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBean, false);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View clickedView, int viewPosition) {
                    // Play, long press and header tap are ignored until getIsOk reaches 2.
                    if (datas.get(position).getIsOk() == 2) {
                        goToVideoPage(position);
                    }
                }

                @Override
                public void onItemLongClicked(View view, int viewPosition) {
                    if (datas.get(position).getIsOk() == 2) {
                        initHomeLongWindows(3, position);
                    }
                }

                @Override
                public void OnTopViewClicked() {
                    if (datas.get(position).getIsOk() == 2) {
                        //点击跳转到贴子详情
                        goToNoteDetail(position);
                    }
                }
            });
        }
    }

    /**
     * 获取九宫图或者多少图
     */
    private void getOneData(MyViewHolder holder, int position) {
        // oldList keeps each image's full URL for the photo viewer. list uses img and falls back
        // to url when img is null or empty. The grid beans carry img as given.
        List<String> list = new ArrayList<>();
        List<String> oldList = new ArrayList<>();
        List<ResourceBean> url = new ArrayList<>();
        if (datas.get(position).getBinfoList() != null && datas.get(position).getBinfoList().size() > 0) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            for (int j = 0; j < datas.get(position).getBinfoList().size(); j++) {
                oldList.add(datas.get(position).getBinfoList().get(j).getUrl());
                if (datas.get(position).getBinfoList().get(j).getImg() == null
                        || datas.get(position).getBinfoList().get(j).getImg().equals("")) {
                    list.add(datas.get(position).getBinfoList().get(j).getUrl());
                } else {
                    list.add(datas.get(position).getBinfoList().get(j).getImg());
                }
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setImg(datas.get(position).getBinfoList().get(j).getImg());
                resourceBean.setUrl("");
                resourceBean.setWidth(datas.get(position).getBinfoList().get(j).getWidth());
                resourceBean.setHeight(datas.get(position).getBinfoList().get(j).getHeight());
                url.add(resourceBean);
            }
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(url);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View clickedView, int postion) {
                    // The viewer gets full-size URLs and the index of the tapped cell.
                    maxImage(oldList, (ImageView) clickedView, postion);
                }

                @Override
                public void onItemLongClicked(View view, int viewPosition) {
                    initHomeLongWindows(1, position);
                }

                @Override
                public void OnTopViewClicked() {
                    //点击跳转到贴子详情
                    goToNoteDetail(position);
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 视频帖
     */
    private void getVideoData(MyViewHolder holder, int position) {
        // A video card uses only the first media entry; with no media the area is hidden.
        if (datas.get(position).getBinfoList() != null && datas.get(position).getBinfoList().size() > 0) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setImg(datas.get(position).getBinfoList().get(0).getImg());
            resourceBean.setUrl(datas.get(position).getBinfoList().get(0).getUrl());
            resourceBean.setWidth(datas.get(position).getBinfoList().get(0).getWidth());
            resourceBean.setHeight(datas.get(position).getBinfoList().get(0).getHeight());
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBean, false);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View clickedView, int postion) {
                    // Play opens the video page, long press opens the dialog in video mode (way
                    // 3), and a header tap opens the post detail.
                    goToVideoPage(position);
                }

                @Override
                public void onItemLongClicked(View view, int viewPosition) {
                    initHomeLongWindows(3, position);
                }

                @Override
                public void OnTopViewClicked() {
                    //点击跳转到贴子详情
                    goToNoteDetail(position);
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }
    }


    private void initHongbaoAnim(final View view) {
        // A 400 ms rotation swing out to ±20 degrees is chained with then() to a 15000 ms alpha
        // 1→1 animation. The second part changes nothing and only waits. onAnimationEnd starts the
        // sequence again, so the icon shakes about every 15.4 s for as long as it keeps running.
        AnimatorBuilder.play(
                AnimatorBuilder.ofFloat(view, "rotation",
                        0, 10, 20, 10, 0, -10, -20, -10, 0)
                        .setDuration(400)
        ).then(
                AnimatorBuilder.ofFloat(view, "alpha", 1, 1)
                        .setDuration(15000)

        ).setInterpolator(new LinearInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        initHongbaoAnim(view);
                    }


                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Expanding sets a maximum height of screen height plus 2 dp. In TextView, this replaces the
     * earlier line limit, which removes the 5-line cap. Collapsing sets the cap back to 5 lines.
     */
    private void setTextViewLines(TextView tvContent, TextView tvAll, boolean isShowAll) {
        if (isShowAll) {
            tvContent.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels + PxtoDpUntils.dp2pxInt(context, 2));
            tvAll.setText("收起");
        } else {
            tvContent.setMaxLines(5);
            tvAll.setText("全文");
        }
    }


    /**
     * Colours the first st.length() characters of ss with 0xff999999. st must not be longer than
     * ss, or setSpan throws.
     */
    public SpannableStringBuilder getCommentColor(String ss, String st) {
        SpannableStringBuilder style = new SpannableStringBuilder(ss);
        if (ss == null) {
            return style;
        }
        //设置颜色
        style.setSpan(new ForegroundColorSpan(0xff999999), 0, st.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }


    /**
     * Plain holder with no lookups; it is used for the footer slot.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Callback type stored by setNameChangedListener.
     */
    public interface NameChangedListener {
        void nameChanged(String name);
    }

    public void setNameChangedListener(NameChangedListener nameChangedListener) {
        this.nameChangedListener = nameChangedListener;
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so setFlag on any FootHolder changes the value seen by every instance.
         */
        static String flag = "foot";
        LinearLayout loding_layout;
        TextView no_data;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            FootHolder.flag = flag;
        }


        public FootHolder(View itemView) {
            super(itemView);
            loding_layout = (LinearLayout) itemView.findViewById(R.id.loding_layout);
            no_data = (TextView) itemView.findViewById(R.id.no_data);
        }


    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so setFlag on one holder changes the flag for every MyViewHolder.
         */
        static String flag;
        private LinearLayout linkLayout;
        private ImageView linkIcon;
        private TextView linkTitle;
        private TextView address1;
        private TextView address2;
        private TextView address3;
        private TextView address_km1;
        private TextView address_km3;
        private LinearLayout addressLayout1;
        private LinearLayout addressLayout2;
        private LinearLayout addressLayout3;
        private LinearLayout icon_more;
        private PowerfulRecyclerView powerfulRecyclerView;
        private RecyclerView commentRecyclerView;
        private ImageView sex_img;
        private ImageView vip_crown;
        private TextView relation_icon;
        private ImageView author;
        private TextView hot_user_name;
        private TextView time;
        private TextView hot_content;
        private TextView all;
        private YYCodeImageView hot_user_head;
        private TextView hot_user_professional;
        private View view_line;
        private TextView address_km;
        private ImageView redPacket;
        private TextView tv_main_comment;
        private ImageView img_main_collect;
        /**
         * Set on first bind so each holder starts the endless shake loop at most once, even after
         * many rebinds.
         */
        private boolean hongbaoAnimStarted;
        public String getFlag() {
            return flag;
        }

        public void setFlag(String position) {
            flag = position;
        }

        public MyViewHolder(View v) {
            super(v);

            linkLayout = itemView.findViewById(R.id.linkLayout);
            linkIcon = itemView.findViewById(R.id.linkIcon);
            linkTitle = itemView.findViewById(R.id.linkTitle);
            address1 = itemView.findViewById(R.id.address1);
            address2 = itemView.findViewById(R.id.address2);
            address3 = itemView.findViewById(R.id.address3);
            address_km1 = itemView.findViewById(R.id.address_km1);
            address_km3 = itemView.findViewById(R.id.address_km3);
            addressLayout1 = itemView.findViewById(R.id.addressLayout1);
            addressLayout2 = itemView.findViewById(R.id.addressLayout2);
            addressLayout3 = itemView.findViewById(R.id.addressLayout3);
            icon_more = (LinearLayout) v.findViewById(R.id.icon_more);
            powerfulRecyclerView = (PowerfulRecyclerView) v.findViewById(R.id.powerfulRecyclerView);
            commentRecyclerView = (RecyclerView) v.findViewById(R.id.commentRecyclerView);
            sex_img = (ImageView) v.findViewById(R.id.sex_img);
            vip_crown = (ImageView) v.findViewById(R.id.vip_crown);
            relation_icon = (TextView) v.findViewById(R.id.relation_icon);
            author = (ImageView) v.findViewById(R.id.author);
            hot_user_name = (TextView) v.findViewById(R.id.hot_user_name);
            time = (TextView) v.findViewById(R.id.time);
            hot_content = (TextView) v.findViewById(R.id.hot_content);
            all = (TextView) v.findViewById(R.id.all);
            hot_user_head = (YYCodeImageView) v.findViewById(R.id.hot_user_head);
            hot_user_professional = (TextView) v.findViewById(R.id.hot_user_professional);
            view_line = v.findViewById(R.id.view_line);
            address_km = v.findViewById(R.id.address_km);
            redPacket = v.findViewById(R.id.redPacket);
            tv_main_comment = v.findViewById(R.id.tv_main_comment);
            img_main_collect = v.findViewById(R.id.img_main_collect);


        }

    }

    static class MyPublicViewHolder extends RecyclerView.ViewHolder {

        /**
         * Avatar view filled with the current user's header icon.
         */
        private YYCodeImageView user_head;//头像
        // 用户名
        private TextView user_name;
        // 状态 发布中/发布成功/发布失败
        private TextView status;
        // 重试 删除 内容  查看详情
        private LinearLayout try_layout;
        private TextView try_again;
        private TextView try_delete;
        private TextView content;
        private LinearLayout go_view;

        private TextView all;
        private PowerfulRecyclerView powerfulRecyclerView;

        public MyPublicViewHolder(View itemView) {
            super(itemView);
            user_head = itemView.findViewById(R.id.user_head);
            all = (TextView) itemView.findViewById(R.id.all);
            user_name = itemView.findViewById(R.id.user_name);
            try_layout = itemView.findViewById(R.id.try_layout);
            try_again = itemView.findViewById(R.id.try_again);
            try_delete = itemView.findViewById(R.id.try_delete);
            status = itemView.findViewById(R.id.status);
            content = itemView.findViewById(R.id.content);
            go_view = itemView.findViewById(R.id.go_view);
            powerfulRecyclerView = itemView.findViewById(R.id.powerfulRecyclerView);


        }
    }

    /**
     * 更多窗口设置
     *
     * @param position 位置
     */
    private void logPopWindows(int position, View view) {
        // The popup gets the anchor view, the current prise state and the praise and comment
        // counts. Its praise tap goes to onItemSelectListener with the popup's own icon and count
        // views.
        HomePopWindows build = new HomePopWindows(context,
                view,
                datas.get(position).getPrise(),
                datas.get(position).getPriseNum(),
                datas.get(position).getCommentNum()
        );
        build.setPositionListener(new HomePopWindows.OnPositionListener() {
            @Override
            public void onPraiseClick(ImageView img, TextView praiseNum) {
                onItemSelectListener.onItemSelectClick(position, img, praiseNum);

            }

            @Override
            public void onCommentClick() {
                // Commenting from the popup uses the same login and phone-binding checks as the
                // card's comment button.
                if (User.getInstance().isLogin()) {//判断是否登录

                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        goToNoteDetailKeyboard(position, datas.get(position).get_id(), datas.get(position).getUserid());
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }


            }
        });
    }


    public interface OnItemSelectListener {
        /**
         * Receives the entry position, the icon that was tapped, and a count view that is null for
         * card taps.
         */
        void onItemSelectClick(int position, ImageView img, TextView praiseNum);

    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;

    }


    private void goToNoteDetailKeyboard(int position, String thtId, String td) {
        // Bottom dialog for writing a comment; the send button changes colour as soon as the text
        // is non-empty.
        final Dialog dlg = new Dialog(context, R.style.editBottomDialog);
        View detailEdit = LayoutInflater.from(context).inflate(R.layout.note_detail_edittext_layout, null);
        final EditText edText = (EditText) detailEdit.findViewById(R.id.edit);
        //发送按钮
        final TextView btn = (TextView) detailEdit.findViewById(R.id.btn);
        edText.setFocusable(true);
        edText.setFocusableInTouchMode(true);
        edText.requestFocus();
        edText.setHint("优质评论更容易获得对方及时回信");
        edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果是有数据情况下 按钮为蓝色 没有数据为灰色
                if (s.length() > 0) {
                    btn.setTextColor(0xff4883d0);
                } else {
                    btn.setTextColor(0xffcacaca);

                }

            }

            @Override


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the text is checked, so an empty send closes it with
                // only a toast.
                dlg.dismiss();
                if (edText.getText().toString().equals("")) {
                    MyToast.addToast(context, "还没输入内容呢!");
                } else {
                    // commentNum rises here at once, and commentUser raises it again when the
                    // server answers 200. A local comment is appended only while the list holds
                    // fewer than 4, so at most 4 show before the next reload.
                    commentUser(position, edText.getText().toString(), thtId, td);
                    datas.get(position).setCommentNum(datas.get(position).getCommentNum() + 1);
                    if (datas.get(position).getCommentList() != null) {
                        //  少于4条时本地添加
                        if (datas.get(position).getCommentList().size() < 4) {
                            TalkBean.ObjBean.BodyBean.CommentListBean commentListBean = new TalkBean.ObjBean.BodyBean.CommentListBean();
                            commentListBean.setName(User.getInstance().getName());
                            commentListBean.setContents(edText.getText().toString());
                            commentListBean.setUserid(User.getInstance().getUserId());
                            datas.get(position).getCommentList().add(commentListBean);
                            notifyDataSetChanged();
                        }

                    } else {
                        // A null comment list is replaced with a new list holding just this
                        // comment.
                        List<TalkBean.ObjBean.BodyBean.CommentListBean> commentsBeanList = new ArrayList<>();
                        TalkBean.ObjBean.BodyBean.CommentListBean commentListBean = new TalkBean.ObjBean.BodyBean.CommentListBean();
                        commentListBean.setName(User.getInstance().getName());
                        commentListBean.setContents(edText.getText().toString());
                        commentListBean.setUserid(User.getInstance().getUserId());
                        commentsBeanList.add(commentListBean);
                        datas.get(position).setCommentList(commentsBeanList);
                        notifyDataSetChanged();
                    }

                }
            }
        });

        dlg.setContentView(detailEdit);

        Window window = dlg.getWindow();
        dlg.setCanceledOnTouchOutside(true);
        // Layout params only exist after setContentView attaches the view, which is why width is
        // set after that call. The width is the full screen width.
        ViewGroup.LayoutParams layoutParams = detailEdit.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        detailEdit.setLayoutParams(layoutParams);
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        dlg.show();

        // Asks for the keyboard to open with the dialog and toggles it, so typing can start at
        // once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void commentUser(int position, String comment, String thtId, String td) {
        // Sends post id, text, user latitude and longitude, and author id as JSON to
        // content/userComment. A 200 status raises commentNum and rebinds just this row; anything
        // else shows a failure toast.
        SendCommentBean commentBean = new SendCommentBean(thtId, comment, User.getInstance().getLatitude(), User.getInstance().getLongitude(), td);
        String commentBeanString = new Gson().toJson(commentBean);
        new YYHttp(context).json("content/userComment", commentBeanString, GetCommentBean.class, new YYHttp.OnSuccess<GetCommentBean>() {
            @Override
            public void onSuccess(GetCommentBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, "评论成功");
                    datas.get(position).setCommentNum(datas.get(position).getCommentNum() + 1);
                    notifyItemChanged(position);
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

    //前往视频帖详情
    public void goToVideoPage(int position) {
        // "Che_coll" is sent as a String here, while gotoMuteVideoPage sends it as an int.
        intent = new Intent(context, NoteRecommendVideoPage.class);
        intent.putExtra("way", 1);
        intent.putExtra("video_url", datas.get(position).getBinfoList().get(0).getUrl());
        intent.putExtra("img_url", datas.get(position).getBinfoList().get(0).getImg());
        intent.putExtra("Che_coll", datas.get(position).getColl() + "");
        intent.putExtra("_id", datas.get(position).get_id());
        intent.putExtra("OutPosition", position);
        context.startActivity(intent);
    }

    public interface OnShareListener {
        void onShareClick(int postion);
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;

    }

    /**
     * 地图
     *
     * @param position 位置
     */
    private void gotoMap(int position) {
        // Latitude and longitude are turned into strings by concatenation before going to the map
        // helper.
        IntentLocationActionBean intentLocationActionBean = new IntentLocationActionBean();
        intentLocationActionBean.setLat(datas.get(position).getLat() + "");
        intentLocationActionBean.setLon(datas.get(position).getLon() + "");
        intentLocationActionBean.set_id(datas.get(position).get_id());
        intentLocationActionBean.setAddr(datas.get(position).getAddr());
        intentLocationActionBean.setAddress(datas.get(position).getAddress());
        intentLocationActionBean.setDiatance(datas.get(position).getDistance());
        intentLocationActionBean.setOpenSwitch(datas.get(position).getOpenSwitch());
        IntentLocationAction.IntentLocationAction(context, intentLocationActionBean);
    }

    /**
     * 主页长按弹出按钮
     *
     * @param way 1:图片 不显示首项 2:复制动态 3:视频 静音播放
     */
    public void initHomeLongWindows(int way, int position) {
        // Center dialog of actions. The first row depends on way, collect reflects coll, and the
        // promote row shows only when AllImageData.isHeadlines is 1.
        final Dialog dlg = new Dialog(context, R.style.mydialog);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        View homeBusinessRul = LayoutInflater.from(context).inflate(R.layout.home_long_click_dialog, null);
        //视频静音在播放或者复制贴
        RelativeLayout video_copy_layout = (RelativeLayout) homeBusinessRul.findViewById(R.id.video_copy_layout);
        //收藏
        RelativeLayout coll_layout = (RelativeLayout) homeBusinessRul.findViewById(R.id.coll_layout);
        //转发
        RelativeLayout share_layout = (RelativeLayout) homeBusinessRul.findViewById(R.id.share_layout);
        //举报
        RelativeLayout complaints_layout = (RelativeLayout) homeBusinessRul.findViewById(R.id.complaints_layout);
        //我要帮上头条
        RelativeLayout promote_layout = (RelativeLayout) homeBusinessRul.findViewById(R.id.promote_layout);

        //静音播放或者复制贴图标
        ImageView video_copy_img = (ImageView) homeBusinessRul.findViewById(R.id.video_copy_img);
        //收藏图标
        ImageView coll_img = (ImageView) homeBusinessRul.findViewById(R.id.coll_img);
        //转发图标
        ImageView share_img = (ImageView) homeBusinessRul.findViewById(R.id.share_img);
        //举报图标
        ImageView complaints_img = (ImageView) homeBusinessRul.findViewById(R.id.complaints_img);


        //静音播放或者复制贴
        TextView video_copy_text = (TextView) homeBusinessRul.findViewById(R.id.video_copy_text);
        //收藏
        TextView coll_text = (TextView) homeBusinessRul.findViewById(R.id.coll_text);
        //转发
        TextView share_text = (TextView) homeBusinessRul.findViewById(R.id.share_text);
        //举报
        TextView complaints_text = (TextView) homeBusinessRul.findViewById(R.id.complaints_text);
        //我要帮上头条
        TextView promote_text = (TextView) homeBusinessRul.findViewById(R.id.promote_text);
        // The author sees the self-promote label and everyone else sees the help-promote label.
        if ((User.getInstance().getUserId() != null)
                && User.getInstance().getUserId().equals(datas.get(position).getUserid())) {
            promote_text.setText("我要上头条");
        } else {
            promote_text.setText("帮上头条");
        }
        //判断是否开启上头条功能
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
                    // The promote page URL carries the user id, type=1 and the post id as code.
                    // Logged-out users go to login instead.
                    intent.putExtra("top_url",AllImageData.headLineUrl+"?userid=" + User.getInstance().getUserId()+"&type=1"
                            + "&code="+datas.get(position).get_id());
                    context.startActivity(intent);
                    dlg.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    dlg.dismiss();
                }

            }
        });

        //1:不显示 2:复制动态 3:静音播放
        if (way == 1) {
            video_copy_layout.setVisibility(View.GONE);
        } else if (way == 2) {
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_copy);
            video_copy_text.setText("复制");

            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(datas.get(position).getTitle());
                    MyToast.addToast(context, "复制成功，可以发给朋友们了");
                    dlg.dismiss();
                }
            });
        } else {
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_mute);
            video_copy_text.setText("静音播放");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoMuteVideoPage(position);
                    dlg.dismiss();
                }
            });
        }
        //是否收藏
        if (datas.get(position).getColl() == 0) {
            coll_text.setText("收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection);

        } else {
            coll_text.setText("已收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection_ed);

        }
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                //判断用户是否登录
                if (User.getInstance().isLogin()) {
                    // coll is switched locally right after the request is sent, without waiting
                    // for its result, so the next dialog shows the new state even if the request
                    // fails.
                    if (datas.get(position).getColl() == 0) {
                        //收藏
                        novateAddColl(datas.get(position).get_id(), "2");
                        datas.get(position).setColl(1);
                    } else {
                        //取消收藏
                        deleteColl(datas.get(position).get_id(), "2");
                        datas.get(position).setColl(0);
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
                dlg.dismiss();
            }
        });
        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwarding hands the position to onShareListener and closes the dialog.
                onShareListener.onShareClick(position);
                dlg.dismiss();
            }
        });
        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //不能对自己动态进行举报
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(datas.get(position).getUserid())) {
                    MyToast.addToast(context, "不能举报自己！");
                } else {
                    Intent intent = new Intent(context, Report_Article.class);
                    intent.putExtra("title", datas.get(position).getTitle());
                    intent.putExtra("tid", datas.get(position).get_id());
                    context.startActivity(intent);
                    dlg.dismiss();
                }
            }
        });

        dlg.setContentView(homeBusinessRul);
        Window window = dlg.getWindow();
        // The dialog window wraps its content, opens centred, and uses DialogOutAndInStyle
        // animations.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
        dlg.show();

    }

    /**
     * 静音播放
     *
     * @param position 位置
     */
    public void gotoMuteVideoPage(int position) {
        // Same extras as goToVideoPage plus MuteVideo=1, but it opens NoteMainVideoPage and sends
        // "Che_coll" as an int.
        intent = new Intent(context, NoteMainVideoPage.class);
        intent.putExtra("video_url", datas.get(position).getBinfoList().get(0).getUrl());
        intent.putExtra("img_url", datas.get(position).getBinfoList().get(0).getImg());
        intent.putExtra("Che_coll", datas.get(position).getColl());
        intent.putExtra("_id", datas.get(position).get_id());
        intent.putExtra("OutPosition", position);
        intent.putExtra("MuteVideo", 1);
        context.startActivity(intent);
    }

    /**
     * 收藏
     *
     * @param thtid 贴子id
     * @param type  收藏类型
     */
    private void novateAddColl(String thtid, String type) {
        // Posts the id and type as JSON to content/addColl. On status 200 it posts AllScNoteEvent
        // so subscribers can refresh; otherwise it shows the server message. No error callback is
        // passed.
        SendAddCollBean sendAddCollBean = new SendAddCollBean(thtid, type);
        String memberBeanString = new Gson().toJson(sendAddCollBean);
        new YYHttp(context).josn("content/addColl", memberBeanString, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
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
     * 取消收藏
     *
     * @param contentid 内容id
     * @param type      收藏类型
     */
    private void deleteColl(String contentid, String type) {
        // Sends null, the content id and the type as JSON to content/deleteCollectByUId, with the
        // same event and toast handling as novateAddColl.
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, contentid, type);
        String memberBeanString = new Gson().toJson(sendDeleteCollBean);
        new YYHttp(context).josn("content/deleteCollectByUId", memberBeanString, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(context, "取消收藏");

                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }


    /**
     * 查看大图
     */
    public void maxImage(final List<String> list, ImageView imageView, int position) {
        // The tapped image's screen position and size go to PhotoViewShop so it can start from
        // that rectangle. overridePendingTransition(0, 0) turns off the default activity
        // animation.
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        Intent intents = new Intent(context, PhotoViewShop.class);
        intents.putExtra("imgList", (Serializable) list);
        intents.putExtra("isMy", "other");
        intents.putExtra("nowImg", position);
        intents.putExtra("left", location[0]).putExtra("top", location[1])
                .putExtra("width", imageView.getWidth()).putExtra("height", imageView.getHeight());
        context.startActivity(intents);
        ((Activity) context).overridePendingTransition(0, 0);

        // Posts the viewed image index through EventBus after the viewer is started.
        EventBus.getDefault().post(new NoteMainSeeEvent(position));

    }

    //跳转至帖子详情
    private void goToNoteDetail(int position) {
        // Opens the post detail with the post id as "btid" and the position as "topic_position".
        intent = new Intent(context, NotesDetails.class);
        intent.putExtra("btid", datas.get(position).get_id());
        intent.putExtra("topic_position", position);
        context.startActivity(intent);
    }

    private void goToMyPage() {
        // Opens PersonalPageActivity with "mine" set to 1.
        intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }
    private void goToOtherPage(int position) {
        // Other users' pages are opened through IntentNormalPageUtil with the author's user id.
        IntentNormalPageUtil.intentNormalPage(context,datas.get(position).getUserid());
    }

}
