/*
 * Runs a one-to-one chat screen on top of the IM kit's P2P message activity, adding a per-peer
 * sending limit, special handling for official accounts, a more menu, a location prompt and a red
 * packet flow. On create it reads the peer's profile signature into byUserId, which the code sends
 * to the server as the peer's user id. It then runs the init chain: view state by account type,
 * listeners, title name, distance request and limit check. The server check, the incoming and
 * outgoing message observers and the EventBus friend events all update the shared limit fields.
 * Each then calls checkCanSendMessage, which shows or hides the cover view that blocks input.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.dialog.RealUserDialog;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.MoneyBean;
import com.example.administrator.sondestreet.IM.IMClick.IMMessageClickUtil;
import com.example.administrator.sondestreet.IM.IMMessage.IMFriendBlackUntil;
import com.example.administrator.sondestreet.IM.IMPluge.redpacket.RedPacketAction;
import com.example.administrator.sondestreet.IM.StickerSessionCustomization;
import com.example.administrator.sondestreet.IM.session.action.CrapsAction;
import com.example.administrator.sondestreet.IM.session.extension.RedPacketAttachment;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatPeopleLimitDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPayRewardDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ReceiveDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetCalculateDistanceBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated.PrivateLimitBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.poputil.SettingPop;
import com.example.administrator.sondestreet.ThPage.jubao.JuBaoImage;
import com.example.administrator.sondestreet.Util.CallPhoneUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NotificationsUtils;
import com.example.administrator.sondestreet.Util.OfficialIdUtil;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.event.AddFriendBean;
import com.example.administrator.sondestreet.event.CancelFriendBean;
import com.example.administrator.sondestreet.event.IMCustomMessageEvent;
import com.example.administrator.sondestreet.event.RedPacketActionEven;
import com.example.administrator.sondestreet.event.RewardWxPayEven;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.SendMessageObserver;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class PrivateChatActivity extends P2PMessageActivity {
    /**
     * Starts as the fallback title and is replaced by initName when the fetched profile has a
     * name.
     */
    private String name = "Name";
    /**
     * Request body for checkLimit; it is cleared and refilled on every call, so no key from an
     * earlier request survives.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Becomes true only after a status-200 limit response and is reset to false by cancelFriend.
     * The cover's click handler reads it to choose between the "reply first" toast and the
     * "syncing" toast.
     */
    public boolean limit_ok = false; // 标识是否获取限制成功
    /**
     * Messages still allowed to a peer who has neither replied nor become a friend. The send
     * observer lowers it by one per sent message, and at zero or below checkCanSendMessage covers
     * the input.
     */
    public int limit_numbers = 0;  // 相同用户的聊天限制条数
    /**
     * Read from the server as getHadPersonNum. At zero or below the input stays covered even when
     * limit_numbers is positive, and tapping the cover opens the people-limit dialog instead of a
     * toast.
     */
    public int limit_peoples = 0;  // 人数
    /**
     * Once true, sending is no longer capped by the counts. It is set by the server response, by
     * the first incoming message from this peer, or by setRepeatLimit for official ids.
     */
    public boolean isReply; // 标识是否被回复
    public boolean isFriend; // 标识是否是好友
    private RelativeLayout locationToast; // 定位开启警告
    private View close; // 关闭
    private LinearLayout phoneLayout;
    private ImageView phone; // 拔打电话 / 更多
    private ImageView buttonMoreFuntionInText; // 加号
    private TextView kmAndTime; // 距离
    private RelativeLayout liaotianReturn; // 返回
    private SettingPop settingPop; // 更多弹窗视图
    /**
     * Decides what the top-right button does: true opens the settings pop-up, false dials the
     * service number. Only the non-official branch of initData sets it to true.
     */
    private boolean isPrivateChat = false; // 是否是普通用户私聊
    /**
     * While visible it sits over the input area and takes its taps, so the user cannot type.
     */
    private View coverView; // 禁止输入遮盖视图
    /**
     * Rebuilt on every initData call. Message 1 runs checkLimit, and failed checks re-post message
     * 1 on this handler, so removing its callbacks in onStop ends the retry loop.
     */
    private Handler handler; // 延时器
    private TextView titleName; // 标题
    /**
     * Kept only when the reward list in the response is non-empty, otherwise null. It is handed to
     * ReceiveDialog as is.
     */
    private MoneyBean moneyBean;

    /**
     * The peer's IM account id. It is used for the session, unread counts, history clearing and
     * official-account checks, unlike byUserId, which is sent to the app server.
     */
    public String id; // 跟谁聊

    public int sessionType; // 什么类型

    /**
     * Put into the chat intent under "anchor" only when non-null.
     */
    public IMMessage anchor;

    private ImageView chatImg;

    private GifImageView reward;
    private MyPayRewardDialog myPayRewardDialog;
    /**
     * Filled with price, note and uid each time the receive dialog is committed; the same instance
     * is reused across commits.
     */
    private RedPacketAttachment attachment = new RedPacketAttachment();
    /**
     * Stays null until either the local profile cache or the remote fetch supplies a signature.
     * Distance, limit, friend events and the red packet dialog all read it.
     */
    private String byUserId;

    @Override
    protected void bindButterKnife() {
        // Every later method touches these views without null checks, so each id must exist in
        // nim_message_activity.
        reward = findViewById(R.id.reward);
        locationToast = findViewById(R.id.location_toast);
        close = findViewById(R.id.close);
        phoneLayout = findViewById(R.id.phone_layout);
        phone = findViewById(R.id.phone);
        buttonMoreFuntionInText = findViewById(R.id.buttonMoreFuntionInText);
        kmAndTime = findViewById(R.id.km_and_time);
        liaotianReturn = findViewById(R.id.liaotian_return);
        chatImg = findViewById(R.id.chat_img);
        coverView = findViewById(R.id.coverView);
        titleName = findViewById(R.id.titleName);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After a process restore the splash page is started in a fresh task that clears the old
        // one, but the rest of onCreate still runs for this instance.
        if (savedInstanceState != null) {
            // 被系统回收后重建时，重新打开启动页
            Intent main = new Intent(PrivateChatActivity.this, StartPage.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(main);
        }
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Subscribers below run on the main thread; unregistration happens in onDestroy.
        EventBus.getDefault().register(this);

        // The lookup takes a list because the remote fetch API does; only element 0 is ever read.
        List<String> list = new ArrayList<>();
        list.add(id);
        getUserId(list);
    }

    private void initAllData() {
        // Order matters: initData creates the handler that setRepeatLimit posts to, and sets the
        // view state that the later checks only refine.
        initData();
        initListener();
        initName();
        getDistance();
        setRepeatLimit();
    }


    /**
     * 新手指引-显示
     */
    private void showDisplayGuid() {
        // The highlight is a circle around the plus button. Whether the guide repeats is left to
        // the global alwaysShow flag; getDistance only calls this when the server returns isTip 1.
        NewbieGuide.with(this)
                .setLabel("displayGuide")
                .addGuidePage(
                        GuidePage.newInstance()
                                .setLayoutRes(R.layout.nim_input_guide, R.id.clickView)
                                .setEverywhereCancelable(false)
                                .setBackgroundColor(0xD8000000)
                                .addHighLight(buttonMoreFuntionInText, HighLight.Shape.CIRCLE, 50, 20, null)
                )
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                })
                .alwaysShow(GlobalVariable.newbieGuide_AlwaysShow)
                .show();
    }

    private void getUserId(List<String> list) {
        MyLoge.addLoge("PrivateChatActivity", "红包对象云信账户id=" + list.get(0));
        // Tries the local profile cache first, so no network round trip is needed when the peer is
        // already known.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(list.get(0));
        if (userInfo != null) {
            byUserId = userInfo.getSignature();
            MyLoge.addLoge("PrivateChatActivity", "红包对象byUserId本地获取成功");
        } else {
            MyLoge.addLoge("PrivateChatActivity", "红包对象byUserId获取失败，等待远端重新获取");
            // The fetch is asynchronous, and initAllData below does not wait for it. In this
            // branch the first distance and limit requests therefore go out before the callback
            // sets byUserId.
            NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // Guards against a null list, an empty list or a null first entry; any of them
                    // leaves byUserId unchanged.
                    if (param != null && param.size() > 0 && param.get(0) != null) {
                        byUserId = param.get(0).getSignature();
                        MyLoge.addLoge("PrivateChatActivity", "红包对象byUserId远端获取成功" + byUserId);
                    }
                }

                @Override
                public void onFailed(int code) {
                    MyLoge.addLoge("PrivateChatActivity", "红包对象byUserId远端获取失败code=" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    MyLoge.addLoge("PrivateChatActivity", "红包对象byUserId远端获取异常throwable=" + exception.getMessage());
                }
            });

        }
        // Runs in both branches, which is the only path that calls initAllData.
        initAllData();
    }

    private void initName() {
        List<String> list = new ArrayList<>();
        list.add(id);
        // Always asks the server, even when the profile is cached. On failure or exception the
        // title falls back to "Name".
        NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                // Drops the result if the activity is no longer usable, so a finished screen is
                // not updated.
                if (!JudgeActivtiy.isUseable(PrivateChatActivity.this)) return;
                if (param != null && param.size() > 0) {
                    name = param.get(0).getName();
                    // A null or empty name also shows the fallback "Name".
                    titleName.setText(TextUtils.isEmpty(name) ? "Name" : name);
                }
            }

            @Override
            public void onFailed(int code) {
                titleName.setText("Name");
            }

            @Override
            public void onException(Throwable exception) {
                titleName.setText("Name");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns the setup for the new intent without initName, so the title keeps its earlier
        // text.
        initData();
        // The observer object is kept, so removing it here and letting initListener add it again
        // leaves exactly one registration.
        observeReceiveMessage(false);
        initListener();
        // 清空未读
        NIMClient.getService(MsgService.class).clearUnreadCount(id, SessionTypeEnum.P2P);
        getDistance();
        setRepeatLimit();
    }


    @Override
    protected void onResume() {
        MyLoge.addLoge("PrivateChatActivity", "onResume");
        super.onResume();
        // Clears the unread count on every resume, not just on first open.
        NIMClient.getService(MsgService.class).clearUnreadCount(id, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending checkLimit runs, including the 6-second retries, so none fire while the
        // screen is stopped.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        MyLoge.addLoge("PrivateChatActivity", "onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the incoming-message observer; EventBus has been unregistered just above.
        observeReceiveMessage(false);
    }

    private void initData() {
        // Built on the calling thread's looper, which here is the main thread, so checkLimit and
        // its view updates run on the UI thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    checkLimit();
                }
                return false;
            }
        });

        MyLoge.addLoge("initData", id + "   " + titleName.getText().toString() + "   ");
        OfficialIdUtil.print();
        // Official accounts never get the cover. The customer-service account shows a dial icon
        // and returns early, so the location check below is skipped for it.
        if (OfficialIdUtil.check(id)) { // 官方账号
            isPrivateChat = false;
            coverView.setVisibility(View.GONE);
            if (OfficialIdUtil.isKeFu(id)) { // 客服账号
                phoneLayout.setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                kmAndTime.setVisibility(View.GONE);
                phone.setImageResource(R.drawable.public_icon_customer_service);
                return;
            } else { // 其他官方
                phone.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                kmAndTime.setVisibility(View.GONE);
            }
        } else { // 普通用户
            // Ordinary users start covered. setRepeatLimit or checkLimit lifts the cover once the
            // peer is a friend, has replied or there is quota left.
            isPrivateChat = true;
            coverView.setVisibility(View.VISIBLE);
            phone.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
            kmAndTime.setVisibility(View.GONE);
            phone.setImageResource(R.drawable.public_icon_more);
            settingPop = new SettingPop(this);
            // Menu items map 1 to clearing history, 2 to reporting the user and 3 to the block
            // menu; any other value does nothing.
            settingPop.setOnSelectedListener(new SettingPop.OnSelectedListener() {
                @Override
                public void onSelected(int item) {
                    switch (item) {
                        case 1:
                            doDeleteChatHistory();
                            break;
                        case 2:
                            reportUser();
                            break;
                        case 3:
                            addBlock();
                            break;
                    }
                }
            });
            // The reward amounts are loaded only for ordinary peers, as only they can open the red
            // packet flow through this screen.
            moneyHttp();
        }

        // Shows the location warning bar when the permission check fails; the bar's close button
        // only hides it until initData runs again.
        if (PermissionPlusUtil.mapfestPermissions(this)) {
            locationToast.setVisibility(View.GONE);
        } else {
            locationToast.setVisibility(View.VISIBLE);
        }

    }


    public void getDistance() {
        // Reuses the shared maps object, clearing it first so only "userid" is sent.
        maps.clear();
        maps.put("userid", byUserId);
        MyEasyHttp.post(this, "users/calculateDistance", maps, GetCalculateDistanceBean.class, new MyEasyHttp.OnResult<GetCalculateDistanceBean>() {
            @Override
            public void onSuccess(GetCalculateDistanceBean result) {
                // Only status 200 with a non-null object is used; any other response and every
                // error leave the view unchanged.
                if (result.getStatus() == 200 && result.getObj() != null) {
                    kmAndTime.setVisibility(View.INVISIBLE);
                    // A null or empty distance string is shown as "未知".
                    if (!TextUtils.isEmpty(result.getObj().getDistance())) {
                        kmAndTime.setText(String.format("%s", result.getObj().getDistance()));
                    } else {
                        kmAndTime.setText(String.format("%s", "未知"));
                    }

                    // The guide is tied to the server flag rather than to local state.
                    if (result.getObj().getIsTip() == 1) {
                        showDisplayGuid();
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Shared by every getDistance call; it is not used by any other request.
     */
    HashMap<String, Object> maps = new HashMap<>(); // 距离请求参数

    // 设置是否重复发送
    private void setRepeatLimit() {
        // Official ids are handled without a server check: the peer counts as having replied and
        // the cover is removed.
        for (int i = 0; i < GlobalVariable.ID_OFFICIAL.length; i++) {
            if (GlobalVariable.ID_OFFICIAL[i].equals(id)) {  // 官方账号
                isReply = true;
                coverView.setVisibility(View.GONE);
                MyLoge.addLoge("setRepeatLimit", "检测到官方账号");
                return;
            }
        }

        // Only hides the cover and never shows it, so state from a previous check can keep it
        // open. Example: after cancelFriend, isFriend is still true here, so the cover stays
        // hidden until checkLimit returns isFriend 0, isReply 0 and a count of 0, and then
        // checkCanSendMessage covers it.
        if (isReply || isFriend || limit_numbers > 0) { // 可以发消息
            coverView.setVisibility(View.GONE);
            MyLoge.addLoge("setRepeatLimit", "检测到可以发消息");
        }

        // Always asks the server for fresh limits through the handler, even when the cover was
        // just lifted above.
        handler.sendEmptyMessage(1);
        MyLoge.addLoge("setRepeatLimit", "走了这里Level=" + User.getInstance().getLevel());
    }


    /**
     * 获取你与他的限制条件
     */
    private void checkLimit() {
        // Posts byUserId with a 3000 ms timeout. A status-200 reply overwrites all five limit
        // fields; anything else retries through the handler.
        map.clear();
        map.put("byuserid", byUserId);
        MyEasyHttp.postTimeOut(3000, "chat/checkUserChatNums", map, PrivateLimitBean.class, new MyEasyHttp.OnResult<PrivateLimitBean>() {
            @Override
            public void onSuccess(PrivateLimitBean result) {
                // Ignores the reply once the activity is unusable, so no view or handler work
                // happens after finishing.
                if (!JudgeActivtiy.isUseable(PrivateChatActivity.this)) return;
                if (result.getStatus() == 200 && result.getObj() != null) {
                    limit_ok = true;
                    limit_numbers = result.getObj().getHadMsgNum();
                    limit_peoples = result.getObj().getHadPersonNum();
                    // Only the value 1 counts as true; any other number gives false.
                    isReply = result.getObj().getIsReply() == 1 ? true : false;
                    isFriend = result.getObj().getIsFriend() == 1 ? true : false;
                    checkCanSendMessage();
                } else {
                    MyLoge.addLoge("checkUserChatNums", result.getMessage());
                    // 3 * 2000 gives a 6000 ms retry. It repeats until a status-200 reply arrives
                    // or onStop clears the handler.
                    handler.sendEmptyMessageDelayed(1, 3 * 2000);
                    MyToast.addToast("信息同步中,请检查网络环境");
                }
            }

            @Override
            public void onError(String error) {
                MyLoge.addLoge("checkUserChatNums", error);
                // Unlike the success path, this returns only after logging, so the error is logged
                // even for a finished activity.
                if (!JudgeActivtiy.isUseable(PrivateChatActivity.this)) return;
                handler.sendEmptyMessageDelayed(1, 3 * 2000);
                MyToast.addToast("信息同步中,请检查网络环境");
                // Decides with whatever values are held. On a first failed check these are the
                // defaults 0 and false, so an ordinary peer stays covered.
                checkCanSendMessage();
            }
        });
    }

    public void checkCanSendMessage() {
        // Official ids are never covered, whatever the counts hold.
        for (int i = 0; i < GlobalVariable.ID_OFFICIAL.length; i++) { // 官方账号
            if (GlobalVariable.ID_OFFICIAL[i].equals(id)) {
                coverView.setVisibility(View.GONE);
                return;
            }
        }
        if (!isReply && !isFriend) { // 没被回复也不是好友
            // Both counts must be positive to uncover. Example: with limit_numbers 3 and
            // limit_peoples 0 the input is covered; with 3 and 2 it opens.
            if (limit_numbers <= 0 || limit_peoples <= 0) {
                MyLoge.addLoge("checkCanSendMessage", "22");
                coverView.setVisibility(View.VISIBLE);
                // The input is also closed so nothing stays open under the cover.
                closeInput(); // 关闭键盘
            } else {
                MyLoge.addLoge("checkCanSendMessage", "21");
                coverView.setVisibility(View.GONE);
            }
        } else {
            MyLoge.addLoge("checkCanSendMessage", "21");
            coverView.setVisibility(View.GONE);
        }
    }


    private void closeInput() { // 关闭键盘
        // fragment is the message fragment held by the parent activity; all three panels are
        // hidden, not only the keyboard.
        fragment.hideEmojiLayout();
        fragment.hideInputMethod();
        fragment.hideActionPanelLayout();
    }


    /**
     * 成为好友
     */
    public void toFriend(String byuserid) {
        // Only a friend event for this chat's peer unlocks this chat.
        if (byuserid.equals(byUserId)) {  // 成为好友
            // Being a friend alone is enough for checkCanSendMessage to uncover, whatever the
            // counts are.
            isFriend = true;
            checkCanSendMessage();
        }
    }

    /**
     * 解除好友
     */
    public void cancelFriend(String byuserid) {
        // Only a cancel-friend event for this chat's peer runs the limit check again.
        if (byuserid.equals(byUserId)) {  // 解除好友

            // Cleared so that, until the new limit reply arrives, tapping the cover shows the
            // syncing toast rather than the reply-first toast.
            limit_ok = false;
            setRepeatLimit();

        }
    }


    /**
     * The two addFriend methods share a name, but EventBus picks a method by its parameter type,
     * so each event type reaches only its own method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(AddFriendBean addFriendBean) {
        toFriend(addFriendBean.getByuserid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(CancelFriendBean addFriendBean) {
        cancelFriend(addFriendBean.getByuserid());
    }

    private void moneyHttp() {
        // Errors are ignored and keep any earlier moneyBean; only status 200 with a non-empty list
        // stores a new one.
        MyEasyHttp.get("pay/showAdmireMoney", MoneyBean.class, new MyEasyHttp.OnResult<MoneyBean>() {
            @Override
            public void onSuccess(MoneyBean result) {
                if (!JudgeActivtiy.isUseable(PrivateChatActivity.this)) return;
                if (result != null && result.getStatus() == 200) {
                    if (result.getObj().getList() != null && result.getObj().getList().size() > 0) {
                        moneyBean = result;
                    } else {
                        moneyBean = null;
                    }
                } else {
                    moneyBean = null;
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReward(RewardWxPayEven logoutEven) {
    }


    /**
     * 初始化一些Listener
     */
    private void initListener() {
        // Order of setup: cover taps, kit session callbacks, page buttons, incoming observer, then
        // the send observer on the fragment.
        initDialogListener();
        initSessionListener();
        initpageListener();
        observeReceiveMessage(true);
        initSendMessageListener();
    }

    private Observer<List<IMMessage>> incomingMessageObserver;

    /**
     * The observer object is made once and kept, so calling with false removes the one added
     * earlier.
     */
    public void observeReceiveMessage(boolean register) {
        // Created lazily so onDestroy and onNewIntent pass the same instance to the SDK when
        // removing it.
        if (incomingMessageObserver == null) incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> messages) {
                        MyLoge.addLoge("IMMessageObserverUtil", "IMMessageObserverUtil" + messages.toString());

                        // Only the first message of each batch is inspected, both for session type
                        // and for session id.
                        if (messages.get(0).getSessionType() != SessionTypeEnum.P2P) {
                            return; // 只处理单聊消息
                        }

                        if (messages.get(0).getSessionId().equals(id)) { // 找到聊天界面的消息了
                            // Messages from official sessions never change isReply.
                            if (OfficialIdUtil.check(messages.get(0).getSessionId())) return;
                            // The first message received from this peer lifts the limit for the
                            // rest of the screen's life, unless a later checkLimit reply resets
                            // isReply.
                            if (!isReply) { // 没有被回复
                                isReply = true;
                                checkCanSendMessage(); // 清除覆盖层
                            }
                        }
                    }
                };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    private void initSendMessageListener() {
        // Runs after each send in this session and spends the local quota so the cover returns
        // without another server call.
        fragment.setSendMessageObserver(new SendMessageObserver() {
            @Override
            public void onMessageSend(IMMessage message) {
                if (message.getSessionType() != SessionTypeEnum.P2P) {
                    return; // 只处理单聊消息
                }
                if (message.getSessionId().equals(id)) { // 找到聊天界面的消息
                    if (OfficialIdUtil.check(message.getSessionId())) return;
                    if (!isReply && !isFriend) { // 那就是没被回复了
                        // Example: with limit_numbers 2, the first send leaves 1 and the input
                        // stays open; the second leaves 0 and checkCanSendMessage covers it.
                        // Already at 0, each send just runs the check again.
                        if (limit_numbers > 0) { // 来点余量
                            limit_numbers--;
                            if (limit_numbers == 0) {
                                checkCanSendMessage(); // 那就关闭
                            }
                        } else {
                            checkCanSendMessage(); // 那就关闭
                        }
                    }
                }
            }
        });
    }


    private void initDialogListener() {
        // Taps reach this handler only while the cover is visible, which is when sending is
        // blocked.
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 到限制代码了
                // An exhausted people quota takes priority over the message quota and opens its
                // own dialog.
                if (limit_peoples <= 0) {
                    new ChatPeopleLimitDialog(PrivateChatActivity.this); // 聊天人数已用完
                } else {
                    if (limit_ok) {
                        MyToast.addToast("对方回复后，可继续发送信息");
                    } else {
                        MyToast.addToast("信息同步中,请检查网络环境");
                    }
                }
            }
        });
    }

    private void initSessionListener() {
        // Avatar and item clicks in the message list are routed through the kit's session
        // listener.
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {// 点击消息头像  跳转到对应的界面
                // Taps on official avatars do nothing.
                if (OfficialIdUtil.check(message.getFromAccount())) {

                } else {
                    MyLoge.addLoge("app会话页面", message.getSessionId() + "点击了头像" + message.getFromAccount());
                    // Uses only the local profile cache; if the sender is not cached, the tap does
                    // nothing.
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
                    if (userInfo == null) {
                        return;
                    }
                    String signature = userInfo.getSignature();
                    IntentNormalPageUtil.intentNormalPage(context, signature);
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {  // 长按消息头像
                MyLoge.addLoge("app会话页面", "长按了头像");
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                MyLoge.addLoge("app会话页面", "回执已读");
            }

            @Override
            public void onMessageClicked(Context context, IMMessage message) { // 点击了这个item
                MyLoge.addLoge("app会话页面", "点击了itemPrivate");
                // Messages without a remote extension have nothing to act on; the rest go to
                // IMMessageClickUtil.
                if (message.getRemoteExtension() == null) {
                    MyLoge.addLoge("app会话页面", "无附加信息");
                    return;
                }
                IMMessageClickUtil.getInstance().init(context, message);
            }

            @Override
            public void onMessageLongClicked(Context context, IMMessage message) {
                MyLoge.addLoge("app会话页面", "长按了item");
            }
        });
    }

    private void initpageListener() {
        liaotianReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title opens the peer's page only for ordinary peers whose profile is in the
                // local cache.
                if (OfficialIdUtil.check(id)) return;
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(id);
                if (userInfo == null) return;
                String signature = userInfo.getSignature();
                IntentNormalPageUtil.intentNormalPage(PrivateChatActivity.this, signature);
            }
        });

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the customer-service branch of initData shows this button with
                // isPrivateChat false; for other official accounts it is hidden.
                if (isPrivateChat) {  // 私聊更多菜单
                    settingPop.show(phone);
                } else { //  客服直接拔打电话
                    // With the permission already granted the user confirms first; otherwise the
                    // permission helper is started and its success callback dials directly.
                    if (XXPermissions.hasPermission(PrivateChatActivity.this, "android.permission.CALL_PHONE")) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        myAlertDialog.addDialog(PrivateChatActivity.this, "提示：", "是否立刻拨打号码？");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                callPhone("4000000000");
                            }
                        });
                        myAlertDialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                            @Override
                            public void dialogCancel() {

                            }
                        });
                    } else {
                        PermissionXXUtil permissionXXUtil = new PermissionXXUtil(PrivateChatActivity.this);
                        permissionXXUtil.setOnPermissionResult(new PermissionXXUtil.OnPermissionResult() {
                            @Override
                            public void success(boolean allGranted, String message) {
                                callPhone("4000000000");
                            }

                            @Override
                            public void fail(String message) {
                                MyToast.addToast("未授予拨打电话权限");
                            }
                        });
                        permissionXXUtil.openPermissonCall();
                    }
                }
            }
        });

        locationToast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the permission and system-switch checks; their callbacks decide whether
                // the warning is hidden.
                checkLocation2();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the warning without touching permissions; initData shows it again on a new
                // intent if the check still fails.
                locationToast.setVisibility(View.GONE);
            }
        });

    }


    /**
     * 清空聊天记录
     */
    private void doDeleteChatHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancellable, so the dialog closes only through one of its two buttons; only the
        // positive one deletes.
        builder.setCancelable(false);
        builder.setMessage("是否清除聊天记录");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteHistory();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    private void deleteHistory() {
        // Clears the local history first, then asks the server to drop the recent-contact entry.
        NIMClient.getService(MsgService.class).clearChattingHistory(id, SessionTypeEnum.P2P, false); // 删除聊天界面
        NIMClient.getService(MsgService.class).deleteRoamingRecentContact(id, SessionTypeEnum.P2P).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // 删除服务器会话成功
                MyLoge.addLoge("PrivateChatActivity", "清空聊天记录onSuccess");

            }

            @Override
            public void onFailed(int code) {
                MyLoge.addLoge("PrivateChatActivity", "清空聊天记录onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                MyLoge.addLoge("PrivateChatActivity", "清空聊天记录onException" + exception.getMessage());
            }
        });// 删除服务器会话模型列表的会话
        // The list is refreshed at once, without waiting for the server callback, whose outcome is
        // only logged.
        getFragment().refreshAndClearMessageList();
    }


    private void addBlock() {
        // Needs the peer's signature from the local cache; with no cached profile nothing happens.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(id);
        if (userInfo == null) {
            return;
        }
        String signature = userInfo.getSignature();
        // Both result callbacks are empty, so nothing on this screen changes after a block or
        // unblock.
        IMFriendBlackUntil.BlackMenu(PrivateChatActivity.this, signature, 1, new IMFriendBlackUntil.OnSuccessListener() {
            @Override
            public void onAddMenuClick() {

            }

            @Override
            public void onRemoveMenuClick() {

            }
        });
    }

    private void reportUser() {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(id);
        if (userInfo == null) {
            return;
        }
        // Opens the report page with type "2" and the peer's signature as code; with no cached
        // profile nothing happens.
        Intent i = new Intent(this, JuBaoImage.class);
        i.putExtra("type", "2");
        i.putExtra("code", userInfo.getSignature());
        startActivity(i);
    }


    /**
     * 检查位置权限
     */
    private void checkLocation2() {
        // Each outcome maps to one action: a denied permission opens the permission dialog, and
        // the system switch being off offers the location settings page.
        PermissionPlusUtil.openPermissionLocation(PrivateChatActivity.this, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationPermissionFail() {
                new MyLocationSystemDialog(PrivateChatActivity.this); // 请授予定位权限
            }

            @Override
            public void locationEnabledFail() { // 未打开系统定位开关
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(PrivateChatActivity.this,
                        "",
                        "打开定位，呈现距离，更可能收到回信哟～");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void locationAllSuccess() {
                // Both a full success and an enabled system switch hide the warning; a granted
                // permission alone leaves it shown.
                locationToast.setVisibility(View.GONE);
            }

            @Override
            public void locationEnabledSuccess() {
                locationToast.setVisibility(View.GONE);
            }

            @Override
            public void locationPermissionSuccess() {

            }
        });
    }

    public void callPhone(String phone) {
        CallPhoneUtil.callPhone(this, phone);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public InputPanel.OnCollapse getCollapse() {
        // The kit calls showDialog with a flag; only true opens the dialog, whose item opens
        // MyInfoActivity.
        return new InputPanel.OnCollapse() {
            @Override
            public void showDialog(boolean flag) {
                if (flag) {
                    RealUserDialog realUserDialog = new RealUserDialog(PrivateChatActivity.this)
                            .setOnItemClickLisenter(() -> startActivity(new Intent(PrivateChatActivity.this, MyInfoActivity.class)))
                            ;

                    realUserDialog.show();
                }
            }

            @Override
            public void isHideAllInput(boolean hide) {

            }
        };
    }

    ImageAction imageAction;
    VideoAction videoAction;

    @Override
    public Intent getChatIntent() {
        // The action order here sets the order of the buttons in the plus panel: image, video, red
        // packet, location, dice.
        StickerSessionCustomization sessionCustomization = new StickerSessionCustomization();
        ArrayList<BaseAction> baseActions = new ArrayList<>();


        // Kept in fields because onRequestPermissionsResult calls doClick on them after the camera
        // or video permission is granted.
        imageAction = new ImageAction();
        videoAction = new VideoAction();
        baseActions.add(imageAction);
        baseActions.add(videoAction);
        baseActions.add(new RedPacketAction());

        LocationAction locationAction = new LocationAction();
        baseActions.add(locationAction);
        baseActions.add(new CrapsAction());

        sessionCustomization.actions = baseActions;
        Intent intent = new Intent();
        // The peer account and the customization always go in; the anchor is added only when
        // present.
        intent.putExtra("account", id);
        intent.putExtra("customization", sessionCustomization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Logs each permission with its result; Android returns the two arrays with equal length.
        for (int i = 0; i < permissions.length; i++) {
            MyLoge.addLoge("PermissionsResult", requestCode + "    " + permissions[i] + "  " + grantResults[i]);
        }

        // A single denied entry shows a dialog that leads to the app's settings page and returns
        // before any action runs. If grantResults is empty, no denial is found and the action
        // after the loop runs.
        switch (requestCode) {
            case 3320: // 录音
                for (int i = 0; i < grantResults.length; i++) {
                    int granted = grantResults[i];
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        myAlertDialog.addDialog(this, "", "去打开录音权限");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                NotificationsUtils.toPermissionSetting(PrivateChatActivity.this); // 去打开权限页面
                            }
                        });
                        return;
                    }
                }
                // Audio grants need no follow-up here, so the case just ends.
                break;
            case 3321: // 拍照
                for (int i = 0; i < grantResults.length; i++) {
                    int granted = grantResults[i];
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        myAlertDialog.addDialog(this, "", "去打开拍照权限");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                NotificationsUtils.toPermissionSetting(PrivateChatActivity.this); // 去打开权限页面
                            }
                        });
                        return;
                    }
                }
                // Repeats the image action now that the camera is allowed, so the user does not
                // have to tap again.
                imageAction.doClick();
                break;
            case 3322: // 拍摄视频
                for (int i = 0; i < grantResults.length; i++) {
                    int granted = grantResults[i];
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        myAlertDialog.addDialog(this, "", "去打开视频录制权限");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                NotificationsUtils.toPermissionSetting(PrivateChatActivity.this); // 去打开权限页面
                            }
                        });
                        return;
                    }
                }
                // Repeats the video action in the same way once every requested permission is
                // granted.
                videoAction.doClick();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIMMessage(IMCustomMessageEvent logoutEven) {
        // Null messages are dropped; others are handed to the fragment's send method as if sent
        // from this screen.
        if (logoutEven.getMessage() == null) return;
        getFragment().onMsgSend(logoutEven.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPacketActionEven(RedPacketActionEven logoutEven) {
        // Each event opens a fresh set of dialogs.
        redPacketDialog();
    }

    private void redPacketDialog() {
        // Both dialogs are created on every call; the pay dialog is kept in a field so the commit
        // callback can show it.
        myPayRewardDialog = new MyPayRewardDialog(this);
        ReceiveDialog receiveDialog = new ReceiveDialog(this);
        receiveDialog.setMoneyBean(moneyBean);
        // The amounts list may be null when moneyHttp found none; the dialog is shown for byUserId
        // as it stands, possibly null.
        receiveDialog.show(byUserId);
        receiveDialog.setOnCommitListener(new ReceiveDialog.OnCommitListener() {
            @Override
            public void onCommitClick(String uid, String poster_path, double price, String noteStr) {
                MyLoge.addLoge("sdfsefawefaefawfawgd", uid + "   --    " + poster_path + "   ---   " + price + "   ---   " + noteStr);
                myPayRewardDialog.show(uid, poster_path, price, noteStr);
                // The price is turned into text with Double.toString, so 5 becomes "5.0" and 6.6
                // stays "6.6".
                attachment.setPrice(price + "");
                attachment.setTitleStr(noteStr);
                attachment.setUid(uid);
            }
        });
    }

}
