/*
 * Runs a team chat screen on top of the NIM TeamMessageActivity and decorates it with server data
 * about the chat room. On creation it binds views and starts three requests: room status, join
 * info and refresh info. Their answers fill the header with the owner, the member avatars, the
 * address, the people count and the background. They also decide whether settings may open.
 * Refresh info is polled again five seconds after each successful answer. When it reports
 * bundle_war 1, a red-envelope list is fetched, a 3-2-1 animation plays and a timed rain runs,
 * after which the grabbed amounts are totalled and uploaded with a signature. EventBus subscribers
 * keep announcements, the activity bubble, the marquee queue, the kick state and the message list
 * in step with pushes from the rest of the app.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.Team.TeamUtil;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.dialog.RealUserDialog;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.RealUserHeadBean;
import com.example.administrator.sondestreet.IM.IMPluge.huodong.HuoDongAction;
import com.example.administrator.sondestreet.IM.StickerSessionCustomization;
import com.example.administrator.sondestreet.MinutelyPage.ShopMap;
import com.example.administrator.sondestreet.MyView.MarqueeTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatPopChatroomLimDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomGonggaoDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomPeopleDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RedRainOverDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.redRainPckage.RedRain;
import com.example.administrator.sondestreet.MyView.redRainPckage.RedRainView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.BundleMudle;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.ChatRoomMarkMsgBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GroupStatusBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.RedRainHttpBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.RefreshChatRoomInfo;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.SaveBundleMudleWarBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.BundleRankActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupChatSettingActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupCreatDialog;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupRoomAdapter;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.GroupRoomInfoBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.ShareAddChatRoomBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.HuoDongActivity;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NotificationsUtils;
import com.example.administrator.sondestreet.Util.OfficialIdUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ChatRoomMsgEventBus;
import com.example.administrator.sondestreet.event.ChatRoomOutEvent;
import com.example.administrator.sondestreet.event.ClearMessageEvent;
import com.example.administrator.sondestreet.event.FinlishGroupEvent;
import com.example.administrator.sondestreet.event.NoRecentContactTopEvent;
import com.example.administrator.sondestreet.event.PushNoticeEventBus;
import com.example.administrator.sondestreet.event.UpDataChatRoomDataEven;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class GroupChatActivity extends TeamMessageActivity {

    @BindView(R.id.back) RelativeLayout back;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.hongbao_bgimg) ImageView hongbaoBgimg;
    @BindView(R.id.red_rain) RedRainView redRain;
    @BindView(R.id.chat_img) ImageView chatImg;
    @BindView(R.id.countdownTime) TextView countdownTime;
    @BindView(R.id.red_rain_layout) RelativeLayout redRainLayout;
    @BindView(R.id.time_text_layout) RelativeLayout timeTextLayout;
    @BindView(R.id.time_textview) TextView timeTextview;
    @BindView(R.id.game_marquee_text) MarqueeTextView gameMarqueeText;
    @BindView(R.id.marquee_layout) LinearLayout marqueeLayout;
    @BindView(R.id.room_pop_number_text) TextView roomPopNumberText;
    @BindView(R.id.room_pop_number) RelativeLayout roomPopNumber;
    @BindView(R.id.jindu_layout) RelativeLayout jinduLayout;
    @BindView(R.id.countdownView) CountdownView countdownView;
    @BindView(R.id.daojishi_laoyut) RelativeLayout daojishiLaoyut;
    @BindView(R.id.close) View close;
    @BindView(R.id.location_toast) RelativeLayout locationToast;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.message_fragment_container) FrameLayout messageFragmentContainer;
    @BindView(R.id.rc_top) RecyclerView recyclerView;
    @BindView(R.id.top) LinearLayout top;
    @BindView(R.id.host_focus) TextView host_focus;
    @BindView(R.id.host_head) YYCodeImageView host_head;
    @BindView(R.id.hots_number) TextView host_number;
    @BindView(R.id.host_name) TextView host_name;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.more) ImageView more;
    @BindView(R.id.share_text) TextView shareText;
    @BindView(R.id.share_layout) LinearLayout shareLayout;
    @BindView(R.id.people_number) TextView peopleNumber;
    @BindView(R.id.title_layout) LinearLayout titleLayout;
    @BindView(R.id.progress_bar_two) ProgressBar progressBarTwo;
    @BindView(R.id.pop_layout) LinearLayout popLayout;
    @BindView(R.id.pop_close) LinearLayout popClose;
    /**
     * Outer sequential set that plays open, hold and close for one marquee text; chat_room_msg
     * checks whether it is running so that a second pass never starts on top of the first.
     */
    private AnimatorSet animatorSetEnd;
    private AnimatorSet animatorSetCenter;
    private AnimatorSet animatorSetOpen;
    private Context context;
    private ApngUtil apngUtil;
    private ChatRoomPeopleDialog chatRoomPeopleDialog;
    private String chatRoomname = "群聊";
    private String lat, lon;

    /**
     * Room state derived in initStatus: -1 until that answer arrives, 1 when both type and types
     * are 1, 2 when type is not 1, 3 when only types is not 1; enterSetting branches on these
     * values.
     */
    private int chatRoomStatus = -1;
    /**
     * isPopShow is true while the input panels are collapsed, and isPopClose is true while no
     * activity bubble is pending or the user has dismissed it; the pop layout is shown only when
     * isPopShow is true and isPopClose is false.
     */
    private boolean isPopShow = true, isPopClose = true;
    /**
     * Bundle id returned by chat/findBundleMudle; it goes into the uploaded result bean and into
     * the MD5 signature built by initMd5.
     */
    private String ReadRain_id;
    /**
     * Pending marquee texts; the entry at index 0 is the one on screen, and a markType 2 message
     * is inserted at the front so that it is shown next.
     */
    private List<String> marqueeTextList = new ArrayList<>();
    /**
     * Target and current counts from the last refresh (ecounts and counts); they set both progress
     * bars and are handed to the people dialog.
     */
    private int max;
    private int nowNumber;
    /**
     * Request maps kept as fields and cleared before each use, so a map only ever carries the keys
     * of its latest request.
     */
    private HashMap<String, Object> bubbleMap;
    private HashMap<String, Object> map;
    /**
     * Number currently shown by the 3-2-1 animation; initTimeAnim lowers it after each pass and
     * resets it to 3 once it reaches 0, so the next rain starts from 3 again.
     */
    private int index = 3;
    private List<BundleMudle.ListBean> hongbao_list = new ArrayList<>();
    private HashMap<String, Object> redlist = new HashMap<>();

    private String gongGaotime, gongGaocontent, gongGaoId, gongGaoread;
    private RedRainOverDialog redRainOverDialog;
    /**
     * Shared static list of grabbed envelopes; nothing in this class adds to it, and stopRedRain
     * reads it to total gold and money, while upData clears it once the result dialog closes.
     */
    public static List<RedRainHttpBean> redRainLis = new ArrayList<>();
    HashMap<String, Object> gameMap = new HashMap<>();
    /**
     * Gate that lets only one rain start for each bundle_war 1 phase: cleared when getRedRain is
     * called and set again in stopRedRain.
     */
    private boolean isGo = true;
    /**
     * Totals of the current rain: gold sums the type 1 entries as integers and money sums the type
     * 2 entries as doubles; both are reset to zero at the start of stopRedRain.
     */
    private int gold;
    private double money;
    /**
     * con1 and con2 texts from the join answer; showCreatDialog needs string1 to be non-empty
     * before it opens the creation dialog.
     */
    private String string1, string2;
    private boolean isCreat;
    private GroupCreatDialog groupCreatDialog;
    private Unbinder binder;
    /**
     * Rank list shown in the people dialog; it is replaced only when a refresh brings a non-empty
     * list, so an empty answer keeps the previous ranking.
     */
    private List<RefreshChatRoomInfo.ObjBean.RankListBean> bundleWarList = new ArrayList<>();
    /**
     * Set when the status answer has types 2 or when a ChatRoomOutEvent names this room; while
     * true, the people dialog will not open and a bundle_war 1 refresh does not fetch a rain.
     */
    private boolean isKickedOut = false;
    private List<GroupRoomInfoBean.ObjBean.ChatUsersBean> list = new ArrayList<>(); //群头像集合
    private GroupRoomAdapter adapter;
    /**
     * True when the room's userid equals the current user; it is passed to the mention manager,
     * the announcement dialogs and the settings screen.
     */
    private boolean isHost;
    /**
     * Owner name and fan count from the join answer; novateAddFans shows them after a follow, with
     * the fan count raised by one.
     */
    private String hostName = "Name";
    private int fans = 100;
    /**
     * Owner id taken from the first entry of chatUsers; it is compared with the current user to
     * decide whether updataUI adds the activity action, and it is the id sent when following.
     */
    private String hostId = "";
    private String huodongId; //活动id
    /**
     * Rain length in seconds from the bundle answer; the countdown thread posts one message per
     * second from this value down to 0, and the rain starts only when it is greater than 5.
     */
    private int redRainTimes;//红包下雨时间
    /**
     * Pin and do-not-disturb flags forwarded to the settings screen; enter becomes true only after
     * a successful join answer, and until then enterSetting retries initData.
     */
    private boolean ding_isOpen, darao_isOpen, enter;
    private String addressStr; //群位置地址
    /**
     * Kept as fields so that the permission result handler can call doClick again on the same
     * action once the camera or recording permission is granted.
     */
    ImageAction imageAction;
    VideoAction videoAction;
    /**
     * Last bundle_war value: 0 and 1 hide the pop number, 2 shows the activity progress bar, and
     * any other value shows the countdown; roomPopNumber hands it to the people dialog.
     */
    private int bundleWar;
    private String backImg;
    public int sessionType;
    /**
     * Team id used as the chat room _id in every request here and as the NIM session id, so it
     * must hold a value before initView's requests run.
     */
    public String targetId;  //IM群id
    public IMMessage anchor;
    private int chatRoomType;
    /**
     * Countdown length in milliseconds: the server countDown in seconds times 1000, for example
     * "90" gives 90000.
     */
    private long bundleWarTime; //倒计时时长(毫秒)
    /**
     * Handle of the latest refresh request; referData cancels it before it starts a new one, so a
     * countdown end does not leave two refreshes in flight.
     */
    private Disposable disposable;
    /**
     * Loading dialog shown in initView; it is closed only when the room background image has
     * loaded in initData.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;


    /**
     * Override of the base class hook; the Unbinder kept here is released in unnBindButterKnife.
     */
    @Override
    protected void bindButterKnife() {

        binder = ButterKnife.bind(this);
    }

    @Override
    protected void unnBindButterKnife() {
        binder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the activity is being restored from saved state, the launch page is started in a
        // fresh task that clears the current stack.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, StartPage.class);//回到启动页
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//清理栈中的页面
            startActivity(intent);
        }
        context = this;
        // The context field and ARouter injection are set before super.onCreate; EventBus
        // registration is guarded so that the subscriber is never registered twice; then views,
        // listeners and the membership check follow in that order.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initListener();
        checkUserIsInGroup();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen clears this team's unread count and asks the server again
        // about the real-avatar reward.
        NIMClient.getService(MsgService.class).clearUnreadCount(targetId, SessionTypeEnum.Team); //清除角标
        //领取邀请积分
        giveInvitePoint();
    }

    /**
     * Posts the current user id to users/giveRealUserHead: real_head "1" does nothing, "0" shows
     * RealUserDialog, whose click opens MyInfoActivity, and a non-200 status shows the server
     * message; network errors are ignored.
     */
    private void giveInvitePoint() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("byuserid", User.getInstance().getUserId());
        MyEasyHttp.post("users/giveRealUserHead", map, RealUserHeadBean.class, new MyEasyHttp.OnResult<RealUserHeadBean>() {
            @Override
            public void onSuccess(RealUserHeadBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    String real_head = bean.getObj().getReal_head();
                    if (real_head.equals("1")) {

                    } else if (real_head.equals("0")) {
                        new RealUserDialog(context).setOnItemClickLisenter(() -> {
                            startActivity(new Intent(GroupChatActivity.this.context, MyInfoActivity.class));
                        }).show();
                    }
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops every pending countdown message so that handleMessage does not run stopRedRain
        // after the screen has gone; the Handler is null when onDestroy runs before initView.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        MyLoge.addLoge("sdfawefawefwe", "onDestroy");
    }

    /**
     * Called with isHide true when every input panel has collapsed; the pop and share bars come
     * back only if the bubble has not been closed, and any expanded panel hides both.
     */
    @Override
    public InputPanel.OnCollapse getCollapse() {
        return new InputPanel.OnCollapse() {
            @Override
            public void isHideAllInput(boolean isHide) {
                if (isHide) {
                    isPopShow = true;
                    if (!isPopClose) {
                        popLayout.setVisibility(View.VISIBLE);
                        shareLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    isPopShow = false;
                    shareLayout.setVisibility(View.GONE);
                    popLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void showDialog(boolean show) {
                // Lets the input panel ask for the real-avatar prompt; the dialog's click leads to
                // MyInfoActivity, as in giveInvitePoint.
                if (show) {
                    new RealUserDialog(GroupChatActivity.this).setOnItemClickLisenter(() -> {
                        startActivity(new Intent(GroupChatActivity.this, MyInfoActivity.class));
                    }).show();
                }
            }
        };
    }

    /**
     * Builds the intent the base class reads: account is the team id, customization carries the
     * image, video and location actions, and anchor is added only when set; the new action
     * instances replace imageAction and videoAction.
     */
    @Override
    public Intent getChatIntent() {
        // 可以通过这个类设置一些聊天界面中可见的功能按钮
        StickerSessionCustomization customization = new StickerSessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        imageAction = new ImageAction();
        videoAction = new VideoAction();
        list.add(imageAction);
        list.add(videoAction);
        list.add(new LocationAction());
        customization.actions = list;

        Intent intent = new Intent();
        intent.putExtra("account", targetId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        return intent;
    }

    private void initView() {
        // The loading dialog and the small envelope animation start first; the three requests
        // below run in parallel, and initStatus calls initData once more after a 200 answer.
        myLogeLoardingDialog = new MyLogeLoardingDialog(this, true);
        myLogeLoardingDialog.show();
        apngUtil = new ApngUtil(context, hongbaoBgimg, R.drawable.chat_pic_red_envelopes_small);
        apngUtil.apngStart();
        chatRoomPeopleDialog = new ChatRoomPeopleDialog(context);
        bubbleMap = new HashMap<>();
        map = new HashMap<>();

        initRc();
        initData();
        findRefreshChatRoomInfo();
        initStatus();

        // Main-thread receiver for the countdown thread: msg.what holds the seconds left.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages may still arrive after the screen is finishing, so they are dropped
                // when the activity is no longer usable.
                if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
                    return;
                }
                // For redRainTimes 10, the thread sends 10 down to 0, eleven messages one second
                // apart; each shows the remaining seconds, and the message 0 also ends the rain.
                if (msg.what >= 0) {
                    if (countdownTime != null) {
                        countdownTime.setText("倒计时: " + msg.what + "s");
                    }
                }
                if (msg.what == 0) {
                    stopRedRain();
                }
            }
        };
    }

    private void initRc() {
        // Member avatars are laid out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new GroupRoomAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    private void initStatus() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", targetId);
        // The mapping is checked in order: type 1 with types 1 gives status 1, any other type
        // gives 2, and type 1 with other types gives 3; for example, type 1 with types 2 gives
        // status 3 and also marks the user as kicked out.
        MyEasyHttp.post("chat/getChatRoomStatus", map, GroupStatusBean.class, new MyEasyHttp.OnResult<GroupStatusBean>() {
            @Override
            public void onSuccess(GroupStatusBean bean) {
                if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        if (bean.getObj().getType() == 1 && bean.getObj().getTypes() == 1) {
                            GroupChatActivity.this.chatRoomStatus = 1;
                        } else if (bean.getObj().getType() != 1) {
                            GroupChatActivity.this.chatRoomStatus = 2;
                        } else if (bean.getObj().getTypes() != 1) {
                            GroupChatActivity.this.chatRoomStatus = 3;
                        }

                        // The share button label shows the gold reward returned with the status.
                        shareText.setText("邀好友 " + bean.getObj().getGold());

                        if (bean.getObj().getTypes() == 2) {
                            isKickedOut = true;
                        } else {
                            isKickedOut = false;
                        }

                    }
                    // initData is called again after every 200 answer, even when obj is null, so
                    // the header and the enter flag are refreshed with the status known.
                    initData();
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", targetId);
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        // Joins the room with the user's current latitude and longitude; the answer fills the
        // header, the members, the owner, the flags, the announcement and the activity bubble.
        MyEasyHttp.post("chat/joinConversationRoomInterface", map, GroupRoomInfoBean.class, new MyEasyHttp.OnResult<GroupRoomInfoBean>() {
            @Override
            public void onSuccess(GroupRoomInfoBean bean) {

                if (!JudgeActivtiy.isUseable((Activity) GroupChatActivity.this.context)) {
                    return;
                }

                if (bean == null) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    if (bean.getObj() != null) {
                        // The room owner id is stored in the global variable before the member
                        // list is replaced.
                        GlobalVariable.GROUP_HOST_ID = bean.getObj().getChatRoom().getUserid();
                        list.clear();
                        list.addAll(bean.getObj().getChatUsers());
                        adapter.upData(list);
                        if (bean.getObj().getChatRoom() != null && JudgeActivtiy.isUseable((Activity) context)) {
                            chatRoomname = bean.getObj().getChatRoom().getName();
                            title.setText(chatRoomname);
                        }
                        hostName = bean.getObj().getGroupOwner();
                        fans = bean.getObj().getFans();
                        // The owner id comes from the first member in chatUsers, so that list must
                        // start with the owner and must not be empty.
                        hostId = bean.getObj().getChatUsers().get(0).getUserid();
                        MyLoge.addLoge("sfawefawefawefwe333", User.getInstance().getUserId() + "  -- " + hostId + "  -  " + hostName);
                        // Only the owner gets the extra activity action in the input panel.
                        if (User.getInstance().getUserId().equals(hostId)) {
                            updataUI();
                        }

                        if (JudgeActivtiy.isUseable((Activity) context)) {
                            // isFans 0 means the user does not follow the owner: the follow button
                            // shows and the name and fan count hide; both branches still set their
                            // texts for later use.
                            if (bean.getObj().getIsFans() == 0) { //未关注群主时显示关注按钮
                                host_focus.setVisibility(View.VISIBLE);
                                host_name.setVisibility(View.GONE);
                                host_number.setVisibility(View.GONE);
                                host_name.setText(bean.getObj().getGroupOwner());
                                host_number.setText("" + bean.getObj().getFans());
                            } else {
                                host_focus.setVisibility(View.GONE);
                                host_name.setVisibility(View.VISIBLE);
                                host_number.setVisibility(View.VISIBLE);
                                host_name.setText(bean.getObj().getGroupOwner());
                                host_number.setText("" + bean.getObj().getFans());
                            }
                            GlideUtil.load(context, bean.getObj().getChatUsers().get(0).getHead(), host_head.getBigCircleImageView());
                            // The background loads into a custom target, and the loading dialog
                            // from initView is closed only when that image is ready.
                            Glide.with(context).load(bean.getObj().getChatRoom().getBack_img())
                                    .into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            chatImg.setImageDrawable(resource);
                                            myLogeLoardingDialog.close();
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                            backImg = bean.getObj().getChatRoom().getBack_img();
                            chatRoomType = bean.getObj().getChatRoom().getChatRoom_type();

                            // Status 1 keeps the creation texts for showCreatDialog; any other
                            // status disables that dialog.
                            if (bean.getObj().getStatus() == 1) {
                                isCreat = true;
                                string1 = bean.getObj().getCon1();
                                string2 = bean.getObj().getCon2();
                            } else {
                                isCreat = false;
                            }
                            // The stored flag defaults to true and is set to false right after, so
                            // the creation dialog is skipped on the very first entry and tried on
                            // later ones.
                            if (!SpUtil.getBoolean(context, "isFirstIn", true)) {
                                showCreatDialog();
                            }
                            SpUtil.putBoolean(context, "isFirstIn", false);
                        }
                        peopleNumber.setText(String.format("%d人", bean.getObj().getChatRoom().getCounts()));

                        address.setVisibility(View.VISIBLE);
                        address.setText(TextUtils.isEmpty(bean.getObj().getChatRoom().getAddress()) ? "未设置" : bean.getObj().getChatRoom().getAddress());
                        Drawable drawable = context.getResources().getDrawable(R.drawable.public_icon_location_white);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        address.setCompoundDrawables(drawable, null, null, null);//只放左边

                        lat = bean.getObj().getChatRoom().getLat();
                        lon = bean.getObj().getChatRoom().getLon();
                        addressStr = TextUtils.isEmpty(bean.getObj().getChatRoom().getAddress()) ? "未设置" : bean.getObj().getChatRoom().getAddress();

                        top.setVisibility(View.VISIBLE);
                        // isHost compares the room's userid with the current user, while hostId
                        // comes from chatUsers; the result is passed to the mention manager when
                        // it exists.
                        isHost = bean.getObj().getChatRoom().getUserid().equals(User.getInstance().getUserId());
                        if (fragment.getAitManager() != null) {
                            fragment.getAitManager().setHost(isHost);
                        }
                        MyLoge.addLoge("====isHost:", isHost + "==GroupChatting");

                        // Pin and do-not-disturb are read as flags where 1 means on; enter now
                        // lets enterSetting use chatRoomStatus.
                        ding_isOpen = bean.getObj().getChatRoom().getStatus() == 1 ? true : false;
                        darao_isOpen = bean.getObj().getChatRoom().getDisturb() == 1 ? true : false;
                        enter = true;

                        // The notice fields are overwritten only with non-null values, so a
                        // missing field keeps the value from an earlier answer or push.
                        if (bean.getObj().getIsRead() == 1) {
                            if (!JudgeNullUtil.isNull(bean.getObj().getChatNotice().getCtime())) {
                                gongGaotime = bean.getObj().getChatNotice().getCtime();
                            }
                            if (!JudgeNullUtil.isNull(bean.getObj().getChatNotice().getText())) {
                                gongGaocontent = bean.getObj().getChatNotice().getText();
                            }
                            if (!JudgeNullUtil.isNull(bean.getObj().getChatNotice().getReaders())) {
                                gongGaoread = bean.getObj().getChatNotice().getReaders();
                            }
                            if (!JudgeNullUtil.isNull(bean.getObj().getChatNotice().get_id())) {
                                gongGaoId = bean.getObj().getChatNotice().get_id();
                            }
                            new ChatRoomGonggaoDialog(context, gongGaotime, gongGaocontent, gongGaoread, gongGaoId, isHost);
                        }

                        MyLoge.addLoge("getIsHavePop", bean.getObj().getIsHavePop() + "   ---");
                        // isHavePop 0 hides the bubble; any other value marks it pending and shows
                        // it only while the input panels are collapsed.
                        if (bean.getObj().getIsHavePop() == 0) {
                            popLayout.setVisibility(View.GONE);
                        } else {
                            isPopClose = false;
                            if (isPopShow) {
                                popLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!JudgeNullUtil.isNull(bean.getObj().getAid())) {
                            huodongId = bean.getObj().getAid();
                        }
                    }

                    address.postInvalidate();

                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String s) {
                MyToast.addToast("网络错误");
            }
        });
    }

    /**
     * Same actions as getChatIntent plus a HuoDongAction bound to this team, applied directly to
     * the running fragment.
     */
    private void updataUI() {
        /**
         * 可以通过这个类设置一些聊天界面中可见的功能按钮
         */
        StickerSessionCustomization customization = new StickerSessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        imageAction = new ImageAction();
        videoAction = new VideoAction();
        list.add(imageAction);
        list.add(videoAction);
        list.add(new LocationAction());
        list.add(new HuoDongAction(targetId));
        customization.actions = list;
        getFragment().setSessionCustomization(customization);
    }

    private void initListener() {
        // Registers one session listener on NimUIKit for this screen; an avatar click opens a user
        // page from the sender's NIM signature unless OfficialIdUtil flags the account, and the
        // other callbacks only log.
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                if (!OfficialIdUtil.check(message.getFromAccount())) {
                    IntentNormalPageUtil.intentNormalPage(context,
                            NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount()).getSignature());
                }

                MyLoge.addLoge("app会话页面", "点击了头像");
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                MyLoge.addLoge("app会话页面", "长按了头像");
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                MyLoge.addLoge("app会话页面", "回执已读");
            }

            @Override
            public void onMessageClicked(Context context, IMMessage message) {
                MyLoge.addLoge("app会话页面", "点击了itemGroup");
                if (message.getRemoteExtension() != null) {
                    if (message.getRemoteExtension().containsKey("ext")) {
                        if (message.getRemoteExtension().get("ext") != null) {
                            MyLoge.addLoge("onMessageClicked", "ext= " + ((String) message.getRemoteExtension().get("ext")));
                        }
                    }
                }
            }

            @Override
            public void onMessageLongClicked(Context context, IMMessage message) {
                // 长按时触发
                MyLoge.addLoge("app会话页面", "长按了item");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Closing the bubble marks it closed, hides it and asks the server to delete the bubble
        // for the current activity id.
        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPopClose = true;
                popLayout.setVisibility(View.GONE);
                getNewActivityBubble();
            }
        });
        // Tapping the bubble does the same as closing it and then opens the activity screen for
        // this team.
        popLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNewActivityBubble();
                isPopClose = true;
                popLayout.setVisibility(View.GONE);
                Intent intent = new Intent(context, HuoDongActivity.class);
                intent.putExtra("targetId", targetId);
                startActivity(intent);
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog is built with invite type 2 here; the people dialog's success
                // button uses type 5.
                getShard(2);
            }
        });
        // When the countdown ends, referData cancels any refresh still in flight and fetches
        // again, which picks up the next bundle_war phase.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                referData();
            }
        });
        chatRoomPeopleDialog.setOnShareListener(new ChatRoomPeopleDialog.OnShareListener() {
            @Override
            public void onShareClick() {
                referData();
            }
        });

        chatRoomPeopleDialog.SeeMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BundleRankActivity.class);
                intent.putExtra("GroupId", targetId);
                context.startActivity(intent);
            }
        });

        chatRoomPeopleDialog.successListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatRoomPeopleDialog.closeDialog();
                getShard(5);
            }
        });
        roomPopNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A kicked-out user cannot open the people dialog; otherwise it receives the
                // ranking, the counts, bundleWar and the countdown's remaining milliseconds.
                if (isKickedOut) {
                    return;
                }

                chatRoomPeopleDialog.showRank(bundleWarList);
                chatRoomPeopleDialog.show(max, nowNumber, bundleWar, countdownView.getRemainTime());
            }
        });
        adapter.setOnItemClickListener(new GroupRoomAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                enterSetting();
            }
        });
        host_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                novateAddFans(hostId);
            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopMap.class);
                intent.putExtra("lat", "" + lat);
                intent.putExtra("lon", "" + lon);
                intent.putExtra("address", chatRoomname);
                intent.putExtra("addr", addressStr);
                intent.putExtra("isHvaeAdress", 1);
                context.startActivity(intent);
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterSetting();
            }
        });
        peopleNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterSetting();
            }
        });
    }

    /**
     * The settings screen opens only after a join answer and with status 1; 2 and 3 show a toast;
     * while enter is false or the status is still -1, initData runs again instead.
     */
    private void enterSetting() {
        if (enter && chatRoomStatus == 1) {
            Intent intent = new Intent(context, GroupChatSettingActivity.class);
            intent.putExtra("_id", targetId);
            intent.putExtra("name", chatRoomname);
            intent.putExtra("backImg", backImg);
            intent.putExtra("isHost", isHost);
            intent.putExtra("ding_isOpen", ding_isOpen);
            intent.putExtra("darao_isOpen", darao_isOpen);
            intent.putExtra("type", chatRoomType);
            intent.putExtra("addressStr", addressStr);
            startActivityForResult(intent, 100);
        } else if (enter && chatRoomStatus == 2) {
            MyToast.addToast(context, "聊天室已解散");
        } else if (enter && chatRoomStatus == 3) {
            MyToast.addToast(context, "您不在聊天室");
        } else {
            initData();
        }
    }

    /**
     * Tells the server that the bubble for this room and activity id has been seen; the answer is
     * not used.
     */
    private void getNewActivityBubble() {
        bubbleMap.clear();
        bubbleMap.put("_id", targetId);
        bubbleMap.put("aid", huodongId);
        new YYHttp(context).post("chat/delNewActivityBubble", bubbleMap, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

            }
        });
    }

    /**
     * Shown only when the join answer had status 1 and con1 was non-empty.
     */
    public void showCreatDialog() {
        if (isCreat && !TextUtils.isEmpty(string1)) {
            groupCreatDialog = new GroupCreatDialog(context);
            groupCreatDialog.show(string1, string2, targetId, backImg, chatRoomname);
        }
    }

    /**
     * Fetches share content for the room and opens the share dialog with the given invite type.
     */
    private void getShard(int types) {
        map.clear();
        map.put("_id", targetId);
        new YYHttp(context).post("chat/invateAddChatRoom", map, ShareAddChatRoomBean.class, new YYHttp.OnSuccess<ShareAddChatRoomBean>() {
            @Override
            public void onSuccess(ShareAddChatRoomBean bean) {
                if (bean.getStatus() == 200) {
                    shopState = bean.getObj().getState();
                    shopTitle = bean.getObj().getTitle();
                    shopImg = bean.getObj().getImg();
                    shopInfo = bean.getObj().getInfo();
                    shopUrl = bean.getObj().getUrl();

                    // State "1" uses img and url and takes oldUrl as the mini-program path; any
                    // other state uses oldImg and oldUrl and leaves shopPath as it was after the
                    // last call.
                    if (shopState != null && shopState.equals("1")) {
                        shopImg = bean.getObj().getImg();
                        shopUrl = bean.getObj().getUrl();
                        shopPath = bean.getObj().getOldUrl();
                    } else {
                        shopImg = bean.getObj().getOldImg();
                        shopUrl = bean.getObj().getOldUrl();
                    }

                    new MyShareDialog.Builder(context)
                            .setImgUrl(shopImg).setTitle(shopTitle)
                            .chatRoomId(targetId, backImg, chatRoomname)
                            .setInfo(shopInfo).setState(shopState + "")
                            .setWebUrl(shopUrl).setMiniPath(shopPath)
                            .setQqUrl(bean.getObj().getQqurl()).isInviteFriend(true, types, "")
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, "" + bean.getMessage());
                }
            }
        });
    }

    /**
     * Share values kept from the latest chat/invateAddChatRoom answer.
     */
    private String shopTitle, shopImg, shopInfo, shopState, shopUrl, shopPath;

    private void referData() {
        if (disposable != null) MyEasyHttp.cancelHttp(disposable);
        findRefreshChatRoomInfo();
    }

    /**
     * Polls the room's bundle and activity data; each 200 answer updates the pop number, the
     * dialogs, the people count and the avatars, and schedules the next poll through restGetData.
     */
    private void findRefreshChatRoomInfo() {
        gameMap.clear();
        gameMap.put("chatRoomId", targetId);
        disposable = MyEasyHttp.post("chat/refreshChatRoomInfo", gameMap, RefreshChatRoomInfo.class, new MyEasyHttp.OnResult<RefreshChatRoomInfo>() {
            @Override
            public void onSuccess(RefreshChatRoomInfo info) {

                if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
                    return;
                }

                if (info.getStatus() == 200) {
                    bundleWar = info.getObj().getBundle_war();

                    // Entering bundle_war 1 starts at most one rain fetch until stopRedRain sets
                    // isGo again; a kicked-out user still clears isGo but fetches nothing.
                    if (bundleWar == 1 && isGo) {
                        isGo = false;
                        if (!isKickedOut) {
                            getRedRain();
                        }
                    }

                    if (!JudgeActivtiy.isUseable((Activity) context)) {
                        return;
                    }

                    MyLoge.addLoge("efawefawefawefawefwef", bundleWar + "    -=-=-=    ");
                    // bundle_war 0 and 1 hide the pop number, 2 shows the activity progress bar,
                    // and any other value shows the countdown.
                    if (info.getObj().getBundle_war() == 0 || info.getObj().getBundle_war() == 1) {
                        roomPopNumber.setVisibility(View.GONE);
                    } else if (info.getObj().getBundle_war() == 2) { //显示活跃度进度
                        roomPopNumber.setVisibility(View.VISIBLE);
                        jinduLayout.setVisibility(View.VISIBLE);
                        daojishiLaoyut.setVisibility(View.GONE);
                        max = info.getObj().getEcounts();
                        nowNumber = info.getObj().getCounts();
                        // The label shows counts followed by a percent sign, while both bars use
                        // counts against ecounts.
                        roomPopNumberText.setText("活跃度" + info.getObj().getCounts() + "%");
                        progressBar.setMax(max);
                        progressBar.setProgress(nowNumber);
                        progressBarTwo.setMax(max);
                        progressBarTwo.setProgress(nowNumber);
                        // Progress above 35 uses progressBar and 35 or less uses progressBarTwo;
                        // for example, 60 shows progressBar and the ordinary envelope image.
                        if (nowNumber > 35) {
                            progressBarTwo.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            progressBarTwo.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                        // 0 to 50 gives the small image, above 50 up to 80 the ordinary one, and
                        // anything else, negatives included, the big one.
                        if (nowNumber >= 0 && nowNumber <= 50) {
                            apngUtil.setApngImage(R.drawable.chat_pic_red_envelopes_small);
                        } else if (50 < nowNumber && nowNumber <= 80) {
                            apngUtil.setApngImage(R.drawable.chat_pic_red_envelopes_ordinary);
                        } else {
                            apngUtil.setApngImage(R.drawable.chat_pic_red_envelopes_big);
                        }
                        // Once counts reaches ecounts, the pop number hides.
                        if (max == nowNumber) {
                            roomPopNumber.setVisibility(View.GONE);
                        }
                    } else { //显示倒计时
                        roomPopNumber.setVisibility(View.VISIBLE);
                        jinduLayout.setVisibility(View.GONE);
                        daojishiLaoyut.setVisibility(View.VISIBLE);
                        apngUtil.setApngImage(R.drawable.chat_pic_red_envelopes_countdown);
                        MyLoge.addLoge("getCountDown", info.getObj().getCountDown());
                        if (!JudgeNullUtil.isNull(info.getObj().getCountDown())) {
                            // countDown arrives as seconds in a string; for example, "30" starts a
                            // 30000 ms countdown, whose end triggers referData.
                            bundleWarTime = Long.parseLong(info.getObj().getCountDown()) * 1000;
                            countdownView.start(bundleWarTime); // Millisecond
                        }

                    }

                    if (chatRoomPeopleDialog != null) {
                        chatRoomPeopleDialog.setProgressdata(max, nowNumber);
                    }
                    // The rank list is replaced only when the answer has entries, then pushed to
                    // the dialog with the latest progress.
                    if (info.getObj().getRankList() != null && info.getObj().getRankList().size() > 0) {
                        bundleWarList.clear();
                        bundleWarList = info.getObj().getRankList();
                    }
                    if (chatRoomPeopleDialog != null) {
                        chatRoomPeopleDialog.showRank(bundleWarList);
                        chatRoomPeopleDialog.setProgressdata(max, nowNumber);
                    }
                    peopleNumber.setText(String.format("%d人", info.getObj().getChatRoomCounts()));

                    // With fewer than five avatars shown, members are appended from index
                    // list.size() onward; for example, three shown and six returned appends
                    // entries 3, 4 and 5.
                    if (list.size() < 5) { //如果群人物小于5就添加不足的群成员到集合里
                        for (int i = list.size(); i < info.getObj().getChatUsers().size(); i++) {
                            GroupRoomInfoBean.ObjBean.ChatUsersBean bean = new GroupRoomInfoBean.ObjBean.ChatUsersBean();
                            bean.setHead(info.getObj().getChatUsers().get(i).getHead());
                            bean.setUserid(info.getObj().getChatUsers().get(i).getUserid());
                            list.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // The next poll is scheduled only here, so a non-200 answer or a network error
                    // stops polling until referData runs again.
                    restGetData();
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }


    private Handler handler;

    /**
     * Makes the pop number clickable only for a current team member; a null member leaves it as it
     * was.
     */
    private void checkUserIsInGroup() {
        if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
            return;
        }

        TeamUtil.queryTeamMember(targetId, User.getInstance().getAccid(), new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int i, TeamMember teamMember, Throwable throwable) {
                if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
                    return;
                }

                if (teamMember == null) {
                    return;
                }

                if (!teamMember.isInTeam()) {
                    roomPopNumber.setClickable(false);
                } else {
                    roomPopNumber.setClickable(true);
                }
            }
        });
    }

    /**
     * One-shot five-second timer; onCompleted fires after its single tick, on the main thread, and
     * starts another refresh only if the activity is still usable.
     */
    private void restGetData() {
        Observable.timer(5_000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        if (JudgeActivtiy.isUseable((Activity) context)) {
                            findRefreshChatRoomInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long o) {

                    }
                });
    }

    /**
     * 获取是否有红包信息列表
     */
    public void getRedRain() {
        redlist.clear();
        redlist.put("chatRoomId", targetId);
        // The answer sets the rain length, the bundle id and the envelope list; an empty list
        // shows ChatPopChatroomLimDialog instead of a rain.
        new YYHttp(context).post("chat/findBundleMudle", redlist, BundleMudle.class, new YYHttp.OnSuccess<BundleMudle>() {
            @Override
            public void onSuccess(BundleMudle mudle) {
                if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
                    return;
                }
                if (mudle.getStatus() == 200) {
                    redRainTimes = mudle.getCountDown();
                    ReadRain_id = mudle.getBundleId();
                    hongbao_list.clear();
                    if (mudle.getList() != null && mudle.getList().size() > 0) {
                        hongbao_list.addAll(mudle.getList());
                        redRain.setHongbao_list(hongbao_list);
                    }
                    if (hongbao_list.size() > 0) {
                        roomPopNumber.setVisibility(View.GONE);
                        // With envelopes present, the pop number hides, and the 3-2-1 animation
                        // starts only when more than 5 seconds are given.
                        if (redRainTimes > 5) {
                            initTimeAnim();
                        }
                    } else {
                        new ChatPopChatroomLimDialog(context);
                        return;
                    }
                }
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when there is an active IME and a focused view with a window
        // token, so that the rain overlay is not covered.
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Each pass shows index and fades and shrinks it to zero over one second; the end listener
     * recurses until index hits 0, so 3, 2, 1 take about three seconds before the rain starts.
     */
    private void initTimeAnim() {
        if (!JudgeActivtiy.isUseable(GroupChatActivity.this)) {
            return;
        }
        hideKeyboard();
        redRainLayout.setVisibility(View.VISIBLE);
        timeTextLayout.setVisibility(View.VISIBLE);
        timeTextview.setVisibility(View.VISIBLE);
        timeTextview.setText(index + "");
        AnimatorBuilder animatorBuilder = AnimatorBuilder.play(AnimatorBuilder.ofFloat(timeTextview, "alpha", 1.0f, 0).setDuration(1000))
                .with(AnimatorBuilder.ofFloat(timeTextview, "scaleX", 1.0f, 0).setDuration(1000))
                .with(AnimatorBuilder.ofFloat(timeTextview, "scaleY", 1.0f, 0).setDuration(1000));
        animatorBuilder.setInterpolator(new AccelerateInterpolator()).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // index is lowered after each pass; at 0 it is reset to 3 for the next rain, the
                // number is hidden and the rain begins.
                index--;
                if (index != 0) {
                    initTimeAnim();
                } else {
                    index = 3;
                    timeTextview.setVisibility(View.GONE);
                    timeTextLayout.setVisibility(View.GONE);
                    startRedRain();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    private void startRedRain() {

        countdownTime.setVisibility(View.VISIBLE);
        new Thread(new Runnable() { // 开启一个线程

            public void run() {
                // 每秒向handler发送剩余秒数，不能在此处更新UI
                for (int i = redRainTimes; i >= 0; i--) {
                    MyLoge.addLoge("thread", i + "s");
                    handler.sendEmptyMessage(i);
                    try {
                        Thread.sleep(1000);  //睡眠一秒钟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        redRain.startRain();
        redRain.setOnRedPacketClickListener(new RedRainView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedRain redPacket) {
            }
        });
    }

    /**
     * 停止下雨
     */
    private void stopRedRain() {
        // Ending a rain refreshes the room, re-arms isGo, shows the pop number again and stops the
        // falling envelopes.
        referData();
        isGo = true;
        if (roomPopNumber != null) {
            roomPopNumber.setVisibility(View.VISIBLE);
        }
        redRain.stopRainNow();
        if (countdownTime != null) {
            countdownTime.setVisibility(View.GONE);
        }

        MyLoge.addLoge("sdfawefawefawef", redRainLis.toString() + "   --");
        gold = 0;
        money = 0;
        if (redRainLis != null && redRainLis.size() > 0) {
            for (int i = 0; i < redRainLis.size(); i++) {
                MyLoge.addLoge("stopRedRain", redRainLis.get(i).getSum() + "   --   " + redRainLis.get(i).getType());
                // Type 1 sums are whole gold amounts and type 2 sums are decimal money; for
                // example, entries (1,"5"), (2,"0.3") and (2,"1.2") give gold 5 and money 1.5,
                // shown as 1.50.
                if (redRainLis.get(i).getType() == 1) {
                    gold = gold + Integer.parseInt(redRainLis.get(i).getSum());
                } else if (redRainLis.get(i).getType() == 2) {
                    money = money + Double.parseDouble(redRainLis.get(i).getSum());
                }
            }
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String formatDate = null;
        try {
            // Formatting now to whole seconds and parsing it back drops the milliseconds; for
            // example, a time ending in .123 s becomes one ending in .000, and that string is both
            // the random value and part of the sign.
            formatDate = dateToStamp(formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SaveBundleMudleWarBean bean = new SaveBundleMudleWarBean();
        bean.setBundle_id(ReadRain_id);
        bean.setData(redRainLis);
        bean.setSign(initMd5(formatDate));
        bean.setRandom(formatDate);

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//小数不足2位时以0补足
        String moneyText = decimalFormat.format(money);//format 返回的是字符串

        redRainOverDialog = new RedRainOverDialog(context, "¥" + moneyText + "现金", gold + "金币");
        // The result is uploaded as soon as the dialog is built (type 3); the dialog's two buttons
        // upload the same bean again as type 2 or type 1.
        upData(bean, 3);

        redRainOverDialog.successListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upData(bean, 2);
            }
        });
        redRainOverDialog.PaimingListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upData(bean, 1);
            }
        });
    }

    /**
     * Joins the user id, the bundle id, the timestamp and a fixed trailing constant with "|" and
     * hashes the result with MD5.
     */
    private String initMd5(String date) {
        String string = User.getInstance().getUserId() + "|" + ReadRain_id + "|" + date + "|" + "YOUR_SIGN_SALT";
        return EncoderByMd5Util.stringToMD5(string);
    }

    /**
     * Parses with the device's default time zone and returns epoch milliseconds as a decimal
     * string.
     */
    public static String dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    /**
     * Sends the bean as JSON to chat/saveBundleMudleWar; type 1 then opens the ranking, and types
     * 1 and 2 close the overlay and dialog and clear the shared list, while type 3 keeps them
     * open.
     */
    private void upData(SaveBundleMudleWarBean bean, int type) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(bean);
        new YYHttp(context).json("chat/saveBundleMudleWar", jsonData,
                GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {
                        if (bean.getStatus() == 200) {
                            if (type == 1) {
                                Intent intent = new Intent(context, BundleRankActivity.class);
                                intent.putExtra("GroupId", targetId);
                                context.startActivity(intent);
                            }
                            if (type != 3) {
                                redRainLayout.setVisibility(View.GONE);
                                redRainOverDialog.closeDialog();
                                redRainLis.clear();
                            }
                        } else {
                            // Any non-200 answer closes the overlay and dialog and clears the
                            // shared list, whatever the type.
                            redRainLayout.setVisibility(View.GONE);
                            redRainOverDialog.closeDialog();
                            redRainLis.clear();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushNoteice(PushNoticeEventBus pushNoticeEventBus) {
        MyLoge.addLoge("PushNoticeEventBus", pushNoticeEventBus.toString() + "  ");
        String chat_room_id = pushNoticeEventBus.getChat_room_id();
        if (JudgeNullUtil.isNull(chat_room_id)) {
            return;
        }
        MyLoge.addLoge("PushNoticeEventBus", chat_room_id + "   ----   " + targetId);

        // Only pushes for this room reopen the announcement; a missing time is reset to empty,
        // while a missing text or id keeps the previous value, and the reader count is never
        // updated here.
        if (chat_room_id.equals(targetId)) { //群公告
            MyLoge.addLoge("PushNoticeEventBus", "------11111111");
            if (!JudgeNullUtil.isNull(pushNoticeEventBus.getTime())) {
                gongGaotime = pushNoticeEventBus.getTime();
            } else {
                gongGaotime = "";
            }
            if (!JudgeNullUtil.isNull(pushNoticeEventBus.getText())) {
                gongGaocontent = pushNoticeEventBus.getText();
            }
            if (!JudgeNullUtil.isNull(pushNoticeEventBus.getNotice_id())) {
                gongGaoId = pushNoticeEventBus.getNotice_id();
            }
            MyLoge.addLoge("PushNoticeEventBus", gongGaotime + " -- " + gongGaocontent + " -- " + gongGaoread + " -- " + gongGaoId + " -- " + isHost);
            new ChatRoomGonggaoDialog(context, gongGaotime, gongGaocontent, gongGaoread, gongGaoId, isHost);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyGroupInfo(UpDataChatRoomDataEven event) {
        // A new name is shown in the title and stored in hostName; a new image replaces the
        // background.
        if (targetId.equals(event.getGroupId())) {
            if (event.getName() != null) {
                hostName = event.getName();
                title.setText(hostName);
            }
            if (event.getImg() != null) {
                Glide.with(context).load(event.getImg())
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                chatImg.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatRoomMsg(ChatRoomMsgEventBus chatRoomMsgEventBus) {
        if (JudgeNullUtil.isNull(chatRoomMsgEventBus.get_id())) {
            return;
        }
        // The activity id and the pending flag are taken from any room's event; the bubble is
        // shown only when the event is for this room and the panels are collapsed.
        huodongId = chatRoomMsgEventBus.getAid();
        isPopClose = false;
        if (chatRoomMsgEventBus.get_id().equals(targetId)) {
            if (isPopShow) {
                popLayout.setVisibility(View.VISIBLE);
            } else {
                popLayout.setVisibility(View.GONE);
            }
        } else {
            popLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chattichu(ChatRoomOutEvent event) {
        if (JudgeNullUtil.isNull(event.getContent())) {
            return;
        }
        // Marks the user as kicked out, which blocks the people dialog and future rain fetches.
        if (event.getContent().equals(targetId)) {
            isKickedOut = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chat_room_msg(ChatRoomMarkMsgBean bean) {

        if (JudgeNullUtil.isNull(bean.getChatRoomId())) {
            return;
        }
        if (!bean.getChatRoomId().equals(targetId)) {
            return;
        }

        int markType = bean.getMarkType();
        String markMsg = bean.getMarkMsg();
        // markType 2 jumps the queue; every other type waits at the end.
        if (markType == 2) {
            marqueeTextList.add(0, markMsg);
        } else {
            marqueeTextList.add(markMsg);
        }
        if (marqueeTextList.size() > 0) {
            marqueeText = marqueeTextList.get(0);
            gameMarqueeText.setText(marqueeText);
            MyLoge.addLoge("marqueeTextList", marqueeTextList.size() + "   -=-=");
            MyLoge.addLoge("marqueeTextList", marqueeTextList.toString());
            // While a pass is running, the new text stays queued, and the running pass's end
            // handler shows it next.
            if (animatorSetEnd != null) {
                if (animatorSetEnd.isRunning()) {
                    return;
                }
            }
            TranslateNotfAnim(marqueeLayout);
        }
    }

    private String marqueeText;

    /**
     * Slides the view in from its own width to the left while fading in (300 ms), holds for 4000
     * ms, then slides and fades out (300 ms), about 4.6 s per text.
     */
    public void TranslateNotfAnim(View v) {
        v.setVisibility(View.VISIBLE);
        animatorSetOpen = new AnimatorSet();
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(v, "translationX", -v.getWidth(), 0);
        ObjectAnimator alphaAnimatorOpen = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1);
        animatorSetOpen.playTogether(translateAnimator, alphaAnimatorOpen);
        animatorSetOpen.setDuration(300);

        ObjectAnimator alphaAnimatorCenter = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 1);
        alphaAnimatorCenter.setDuration(4000);

        animatorSetCenter = new AnimatorSet();
        ObjectAnimator translateAnimatorEnd = ObjectAnimator.ofFloat(v, "translationX", 0, -v.getWidth());
        ObjectAnimator alphaAnimatorEnd = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
        animatorSetCenter.playTogether(translateAnimatorEnd, alphaAnimatorEnd);
        animatorSetCenter.setDuration(300);

        animatorSetEnd = new AnimatorSet();
        animatorSetEnd.playSequentially(animatorSetOpen, alphaAnimatorCenter, animatorSetCenter);
        animatorSetEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After a pass, entries equal to the text just shown are removed and the next
                // queued text starts its own pass; the view becomes invisible only if the queue
                // was already empty.
                if (marqueeTextList.size() > 0) {
                    for (int i = 0; i < marqueeTextList.size(); i++) {
                        if (marqueeTextList.get(i).equals(marqueeText)) {
                            marqueeTextList.remove(i);
                        }
                    }
                    if (marqueeTextList.size() > 0) {
                        marqueeText = marqueeTextList.get(0);
                        gameMarqueeText.setText(marqueeText);
                        TranslateNotfAnim(marqueeLayout);
                    }
                } else {
                    v.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSetEnd.start();
    }


    /**
     * 添加粉丝
     */
    private void novateAddFans(String hostId) {
        SendAddFansBean sendAddFansBean = new SendAddFansBean(hostId);
        MyEasyHttp.json("users/addFans", sendAddFansBean, GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean getAddFansBean) {
            }

            @Override
            public void onError(String s) {
                MyToast.addToast("请检查网络");
            }
        });
        host_focus.setVisibility(View.GONE);
        host_name.setVisibility(View.VISIBLE);
        host_number.setVisibility(View.VISIBLE);
        host_name.setText(hostName);
        host_number.setText((fans + 1) + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(FinlishGroupEvent event) {
        // Clears this team's unread count before closing the screen.
        NIMClient.getService(MsgService.class).clearUnreadCount(targetId, SessionTypeEnum.Team);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(ClearMessageEvent event) {
        // Clears the message list only when the event names this team.
        if (event.get_id().equals(targetId)) { //如果群聊界面要清除聊天记录并且就在聊天界面，就移除所有消息
            getFragment().refreshAndClearMessageList();
        }
    }

    /**
     * 没有最近会话时插入一条本地空消息，随后从列表中删除
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRecentContacts(NoRecentContactTopEvent event) {
        if (targetId.equals(event.getId())) {
            // The empty local message is attributed to the MD5 of the user id, and the deletion is
            // posted 200 ms later on the title view's thread.
            RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(targetId, SessionTypeEnum.Team);
            if (contact == null) {
                IMMessage imMessage = MessageBuilder.createTextMessage(targetId, SessionTypeEnum.Team/*聊天类型，单聊或群聊*/, ""/*文本内容*/);
                NIMClient.getService(MsgService.class).insertLocalMessage(imMessage, MD5.getStringMD5(User.getInstance().getUserId()));
                title.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.deleteItem(imMessage, true);
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 300 replaces the stored location and the shown address with
        // the returned values.
        if (requestCode == 300) {
            lat = data.getStringExtra("lat");
            lon = data.getStringExtra("lon");
            addressStr = data.getStringExtra("addressStr");
            address.setText(addressStr);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A non-zero grant result means the permission was denied; any single denial in a request
        // counts as a failure.
        for (int i = 0; i < permissions.length; i++) {
            MyLoge.addLoge("PermissionsResult", requestCode + "    " + permissions[i] + "  " + grantResults[i]);
        }
        switch (requestCode) {
            case 3320: {// 有任一权限未被允许时提示
                boolean b = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        b = true;
                    }
                }
                if (b) {
                    MyToast.addToast("请授予权限后使用");
                }
            }
            break;

            case 3321:
                boolean isOk = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        isOk = true;
                    }
                }
                // For request code 3321, a denial offers a dialog that leads to the app's
                // permission settings; a full grant runs the image action again.
                if (isOk) {
                    MyAlertDialog alertDialog = new MyAlertDialog();
                    alertDialog.addDialog(this, "", "去打开拍照权限");
                    alertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            NotificationsUtils.toPermissionSetting(GroupChatActivity.this);
                        }
                    });
                } else {
                    imageAction.doClick();
                }
                break;
            case 3322:
                boolean isOk1 = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        isOk1 = true;
                    }
                }
                // For request code 3322, the same pattern applies to the video action.
                if (isOk1) {
                    MyAlertDialog alertDialog = new MyAlertDialog();
                    alertDialog.addDialog(this, "", "去打开视频录制权限");
                    alertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            NotificationsUtils.toPermissionSetting(GroupChatActivity.this);
                        }
                    });
                } else {
                    videoAction.doClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view bound above through ButterKnife.
        return R.layout.nim_team_message_activity;
    }
}
