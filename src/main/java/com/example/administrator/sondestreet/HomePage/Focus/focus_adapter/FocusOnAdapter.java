/*
 * Drives a RecyclerView feed that has two modes, chosen by the isLogin flag. In the logged-out
 * mode, rows come from data, a list of users to follow. In the logged-in mode, rows come from
 * list, a mixed feed whose server "types" value getItemViewType maps to one of several view-holder
 * layouts. An optional header view and footer view each add one adapter position, and the header
 * shifts every data index down by one. Each bind method fills its holder and sets click listeners
 * that open activities, show dialogs, send follow, collect and comment requests, or post EventBus
 * events. UI state such as text folding, collect state and local comments is written back onto the
 * list items, so later rebinds show it; callers must pick a mode with upData or upLoginData and
 * then notify the adapter themselves.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.FocusOnVideoActivity;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListBean;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListByNouserBean;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.PowerfulRecyclerView;
import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.ResourceBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.HomePlAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapChatRoomHeadAdapter;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.HomePopWindows;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseMassageDialog;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetPlTestBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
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
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.Util.PopShareUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.HomePage.recommend.utils.StringUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.example.administrator.sondestreet.event.AllScShopEvent;
import com.example.administrator.sondestreet.event.FocuOnSeeEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.dialog.PlayHintDialog;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Maps each feed row to a layout by view-type constant. The header, the footer, logged-out rows
 * and type 3 items all share NoLoginHolder. Unknown types fall back to an empty layout, so they
 * take up a row with nothing bound into it.
 */
