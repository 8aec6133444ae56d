/*
 * Runs the settings screen for one chat room, which is also a NIM team. The launching Intent
 * supplies the room id, name, background, address and host flag. initView shapes the screen for a
 * host or a member, reads the mute and pin switches from the NIM SDK, and fetches the member grid
 * from the server. Click handlers open related screens, keyed by the room id, or run the pin,
 * mute, clear-history, leave, dissolve and relocate actions, and their outcomes are broadcast on
 * EventBus. initView relies on views and the context bound in addlayout, so addlayout must run
 * first. Every exit goes through the overridden finish, which returns lat, lon and address with
 * result code 300.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMNotificationUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.GroupSwitchEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MemberBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.interfaces.BaseInterface;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.HuoDongActivity;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomBgEdit;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomChangeName;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomJubaoList;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomNoticeList;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomQR;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomUserLocation;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GroupDeletePeopleEvent;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ClearMessageEvent;
import com.example.administrator.sondestreet.event.FinlishGroupEvent;
import com.example.administrator.sondestreet.event.NoRecentContactTopEvent;
import com.example.administrator.sondestreet.event.NotifyRecentContactsEvent;
import com.example.administrator.sondestreet.event.UpDataChatRoomDataEven;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 聊天室设置界面
* */
public class GroupChatSettingActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in addlayout; they are null until that bind has run
     * against the inflated layout.
     */
    @BindView(R.id.changeNameLayout)
    LinearLayout changeNameLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.allMemmber)
    LinearLayout allMemmber;
    @BindView(R.id.group_name)
    TextView group_name;
    @BindView(R.id.qr_layout) LinearLayout qrLayout;
    @BindView(R.id.group_background_view) View groupBackgroundView;
    @BindView(R.id.group_background_layout) LinearLayout group_background_layout;
    @BindView(R.id.group_notice_layout) LinearLayout group_notice_layout;
    @BindView(R.id.group_notice_view) View group_notice_view;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    @BindView(R.id.back) ImageView back;

    /**
     * Room id from the Intent, used both as the NIM team id and as the server's chat room id in
     * every request and every screen opened from here.
     */
    private String _id;
    private String name;
    /**
     * User count string taken from the member-list response; it stays null until initData succeeds
     * and is reused in the title and passed to the member screen.
     */
    private String peoples;
    private Context context;
    /**
     * Set from the Intent; decides the button texts, which rows show, the member-grid threshold,
     * whether renaming is allowed and whether exit dissolves or leaves the room.
     */
    private boolean isHost;
    @BindView(R.id.name_image) ImageView nameImage;
    @BindView(R.id.active_layout) LinearLayout active_layout;

    @BindView(R.id.ding_view) View dingView;
    @BindView(R.id.switch_ding) SwitchButton switchDing;
    private boolean ding_isOpen;
    @BindView(R.id.switch_darao) SwitchButton switchDarao;
    private boolean darao_isOpen;
    /**
     * Cached recent session for this team, queried again in initSwitch and in zhiDing before its
     * sticky tag is read or changed.
     */
    RecentContact recent;
    private String addressStr;//聊天室地址
    @BindView(R.id.dingwei) TextView dingwei;

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    private GroupSettingMemberAdapter adapter;

    @BindView(R.id.huoDong) TextView huoDong;
    @BindView(R.id.gonggao) TextView gonggao;

    @BindView(R.id.clearMessage) LinearLayout clearMessage;

    //去定位用的是：
    @BindView(R.id.dingwei_layout) LinearLayout dingweiLayout;
    @BindView(R.id.dingwei_view) View dingweiView;
    @BindView(R.id.disturbView) View disturbView;

    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.reportLayout)
    LinearLayout reportLayout;

    /**
     * Starts as an empty string but is overwritten by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String backImg = "";
    private int type = 1;

    //获取定位信息
    private int LOCATION_CODE = 10023;
    /**
     * Stay null until a relocation is saved by the server; finish then sends empty strings in
     * their place.
     */
    String lat, lon;

    @Override
    public void addlayout() {
        // The immersive bar is set up before the layout is inflated.
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_group_chat_setting);
        // Must follow setContentView, because the bind looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // Shown at once and closed by either callback of initData, so it covers the screen until
        // the member list answers.
        myLogeLoardingDialog = new MyLogeLoardingDialog(this,true);
        myLogeLoardingDialog.show();
        Intent intent = getIntent();
        // With no Intent, every field keeps its default and the switches are not initialised.
        if (intent != null){
            isHost = intent.getBooleanExtra("isHost",false);
            _id = intent.getStringExtra("_id");
            name = intent.getStringExtra("name");
            backImg = intent.getStringExtra("backImg");
            addressStr = intent.getStringExtra("addressStr");
            type = intent.getIntExtra("type",1);
            MyLoge.addLoge("====isHost:",isHost + "==GroupChatSettingActivity");
            // Runs after _id is set, since both NIM lookups inside it are keyed by that id.
            initSwitch();
        }

        // A host gets the background and rename affordances, publish wording and the address text;
        // a member loses the location row and its divider.
        if (isHost){//房主
            exit.setText("解散聊天室");
            group_notice_layout.setVisibility(View.VISIBLE);
            groupBackgroundView.setVisibility(View.VISIBLE);
            group_background_layout.setVisibility(View.VISIBLE);
            nameImage.setVisibility(View.VISIBLE);
            huoDong.setText("发布活动");
            gonggao.setText("发布公告");
            dingwei.setText(addressStr);
        }else{//成员
            exit.setText("退出聊天室");
            group_notice_layout.setVisibility(View.VISIBLE);
            group_background_layout.setVisibility(View.GONE);
            groupBackgroundView.setVisibility(View.GONE);
            nameImage.setVisibility(View.GONE);
            huoDong.setText("聊天室活动");
            gonggao.setText("聊天室公告");
            dingweiLayout.setVisibility(View.GONE);
            dingweiView.setVisibility(View.GONE);
        }
        title.setText(name);
        group_name.setText(name);
        // The member grid shows five avatars per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this,5));
        adapter = new GroupSettingMemberAdapter(this);
        recyclerview.setAdapter(adapter);
        // The adapter gets the room id, background and name before any data, so its items can act
        // on this room.
        adapter.setChatRoomId(_id);
        adapter.setChatBg(backImg);
        adapter.setChatName(name);

        // Listeners are attached before the member request goes out, so the rows work while the
        // list is still loading.
        initListener();
        initData();

    }

    private void initSwitch() {
        // The team lookup is asynchronous; the mute switch is only set when it succeeds, and a
        // failure or exception leaves the switch as the layout defines it.
        NIMClient.getService(TeamService.class).searchTeam(_id).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if (team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute){
                    switchDarao.setChecked(true);
                }else {
                    switchDarao.setChecked(false);
                }
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // A null result means there is no recent session for this team, which is treated the same
        // as not pinned.
        recent = NIMClient.getService(MsgService.class).queryRecentContact(_id, SessionTypeEnum.Team);
        if (recent == null){
            switchDing.setChecked(false);
            MyLoge.addLoge("isStickyTagSet","noTop");
        }else {
            if (CommonUtil.isStickyTagSet(recent)){
                MyLoge.addLoge("isStickyTagSet","top");
                switchDing.setChecked(true);
            }else {
                switchDing.setChecked(false);
                MyLoge.addLoge("isStickyTagSet","noTop");
            }
        }
    }

    /**
     * Loads the member list from the server; it is called from initView and again whenever a
     * GroupDeletePeopleEvent arrives.
     */
    private void initData() {
        YYHttp http = new YYHttp(this);
        HashMap<String,Object> map = new HashMap<>();
        map.put("_id",_id);
        // Size 0 and an empty value are sent as fixed request parameters.
        map.put("size",0);
        map.put("value","");
        // A request that fails closes the loading dialog as well.
        http.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String errorStr) {
                myLogeLoardingDialog.close();
            }
        });
        http.post("chat/getChatRoomUserList", map, MemberBean.class, new YYHttp.OnSuccess<MemberBean>() {
            @Override
            public void onSuccess(MemberBean bean) {
                // The loading dialog closes on every answer, a null body or a failed status
                // included, so the screen is not left covered.
                myLogeLoardingDialog.close();
                // On a null body only the dialog is closed and the screen keeps its earlier state.
                if (bean == null){
                    return;
                }
                // Any status other than 200 shows the server message.
                if (bean.getStatus() == 200){
                    if (bean.getObj() != null){
                        // The title becomes the name followed by the count, such as a room named A
                        // with 12 users showing A(12).
                        peoples = bean.getObj().getUserNumber();
                        title.setText(String.format("%s(%s)", name, peoples));
                        if (isHost) {
                            // The "all members" entry appears at 23 or more list entries for a
                            // host and at 24 or more for a member; with exactly 23 entries a host
                            // sees it and a member does not.
                            if (bean.getObj().getList().size() >= 23) {
                                allMemmber.setVisibility(View.VISIBLE);
                            } else {
                                allMemmber.setVisibility(View.GONE);
                            }
                        }
                        else {
                            if (bean.getObj().getList().size() >= 24) {
                                allMemmber.setVisibility(View.VISIBLE);
                            } else {
                                allMemmber.setVisibility(View.GONE);
                            }
                        }
                        // The host flag goes with the list so the adapter can lay the grid out for
                        // the host.
                        adapter.updata(bean.getObj().getList(),isHost);
                    }
                }else {
                    MyToast.addToast(GroupChatSettingActivity.this,bean.getMessage());
                }
            }
        });
    }

    private void initListener() {

        changeNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a host can open the rename screen; a member's tap on this row does nothing.
                if (isHost) {
                    Intent intent = new Intent(context, ChatRoomChangeName.class);
                    intent.putExtra("name",group_name.getText().toString());
                    intent.putExtra("id",_id);
                    intent.putExtra("imgUrl",backImg);
                    startActivity(intent);
                }
            }
        });
        
        // Opens the room's QR screen, passing the background image with the id.
        qrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatRoomQR.class);
                intent.putExtra("_id",_id);
                intent.putExtra("backImg",backImg);
                startActivity(intent);
            }
        });
        
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        // Passes the cached user count, which is null if initData has not yet succeeded.
        allMemmber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, GroupMemberActivity.class);
                intent.putExtra("_id",_id);
                intent.putExtra("peoples",peoples);
                intent.putExtra("isHost",isHost);
                intent.putExtra("name",name);
                intent.putExtra("img",backImg);
                startActivity(intent);
            }
        });
        
        // Opens the background editor with the name currently shown, so a name changed through
        // notifyGroupInfo is the one sent.
        group_background_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, ChatRoomBgEdit.class);
                intent.putExtra("name",group_name.getText().toString());
                intent.putExtra("id",_id);
                startActivity(intent);
            }
        });
        
        active_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, HuoDongActivity.class);
                intent.putExtra("targetId",_id);
                startActivity(intent);
            }
        });
        // The notice list receives the host flag, so the same row serves both roles.
        group_notice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, ChatRoomNoticeList.class);
                intent.putExtra("isHost",isHost);
                intent.putExtra("id",_id);
                startActivity(intent);
            }
        });

        //判断权限去定位
        dingweiLayout.setOnClickListener(new View.OnClickListener() {
            // When the permission check passes the picker opens with an empty address; otherwise
            // checkLocation2 asks for permission and location service and, on full success, opens
            // the picker with the address shown.
            @Override
            public void onClick(View v) {
                if (PermissionPlusUtil.mapfestPermissions(context)){
                    Intent intent = new Intent(context, ChatRoomUserLocation.class);
                    intent.putExtra("adress","");
                    startActivityForResult(intent,LOCATION_CODE);
                }else {
                    checkLocation2();
                }
            }
        });

        // Clearing history only runs after the right-hand confirm button; the left button just
        // closes the dialog.
        clearMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ChatRoomAllDialog allDialog = new ChatRoomAllDialog(GroupChatSettingActivity.this);
                allDialog.isHaveTitle(false);
                allDialog.isOneBtn(false);
                allDialog.setTitleText("提示");
                allDialog.setContentText("确定清空聊天记录吗？");
                allDialog.setLeftBtnText("取消");
                allDialog.setLeftBtnTextColor(0x80ffffff);
                allDialog.setRightBtnText("清空");
                allDialog.setRightBtnTextColor(0xfff55050);
                allDialog.show();
                allDialog.setOnRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteHistory();
                        allDialog.close();
                    }
                });
                allDialog.setOnLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allDialog.close();
                    }
                });
            }
        });

        // A host confirms and dissolves the room through jiesan, and a member confirms and leaves
        // through tuichu; both dialogs differ only in text.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHost){
                    final ChatRoomAllDialog allDialog = new ChatRoomAllDialog(GroupChatSettingActivity.this);
                    allDialog.isHaveTitle(false);
                    allDialog.isOneBtn(false);
                    allDialog.setTitleText("提示");
                    allDialog.setContentText("确定解散该聊天室吗？");
                    allDialog.setLeftBtnText("取消");
                    allDialog.setLeftBtnTextColor(0x80ffffff);
                    allDialog.setRightBtnText("解散");
                    allDialog.setRightBtnTextColor(0xfff55050);
                    allDialog.show();
                    allDialog.setOnRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jiesan();
                            allDialog.close();
                        }
                    });
                    allDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.close();
                        }
                    });
                }else {
                    final ChatRoomAllDialog allDialog = new ChatRoomAllDialog(GroupChatSettingActivity.this);
                    allDialog.isHaveTitle(false);
                    allDialog.isOneBtn(false);
                    allDialog.setTitleText("提示");
                    allDialog.setContentText("确定退出该聊天室吗？");
                    allDialog.setLeftBtnText("取消");
                    allDialog.setLeftBtnTextColor(0x80ffffff);
                    allDialog.setRightBtnText("退出");
                    allDialog.setRightBtnTextColor(0xfff55050);
                    allDialog.show();
                    allDialog.setOnRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tuichu();
                            allDialog.close();
                        }
                    });
                    allDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.close();
                        }
                    });
                }
            }
        });
        
        // The overlay view takes the tap instead of the switch, and the desired state is the
        // inverse of the switch's current state; the switch itself only changes in zhiDing.
        dingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingHttp(!switchDing.isChecked());
            }
        });
        
        // Same pattern as pinning: the requested mute state is the inverse of the switch, and the
        // switch is set only after the SDK call succeeds.
        disturbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daraoHttp(!switchDarao.isChecked());
            }
        });

        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatSettingActivity.this, ChatRoomJubaoList.class);
                intent.putExtra("groupId",_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the spinner, then hands the requested pin state to zhiDing.
     */
    private void dingHttp(final boolean isOpen) {
        progress.setVisibility(View.VISIBLE);
        zhiDing(isOpen);
    }

    private void zhiDing(final boolean isOpen) {

        // Only a request to pin posts this event, and it does so before the delayed tag update.
        if(isOpen) {
            EventBus.getDefault().post(new NoRecentContactTopEvent(_id));
        }
        // After 300 ms the switch is set to the requested state without waiting for a result, and
        // the recent session is queried afresh; if none exists, nothing further changes.
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchDing.setChecked(isOpen);
                recent = NIMClient.getService(MsgService.class).queryRecentContact(_id, SessionTypeEnum.Team);
                if (recent == null) {
                    return;
                }
                // The sticky tag is flipped from its current stored value, not set from isOpen, so
                // each call toggles it once.
                if (CommonUtil.isStickyTagSet(recent)) {
                    MyLoge.addLoge("isStickyTagSet", "noTop---");
                    CommonUtil.removeStickTag(recent);
                } else {
                    MyLoge.addLoge("isStickyTagSet", "Top----");
                    CommonUtil.addStickyTag(recent);
                }
                // The changed tag is saved back to the SDK, and listeners are told with event type
                // 1 that this team's recent entry changed.
                NIMClient.getService(MsgService.class).updateRecent(recent);
                EventBus.getDefault().post(new NotifyRecentContactsEvent(1, _id));
                // The spinner is hidden only while the activity is still usable, since the delayed
                // task can run after the screen is gone.
                if (!JudgeActivtiy.isUseable(GroupChatSettingActivity.this)) {
                    return;
                }
                progress.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * Maps the requested state to a notify type: true gives Mute and false gives All.
     */
    private void daraoHttp(final boolean isOpen) {
        progress.setVisibility(View.VISIBLE);
        TeamMessageNotifyTypeEnum tmnte = TeamMessageNotifyTypeEnum.All;
        if(isOpen){
            tmnte = TeamMessageNotifyTypeEnum.Mute;
        }
        // On success the switch follows the request and two events go out, a recent-contacts
        // notice with type 2 and a GroupSwitchEvent; a failure or exception leaves the switch
        // unchanged.
        IMNotificationUtil.muteTeam(_id, tmnte, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                switchDarao.setChecked(isOpen);
                EventBus.getDefault().post(new NotifyRecentContactsEvent(2,_id));
                EventBus.getDefault().post(new GroupSwitchEvent());
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // The spinner is hidden as soon as the request is issued, before its callback arrives.
        progress.setVisibility(View.GONE);
    }

    private void tuichu() {
        // Only a positive result finishes the screen; the sticky GroupEvent with type 1 and the
        // room id reaches subscribers that register later too.
        GroupUtil.exitChatRoom(this, _id, new BaseInterface() {
            @Override
            public void onResult(boolean quitChatRoom) {
                if(quitChatRoom){
                    EventBus.getDefault().post(new FinlishGroupEvent());
                    EventBus.getDefault().postSticky(new GroupEvent(1,_id));
                    finish();
                }
            }

            @Override
            public void getRoomID(String roomId, String roomName) {

            }
        });
    }

    private void jiesan() {
        // Mirrors tuichu but dissolves the room, and the sticky GroupEvent carries type 0 instead
        // of 1.
        GroupUtil.dissovleChatRoom(this, _id, new BaseInterface() {
            @Override
            public void onResult(boolean quitChatRoom) {
                if(quitChatRoom){
                    EventBus.getDefault().post(new FinlishGroupEvent());
                    EventBus.getDefault().postSticky(new GroupEvent(0,_id));
                    finish();
                }
            }

            @Override
            public void getRoomID(String roomId, String roomName) {

            }
        });
    }


    //清除聊天记录
    private void deleteHistory(){
        // Removes the local messages first, then deletes the roaming recent session on the server;
        // only that second call's success posts ClearMessageEvent.
        MyLoge.addLoge("MyIRecentContactTouchListener","清空聊天记录" + _id);
        NIMClient.getService(MsgService.class).clearChattingHistory(_id, SessionTypeEnum.Team);
        NIMClient.getService(MsgService.class).deleteRoamingRecentContact(_id, SessionTypeEnum.Team).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                MyLoge.addLoge("MyIRecentContactTouchListener","清空聊天记录onSuccess");
                EventBus.getDefault().post(new ClearMessageEvent(_id));
            }

            @Override
            public void onFailed(int code) {
                MyLoge.addLoge("MyIRecentContactTouchListener","清空聊天记录onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                MyLoge.addLoge("MyIRecentContactTouchListener","清空聊天记录onException" + exception.getMessage());
            }
        });
    }


    //关闭时把定位信息返回给上一页
    @Override
    public void finish() {
        // Runs on every exit, including back, leave and dissolve; lat and lon become empty strings
        // when no relocation was saved, and addressStr is either the incoming address or the last
        // saved one.
        Intent intent = new Intent();
        intent.putExtra("lat",TextUtils.isEmpty(lat) ? "":lat);
        intent.putExtra("lon",!TextUtils.isEmpty(lon) ? lon:"");
        intent.putExtra("addressStr",addressStr);
        setResult(300, intent);
        super.finish();
    }

    private void checkLocation2() {
        // The permission helper reports through callbacks; only the location-service failure, the
        // permission failure and full success do anything here.
        PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationEnabledFail() {

                //提示手机是没有打开位置信息服务
                MyAlertDialog dialog = new MyAlertDialog();
                // When the phone's location service is off, confirming the dialog opens the system
                // location settings screen.
                dialog.addDialog(context,"","创建聊天室需开启定位");
                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });

            }

            @Override
            public void locationPermissionFail() {
                // A missing location permission shows the system permission dialog.
                new MyLocationSystemDialog(context);
            }

            @Override
            public void locationAllSuccess() {
                // Unlike the direct path, this passes the address currently displayed to the
                // picker.
                Intent intent = new Intent(context, ChatRoomUserLocation.class);
                intent.putExtra("adress",dingwei.getText().toString());
                startActivityForResult(intent,LOCATION_CODE);
            }

            @Override
            public void locationEnabledSuccess() {

            }

            @Override
            public void locationPermissionSuccess() {

            }
        });
    }


    //选择位置的回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results for LOCATION_CODE are handled; a null Intent means the picker returned
        // nothing, so nothing is sent.
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == LOCATION_CODE){
            if (intent == null){
                return;
            }
            MyLoge.addLoge("Bundle",intent.getExtras().getString("selectName") + "   --   " + intent.getExtras().getDouble("selectLat") + " --  " + intent.getExtras().getDouble("selectLon"));
            // Bundle.getDouble yields 0.0 for a missing key, so an absent coordinate is sent as
            // "0.0".
            final String location_lat = intent.getExtras().getDouble("selectLat") + "";
            final String location_lon = intent.getExtras().getDouble("selectLon") + "";
            final String myAddress = intent.getExtras().getString("selectName");
            String district = intent.getExtras().getString("district");
            String city = intent.getExtras().getString("city");
            String province = intent.getExtras().getString("province");
            // The spinner stays up until the address update answers with success or error.
            progress.setVisibility(View.VISIBLE);
            HashMap<String,Object> map = new HashMap<>();
            map.put("_id",_id);
            map.put("lat",location_lat);
            map.put("lon",location_lon);
            map.put("address",myAddress);
            map.put("province",province);
            map.put("city",city);
            map.put("district",district);
            // The new position, address and region names go to the server; local fields change
            // only after a success.
            MyEasyHttp.post("chat/updateChatRoomAddr", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
                @Override
                public void onSuccess(GetBaseBean bean) {
                    progress.setVisibility(View.GONE);
                    MyToast.addToast("修改成功");
                    // The toast is shown before this check, but the fields and the view are only
                    // touched while the activity is still usable.
                    if (!JudgeActivtiy.isUseable((Activity) GroupChatSettingActivity.this.context)){
                        return;
                    }
                    addressStr = myAddress;
                    lat = location_lat;
                    lon = location_lon;
                    addressStr = myAddress;
                    // Addresses longer than 11 characters show their first 12 characters plus an
                    // ellipsis; a 20-character address shows characters 0 to 11 followed by "...".
                    if (addressStr.length() > 11){
                        dingwei.setText(addressStr.substring(0,12) + "...");
                    }else {
                        dingwei.setText(addressStr);
                    }
                }

                @Override
                public void onError(String errorStr) {
                    progress.setVisibility(View.GONE);
                    MyToast.addToast("修改失败");
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDeletePeople(GroupDeletePeopleEvent event){
        // A removed member triggers a full reload of the member list and the count.
        initData();
    }

    //群更信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyGroupInfo(UpDataChatRoomDataEven teamEvent) {
        // Events without a name are ignored; otherwise the title is rebuilt with the new name and
        // the cached count.
        if (teamEvent.getName() == null){
            return;
        }
        title.setText(String.format("%s(%s)", teamEvent.getName(), peoples));
        group_name.setText(teamEvent.getName());
    }

}
