package com.example.administrator.sondestreet.IM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetIndexGoldBean;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatList.IMRecentContactsFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.FriendsFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.MessageSettingActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SettingBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.utils.InvateFriendUtil;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageObserverUtil;
import com.example.administrator.sondestreet.IM.IMMessage.IMNotificationUtil;
import com.example.administrator.sondestreet.IM.IMMessage.IMUnreadCountUtil;
import com.example.administrator.sondestreet.IM.IMRecent.IMRecentUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.QrCodeSaoUtil;
import com.example.administrator.sondestreet.Util.QrIntenUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.LastHeadEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMListFragment extends BaseFragmentNewest {
    @BindView(R.id.message_invate)
    ImageView message_invate;
    @BindView(R.id.th_flyco)
    SlidingTabLayout th_flyco;
    @BindView(R.id.message_setting)
    ImageView message_setting;
    @BindView(R.id.th_vp)
    ViewPager th_vp;  //声明ViewPager
    private String[] title = {"消息", "联系人"};
    private LinearLayout inviteLayout;
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public int initLayout() {
        EventBus.getDefault().register(this);
        return R.layout.im_list_fragment;
    }

    @Override
    public void initView(View view) {
        FmAdapter adapter = new FmAdapter(getFragmentManager(), getData(), title);
        th_vp.setAdapter(adapter);
        th_vp.setOffscreenPageLimit(2);
        th_vp.setCurrentItem(0);
        th_flyco.setViewPager(th_vp,title);
        th_flyco.getMsgView(0).setStrokeWidth(1);
        th_flyco.getMsgView(1).setStrokeWidth(1);
        th_flyco.getMsgView(0).setStrokeColor(0xFFFFFFFF);
        th_flyco.getMsgView(1).setStrokeColor(0xFFFFFFFF);
        th_flyco.getMsgView(0).setBackgroundColor(0xFFF55050);
        th_flyco.getMsgView(1).setBackgroundColor(0xFFF55050);


    }

    @Override
    public void initData(final Context context) {
        initRedDot();
        initSettingNotification();
        initNimObserver();
        IMUnreadCountUtil.notifyUnreadCount();
    }

    private void initNimObserver() {
        IMMessageObserverUtil.observeUnreadCountChange(true);
        IMMessageObserverUtil.registerNimBroadcastMessage(true);
        IMMessageObserverUtil.observeReceiveSystemMsg(true);
        IMMessageObserverUtil.observeMessageReceipt(true);
        IMRecentUtil.observeRecentContact(true);

    }

    private void initSettingNotification() {
        new YYHttp(getContext()).get("other/getSettingPush", SettingBean.class, new YYHttp.OnSuccess<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                if (settingBean.getStatus() == 200 && settingBean.getObj() != null) {
                    if (settingBean.getObj().getAll().equals("0")) {
                        OrderData.stranger_status = 0;
                        IMNotificationUtil.toggleNotification(false);
                    } else {
                        OrderData.stranger_status = 1;
                        IMNotificationUtil.toggleNotification(true);
                    }

                    if (settingBean.getObj().getEit().equals("0")) {
                        OrderData.at_status = 0;
                    } else {
                        OrderData.at_status = 1;
                    }

                    if (settingBean.getObj().getComment().equals("0")) {
                        OrderData.comment_status = 0;
                    } else {
                        OrderData.comment_status = 1;
                    }

                    if (settingBean.getObj().getPraise().equals("0")) {
                        OrderData.praise_status = 0;
                    } else {
                        OrderData.praise_status = 1;
                    }

                    if (settingBean.getObj().getGuanzhu().equals("0")) {
                        OrderData.focus_status = 0;
                    } else {
                        OrderData.focus_status = 1;
                    }
                    OrderData.success = true;
                } else {
                    OrderData.success = false;
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                OrderData.success = false;
            }
        });
    }

    @Override
    public void initListener() {
        message_invate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initPop();
            }
        });
        message_setting.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(getContext(), MessageSettingActivity.class));
            }
        });
    }

    //获得数据
    public ArrayList<Fragment> getData() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new IMRecentContactsFragment());
        list.add(new FriendsFragment());
        return list;
    }


    private TextView gold_number, money_number;
    private String gold_str, money_str;
    private int REQUEST_CODE_SCAN = 191;

    private void initPop() {
        final View mpop = LayoutInflater.from(getContext()).inflate(R.layout.pop_saosao3, null);
        final SmartPopupWindow popupWindow = SmartPopupWindow.Builder.build(getActivity(), mpop)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(message_invate, 2, 3, 5, 0);
        final Context context = getContext();
        final LinearLayout saosao = mpop.findViewById(R.id.saosao);
        final LinearLayout qr_code = mpop.findViewById(R.id.qr_code);
        inviteLayout = mpop.findViewById(R.id.inviteLayout);
        final ImageView qr_codeDot = mpop.findViewById(R.id.qr_codeDot);
        gold_number = mpop.findViewById(R.id.gold_number);
        money_number = mpop.findViewById(R.id.money_number);
        LinearLayout findFriend = mpop.findViewById(R.id.findFriend);


        findFriend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                new InvateFriendUtil().getRoomNum(getContext());
                popupWindow.dismiss();
            }
        });
        qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    QrIntenUtil.GoToQr(getContext());
                    popupWindow.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
        saosao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manifestPermissions()) {
                    SpUtil.putInt(context, "saoDot", 1);
                    QrCodeSaoUtil.intentSaoQr((Activity) context);
                    popupWindow.dismiss();
                } else {
                    MyToast.addToast(context, "我们需要获权限才能进行操作");
                }

            }
        });
        getIndexGold();
    }


    private int getIndexGold = 3000;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == getIndexGold) {
                if (gold_number != null) {
                    if (!JudgeNullUtil.isNull(gold_str)) {
                        gold_number.setText(gold_str);
                    }
                    if (!JudgeNullUtil.isNull(money_str)) {
                        money_number.setText(money_str);
                    }
                }
            }
        }
    };

    private void getIndexGold() {
        MyEasyHttp.get("content/getIndexGold", GetIndexGoldBean.class, new MyEasyHttp.OnResult<GetIndexGoldBean>() {
            @Override
            public void onSuccess(GetIndexGoldBean getIndexGoldBean) {
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                if (getIndexGoldBean.getStatus() == 200) {
                    inviteLayout.setVisibility(View.VISIBLE);
                    gold_str = getIndexGoldBean.getObj().getGold();
                    money_str = getIndexGoldBean.getObj().getMoney();
                    String lastHead = getIndexGoldBean.getObj().getLastHead();
                    EventBus.getDefault().post(new LastHeadEvent(lastHead));
                    handler.sendEmptyMessage(getIndexGold);
                } else {
                    inviteLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(String error) {
                inviteLayout.setVisibility(View.GONE);
            }
        });
    }

    public boolean manifestPermissions() {
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        //6.0以上

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int cameraper = ContextCompat.checkSelfPermission(getContext(), permissions[0]);
            int writeper = ContextCompat.checkSelfPermission(getContext(), permissions[1]);


            if (cameraper != PackageManager.PERMISSION_GRANTED || writeper != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, 1314);

                //有一个没通过
                return false;
            }
            //全部通过
            return true;
        }
        return true;
    }

   private  void  initRedDot(){     //小红点  @ 评论 点赞

        OrderData.rcloud_number=NIMClient.getService(MsgService.class).getTotalUnreadCount();
       MyLoge.addLoge("ThFragment","fans_number="+OrderData.fans_number+"\nfriend_number="+OrderData.friend_number+"\nat_number="+OrderData.at_number+"\ncomment_number="
               +OrderData.comment_number+"\npraise_number="+OrderData.praise_number+"\nnew_number="+OrderData.new_number+"\nrcloud_number="+OrderData.rcloud_number);
       if (OrderData.fans_number+OrderData.friend_number+OrderData.new_number>0){
            th_flyco.showMsg(1, OrderData.fans_number+OrderData.friend_number+OrderData.new_number);
        }else{
            th_flyco.hideMsg(1);
        }
       if (OrderData.at_number+OrderData.comment_number+OrderData.praise_number+OrderData.rcloud_number>0) {
           th_flyco.showMsg(0, OrderData.at_number+OrderData.comment_number+OrderData.praise_number+OrderData.rcloud_number+OrderData.new_number);
       }else{
           th_flyco.hideMsg(0);
       }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refashRed(CommonAllNumberBean commonAllNumberBean) {
        initRedDot();
        EventBus.getDefault().removeStickyEvent(commonAllNumberBean);
    }

}