public class FocusOnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Logged-in feed, replaced by reference in upLoginData. Bind code writes folding flags,
     * collect state, comment counts and local comments back into these items, so the state
     * survives scrolling and rebinding.
     */
    private List<GetFindGuanZhuListBean.ObjBean.ListBean> list;
    private View view;
    /**
     * Filled by onAttachedToRecyclerView. While it is null, ifGridLayoutManager returns at once,
     * so a header or footer added before attachment gets no full-width span.
     */
    private RecyclerView mRecyclerView;
    private Context context;
    /**
     * At most one header, because addHeaderView throws on a second call. While it is set, adapter
     * position 0 is the header and every data index is one less than its adapter position.
     */
    private View VIEW_HEADER;
    /**
     * At most one footer, because addFooterView throws on a second call. While it is set, the last
     * adapter position (getItemCount() - 1) is the footer.
     */
    private View VIEW_FOOTER;
    public OnItemSelectListener onItemSelectListener;
    public OnShareListener onShareListener;
    /**
     * Shared by gotoNote, goToMyPage and the published-post click; each of them overwrites it
     * before starting an activity.
     */
    private Intent intent = null;
    /**
     * Picks the backing list for getItemCount, getItemViewType and onBindViewHolder. Only upData
     * (false) and upLoginData (true) set it, apart from the initial false; it is separate from
     * User.getInstance().isLogin(), which the click handlers check.
     */
    private boolean isLogin = false;
    /**
     * Request parameters reused across calls; findUserBorder clears the map before it fills it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    public OnPublishDelete onPublishDelete;
    /**
     * Logged-out list of users to follow; upData replaces it by reference. getItemCount treats
     * null as empty.
     */
    private List<GetFindGuanZhuListByNouserBean.ObjBean.UserListsBean> data;
    /**
     * View-type ids. TYPE_BAOKUAN (14) and TYPE_PINGDAN (15) match the server types value
     * directly, while server type 16 maps to TYPE_PLAY (19). EMPTY (-100) marks any type with no
     * mapping, and NO_LOGIN (0) also serves type 3 items of the logged-in feed.
     */
    private static int NO_LOGIN = 0, EMPTY = -100,
            NINE_TYPE = 1, TYPE_HEADER = 2, TYPE_FOOTER = 3, TYPE_PUBLISH = 4, TYPE_GROUP = 5,
            TYPE_GROUP_CHAT = 6, TYPE_TUIJIAN = 7, TYPE_BAOKUAN = 14, TYPE_PINGDAN = 15, TYPE_PLAY = 19;
    private PermissionXXUtil permissionXXUtil;
    private MyIdCardUtils.Builder builder;
    /**
     * Width handed to every PowerfulRecyclerView: the screen width minus the pixel value dp2px
     * returns for 91 dp. For example, if that value is 273 on a 1080-pixel-wide screen, the grid
     * gets 807 pixels. It is computed once in the constructor, so it does not follow later
     * screen-size changes.
     */
    private int recycleViewWidth;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int nums = 0;
        if (isLogin) {
            nums = list.size();
        } else {
            nums = data.size();
        }
        boolean headerView = haveHeaderView();
        boolean footerView = haveFooterView();
        if (isHeaderView(position)) {
            return;
        }
        if (isFooterView(position)) {
            return;
        }
        if (haveHeaderView()) {
            // Turns the adapter position into a list or data index. For example, with a header,
            // adapter position 1 reads index 0. Without this step every row would show its
            // neighbour's item, and the last row would read past the end.
            position--;
        }
        // Logged-out rows and items of type 3 both use NoLoginHolder. Logged-out rows read from
        // data, type 3 items of the logged-in feed from list.
        if (holder instanceof NoLoginHolder) {
            if (isLogin) {
                getLoginUserLayout((NoLoginHolder) holder, position);
            } else {
                getNoLoginLayout((NoLoginHolder) holder, position);
            }
            return;
        }
        // There is no return here. Later instanceof checks simply fail for this holder, so the
        // chain falls through harmlessly.
        if (holder instanceof BaokuanViewHolder) {
            baokuanData((BaokuanViewHolder) holder, position);
        }
        // Item types 1 (images) and 2 (video) share one layout. The common part (author, text,
        // address, comments) is bound first, then the media grid for the matching type; any other
        // type value leaves the grid as the recycled view had it.
        if (holder instanceof MyViewHolder) {
            getCommonInformation((MyViewHolder) holder, position);
            if (list.get(position).getTypes() == 1) {
                getData((MyViewHolder) holder, position);
            } else if (list.get(position).getTypes() == 2) {
                getVideoData((MyViewHolder) holder, position);
            }
            return;
        }
        if (holder instanceof MyGroupViewHolder) {
            getChatData((MyGroupViewHolder) holder, position);
            return;
        }
        if (holder instanceof MyTuijianHolder) {
            getTuiJianData((MyTuijianHolder) holder, position);
            return;
        }
        if (holder instanceof MyGroupChatViewHolder) {
            getGroupChatData((MyGroupChatViewHolder) holder, position);
            return;
        }
        // Types -1 and -2 are the user's own post while it is being published, with images or
        // video. The shared part shows the publish status, and the media part reacts to taps only
        // once isOk is 2.
        if (holder instanceof MyPublicViewHolder) {
            getPublicCommonInformation((MyPublicViewHolder) holder, position);
            if (list.get(position).getTypes() == -1) {
                getPublicData((MyPublicViewHolder) holder, position);
            } else if (list.get(position).getTypes() == -2) {
                getPublicVideoData((MyPublicViewHolder) holder, position);
            }
        }
        if (holder instanceof PinDanViewHolder) {
            getPinDan((PinDanViewHolder) holder, position);
        }
        if (holder instanceof PlayHolder) {
            getPlay((PlayHolder) holder, position);
        }
    }


    /**
     * Holds the views of a type 16 row. tv_play_name is looked up by R.id.itv_play_name, so the
     * field name and the layout id differ.
     */
    private class PlayHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_play_layout,ll_play_details;
        private YYCodeImageView yyimg_play_icon;
        private TextView tv_play_name,tv_play_relation,tv_play_content,tv_play_address;
        private ImageView img_play_identi,tv_play_sex;
        private RoundImageView rimg_play_content;
        private PlayHolder(@NonNull View itemView) {
            super(itemView);
            ll_play_layout = itemView.findViewById(R.id.ll_play_layout);
            ll_play_details = itemView.findViewById(R.id.ll_play_details);
            yyimg_play_icon = itemView.findViewById(R.id.yyimg_play_icon);
            tv_play_name = itemView.findViewById(R.id.itv_play_name);
            tv_play_sex = itemView.findViewById(R.id.tv_play_sex);
            tv_play_relation = itemView.findViewById(R.id.tv_play_relation);
            img_play_identi = itemView.findViewById(R.id.img_play_identi);
            tv_play_content = itemView.findViewById(R.id.tv_play_content);
            rimg_play_content = itemView.findViewById(R.id.rimg_play_content);
            tv_play_address = itemView.findViewById(R.id.tv_play_address);
        }
    }

    /**
     * Fills a type 16 row: the avatar through Glide with an error fallback, a sex icon (1 picks
     * the boy icon, anything else the girl icon), a relation label, the generated content line,
     * the background image and the address. It also sets five click targets: details, a second
     * details entry, the avatar, the address and the icon.
     */
    private void getPlay(PlayHolder holder,final int position) {
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.yyimg_play_icon.getBigCircleImageView());
        holder.tv_play_name.setText(list.get(position).getName());
        if(list.get(position).getSex()==1) {//男
            holder.tv_play_sex.setImageResource(R.drawable.public_icon_boy);
        }else{
            holder.tv_play_sex.setImageResource(R.drawable.public_icon_girl);
        }
        //1 关注 2 粉丝 3 好友
        int friend_icon = list.get(position).getFriend_icon();
        // Each of the three known values gets its own label and background. Any other value sets
        // the label GONE, so a recycled row never keeps the label of the item it showed before.
        if(friend_icon==1){
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("关注");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans2);

        }else if(friend_icon==2){
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("粉丝");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans1);
        }else if(friend_icon==3){
            holder.tv_play_relation.setVisibility(View.VISIBLE);
            holder.tv_play_relation.setText("好友");
            holder.tv_play_relation.setBackgroundResource(R.drawable.radius_page_bgfans3);
        }else{
            holder.tv_play_relation.setVisibility(View.GONE);
        }
        String product_name = list.get(position).getProduct_name();
        String over_time = list.get(position).getOver_time();
        // The content line is built by plain concatenation, so a null product_name or over_time
        // appears as the text "null" in the sentence.
        holder.tv_play_content.setText("我发起了剧本杀新局：【" + product_name + "】" + over_time + " 开局");

        String back_img = list.get(position).getBack_img();
        GlideUtil.load(context,back_img,holder.rimg_play_content);

        holder.tv_play_address.setText(list.get(position).getAddress());
        // The details area passes only orderId, forced to a String by the "" + prefix. The
        // identity icon below also passes productId and sets the user's sort type to 5 before it
        // starts PlayDetailsActivity.
        holder.ll_play_details.setOnClickListener(v->{
            Intent intent=new Intent(context, PlayDetailsActivity.class);
            intent.putExtra("orderId",""+list.get(position).get_id());
            context.startActivity(intent);
        });

        holder.yyimg_play_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user with more than one border opens the border dialog rather than a profile.
                // The show flag drops further taps until the request returns, so fast repeat taps
                // send one request. With one border or fewer, the tap opens the user's own page or
                // another user's page.
                if(list.get(position).getBordersNum()>1){//查看其他边框
                    if (!show){
                        show = true;
                        findUserBorder(list.get(position).getUserid());
                    }
                }else {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid()))
                        goToMyPage();
                    else
                        goToOtherPage(position);
                }
            }

        });

        holder.tv_play_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The check runs when the tap fires, not at bind time, so it reads the address
               // view's current visibility.
               if(holder.tv_play_address.getVisibility()==View.VISIBLE){
                   gotoMap(position);
               }

            }
        });

        holder.img_play_identi.setOnClickListener(v->{
            Intent intent=new Intent(context, PlayDetailsActivity.class);
            User.getInstance().setSortType(5);
            intent.putExtra("orderId",list.get(position).get_id());
            intent.putExtra("productId",list.get(position).getProduct_id());
            context.startActivity(intent);
        });
    }
    /**
     * Set true when a border request starts and set back to false in findUserBorder's onSuccess
     * when the response is non-null. It is a single flag shared by every row, so one pending
     * request blocks border taps on all rows.
     */
    boolean show=false;

    /**
     * Posts the user id and the current user's latitude and longitude to
     * other/findUserBorderMiShis. On a non-null response it shows a PlayHintDialog built from the
     * returned border count and border list, after setting the sort type to 5. Request errors and
     * thrown exceptions are only logged.
     */
    private void findUserBorder(String userid) {
        try {
            maps.clear();
            maps.put("userid",userid);
            maps.put("lat", User.getInstance().getLatitude());
            maps.put("lon", User.getInstance().getLongitude());
            new YYHttp(context)
                    .post("other/findUserBorderMiShis", maps, FindBorderModel.class, new YYHttp.OnSuccess<FindBorderModel>() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void onSuccess(FindBorderModel findBorderModel) {
                            if (findBorderModel != null) {
                                show = false;
                                FindBorderModel.ObjBean obj = findBorderModel.getObj();
                                // obj is used without a null check, so a response whose obj is
                                // null throws inside onSuccess.
                                String bordersNum=obj.getBordersNum();
                                List<FindBorderModel.ObjBean.BordersBean> bordersList=obj.getBorders();
                                PlayHintDialog dialog =new PlayHintDialog(context,bordersNum,bordersList);
                                User.getInstance().setSortType(5);
                                dialog.show();
                            }
                        }
                    }, new YYHttp.OnError() {
                        @Override
                        public void onError(String e) {
                            MyLoge.addLoge("FindBorderModel", e.toString());
                        }
                    });
        } catch (Exception e) {
            MyLoge.addLoge("FindBorderModel", e.getMessage());
        }
    }


    /**
     * Copies the item's coordinates, id, both address fields, distance and address switch into an
     * IntentLocationActionBean and hands it to IntentLocationAction. Latitude and longitude are
     * turned into Strings by the "" + prefix. It does the same as toMap, without the log line.
     */
    private void gotoMap(int position) {
        IntentLocationActionBean intentLocationActionBean = new IntentLocationActionBean();
        intentLocationActionBean.setLat("" + list.get(position).getLat());
        intentLocationActionBean.setLon("" + list.get(position).getLon());
        intentLocationActionBean.set_id(list.get(position).get_id());
        intentLocationActionBean.setAddr(list.get(position).getAddr());
        intentLocationActionBean.setAddress(list.get(position).getAddress());
        intentLocationActionBean.setDiatance(list.get(position).getDistance());
        intentLocationActionBean.setOpenSwitch(list.get(position).getOpenSwitch());//地址开关1 开 2 关
        IntentLocationAction.IntentLocationAction(context, intentLocationActionBean);
    }

    /**
     * Fills a group-buy row (type 15): the avatar and the identity badges through the shared
     * builder, a shortened address with an optional city prefix, the distance, a started-or-joined
     * line chosen by ptype, the product image, the title and distance, and two prices. A tap
     * anywhere opens JiFenActivity for this order.
     */
    private void getPinDan(PinDanViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.userHead.getBigCircleImageView());
        // builder is one instance shared by every bind, so each bind clears it before chaining its
        // own settings. Without the clear, settings from the row bound before could carry over.
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setRealNameAuth(list.get(position).getIs_card())
                .setNameColor(holder.userName, list.get(position).getName(), true)
                .setAuthenticationImgHead(holder.userHead.getSmallCircleImageView())
                .setSex(holder.sexImg, list.get(position).getSex())
                .setfansIcon(list.get(position).getFriend_icon(), holder.friendIcon)
                .build();
        //下面是地址
        if (list.get(position).getAddress().length() <= 8) {
            if (StringUtil.isEmpty(list.get(position).getCity_name())) {
                holder.address3.setText(list.get(position).getAddress());
            } else {
                holder.address3.setText(list.get(position).getCity_name() + "·" + list.get(position).getAddress());
            }
        } else {
            if (StringUtil.isEmpty(list.get(position).getCity_name())) {
                holder.address3.setText(String.format("%s...", list.get(position).getAddress().substring(0, 8)));
            } else {
                holder.address3.setText(list.get(position).getCity_name() + "·" + String.format("%s...", list.get(position).getAddress().substring(0, 8)));
            }
        }
        holder.addressKm3.setText(String.format("%s", list.get(position).getDistance()));
        holder.addressLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toMap(position);
            }
        });
        // ptype 1 means the user started the group buy; every other value is shown as having
        // joined it.
        if (list.get(position).getPtype() == 1) {
            holder.content.setText("我发起了拼团:" + list.get(position).getProduct_name());
        } else {
            holder.content.setText("我参与了拼团:" + list.get(position).getProduct_name());
        }

        Glide.with(context).load(list.get(position).getBack_img()).error(R.drawable.rc_headicon_error)
                .into(holder.pinDanImg);
        // The title is cut to its first 8 characters, with no ellipsis, and the distance string is
        // appended straight after it.
        holder.pinDanNameDistance.setText((list.get(position).getTitle().length() > 8 ? list.get(position).getTitle().substring(0, 8) : list.get(position).getTitle()) + list.get(position).getDistance());
        holder.info.setText(list.get(position).getProduct_name());
        // The sale price goes through MoneyTextView.setMoney100 as a String. The discount price
        // goes through PriceUtil.showMoney100, and the result is formatted after a fixed label.
        holder.pinDanPrice.setMoney100(list.get(position).getSprice() + "");
        holder.zheKouPrice.setText(String.format("折扣价 ¥ %s", PriceUtil.showMoney100(list.get(position).getPrice())));
        // goMyGold 4, together with the order _id and product_id, tells JiFenActivity what to
        // open; the meaning of the value 4 lies in that activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,JiFenActivity.class);
                intent.putExtra("goMyGold",4);
                intent.putExtra("_id",list.get(position).get_id());
                intent.putExtra("product_id",list.get(position).getProduct_id());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Fills a best-seller row (type 14) with the key name, the trailing name and the "more" text
     * from the item's baoProduct. A new three-column GridLayoutManager is set on baokuanList at
     * every bind, and "more" opens JiFenActivity with no extras.
     */
    private void baokuanData(BaokuanViewHolder viewHolder, int position) {
        GetFindGuanZhuListBean.ObjBean.ListBean.BaoProductBean baoProduct = list.get(position).getBaoProduct();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        viewHolder.baokuanList.setLayoutManager(linearLayoutManager);
        viewHolder.nameKey.setText(baoProduct.getNameKey());
        viewHolder.nameKeyEnd.setText(baoProduct.getOtherNameKey() + "");
        viewHolder.more.setText(baoProduct.getMark());
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, JiFenActivity.class));
            }
        });
    }

    /**
     * Builds a fresh horizontal list with a new FocusHeadAdapter over the item's referUsers at
     * every bind. setHasFixedSize tells the RecyclerView that adapter changes will not change its
     * own size.
     */
    private void getTuiJianData(MyTuijianHolder holder, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        holder.head_rc.setHasFixedSize(true);
        holder.head_rc.setLayoutManager(linearLayoutManager);
        FocusHeadAdapter chatAdapter = new FocusHeadAdapter(context, list.get(position).getReferUsers());
        holder.head_rc.setAdapter(chatAdapter);
    }

    /**
     * Builds a new horizontal GroupChatTuijianAdapter at every bind and hands it the item's
     * chatRooms list after attaching it to the RecyclerView.
     */
    private void getGroupChatData(MyGroupChatViewHolder holder, int position) {
        GroupChatTuijianAdapter groupChatTuijianAdapter = new GroupChatTuijianAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.chatroom_recycle.setLayoutManager(linearLayoutManager);
        holder.chatroom_recycle.setAdapter(groupChatTuijianAdapter);
        groupChatTuijianAdapter.setList(list.get(position).getChatRooms());
    }

    /**
     * Fills a chat-room row (types 4 and 7): the owner's badges, distance and time, encrypted and
     * in-game icons, room image, title, member count, address, an avatar strip of room members
     * and, for type 7 only, a game panel. A tap on the row joins the room; a tap on the avatar
     * opens the owner's page.
     */
    private void getChatData(MyGroupViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.user_head.getBigCircleImageView());
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setCrownImg(holder.vip_crown)
                .setRealNameAuth(list.get(position).getIs_card())
                .setNameColor(holder.user_name, list.get(position).getName(), true)
                .setSex(holder.sex_img, list.get(position).getSex())
                .setfansIcon(list.get(position).getFriend_icon(), holder.friend_icon)
                .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                .build();
        // the distance is shown whether or not location is available
        if (XXPermissions.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_WIFI_STATE")
                && permissionXXUtil.isLocationEnabled(context)) {
            holder.address_km.setVisibility(View.VISIBLE);
            holder.address_km.setText(list.get(position).getDistance());
        } else {
            holder.address_km.setVisibility(View.VISIBLE);
            holder.address_km.setText(list.get(position).getDistance());
        }
        if (TextUtils.isEmpty(list.get(position).getCtime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(list.get(position).getCtime());
        }
        // Only chatRoom_type 1 shows the jiami icon, and only isGame 1 shows the game_ing icon.
        // Every other value hides them, so recycled rows do not keep the icons.
        if (list.get(position).getChatRoom_type() == 1) {
            holder.jiami.setVisibility(View.VISIBLE);
        } else {
            holder.jiami.setVisibility(View.GONE);
        }
        if (list.get(position).getIsGame() == 1) {
            holder.game_ing.setVisibility(View.VISIBLE);
        } else {
            holder.game_ing.setVisibility(View.GONE);
        }
        // An empty infor shows the fixed placeholder text; the visibility is set only in the
        // non-empty branch.
        if (TextUtils.isEmpty(list.get(position).getInfor())) {
            holder.user_professional.setText("神秘同学");
        } else {
            holder.user_professional.setVisibility(View.VISIBLE);
            holder.user_professional.setText(list.get(position).getInfor());
        }
        MyLoge.addLoge(">>>>", "" + list.get(position).getTypes());
        GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getChatRoom().getBack_img(), holder.chatimg);
        holder.chattitle.setText(list.get(position).getChatRoom().getName());
        // The %d format needs getCounts() to return an integer type; any other type throws
        // IllegalFormatConversionException when the row is bound.
        holder.chatNumber.setText(String.format("%d", list.get(position).getChatRoom().getCounts()));
        holder.adress.setText(list.get(position).getAddress());
        holder.chat_km.setText(list.get(position).getDistance());
        holder.author_name.setText(list.get(position).getName());
        GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getHead(), holder.author_head.getBigCircleImageView(), R.drawable.rc_headicon_error);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.headRecyclerview.setLayoutManager(linearLayoutManager);
        MapChatRoomHeadAdapter headAdapter = new MapChatRoomHeadAdapter(context);
        holder.headRecyclerview.setAdapter(headAdapter);
        headAdapter.setList(list.get(position).getChatRoom().getChatUsers());
        // Types 4 and 7 share this holder; only type 7 shows the game panel. The gameing_coll text
        // is built by SpannableStringBuilderUtil from game_msg2 and game_points with the given
        // colour.
        if (list.get(position).getTypes() == 7) {
            holder.game_layout.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getChatRoom().getGame_img(), holder.gameing_head, R.drawable.rc_headicon_error);
            holder.gameing_name.setText(list.get(position).getChatRoom().getGame_msg());
            holder.gameing_coll.setText(SpannableStringBuilderUtil.getSSB_Singe(list.get(position).getChatRoom().getGame_msg2(), list.get(position).getChatRoom().getGame_points(), 0xFF9421));
        } else {
            holder.game_layout.setVisibility(View.GONE);
        }
        holder.user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the room by the item's _id, passing the room's name and background image
                // along to GroupUtil.
                GroupUtil.joinChatRoomIntent(context, list.get(position).get_id(),
                        list.get(position).getChatRoom().getName(), list.get(position).getChatRoom().getBack_img());
            }
        });
    }

    /**
     * Both lists start empty and isLogin starts false, so getItemCount counts only the header and
     * footer until data arrives. The permission helper, the shared identity builder and the media
     * width are made once here, for the adapter's whole life.
     */
    public FocusOnAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.data = new ArrayList<>();
        permissionXXUtil = new PermissionXXUtil(context);
        builder = new MyIdCardUtils.Builder(context);
        recycleViewWidth =(int) (ScreenUtil.getScreenWidth(context) - PxtoDpUntils.dp2px(context, 91));
    }

    /**
     * Switches the adapter to logged-out mode with the given list, which it keeps by reference and
     * does not copy. It does not notify the RecyclerView, so the caller must call a notify method
     * after it.
     */
    public void upData(List<GetFindGuanZhuListByNouserBean.ObjBean.UserListsBean> list) {
        this.data = list;
        isLogin = false;
    }

    /**
     * Switches the adapter to logged-in mode with the given feed, kept by reference. The size log
     * reads list.size(), so passing null throws here; like upData, it leaves notifying to the
     * caller.
     */
    public void upLoginData(List<GetFindGuanZhuListBean.ObjBean.ListBean> list) {
        this.list = list;
        MyLoge.addLoge("upLoginData", "" + list.size());
        isLogin = true;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Returns the layout type for a position. Header and footer come first, then every logged-out
     * row is NO_LOGIN, then the item's types value is mapped. For example, with a header, position
     * 3 reads list index 2; a types value of 7 gives TYPE_GROUP, 16 gives TYPE_PLAY, and 8 gives
     * EMPTY.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        if (!isLogin) {
            return NO_LOGIN;
        }
        if (haveHeaderView()) {
            position--;
        }
        if (list.get(position).getTypes() == -1 || list.get(position).getTypes() == -2) {
            return TYPE_PUBLISH;
        }
        if (list.get(position).getTypes() == 1) {
            return NINE_TYPE;
        }
        if (list.get(position).getTypes() == 2) {
            return NINE_TYPE;
        }
        // Type 3 user items reuse the logged-out layout. onBindViewHolder then checks isLogin,
        // which is true here, and binds them from list through getLoginUserLayout.
        if (list.get(position).getTypes() == 3) {
            return NO_LOGIN;
        }
        if (list.get(position).getTypes() == 4 || list.get(position).getTypes() == 7) {
            return TYPE_GROUP;
        }
        if (list.get(position).getTypes() == 5) {
            return TYPE_GROUP_CHAT;
        }
        if (list.get(position).getTypes() == 6) {
            return TYPE_TUIJIAN;
        }
        if (list.get(position).getTypes() == TYPE_BAOKUAN) {
            return TYPE_BAOKUAN;
        }
        if (list.get(position).getTypes() == TYPE_PINGDAN) {
            return TYPE_PINGDAN;
        }
        if (list.get(position).getTypes() == 16) {
            return TYPE_PLAY;
        }
        return EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new NoLoginHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new NoLoginHolder(VIEW_HEADER);
        }
        if (viewType == NO_LOGIN) {
            view = LayoutInflater.from(context).inflate(R.layout.focus_re_nologin_item, parent, false);
            return new NoLoginHolder(view);
        }
        if (viewType == NINE_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.focus_re_item, parent, false);
            return new MyViewHolder(view);
        }
        if (viewType == TYPE_PUBLISH) {
            view = LayoutInflater.from(context).inflate(R.layout.focus_re_item_public, parent, false);
            return new MyPublicViewHolder(view);
        }
        if (viewType == TYPE_GROUP) {
            view = LayoutInflater.from(context).inflate(R.layout.focus_re_item_group, parent, false);
            return new MyGroupViewHolder(view);
        }
        if (viewType == TYPE_GROUP_CHAT) {
            view = LayoutInflater.from(context).inflate(R.layout.note_main_item_room_tuijian, parent, false);
            return new MyGroupChatViewHolder(view);
        }
        if (viewType == TYPE_TUIJIAN) {
            view = LayoutInflater.from(context).inflate(R.layout.focus_head_layout, parent, false);
            return new MyTuijianHolder(view);
        }
        if (viewType == TYPE_BAOKUAN) {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_baokuan_item, parent, false);
            return new BaokuanViewHolder(view);
        }
        if (viewType == TYPE_PINGDAN) {
            View view = LayoutInflater.from(context).inflate(R.layout.focus_pingdan_item, parent, false);
            return new PinDanViewHolder(view);
        }
        if (viewType == TYPE_PLAY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_play, parent, false);
            return new PlayHolder(view);
        }
        // Any type without a layout, including EMPTY, gets an empty placeholder item whose holder
        // has no fields to bind.
        View view = LayoutInflater.from(context).inflate(R.layout.empt_item, parent, false);
        return new EmptyViewHolder(view);
    }


    /**
     * Fills a logged-out user row from data: avatar, name, optional profession, distance (hidden
     * when empty), a sign prefixed with " · ", a sex icon and a follow button styled by getGz. A
     * tap on the row opens the user's page; a tap on the follow button asks for login, or follows
     * the user at once.
     */
    public void getNoLoginLayout(NoLoginHolder holder, final int position) {
        MyLoge.addLoge("getNoLoginLayout", data.get(position).getHead() + "  " + position);
        Glide.with(context).load(data.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.head.getBigCircleImageView());
        holder.name.setText(data.get(position).getName());
        if (!TextUtils.isEmpty(data.get(position).getInfor())) {
            holder.professional.setText(data.get(position).getInfor());
        }
        if (!TextUtils.isEmpty(data.get(position).getDistance())) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(data.get(position).getDistance());
        } else {
            holder.distance.setVisibility(View.GONE);
        }

        // An empty content gives an empty sign. Otherwise the " · " separator is put in front of
        // it, so the sign reads as a trailing part of the line before it.
        holder.sign.setText(TextUtils.isEmpty(data.get(position).getContent()) ? "" : " · " + data.get(position).getContent());
        if (data.get(position).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        if (data.get(position).getGz()) {
            holder.gz.setBackgroundResource(R.drawable.focus_bg_ed);
            holder.gz.setClickable(false);
            holder.gz.setTextColor(0xFF999999);
            holder.gz.setText("已关注");
        } else {
            holder.gz.setBackgroundResource(R.drawable.focus_bg);
            holder.gz.setClickable(true);
            holder.gz.setTextColor(0xFFE91D01);
            holder.gz.setText("+ 关注");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initOtherUser(position);
            }
        });

        holder.gz.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // This checks the real login state, not the adapter's isLogin flag. A signed-out
                // user is sent to PhoneLogin, and the follow button stays unchanged.
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    holder.gz.setBackgroundResource(R.drawable.focus_bg_ed);
                    holder.gz.setClickable(false);
                    holder.gz.setText("已关注");
                    holder.gz.setTextColor(0xFF999999);
                    // The follow is shown and stored on the item before the request is sent, so a
                    // rebind after scrolling keeps the followed look. The request's result does
                    // not change it back.
                    data.get(position).setGz(true);
                    // Sends the item's _id here; the logged-in user layout sends getUserid
                    // instead.
                    novateAddFans2(data.get(position).get_id());
                }
            }
        });
    }

    /**
     * Binds a user item (type 3) of the logged-in feed from list, as getNoLoginLayout binds a
     * logged-out row; friend_icon 1 or 3 (follow, friend) shows the user as already followed.
     */
    public void getLoginUserLayout(NoLoginHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.head.getBigCircleImageView());
        holder.name.setText(list.get(position).getName());
        holder.professional.setText(list.get(position).getInfor());
        if (!TextUtils.isEmpty(list.get(position).getDistance())) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(list.get(position).getDistance());
        } else {
            holder.distance.setVisibility(View.GONE);
        }
        // Logged-in user items have no sign, so the sign is cleared; otherwise a recycled view
        // would keep the text of the row it showed before.
        holder.sign.setText("");
        if (list.get(position).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        if (list.get(position).getFriend_icon() == 1 || list.get(position).getFriend_icon() == 3) {
            holder.gz.setBackgroundResource(R.drawable.focus_bg_ed);
            holder.gz.setClickable(false);
            holder.gz.setTextColor(0xFF999999);
            holder.gz.setText("已关注");
        } else {
            holder.gz.setBackgroundResource(R.drawable.focus_bg);
            holder.gz.setClickable(true);
            holder.gz.setTextColor(0xFFE91D01);
            holder.gz.setText("+ 关注");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the current user's own page when the ids match, otherwise the other user's
                // page. A null current user id always leads to the other user's page.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                    goToMyPage();
                } else {
                    goToOtherPage(position);
                }
            }
        });

        // Only the button is restyled here. The item's friend_icon stays as loaded, so the next
        // bind styles the button from that value again.
        holder.gz.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                holder.gz.setBackgroundResource(R.drawable.focus_bg_ed);
                holder.gz.setClickable(false);
                holder.gz.setText("已关注");
                holder.gz.setTextColor(0xFF999999);
                novateAddFans2(list.get(position).getUserid());
            }
        });
    }

    /**
     * Fills the image grid of a type 1 post. For each content entry it adds the full image to the
     * viewer list and a ResourceBean with its size and an empty URL to the grid. A tap opens the
     * viewer at that image, a long press opens the long-press dialog in image mode (1), and a tap
     * on the top view opens the note.
     */
    public void getData(MyViewHolder holder, int position) {
        List<String> imgList = new ArrayList<>();
        List<String> allImgList = new ArrayList<>();
        List<ResourceBean> resourceBeans = new ArrayList<>();
        // A null or empty content list hides the whole grid, so no listener is set for it.
        if (list.get(position).getContents() != null && list.get(position).getContents().size() > 0) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.get(position).getContents().size(); i++) {
                allImgList.add(list.get(position).getContents().get(i).getImages());
                if (!TextUtils.isEmpty(list.get(position).getContents().get(i).getImg())) {
                    imgList.add(list.get(position).getContents().get(i).getImg());
                } else {
                    imgList.add(list.get(position).getContents().get(i).getImages());
                }
                ResourceBean imgBean = new ResourceBean();
                imgBean.setImg(list.get(position).getContents().get(i).getImages());
                imgBean.setUrl("");
                imgBean.setWidth(list.get(position).getContents().get(i).getWidth());
                imgBean.setHeight(list.get(position).getContents().get(i).getHeight());
                resourceBeans.add(imgBean);
            }

            // setRecyclViewWidth returns the view, so the width is set before bindData lays out
            // the images.
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBeans);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int itemPosition) {
                    // allImgList is a final-in-effect local, so each row's listener keeps the
                    // image list of the item it was bound to.
                    maxImage(allImgList, (ImageView) view, itemPosition);
                }

                @Override
                public void onItemLongClicked(View view, int itemPosition) {
                    initHomeLongWindows(1, position);
                }

                @Override
                public void OnTopViewClicked() {
                    gotoNote(position);
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the video cell of a type 2 post with a ResourceBean built from the cover image, URL
     * and size. getVideos() is read before the null check, so a null video object throws here. An
     * empty URL hides the cell; otherwise a tap opens the player, a long press opens the dialog in
     * video mode (3), and the top view opens the note.
     */
    public void getVideoData(MyViewHolder holder, final int position) {
        ResourceBean imgBean = new ResourceBean();
        imgBean.setImg(list.get(position).getVideos().getVimgs());
        imgBean.setUrl(list.get(position).getVideos().getUrl());
        imgBean.setWidth(list.get(position).getVideos().getWidth());
        imgBean.setHeight(list.get(position).getVideos().getHeight());
        if (list.get(position).getVideos() != null && !TextUtils.isEmpty(list.get(position).getVideos().getUrl())) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(imgBean, false);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int videoPosition) {
                    gotoVideo(position);
                }

                @Override
                public void onItemLongClicked(View view, int videoLongPosition) {
                    initHomeLongWindows(3, position);
                }

                @Override
                public void OnTopViewClicked() {
                    gotoNote(position);
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Works like getData for the user's own post while it is published. Every callback first
     * checks isOk == 2 (published), so during publishing (0) or after a failure (1) taps and long
     * presses on images do nothing.
     */
    private void getPublicData(final MyPublicViewHolder holder, final int position) {
        List<String> imgList = new ArrayList<>();
        final List<String> allImgList = new ArrayList<>();
        List<ResourceBean> resourceBeans = new ArrayList<>();
        if (list.get(position).getContents() != null && list.get(position).getContents().size() > 0) {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.get(position).getContents().size(); i++) {
                allImgList.add(list.get(position).getContents().get(i).getImages());
                if (!TextUtils.isEmpty(list.get(position).getContents().get(i).getImg())) {
                    imgList.add(list.get(position).getContents().get(i).getImg());
                } else {
                    imgList.add(list.get(position).getContents().get(i).getImages());
                }
                ResourceBean imgBean = new ResourceBean();
                imgBean.setImg(list.get(position).getContents().get(i).getImages());
                imgBean.setUrl("");
                imgBean.setWidth(list.get(position).getContents().get(i).getWidth());
                imgBean.setHeight(list.get(position).getContents().get(i).getHeight());
                resourceBeans.add(imgBean);
            }
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(resourceBeans);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int itemPosition) {
                    if (list.get(position).getIsOk() == 2) {
                        maxImage(allImgList, (ImageView) view, itemPosition);
                    }
                }

                @Override
                public void onItemLongClicked(View view, int itemPosition) {

                    if (list.get(position).getIsOk() == 2) {
                        initHomeLongWindows(1, position);
                    }
                }

                @Override
                public void OnTopViewClicked() {
                    if (list.get(position).getIsOk() == 2) {
                        gotoNote(position);
                    }
                }
            });
        } else {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * Video form of the pending post. An empty URL hides the cell; otherwise playback, the
     * long-press dialog and opening the note all wait until isOk is 2.
     */
    private void getPublicVideoData(final MyPublicViewHolder holder, final int position) {
        ResourceBean imgBean = new ResourceBean();
        imgBean.setImg(list.get(position).getVideos().getVimgs());
        imgBean.setUrl(list.get(position).getVideos().getUrl());
        imgBean.setWidth(list.get(position).getVideos().getWidth());
        imgBean.setHeight(list.get(position).getVideos().getHeight());

        if (TextUtils.isEmpty(list.get(position).getVideos().getUrl())) {
            holder.powerfulRecyclerView.setVisibility(View.GONE);
        } else {
            holder.powerfulRecyclerView.setVisibility(View.VISIBLE);
            holder.powerfulRecyclerView.setRecyclViewWidth(recycleViewWidth).bindData(imgBean, false);
            holder.powerfulRecyclerView.setOnItemClickListener(new PowerfulRecyclerView.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int itemPosition) {
                    if (list.get(position).getIsOk() == 2) {
                        gotoVideo(position);
                    }
                }

                @Override
                public void onItemLongClicked(View view, int itemPosition) {
                    if (list.get(position).getIsOk() == 2) {
                        initHomeLongWindows(3, position);
                    }
                }

                @Override
                public void OnTopViewClicked() {
                    if (list.get(position).getIsOk() == 2) {
                        gotoNote(position);
                    }
                }
            });
        }
    }

    /**
     * Binds the text and status of the user's own pending post. The avatar and name come from the
     * current User, not from the item. isOk 0 shows a publishing state, 1 shows a failure with
     * retry and delete, and any other value shows success and makes go_view open the note.
     */
    private void getPublicCommonInformation(final MyPublicViewHolder holder, final int position) {

        if (TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.content.setVisibility(View.GONE);
            holder.all.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            // Each @-mention becomes an AtColorBean with the name, the user id and 1.
            // SpannableStringBuilderUtil then turns the mentions in the title into coloured links
            // inside the content view.
            if (list.get(position).getEits() != null && list.get(position).getEits().size() > 0) {
                List<AtColorBean> list2 = new ArrayList<>();
                for (int i = 0; i < list.get(position).getEits().size(); i++) {
                    list2.add(new AtColorBean(list.get(position).getEits().get(i).getNameX(), list.get(position).getEits().get(i).getByuserid(), 1));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), list2, 0xFF5A7EB0, holder.content));
            } else {
                holder.content.setText(list.get(position).getTitle());
            }
            // Line counts exist only after layout, so a one-shot global-layout listener measures
            // them. It removes itself first so it runs once per bind. It returns if the position
            // is now past the end, since the list may have shrunk, for example after the failed
            // post was deleted.
            holder.content.getViewTreeObserver().

                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            MyLoge.addLoge("onGlobalLayout", "size:" + list.size() + "  position:" + position);
                            holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (position > list.size() - 1) {
                                return;
                            }

                            if (holder.content.getLayout() != null) {
                                int lineCount = holder.content.getLayout().getEllipsisCount(holder.content.getLineCount() - 1);
                                // The text is marked foldable if its last line is ellipsized or it
                                // has more than 5 lines. For example, a title that wraps to 7
                                // lines under maxLines 500 gives a line count of 7, so ellipsis
                                // becomes true; with displayAll false, the "全文" button shows and
                                // the text folds to 5 lines.
                                if (lineCount > 0 || holder.content.getLineCount() > 5) {
                                    list.get(position).setEllipsis(true);
                                } else {
                                    list.get(position).setEllipsis(false);
                                }
                            }
                            if (list.get(position).isEllipsis() && !list.get(position).isDisplayAll()) {
                                holder.all.setVisibility(View.VISIBLE);
                                setTextViewLines(holder.content, holder.all, false);
                            } else {
                                holder.all.setVisibility(View.GONE);
                                setTextViewLines(holder.content, holder.all, true);
                            }
                        }
                    });
        }
        // Tap trace: with ellipsis true and displayAll false, the text expands to 500 lines and
        // displayAll becomes true. The button is set GONE in both cases, so it does not appear
        // again until the next bind.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.all.setVisibility(View.GONE);
                setTextViewLines(holder.content, holder.all,
                        list.get(position).isDisplayAll() || list.get(position).isEllipsis());
                list.get(position).setDisplayAll(!list.get(position).isDisplayAll());
            }
        });

        // go_view is made non-clickable first, because a recycled view could still carry the
        // listener set by an earlier published post. Only the success branch makes it clickable
        // again.
        holder.go_view.setClickable(false);
        Glide.with(context).load(User.getInstance().getHeaderIcon()).error(R.drawable.rc_headicon_error)
                .into(holder.user_head.getBigCircleImageView());
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setRealNameAuth(list.get(position).getIs_card())
                .setNameColor(holder.user_name, User.getInstance().getName(), true)
                .build();

        if (list.get(position).getIsOk() == 0) {
            holder.try_layout.setVisibility(View.GONE);
            holder.status.setText("发布中...");
            holder.status.setTextColor(Color.parseColor("#F9870D"));
        } else if (list.get(position).getIsOk() == 1) {
            holder.try_layout.setVisibility(View.VISIBLE);
            holder.status.setText("发布失败！");
            holder.status.setTextColor(Color.parseColor("#F55050"));
            holder.try_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除
                    BaseMassageDialog foDeleteDialog = new BaseMassageDialog(context);
                    foDeleteDialog.isHaveTitle(false);
                    foDeleteDialog.setContentText("是否删除");
                    foDeleteDialog.setLeftBtnText("否");
                    foDeleteDialog.setRightBtnText("是");
                    foDeleteDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            foDeleteDialog.close();
                        }
                    });
                    foDeleteDialog.setOnRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            foDeleteDialog.close();
                            // Removes the entry at index 0 of list and raises PublishData's delete
                            // flag. When that empties the feed, onPublishDelete is called instead
                            // of notifyDataSetChanged.
                            list.remove(0);
                            PublishData.getInstance().setDelete(true);
                            if (list.size() == 0) {
                                if (onPublishDelete != null) {
                                    onPublishDelete.publishDelete();
                                }
                            } else {
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
            holder.try_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.try_layout.setVisibility(View.GONE);
                    holder.status.setText("发布中...");
                    holder.status.setTextColor(Color.parseColor("#F9870D"));
                    // Shows the publishing state at once, then resubmits the publish bean and
                    // image list stored in GlobalVariable through PubWorkUtil.pubWork with the
                    // value 2. The row itself stays in the failed state until it is bound again.
                    PubWorkUtil.pubWork(GlobalVariable.pubSendPublishBean, GlobalVariable.pubImgList, 2);
                }
            });
        } else {
            holder.try_layout.setVisibility(View.GONE);
            holder.status.setText("发布成功");
            holder.status.setTextColor(Color.parseColor("#42B842"));
            // Only a published post opens its detail page. It passes the adapter-local position
            // under "position", while gotoNote uses the key "focus_position".
            holder.go_view.setClickable(true);
            holder.go_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String noteId = list.get(position).get_id();
                    intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", noteId);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds everything except the media of a type 1 or type 2 post: the red-packet icon, the
     * foldable text with @-links, the comment preview, the shared link, the praise icon, the time,
     * the address or topic, the author's badges, and the tap targets that open the note, the
     * profile, the map, the topic, the popup menu and the comment box.
     */
    private void getCommonInformation(final MyViewHolder holder, final int position) {
        if (list.get(position).getHaveredPacket() == 0) {
            holder.redPacket.setVisibility(View.GONE);
        } else {
            holder.redPacket.setVisibility(View.VISIBLE);
        }
        // Starts a looping animation once per row view, visible or not.
        if (holder.redPacket.getTag(R.id.redPacket) == null) {
            // The tag, keyed by R.id.redPacket, stays on the view when it is recycled, so later
            // binds see it set and do not start a second animation loop on the same icon.
            holder.redPacket.setTag(R.id.redPacket, Boolean.TRUE);
            initHongbaoAnim(holder.redPacket);
        }
        holder.redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the post id to PopShareUtil, which loads the share or ad info for it.
                PopShareUtil.getShareAdvBtrendsInfo(context, list.get(position).get_id());
            }
        });
        if (TextUtils.isEmpty(list.get(position).getTitle())) {
            holder.content.setVisibility(View.GONE);
            holder.all.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            if (list.get(position).getEits() != null && list.get(position).getEits().size() > 0) {
                List<AtColorBean> list2 = new ArrayList<>();
                for (int i = 0; i < list.get(position).getEits().size(); i++) {
                    list2.add(new AtColorBean(list.get(position).getEits().get(i).getNameX(), list.get(position).getEits().get(i).getByuserid(), 1));
                }
                holder.content.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), list2, 0xFF5A7EB0, holder.content));
            } else {
                holder.content.setText(list.get(position).getTitle());
            }
            holder.content.getViewTreeObserver().

                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            MyLoge.addLoge("onGlobalLayout", "size:" + list.size() + "  position:" + position);
                            holder.content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (position > list.size() - 1) {
                                return;
                            }

                            if (holder.content.getLayout() != null) {
                                int lineCount = holder.content.getLayout().getEllipsisCount(holder.content.getLineCount() - 1);
                                if (lineCount > 0 || holder.content.getLineCount() > 5) {
                                    list.get(position).setEllipsis(true);
                                } else {
                                    list.get(position).setEllipsis(false);
                                }
                            }
                            if (list.get(position).isEllipsis() && !list.get(position).isDisplayAll()) {
                                holder.all.setVisibility(View.VISIBLE);
                                setTextViewLines(holder.content, holder.all, false);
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
                setTextViewLines(holder.content, holder.all,
                        list.get(position).isDisplayAll() || list.get(position).isEllipsis());
                list.get(position).setDisplayAll(!list.get(position).isDisplayAll());

            }
        });

        //LongClick
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                initHomeLongWindows(2, position);
                return false;
            }
        });
        //评论
        holder.commentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        HomePlAdapter fcPlAdapter = new HomePlAdapter(context);
        holder.commentRecyclerView.setAdapter(fcPlAdapter);
        List<GetPlTestBean> bean = new ArrayList<>();
        for (int i = 0; list.get(position).getComment() != null && i < list.get(position).getComment().size(); i++) {
            GetPlTestBean plTestBean = new GetPlTestBean();
            plTestBean.setName(list.get(position).getComment().get(i).getNameX());
            plTestBean.setContent(list.get(position).getComment().get(i).getContentsX());
            plTestBean.setUserid(list.get(position).getComment().get(i).getUseridX());
            bean.add(plTestBean);
        }
        fcPlAdapter.setList(bean);
        holder.commentRecyclerView.setVisibility(bean.size() == 0 ? View.GONE : View.VISIBLE);
        fcPlAdapter.setPositionListener(new HomePlAdapter.OnPositionListener() {
            @Override
            public void onPositionClick() {
                gotoNote(position);
            }
        });
        //分享链接
        if (JudgeNullUtil.isNull(list.get(position).getLink_title())) {
            holder.linkLayout.setVisibility(View.GONE);
        } else {
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.linkTitle.setText(list.get(position).getLink_title());
            GlideLoadUtils.getInstance().glideLoad(context, list.get(position).getLink_img(), holder.linkIcon, R.drawable.release_news_pic_link);
        }
        holder.linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkIntentUtil.intentLink(context, list.get(position).getLink_url(), list.get(position).getLink_img(), list.get(position).getLink_title());
            }
        });
        // Praise 0 shows the plain icon and 1 the red icon. Any other value leaves the icon that
        // the recycled view already showed.
        int praise_v = list.get(position).getPraise();
        switch (praise_v) {
            case 0: {
                holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_news);
                break;
            }
            case 1: {
                holder.img_main_collect.setImageResource(R.drawable.share_icon_fabulous_red_news);
                break;
            }
        }
        if (TextUtils.isEmpty(list.get(position).getCtime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(list.get(position).getCtime());
        }
        // With no topic, one address line shows. Address switch 2 hides the street and keeps only
        // "city·". Otherwise the address is cut to 8 characters, so city "C" and address
        // "ABCDEFGHIJK" give "C·ABCDEFGH...". With a topic, the address (cut to 10) and the topic
        // title (cut to 8) show side by side.
        if (JudgeNullUtil.isNull(list.get(position).getTopic_title())) {
            holder.addressLayout1.setVisibility(View.GONE);
            holder.addressLayout2.setVisibility(View.GONE);
            holder.addressLayout3.setVisibility(View.VISIBLE);
            String cityName = list.get(position).getCity_name();
            if (StringUtil.isEmpty(cityName)) {
                cityName = "";
            } else {
                cityName = cityName + "·";
            }
            if (list.get(position).getOpenSwitch() == 2) {//地址开关1 开 2 关
                holder.address3.setText(cityName);
            } else {
                if (list.get(position).getAddress().length() <= 8) {
                    holder.address3.setText(cityName + list.get(position).getAddress());
                } else {
                    holder.address3.setText(cityName + String.format("%s...", list.get(position).getAddress().substring(0, 8)));
                }
            }
            holder.address_km3.setText(String.format("%s", list.get(position).getDistance()));
            holder.addressLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMap(position);
                }
            });

        } else {
            holder.addressLayout1.setVisibility(View.VISIBLE);
            holder.addressLayout2.setVisibility(View.VISIBLE);
            holder.addressLayout3.setVisibility(View.GONE);
            if (list.get(position).getAddress().length() <= 10) {
                holder.address1.setText(list.get(position).getAddress());
            } else {
                holder.address1.setText(String.format("%s...", list.get(position).getAddress().substring(0, 10)));
            }

            holder.address_km1.setText(String.format("%s", list.get(position).getDistance()));

            if (list.get(position).getTopic_title().length() <= 8) {
                holder.address2.setText(list.get(position).getTopic_title());
            } else {
                holder.address2.setText(String.format("%s...", list.get(position).getTopic_title().substring(0, 8)));
            }


            holder.addressLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMap(position);
                }
            });
            holder.addressLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // TalkActivity reads the static TalkAddressBean.type, so it is reset to 0
                    // before the activity starts, along with the topic id.
                    TalkAddressBean.type = 0;
                    Intent intent = new Intent(context, TalkActivity.class);
                    intent.putExtra("target", list.get(position).getTopic_id());
                    context.startActivity(intent);
                }
            });
        }
        holder.icon_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logPopWindows(position, v);
            }
        });
        // onItemSelectListener must be set before the user can tap. Passing null as the count view
        // tells the listener the tap came from the row icon, not from the popup.
        holder.img_main_collect.setOnClickListener(v -> {
            onItemSelectListener.onItemSelectClick(position, holder.img_main_collect, null);
        });
        // A comment needs both login and a bound phone. NeedBindPhoneUtil.haveBindPhone decides
        // the second; a signed-out user is sent to PhoneLogin instead.
        holder.tv_main_comment.setOnClickListener(v -> {
            if (User.getInstance().isLogin()) {
                if (NeedBindPhoneUtil.haveBindPhone(context)) {
                    goToNoteDetailKeyboard(position, list.get(position).get_id(), list.get(position).getUserid());
                }
            } else {
                IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            }

        });
        if (TextUtils.isEmpty(list.get(position).getInfor())) {
            holder.user_professional.setText("神秘同学");
        } else {
            holder.user_professional.setVisibility(View.VISIBLE);
            holder.user_professional.setText(list.get(position).getInfor());
        }
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)
                .into(holder.user_head.getBigCircleImageView());
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setCrownImg(holder.vip_crown)
                .setRealNameAuth(list.get(position).getIs_card())
                .setNameColor(holder.user_name, list.get(position).getName(), true)
                .setSex(holder.sex_img, list.get(position).getSex())
                .setfansIcon(list.get(position).getFriend_icon(), holder.friend_icon)
                .setAuthenticationImgHead(holder.user_head.getSmallCircleImageView())
                .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                .build();

        holder.user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid()))
                    goToMyPage();
                else
                    goToOtherPage(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNote(position);
            }
        });

        // This replaces the long-click listener set earlier in this method; the behaviour is the
        // same, image mode 2 with copy.
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initHomeLongWindows(2, position);
                return false;
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNote(position);
            }
        });
    }

    /**
     * Opens HomePopWindows at the tapped view with the item's praise state and comment count.
     * Praise is forwarded to onItemSelectListener along with the popup's own icon and count views.
     * Comment follows the same login and phone-binding checks as the row's comment button.
     */
    private void logPopWindows(final int position, View v) {
        HomePopWindows homePopWindows = new HomePopWindows(context, v, list.get(position).getChe_praise(), list.get(position).getPraise(), list.get(position).getCommentNum());
        homePopWindows.setPositionListener(new HomePopWindows.OnPositionListener() {
            @Override
            public void onPraiseClick(ImageView img_main_collect, TextView tv_praise) {
                onItemSelectListener.onItemSelectClick(position, img_main_collect, tv_praise);
            }

            @Override
            public void onCommentClick() {
                if (User.getInstance().isLogin()) {
                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        goToNoteDetailKeyboard(position, list.get(position).get_id(), list.get(position).getUserid());
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }

            }
        });
    }

    /**
     * Chains a 400 ms rotation wiggle through 0, ±10 and ±20 degrees with a 15000 ms alpha
     * animation that holds at 1, which acts as a pause. onAnimationEnd starts a new chain on the
     * same view, so the icon keeps wiggling about every 15.4 seconds for as long as the chain
     * keeps ending.
     */
    private void initHongbaoAnim(View view) {
        AnimatorBuilder.play(AnimatorBuilder.ofFloat(view, "rotation", 0, 10, 20, 10, 0, -10, -20, -10, 0).setDuration(400))
                .then(AnimatorBuilder.ofFloat(view, "alpha", 1, 1).setDuration(15000))
                .setInterpolator(new LinearInterpolator())
                .addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        initHongbaoAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }
                }).start();
    }


    /**
     * Expanded uses 500 as a practical no-limit value and labels the toggle "收起"; collapsed allows
     * 5 lines, matching the more-than-5 check in the layout listeners, and labels it "全文".
     */
    private void setTextViewLines(TextView olTextView, TextView allTextView, boolean isExplaned) {
        if (isExplaned) {
            olTextView.setMaxLines(500);
            allTextView.setText("收起");
        } else {
            olTextView.setMaxLines(5);
            allTextView.setText("全文");
        }
    }


    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    /**
     * Depends on getItemCount, so once a footer exists, the last position of whichever list is
     * active is the footer.
     */
    private boolean isFooterView(int pos) {
        return haveFooterView() && pos == getItemCount() - 1;
    }

    /**
     * Accepts one header only and throws if one exists. The view is set to full width and wrapped
     * height, a full-row span is set when a grid manager is attached, and notifyItemInserted(0)
     * shifts every row down.
     */
    public void addHeaderView(View view) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = view;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * VIEW_FOOTER is set before getItemCount is read, so the inserted position is the new last
     * index, which already counts the footer.
     */
    public void addFooterView(View view) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = view;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }
    }


    /**
     * Counts the active list (data when logged out, list when logged in, null as 0), plus one each
     * for the footer and header. For example, a logged-in list of 10 with both extras gives 12.
     */
    @Override
    public int getItemCount() {
        int begin = !isLogin ? (data != null ? data.size() : 0) : (list != null ? list.size() : 0);
        if (VIEW_FOOTER != null) {
            begin++;
        }
        if (VIEW_HEADER != null) {
            begin++;
        }
        return begin;
    }

    /**
     * When the attached RecyclerView uses a GridLayoutManager, this installs a span lookup that
     * gives the header and footer the whole row and every other item one span.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.getSpanSizeLookup();
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }

    }

    /**
     * Keeps the first RecyclerView the adapter is attached to. The condition holds only while
     * mRecyclerView is null, so later attachments do not replace it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }

        } catch (Exception e) {
            e.printStackTrace();
            MyLoge.addLoge("onAttachedToRecyclerView", "Exception");
        }
    }


    /**
     * Shared by logged-out rows, type 3 user items, and the header and footer wrappers. For the
     * last two, the looked-up views may be null and are never used.
     */
    static class NoLoginHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView head;
        private ImageView sex;
        private TextView distance;
        private TextView name;
        private TextView professional;
        private TextView gz;
        private TextView sign;

        public NoLoginHolder(View itemView) {
            super(itemView);
            head = (YYCodeImageView) itemView.findViewById(R.id.heads);
            distance = itemView.findViewById(R.id.distance);
            sex = itemView.findViewById(R.id.sex);
            professional = itemView.findViewById(R.id.professional);
            name = itemView.findViewById(R.id.name);
            sign = itemView.findViewById(R.id.sign);
            gz = itemView.findViewById(R.id.gz);
        }
    }

    /**
     * Views of the image and video post layout (types 1 and 2), used by getCommonInformation
     * together with getData or getVideoData.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView address1;
        private TextView address2;
        private TextView address3;
        private TextView address_km1;
        private TextView address_km3;

        private LinearLayout addressLayout1;
        private LinearLayout addressLayout2;
        private LinearLayout addressLayout3;
        private LinearLayout icon_more;

        private LinearLayout linkLayout;
        private ImageView linkIcon;
        private TextView linkTitle;
        private TextView tv_main_comment;
        private PowerfulRecyclerView powerfulRecyclerView;
        private RecyclerView commentRecyclerView;
        private TextView all;
        private ImageView sex_img;
        private ImageView vip_crown;
        private ImageView author;
        private TextView user_name;
        private TextView friend_icon;
        private TextView time;
        private TextView content;
        private YYCodeImageView user_head;
        private ImageView img_main_collect;
        private TextView user_professional;
        private ImageView redPacket;

        public MyViewHolder(View itemView) {
            super(itemView);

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
            icon_more = itemView.findViewById(R.id.icon_more);

            tv_main_comment = itemView.findViewById(R.id.tv_main_comment);
            powerfulRecyclerView = itemView.findViewById(R.id.powerfulRecyclerView);
            commentRecyclerView = itemView.findViewById(R.id.commentRecyclerView);
            all = itemView.findViewById(R.id.all);
            sex_img = itemView.findViewById(R.id.sex_img);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            author = itemView.findViewById(R.id.author);
            user_name = itemView.findViewById(R.id.user_name);
            friend_icon = itemView.findViewById(R.id.friend_icon);
            time = itemView.findViewById(R.id.time);
            content = itemView.findViewById(R.id.content);
            user_head = (YYCodeImageView) itemView.findViewById(R.id.user_head);
            img_main_collect = itemView.findViewById(R.id.img_main_collect);
            user_professional = itemView.findViewById(R.id.user_professional);
            redPacket = itemView.findViewById(R.id.redPacket);
        }
    }

    /**
     * Views of the pending own-post layout (types -1 and -2): the status line, the retry and
     * delete buttons, the go_view tap area, the text with its fold toggle, and the media grid.
     */
    static class MyPublicViewHolder extends RecyclerView.ViewHolder {
        private TextView try_delete;
        private TextView try_again;
        private LinearLayout try_layout;
        private LinearLayout go_view;
        private TextView status;

        private PowerfulRecyclerView powerfulRecyclerView;
        private TextView all;
        private YYCodeImageView user_head;
        private TextView user_name;
        private TextView content;

        public MyPublicViewHolder(View itemView) {
            super(itemView);
            user_head = (YYCodeImageView) itemView.findViewById(R.id.user_head);
            all = itemView.findViewById(R.id.all);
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

    static class MyTuijianHolder extends RecyclerView.ViewHolder {
        private RecyclerView head_rc;

        public MyTuijianHolder(View itemView) {
            super(itemView);
            head_rc = itemView.findViewById(R.id.head_rc);
        }
    }

    /**
     * Views of the chat-room row (types 4 and 7): the owner block, the room card with its member
     * avatar strip, and the game panel that only type 7 shows.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView user_head;
        private TextView user_name;
        private TextView content;
        private TextView address_km;
        private TextView time;
        private TextView user_professional;
        private TextView friend_icon;

        private CustomRoundAngleImageView chatimg;
        private TextView chattitle;
        private TextView chatNumber;
        private TextView adress;
        private TextView chat_km;

        private RecyclerView headRecyclerview;
        private YYCodeImageView author_head;
        private TextView author_name;

        private ImageView sex_img;
        private ImageView vip_crown;
        private ImageView game_ing;
        private ImageView jiami;
        private ImageView author;

        private RelativeLayout game_layout;
        private CustomRoundAngleImageView gameing_head;
        private TextView gameing_name;
        private TextView gameing_coll;


        public MyGroupViewHolder(View itemView) {
            super(itemView);

            game_layout = itemView.findViewById(R.id.game_layout);
            gameing_head = itemView.findViewById(R.id.gameing_head);
            gameing_name = itemView.findViewById(R.id.gameing_name);
            gameing_coll = itemView.findViewById(R.id.gameing_coll);

            jiami = itemView.findViewById(R.id.jiami);
            game_ing = itemView.findViewById(R.id.game_ing);
            sex_img = itemView.findViewById(R.id.sex_img);
            author_head = (YYCodeImageView) itemView.findViewById(R.id.author_head);
            author_name = itemView.findViewById(R.id.author_name);
            headRecyclerview = itemView.findViewById(R.id.headRecyclerview);

            user_head = (YYCodeImageView) itemView.findViewById(R.id.user_head);
            user_name = itemView.findViewById(R.id.user_name);
            content = itemView.findViewById(R.id.content);
            address_km = itemView.findViewById(R.id.address_km);
            time = itemView.findViewById(R.id.time);
            user_professional = itemView.findViewById(R.id.user_professional);
            friend_icon = itemView.findViewById(R.id.friend_icon);

            author = itemView.findViewById(R.id.author);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            chatimg = itemView.findViewById(R.id.chatimg);
            chattitle = itemView.findViewById(R.id.chattitle);
            chatNumber = itemView.findViewById(R.id.chatNumber);
            adress = itemView.findViewById(R.id.adress);
            chat_km = itemView.findViewById(R.id.chat_km);
        }
    }

    static class MyGroupChatViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView chatroom_recycle;

        public MyGroupChatViewHolder(View itemView) {
            super(itemView);
            chatroom_recycle = itemView.findViewById(R.id.chatroom_recycle);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class PinDanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        YYCodeImageView userHead;
        @BindView(R.id.friend_icon)
        TextView friendIcon;
        @BindView(R.id.sex_img)
        ImageView sexImg;
        @BindView(R.id.vip_crown)
        ImageView vipCrown;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.pinDanImg)
        ImageView pinDanImg;
        @BindView(R.id.pinDanNameDistance)
        ShapeTextView pinDanNameDistance;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.layout2)
        LinearLayout layout2;
        @BindView(R.id.pinDanPrice)
        MoneyTextView pinDanPrice;
        @BindView(R.id.zheKouPrice)
        TextView zheKouPrice;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.address3)
        TextView address3;
        @BindView(R.id.address_km3)
        TextView addressKm3;
        @BindView(R.id.addressLayout3)
        LinearLayout addressLayout3;
        @BindView(R.id.name_liner)
        LinearLayout nameLiner;

        PinDanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BaokuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameKey)
        TextView nameKey;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.baokuanList)
        RecyclerView baokuanList;
        @BindView(R.id.nameKeyEnd)
        TextView nameKeyEnd;

        BaokuanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gets the adapter-local position, the praise icon and, from the popup only, the count text
     * view; from the row's icon, collect_number is null.
     */
    public interface OnItemSelectListener {
        void onItemSelectClick(int position, ImageView collect, TextView collect_number);
    }

    public interface OnShareListener {
        void onShareClick(int position);
    }

    /**
     * Called when deleting the failed pending post leaves the logged-in list empty. In that case
     * the adapter does not call notifyDataSetChanged itself.
     */
    public interface OnPublishDelete {
        void publishDelete();
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setOnPublishDelete(OnPublishDelete onPublishDelete) {
        this.onPublishDelete = onPublishDelete;
    }

    /**
     * Serialises SendAddFansBean(id) with Gson and posts it as JSON to users/addFans. The response
     * is ignored and no error callback is given, so the button that was already restyled stays
     * followed even if the request fails.
     */
    private void novateAddFans2(String id) {
        SendAddFansBean sendAddFansBean = new SendAddFansBean(id);
        String string = new Gson().toJson(sendAddFansBean);
        new YYHttp(context).json("users/addFans", string, GetAddFansBean.class,
                new YYHttp.OnSuccess<GetAddFansBean>() {
                    @Override
                    public void onSuccess(GetAddFansBean getAddFansBean) {

                    }
                });
    }

    /**
     * Posts the collect request for an id and type to content/addColl. On status 200 it posts
     * AllScNoteEvent for type "2", or AllScShopEvent otherwise, and shows a success toast; any
     * other status shows the server message.
     */
    private void novateAddColl(String buyuid, final String types) {
        SendAddCollBean sendAddCollBean = new SendAddCollBean(buyuid, types);
        String string = new Gson().toJson(sendAddCollBean);
        new YYHttp(context).josn("content/addColl", string, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean getBaseBean) {
                        if (getBaseBean.getStatus() == 200) {
                            if (types.equals("2")) {
                                EventBus.getDefault().post(new AllScNoteEvent());
                            } else {
                                EventBus.getDefault().post(new AllScShopEvent());
                            }
                            MyToast.addToast(context, "收藏成功！");
                        } else {
                            MyToast.addToast(context, getBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts the uncollect request, with the id and type and null as the first bean field, to
     * content/deleteCollectByUId. On status 200 it posts the same note or shop event as
     * novateAddColl, with no toast; otherwise it shows the server message.
     */
    private void deleteColl(String dcid, final String types) {
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, dcid, types);
        String string = new Gson().toJson(sendDeleteCollBean);
        new YYHttp(context).josn("content/deleteCollectByUId", string, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean getBaseBean) {
                        if (getBaseBean.getStatus() == 200) {
                            if (types.equals("2")) {
                                EventBus.getDefault().post(new AllScNoteEvent());
                            } else {
                                EventBus.getDefault().post(new AllScShopEvent());
                            }
                        } else {
                            MyToast.addToast(context, getBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Logged-out rows only, since it reads data. The user's own id opens PersonalPageActivity; any
     * other id opens the normal profile page. In both cases it records the
     * F1_intent_NormalOtherPage analytics event.
     */
    public void initOtherUser(int position) {
        String userid = data.get(position).getUserid();
        if (data.get(position).getUserid().equals(User.getInstance().getUserId())) {
            Intent intent = new Intent(context, PersonalPageActivity.class);
            context.startActivity(intent);
        } else {
            IntentNormalPageUtil.intentNormalPage(context, userid);
        }
        MobclickAgent.onEvent(context, "F1_intent_NormalOtherPage");
    }

    /**
     * Same bean building as gotoMap, with a log of the address switch and both address fields
     * first; the map screen uses these to decide what to show.
     */
    public void toMap(int position) {
        MyLoge.addLoge("sdfawefawefwefa", list.get(position).getOpenSwitch() + "   ---   " + list.get(position).getAddr() + "   --  " + list.get(position).getAddress());
        IntentLocationActionBean intentLocationActionBean = new IntentLocationActionBean();
        intentLocationActionBean.setLat("" + list.get(position).getLat());
        intentLocationActionBean.setLon("" + list.get(position).getLon());
        intentLocationActionBean.set_id(list.get(position).get_id());
        intentLocationActionBean.setAddr(list.get(position).getAddr());
        intentLocationActionBean.setAddress(list.get(position).getAddress());
        intentLocationActionBean.setDiatance(list.get(position).getDistance());
        intentLocationActionBean.setOpenSwitch(list.get(position).getOpenSwitch());//地址开关1 开 2 关
        IntentLocationAction.IntentLocationAction(context, intentLocationActionBean);
    }


    /**
     * position here is the index of the tapped image within the post, not the feed position. The
     * tapped image's screen position and size are passed so the viewer can open from it, and
     * overridePendingTransition(0, 0) turns off the window animation. The cast needs context to be
     * an Activity, and FocuOnSeeEvent carries the image index.
     */
    public void maxImage(List<String> imgList, ImageView img, int position) {
        int[] location = new int[2];
        img.getLocationOnScreen(location);
        Intent intent2 = new Intent(context, PhotoViewShop.class);
        intent2.putExtra("imgList", (Serializable) imgList);
        intent2.putExtra("isMy", "other");
        intent2.putExtra("nowImg", position);
        intent2
                .putExtra("left", location[0])
                .putExtra("top", location[1])
                .putExtra("width", img.getWidth())
                .putExtra("height", img.getHeight());
        context.startActivity(intent2);
        ((Activity) context).overridePendingTransition(0, 0);
        FocuOnSeeEvent focuOnSeeEvent = new FocuOnSeeEvent(position);
        //发出广播
        EventBus.getDefault().post(focuOnSeeEvent);
    }

    /**
     * Opens the note detail page by the item's _id, with the adapter-local position under
     * "focus_position" so the detail page can refer back to the row.
     */
    public void gotoNote(int position) {
        String noteId = list.get(position).get_id();
        intent = new Intent(context, NotesDetails.class);
        intent.putExtra("btid", noteId);
        intent.putExtra("focus_position", position);
        context.startActivity(intent);
    }

    private void goToMyPage() {
        intent = new Intent(context, PersonalPageActivity.class);
        context.startActivity(intent);
    }

    private void goToOtherPage(int position) {
        IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
    }

    /**
     * Posts FocuOnSeeEvent with the feed position before it starts FocusOnVideoActivity. It passes
     * the video URL, cover, collect state, type "2", id and position.
     */
    public void gotoVideo(int position) {
        FocuOnSeeEvent focuOnSeeEvent = new FocuOnSeeEvent(position);
        //发出广播
        EventBus.getDefault().post(focuOnSeeEvent);
        Intent intent = new Intent(context, FocusOnVideoActivity.class);
        intent.putExtra("video_url", list.get(position).getVideos().getUrl());
        intent.putExtra("img_url", list.get(position).getVideos().getVimgs());
        intent.putExtra("Che_coll", list.get(position).getChe_coll());
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(position).get_id());
        intent.putExtra("Position", position);
        context.startActivity(intent);
    }


    /**
     * The same as gotoVideo plus MuteVideo 1; the long-press dialog's mute option in video mode
     * reaches it.
     */
    public void gotoMuteVideoPage(int position) {
        FocuOnSeeEvent focuOnSeeEvent = new FocuOnSeeEvent(position);
        //发出广播
        EventBus.getDefault().post(focuOnSeeEvent);
        Intent intent = new Intent(context, FocusOnVideoActivity.class);
        intent.putExtra("video_url", list.get(position).getVideos().getUrl());
        intent.putExtra("img_url", list.get(position).getVideos().getVimgs());
        intent.putExtra("Che_coll", list.get(position).getChe_coll());
        intent.putExtra("Type", "2");
        intent.putExtra("_id", list.get(position).get_id());
        intent.putExtra("Position", position);
        intent.putExtra("MuteVideo", 1);
        context.startActivity(intent);
    }


    /**
     * Long-press dialog. types 1 (images) hides the extra action, 2 (text) offers copying the
     * title, and any other value (3 for video) offers mute playback. The promote entry shows only
     * when AllImageData.isHeadlines is 1, and its label depends on whether the post is the user's
     * own. Collect, share, report and promote sit below, and the dialog is centred at wrap size.
     */
    public void initHomeLongWindows(int types, final int position) {
        final Dialog myDialog = new Dialog(context, R.style.mydialog);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setCancelable(true);
        View longClickView = LayoutInflater.from(context).inflate(R.layout.home_long_click_dialog, null);
        RelativeLayout video_copy_layout = longClickView.findViewById(R.id.video_copy_layout);
        RelativeLayout coll_layout = longClickView.findViewById(R.id.coll_layout);
        RelativeLayout share_layout = longClickView.findViewById(R.id.share_layout);
        RelativeLayout complaints_layout = longClickView.findViewById(R.id.complaints_layout);
        RelativeLayout promote_layout = longClickView.findViewById(R.id.promote_layout);

        ImageView video_copy_img = longClickView.findViewById(R.id.video_copy_img);
        ImageView coll_img = longClickView.findViewById(R.id.coll_img);
        TextView video_copy_text = longClickView.findViewById(R.id.video_copy_text);
        TextView coll_text = longClickView.findViewById(R.id.coll_text);
        TextView promote_text = longClickView.findViewById(R.id.promote_text);

        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
            promote_text.setText("我要上头条");
        } else {
            promote_text.setText("帮上头条");
        }
        if (AllImageData.isHeadlines == 1) {
            promote_layout.setVisibility(View.VISIBLE);
        } else {
            promote_layout.setVisibility(View.GONE);
        }
        complaints_layout.setVisibility(View.VISIBLE);
        if (types == 1) {
            video_copy_layout.setVisibility(View.GONE);
        } else if (types == 2) {
            video_copy_layout.setVisibility(View.VISIBLE);
            video_copy_img.setImageResource(R.drawable.share_popup_long_copy);
            video_copy_text.setText("复制");
            video_copy_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(list.get(position).getTitle());
                    MyToast.addToast(context, "复制成功，可以发给朋友们了");
                    myDialog.dismiss();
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
                    myDialog.dismiss();
                }
            });
        }
        // "0" means not collected; every other value is shown as collected, and a tap sends the
        // uncollect request.
        if (list.get(position).getChe_coll().equals("0")) {
            coll_text.setText("收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            coll_text.setText("已收藏");
            coll_img.setImageResource(R.drawable.share_popup_long_collection_ed);
        }
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    // The collect state is flipped on the item right after the request is sent, so
                    // reopening the dialog shows the new state whatever the server replies.
                    if (list.get(position).getChe_coll().equals("0")) {
                        novateAddColl(list.get(position).get_id(), "2");
                        list.get(position).setChe_coll("1");
                    } else {
                        deleteColl(list.get(position).get_id(), "2");
                        list.get(position).setChe_coll("0");
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
                myDialog.dismiss();
            }
        });
        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onShareListener != null) {
                    onShareListener.onShareClick(position);
                }
                myDialog.dismiss();
            }
        });
        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting one's own post only shows a toast and leaves the dialog open; in all
                // other cases the report screen opens and the dialog closes.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
                    MyToast.addToast(context, "不能举报自己！");
                } else {
                    Intent intent = new Intent(context, Report_Article.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("tid", list.get(position).get_id());
                    context.startActivity(intent);
                    myDialog.dismiss();
                }
            }
        });

        promote_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle", "上头条");
                    // The promote page URL is AllImageData.headLineUrl with the current user id,
                    // type=1, and the post id as code appended as query parameters.
                    intent.putExtra("top_url", AllImageData.headLineUrl + "?userid=" + User.getInstance().getUserId()
                            + "&type=1&code=" + list.get(position).get_id());
                    context.startActivity(intent);
                    myDialog.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    myDialog.dismiss();
                }

            }
        });

        myDialog.setContentView(longClickView);
        Window dialogWindow = myDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        myDialog.show();
    }

    /**
     * Opens a bottom dialog with a focused input and shows the keyboard. Sending closes the
     * dialog, then either shows an empty-input toast or raises commentNum, posts the comment and
     * appends it locally. A local entry is added only while fewer than 4 comments exist, or a new
     * list is made when there are none. For example, 3 existing comments become 4, while with 4
     * only the count rises.
     */
    private void goToNoteDetailKeyboard(final int position, String _id, String userid) {
        final Dialog dialog = new Dialog(context, R.style.editBottomDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.note_detail_edittext_layout, null);
        //初始化视图
        final EditText editText = (EditText) dialogView.findViewById(R.id.edit);
        final TextView textView = (TextView) dialogView.findViewById(R.id.btn);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("优质评论更容易获得对方及时回信");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("ResourceType")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button only changes colour; a tap with empty text is still handled, by
                // the toast in the click listener.
                if (s.length() > 0) {
                    textView.setTextColor(0xFF4883D0);
                } else {
                    textView.setTextColor(0xFFCACACA);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (editText.getText().toString().equals("")) {
                    MyToast.addToast(context, "还没输入内容呢!");
                } else {
                    list.get(position).setCommentNum(list.get(position).getCommentNum() + 1);
                    commentUser(position, editText.getText().toString(), _id, userid);
                    if (list.get(position).getComment() != null) {
                        if (list.get(position).getComment().size() < 4) {
                            GetFindGuanZhuListBean.ObjBean.ListBean.CommentBean bean = new GetFindGuanZhuListBean.ObjBean.ListBean.CommentBean();
                            bean.setNameX(User.getInstance().getName());
                            bean.setContentsX(editText.getText().toString());
                            bean.setUseridX(User.getInstance().getUserId());
                            list.get(position).getComment().add(bean);
                            notifyDataSetChanged();
                        }
                    } else {
                        List<GetFindGuanZhuListBean.ObjBean.ListBean.CommentBean> commentBeanList = new ArrayList<>();
                        GetFindGuanZhuListBean.ObjBean.ListBean.CommentBean bean = new GetFindGuanZhuListBean.ObjBean.ListBean.CommentBean();
                        bean.setNameX(User.getInstance().getName());
                        bean.setContentsX(editText.getText().toString());
                        bean.setUseridX(User.getInstance().getUserId());
                        commentBeanList.add(bean);
                        list.get(position).setComment(commentBeanList);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        // Forces the dialog content to the full screen width in pixels, because the dialog window
        // would otherwise wrap the content.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(params);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The window is asked to show the keyboard, and toggleSoftInput also opens it, since the
        // focus request alone made before show() does not do that.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sends the note id, text, the current user's latitude and longitude, and the author's user id
     * (aid) as JSON to content/userComment. Only a toast reports the outcome; the count and local
     * comment already added by goToNoteDetailKeyboard stay even on failure.
     */
    private void commentUser(int position, String string, String ID, String aid) {
        SendCommentBean sendCommentBean = new SendCommentBean(ID, string, User.getInstance().getLatitude(), User.getInstance().getLongitude(), aid);
        String string1 = new Gson().toJson(sendCommentBean);
        new YYHttp(context).json("content/userComment", string1, GetCommentBean.class,
                new YYHttp.OnSuccess<GetCommentBean>() {
                    @Override
                    public void onSuccess(GetCommentBean getCommentBean) {
                        if (getCommentBean.getStatus() == 200) {
                            MyToast.addToast(context, "评论成功");
                        } else {
                            MyToast.addToast(context, "评论失败");
                        }
                    }
                },
                new YYHttp.OnError() {
                    @Override
                    public void onError(String e) {
                        MyToast.addToast(context, "评论失败");
                    }
                });
    }
}
