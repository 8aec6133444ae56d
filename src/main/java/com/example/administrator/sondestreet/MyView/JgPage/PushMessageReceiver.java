/*
 * Turns JPush callbacks into app actions: custom messages update shared counters and user state
 * and post EventBus events, arriving notifications post refresh events, and tapped notifications
 * open screens or queue events for screens that appear later. The three message paths each parse
 * the incoming extras JSON into a MsgBean, whose PushKey picks the branch and whose PushValue,
 * itself a JSON string, is parsed again into a key-specific bean. For a tap, isTopActivity first
 * checks whether the app's main process is in the foreground; if it is not, isAppAlive decides
 * between a cold start through StartPage with sticky events and direct navigation. Sticky posts
 * are kept by EventBus so that subscribers registering later with sticky delivery still receive
 * them. Tag, alias and mobile-number results go to TagAliasOperatorHelper before the base class
 * sees them.
 */
package com.example.administrator.sondestreet.MyView.JgPage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.OrderDetails;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shoper.ShoperOrderWeb;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.AtMineActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.CommentsActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.PraiseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.RewardActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.VisitActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.JgPage.bean.AcceptReceiveOrderEvent;
import com.example.administrator.sondestreet.MyView.JgPage.bean.ChatNotesBean;
import com.example.administrator.sondestreet.MyView.JgPage.bean.ShopWedH5Bean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CertificationDialog;
import com.example.administrator.sondestreet.MyView.bean.GeoMapTuiJanBean;
import com.example.administrator.sondestreet.MyView.bean.GetAdmirePay;
import com.example.administrator.sondestreet.MyView.bean.GetVisitBean;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.ThPage.Liaotian.MessageBean.MsgBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.CameraPulsPopBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.ChatRoomMarkMsgBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.ChatRoomMsgBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetFujinBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetPassBtrendsBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetPersonalEventBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetVerifyCodeData;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GoPersonBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.HomeGoldTaskBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.PassAdvBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.PushIdentityBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.PushNoticeBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.SystemNewsBean;
import com.example.administrator.sondestreet.Util.AppUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.AddContentsEvent;
import com.example.administrator.sondestreet.event.AddFriendBean;
import com.example.administrator.sondestreet.event.AdmirePayEvent;
import com.example.administrator.sondestreet.event.AdmirePayJPageEvent;
import com.example.administrator.sondestreet.event.BundleNowBean;
import com.example.administrator.sondestreet.event.CameraPulsPopEvent;
import com.example.administrator.sondestreet.event.CancelFriendBean;
import com.example.administrator.sondestreet.event.ChangeSePageShowEvent;
import com.example.administrator.sondestreet.event.ChatRoomMsgEventBus;
import com.example.administrator.sondestreet.event.ChatRoomOutEvent;
import com.example.administrator.sondestreet.event.ChoiceMessagePageEvent;
import com.example.administrator.sondestreet.event.CountRedNumberEvent;
import com.example.administrator.sondestreet.event.CrownWebEvent;
import com.example.administrator.sondestreet.event.Fan_btrendsEven;
import com.example.administrator.sondestreet.event.FansEvent;
import com.example.administrator.sondestreet.event.GetVisitEvent;
import com.example.administrator.sondestreet.event.GoPersonEvent;
import com.example.administrator.sondestreet.event.HomeFuJinEvent;
import com.example.administrator.sondestreet.event.HomeGoldTaskEvent;
import com.example.administrator.sondestreet.event.NoteJPushBtrends;
import com.example.administrator.sondestreet.event.NotifyFriendDot;
import com.example.administrator.sondestreet.event.OrderEvent;
import com.example.administrator.sondestreet.event.OrderStatusEvent;
import com.example.administrator.sondestreet.event.PersonalEvent;
import com.example.administrator.sondestreet.event.PushEitEvent;
import com.example.administrator.sondestreet.event.PushHongBtrendsEvent;
import com.example.administrator.sondestreet.event.PushHongTtrendsEvent;
import com.example.administrator.sondestreet.event.PushNoticeEventBus;
import com.example.administrator.sondestreet.event.PushPraiseEvent;
import com.example.administrator.sondestreet.event.ShopEvent;
import com.example.administrator.sondestreet.event.ShopSuccessEvent;
import com.example.administrator.sondestreet.event.VerifyCodeEvent;
import com.example.administrator.sondestreet.event.WithdrawalsEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Log tag used by the Log calls in the SDK callbacks below.
     */
    private static final String TAG = "PushMessageReceiver";

    /**
     * Receives custom (pass-through) messages, which show no notification of their own; after
     * logging, all routing happens in processCustomMessage, so any exception thrown there surfaces
     * from this callback.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        MyLoge.addLoge("onNotifyMessageOpenedwwwww", customMessage.toString() + "   -----");
        processCustomMessage(context, customMessage);
    }

    /**
     * Handles a tap on a notification. The same PushKey is routed by one of three separate chains
     * depending on app state: main process in the foreground, no task at all (isAppAlive returns
     * 0), or a task present while the process is not foreground. A new key must be added to all
     * three chains to behave the same in every state, and the chains already differ for several
     * keys.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        MyLoge.addLoge("onNotifyMessageOpened1", message.toString() + "   -----");
        String notifactionContent = message.notificationContent;
        String extra = message.notificationExtras;
        // The anonymous TypeToken subclass captures MsgBean as the target type for Gson; for a
        // non-generic class this is the same as passing MsgBean.class.
        Type type = new TypeToken<MsgBean>() {
        }.getType();
        // PushKey names the kind of push and PushValue carries its payload as a string, which the
        // branches below parse again with Gson into the bean each key expects.
        MsgBean bean = new Gson().fromJson(extra, type);
        String PushKey = bean.getPushKey();
        String PushValue = bean.getPushValue();


        MyLoge.addLoge("onNotifyMessageOpened2", PushKey + "   -----   " + PushValue);

        // TextUtils.isEmpty is true for both null and "", so a push without a key falls into this
        // empty branch and the tap does nothing beyond the logging above; it also means every
        // equals call further down runs on a non-null PushKey.
        if (TextUtils.isEmpty(PushKey)) {

        } else

        if (isTopActivity("com.example.administrator.sondestreet", context)) {

            MyLoge.addLoge("onNotifyMessageOpened3", "  " + PushKey);
            if (PushKey.equals("pass_btrends")) {
                // Only the note id is taken from the payload; it reaches the detail screen under
                // the "btid" extra.
                GetPassBtrendsBean btreBean = new Gson().fromJson(PushValue, new TypeToken<GetPassBtrendsBean>() {
                }.getType());

                Intent intent = new Intent(context, NotesDetails.class);
                Bundle bundle = new Bundle();
                // The whole extras JSON, not the alert text, is stored under the JPush EXTRA_ALERT
                // key, so the opened screen can read the raw push payload from there; every branch
                // that starts a screen repeats this.
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                bundle.putString("btid", btreBean.getNote_id());
                intent.putExtras(bundle);
                // NEW_TASK is needed because the context is a receiver context rather than an
                // Activity; CLEAR_TOP closes any activities above an existing instance of the
                // target in its task so that instance comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else
            if (PushKey.equals("SHOP_WEB_H5")) {
                MyLoge.addLoge("SHOP_WEB_H512123123", "sdfafawefawefwaef3531543543");

                ShopWedH5Bean orderBean = new Gson().fromJson(PushValue, new TypeToken<ShopWedH5Bean>() {
                }.getType());
                // The shop web screen opens only when JudgeNullUtil reports a type; otherwise the
                // tap has no effect. The type is handed over as "shopType".
                if (!JudgeNullUtil.isNull(orderBean.getType())) {
                    Intent intent = new Intent(context, ShoperOrderWeb.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                    bundle.putString("shopType", orderBean.getType());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            } else
            if (PushKey.equals("bundle_now")) {
                // No screen is opened for this key; the parsed bean is posted sticky so a
                // subscriber that registers after this call still receives it.
                BundleNowBean bundleNowBean = new Gson().fromJson(PushValue, new TypeToken<BundleNowBean>() {
                }.getType());
                EventBus.getDefault().postSticky(bundleNowBean);
            } else
            if (PushKey.equals("add_contents")) {
                // The comments screen gets no id from the payload, only the raw extras under
                // EXTRA_ALERT.
                Intent intent = new Intent(context, CommentsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else
            if (PushKey.equals("custom_chat")) {
                // Chat notes are delivered by a sticky event instead of starting a screen here.
                ChatNotesBean chatNotesBean = new Gson().fromJson(PushValue, new TypeToken<ChatNotesBean>() {
                }.getType());
                EventBus.getDefault().postSticky(chatNotesBean);
            } else
            if (PushKey.equals("push_timing_chat_room_message")) {
                MyLoge.addLoge("onNotifyMessageOpened0", "唤醒");
                // Only when AppUtil.haveApp returns true is the app's launcher intent started; the
                // ChoiceMessagePageEvent that follows is a plain post, so only subscribers already
                // registered at this moment receive it.
                if (new AppUtil().haveApp(context)) {
                    Intent intent = context.getPackageManager().
                            getLaunchIntentForPackage("com.example.administrator.sondestreet");
                    context.startActivity(intent);
                    EventBus.getDefault().post(new ChoiceMessagePageEvent());
                    MyLoge.addLoge("onNotifyMessageOpened0", "唤醒——处理");
                }

            } else
            if (PushKey.equals("push_praise")) {
                Intent intent = new Intent(context, PraiseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (PushKey.equals("push_eit")) {
                Intent intent = new Intent(context, AtMineActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (PushKey.equals("push_grown")) {
                Intent intent = new Intent(context, CrownWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (PushKey.equals("push_person")) {
                // Both role branches below build the same intents. When the payload's user id
                // equals the logged-in user's id, "mine" is 1; otherwise "mine" is 0 and "uid"
                // carries the other user's id. Example: logged-in id "42" with payload userid "42"
                // gives mine=1; payload userid "7" gives mine=0 and uid="7".
                GoPersonBean data = new Gson().fromJson(PushValue, new TypeToken<GoPersonBean>() {}.getType());
                Intent intent; Bundle bundle;
                if (data.getRole() == 1) {
                    // The null check keeps equals from running on a missing logged-in id; with no
                    // user id the tap is treated as another user's page.
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(data.getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        bundle = new Bundle();
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("mine", 0);
                        bundle.putString("uid", data.getUserid());
                    }
                } else {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(data.getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        bundle = new Bundle();
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("mine", 0);
                        bundle.putString("uid", data.getUserid());
                    }
                }
                // putExtras merges the bundle into the intent's extras, so the "mine" value put
                // directly on the intent in the self branch survives alongside the raw payload.
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (PushKey.equals("admire_pay")) {
                Intent intent = new Intent(context, RewardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (PushKey.equals("visit_lately")) {
                // With haveData equal to 1, a CertificationDialog is built with argument 2 and a
                // close listener that calls closeDialog, and no activity is started; any other
                // value sends logged-in users to the visit list and everyone else to phone login.
                GetVisitBean data = new Gson().fromJson(PushValue, new TypeToken<GetVisitBean>() {
                }.getType());
                if (data.getHaveData()==1){
                    final CertificationDialog dialog = new CertificationDialog(context, 2);
                    dialog.setOnCloseListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // dismiss Dialog
                            dialog.closeDialog();
                        }
                    });
                }else {
                    // Login state comes from the User singleton at the moment of the tap.
                    if (  User.getInstance().isLogin()){
                        Intent intent = new Intent(context, VisitActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PhoneLogin.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);

                    }

                }

            } else
            if (PushKey.contains("ORDER")) {
                AcceptReceiveOrderEvent orderBean = new Gson().fromJson(PushValue, new TypeToken<AcceptReceiveOrderEvent>() {
                }.getType());
                MyLoge.addLoge("ACCEPT_RECEIVE_ORDER", orderBean.getCode() + "    -------");

                Intent intent = new Intent(context, OrderDetails.class);
                Bundle bundle = new Bundle();
                bundle.putString("_id", orderBean.getCode());
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                // Any key not matched above opens StartPage with the raw extras.
                MyLoge.addLoge("onNotifyMessageOpened4", "  " + PushKey);
                Intent intent = new Intent(context, StartPage.class);
                Bundle bundle = new Bundle();
                bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } else {

            // The liveness result is logged before it is computed a second time for the decision
            // below.
            MyLoge.addLoge("onNotifyMessageOpenedwwwww", isAppAlive(context, "com.example.administrator.sondestreet") + "   -=-=   ");
            // Everything on the non-foreground path sits in this try, and any Throwable, including
            // a Gson parse failure or a failed startActivity, is swallowed, so the tap then simply
            // ends.
            try {
                // Result 0 means no recent task belongs to the package: StartPage is launched
                // first, and each key then leaves a sticky event for whichever screen subscribes
                // once the app is up.
                if (isAppAlive(context, "com.example.administrator.sondestreet") == 0) {
                    MyLoge.addLoge("onNotifyMessageOpened5", "  " + PushKey);
                    Intent intent = new Intent(context, StartPage.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                    // Besides the sticky note event, this key reports the payload's tanjie_msg to
                    // the server through jMPushUserLog.
                    if (PushKey.equals("pass_btrends")) {
                        GetPassBtrendsBean btreBean = new Gson().fromJson(PushValue, new TypeToken<GetPassBtrendsBean>() {
                        }.getType());
                        jMPushUserLog(btreBean.getTanjie_msg());
                        EventBus.getDefault().postSticky(new NoteJPushBtrends(btreBean.getNote_id()));
                    } else
                        if (PushKey.equals("SHOP_WEB_H5")) {
                        ShopWedH5Bean orderBean = new Gson().fromJson(PushValue, new TypeToken<ShopWedH5Bean>() {
                        }.getType());
                        // The sticky shop event is posted only when a type is present, matching
                        // the foreground check.
                        if (!JudgeNullUtil.isNull(orderBean.getType()))
                            EventBus.getDefault().postSticky(orderBean);
                    } else
                        if (PushKey.equals("add_contents")) {
                        EventBus.getDefault().postSticky(new AddContentsEvent());
                    } else
                       if (PushKey.equals("push_praise")) {
                        EventBus.getDefault().postSticky(new PushPraiseEvent());
                    } else if (PushKey.equals("push_eit")) {
                        EventBus.getDefault().postSticky(new PushEitEvent());
                    } else if (PushKey.equals("push_grown")) {
                        EventBus.getDefault().postSticky(new CrownWebEvent());
                    }  else if (PushKey.equals("push_person")) {
                        GoPersonBean data = new Gson().fromJson(PushValue, new TypeToken<GoPersonBean>() {
                        }.getType());
                        // The event carries both user id and role, so its subscriber can rebuild
                        // the same self-or-other decision later.
                        EventBus.getDefault().postSticky(new GoPersonEvent(data.getUserid(),data.getRole()));
                    }
                    else if (PushKey.equals("admire_pay")) {
                        EventBus.getDefault().postSticky(new AdmirePayJPageEvent());
                    } else if (PushKey.equals("visit_lately")) {
                        GetVisitBean data = new Gson().fromJson(PushValue, new TypeToken<GetVisitBean>() {
                        }.getType());
                        // haveData travels in the event so the later screen can choose between the
                        // dialog and the visit list.
                        EventBus.getDefault().postSticky(new GetVisitEvent(data.getHaveData()));
                    }
                    else
                    if (PushKey.equals("custom_chat")) {
                        ChatNotesBean chatNotesBean = new Gson().fromJson(PushValue, new TypeToken<ChatNotesBean>() {
                        }.getType());
                        EventBus.getDefault().postSticky(chatNotesBean);
                    } else
                    if (PushKey.equals("bundle_now")) {
                        BundleNowBean bundleNowBean = new Gson().fromJson(PushValue, new TypeToken<BundleNowBean>() {
                        }.getType());
                        MyLoge.addLoge("bundle_now", bundleNowBean.toString());
                        EventBus.getDefault().postSticky(bundleNowBean);
                    } else
                     if (PushKey.equals("ORDER")) {

                            AcceptReceiveOrderEvent orderBean = new Gson().fromJson(PushValue, new TypeToken<AcceptReceiveOrderEvent>() {
                            }.getType());
                            EventBus.getDefault().postSticky(orderBean);

                     } else {
                        // Keys without an event of their own start StartPage a second time with
                        // the same flags and raw extras, in addition to the launch at the top of
                        // this branch.
                        Intent intent3 = new Intent(context, StartPage.class);
                        Bundle bundle3 = new Bundle();
                        bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                        intent3.putExtras(bundle3);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent3);
                    }


                } else {
                    // Reached when isAppAlive returns 1 or 2, meaning the app has a task while its
                    // process is not foreground; here most keys open their screen directly.
                    MyLoge.addLoge("onNotifyMessageOpened6", "  " + PushKey);
                    // A String switch compares hashCode and then equals; PushKey is already known
                    // to be non-empty here.
                    switch (PushKey) {
                        case "pass_btrends":
                            GetPassBtrendsBean btreBean = new Gson().fromJson(PushValue, new TypeToken<GetPassBtrendsBean>() {}.getType());
                            Intent intent = new Intent(context, NotesDetails.class);
                            Bundle bundle = new Bundle();
                            bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            bundle.putString("btid", btreBean.getNote_id());
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            break;
                        case "SHOP_WEB_H5":
                            // Unlike the foreground path, this key only posts a sticky event and
                            // does not open ShoperOrderWeb.
                            ShopWedH5Bean orderBean = new Gson().fromJson(PushValue, new TypeToken<ShopWedH5Bean>() {
                            }.getType());
                            if (!JudgeNullUtil.isNull(orderBean.getType()))
                                EventBus.getDefault().postSticky(orderBean);
                            break;
                        // The braces give each case its own scope, so intent3 and bundle3 can be
                        // declared again in later cases.
                        case "add_contents": {
                            Intent intent3 = new Intent(context, CommentsActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                        }
                        // The break sits outside the braced block but still ends this case.
                        break;
                        case "push_praise": {
                            Intent intent3 = new Intent(context, PraiseActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                            break;
                        }
                        case "push_eit": {
                            Intent intent3 = new Intent(context, AtMineActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                            break;
                        }
                        case "push_grown": {
                            Intent intent3 = new Intent(context, CrownWebActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                            break;
                        }
                        case "push_person": {
                            GoPersonBean data = new Gson().fromJson(PushValue, new TypeToken<GoPersonBean>() {
                            }.getType());
                            Intent intent3; Bundle bundle3;
                            // In this chain the self branches put "mine"=1 on both intent and
                            // bundle, a role-1 other user gets uid plus mine=0, and any other role
                            // gets only uid with no "mine" extra at all.
                            if (data.getRole() == 1) {

                                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(data.getUserid())) {
                                    intent3 = new Intent(context, PersonalPageActivity.class);
                                    intent3.putExtra("mine", 1);
                                    bundle3 = new Bundle();
                                    bundle3.putInt("mine", 1);
                                } else {
                                    intent3 = new Intent(context, PersonalPageActivity.class);
                                    bundle3 = new Bundle();
                                    bundle3.putString("uid", data.getUserid());
                                    bundle3.putInt("mine", 0);
                                }
                            } else {
                                if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(data.getUserid())) {
                                    intent3 = new Intent(context, PersonalPageActivity.class);
                                    intent3.putExtra("mine", 1);
                                    bundle3 = new Bundle();
                                    bundle3.putInt("mine", 1);

                                } else {
                                    intent3 = new Intent(context, PersonalPageActivity.class);
                                    bundle3 = new Bundle();
                                    bundle3.putString("uid", data.getUserid());
                                }

                            }
                            // The bundle is merged after the branch, so whichever extras a branch
                            // set on the intent are kept.
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                            break;
                        }
                        case "admire_pay":{
                            Intent intent3 = new Intent(context, RewardActivity.class);
                            Bundle bundle3 = new Bundle();
                            bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                            intent3.putExtras(bundle3);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent3);
                            break;
                        }
                        case "visit_lately":{
                            GetVisitBean data = new Gson().fromJson(PushValue, new TypeToken<GetVisitBean>() {
                            }.getType());
                            // Same rule as the foreground chain: haveData 1 builds the dialog,
                            // anything else decides between visit list and login by login state.
                            if (data.getHaveData()==1){
                                final CertificationDialog dialog = new CertificationDialog(context, 2);
                                dialog.setOnCloseListener(new OnMultiClickListener() {
                                    @Override
                                    public void onMultiClick(View v) {
                                        // dismiss Dialog
                                        dialog.closeDialog();
                                    }
                                });
                            }else {
                                if (  User.getInstance().isLogin()){
                                    Intent intent3 = new Intent(context, VisitActivity.class);
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                                    intent3.putExtras(bundle3);
                                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent3);
                                }else {
                                    Intent intent3 = new Intent(context, PhoneLogin.class);
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                                    intent3.putExtras(bundle3);
                                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent3);

                                }

                            }
                            break;
                        }
                        case "custom_chat": {
                            ChatNotesBean chatNotesBean = new Gson().fromJson(PushValue, new TypeToken<ChatNotesBean>() {
                            }.getType());
                            // Delivered through a sticky event, as in the other two chains.
                            EventBus.getDefault().postSticky(chatNotesBean);
                            break;
                        }
                        case "push_timing_chat_room_message":

                            MyLoge.addLoge("onNotifyMessageOpened-1", "唤醒——处理");
                            // This case has no braces, but its intent3 lives inside the if block,
                            // so it does not clash with the default case's intent3.
                            if (new AppUtil().haveApp(context)) {
                                Intent intent3 = context.getPackageManager().
                                        getLaunchIntentForPackage("com.example.administrator.sondestreet");
                                context.startActivity(intent3);
                                // Plain post after the launch, so only subscribers registered
                                // right now receive it.
                                EventBus.getDefault().post(new ChoiceMessagePageEvent());
                            }
                            break;
                        case "ORDER": {
                            AcceptReceiveOrderEvent orderEvent = new Gson().fromJson(PushValue, new TypeToken<AcceptReceiveOrderEvent>() {
                            }.getType());
                            // Exact "ORDER" posts the parsed order bean sticky rather than opening
                            // OrderDetails.
                            EventBus.getDefault().postSticky(orderEvent);
                            break;
                        }
                            default:
                                // Declarations in the default label live in the switch's own
                                // scope; an unbraced case added above that declares intent3 or
                                // bundle3 would therefore fail to compile.
                                Intent intent3 = new Intent(context, StartPage.class);
                                Bundle bundle3 = new Bundle();
                                bundle3.putString(JPushInterface.EXTRA_ALERT, message.notificationExtras);
                                intent3.putExtras(bundle3);
                                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent3);
                                break;
                    }
                }

            } catch (Throwable ignored) {
            }
        }
    }


    /**
     * Sends the message text to the "users/JMPushUserLog" endpoint as the "msg" field; both
     * callbacks are empty, so success and failure look the same to the caller.
     */
    private void jMPushUserLog(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        // MyEasyHttp.post takes the path, the parameter map, the class to parse the response into
        // and the result callback.
        MyEasyHttp.post("users/JMPushUserLog", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Called when one of a notification's action buttons is tapped; it only logs which of the
     * three known action extras arrived.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The action extra is read from the intent's extras under the literal key given here; a
        // missing extra returns early after a debug log.
        String actionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (actionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Extras other than the three listed fall through to the "undefined" log line.
        if (actionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (actionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (actionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Runs when a notification is shown, before any tap, and posts refresh events so open screens
     * can update at once. Only the routing sits inside the try; the MsgBean parse above it is
     * outside, while a null PushKey throws on equals inside the try and ends in the catch.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        String notifactionContent = message.notificationContent;
        String extra = message.notificationExtras;
        Type type = new TypeToken<MsgBean>() {
        }.getType();
        // The raw extras are logged before parsing, so an unparsable payload is still recorded.
        MyLoge.addLoge("Jg_pushExtra", "extra=" + extra);
        MsgBean bean = new Gson().fromJson(extra, type);
        String PushKey = bean.getPushKey();
        String PushValue = bean.getPushValue();

        MyLoge.addLoge("Jg_pushKey", PushKey + "   " + PushValue);
        try {
            // Fan changes post a plain FansEvent plus a PersonalEvent tagged "fans"; no state is
            // stored here.
            if (PushKey.equals("add_fans") || PushKey.equals("del_fans")) {
                    EventBus.getDefault().post(new FansEvent());
                    EventBus.getDefault().post(new PersonalEvent("fans"));


            } else if (PushKey.equals("refund_order") || PushKey.equals("deliver_order")) {
                // Refund and delivery use OrderEvent(1, ""), while apply, create and confirm use
                // OrderEvent(0, "seller"); both groups also pass the raw PushValue in a
                // PersonalEvent.
                EventBus.getDefault().post(new OrderEvent(1, ""));
                EventBus.getDefault().post(new PersonalEvent(bean.getPushValue()));

            } else if (PushKey.equals("apply_order") || PushKey.equals("create_order") || PushKey.equals("confirm_order")) {
                EventBus.getDefault().post(new OrderEvent(0, "seller"));
                EventBus.getDefault().post(new PersonalEvent(bean.getPushValue()));
            } else if (PushKey.equals("check_shop")) {
                    MyLoge.addLoge("shopSuccessEvent", "1231321321321321");
                    // PersonalEvent is posted only when both isOpenShop and user_role are present;
                    // isOpenShop "1" gives true. Example: {"isOpenShop":"1","user_role":"2"}
                    // yields PersonalEvent(true, 2, true). A non-numeric user_role throws
                    // NumberFormatException, which the catch logs, and the two posts after it are
                    // then skipped.
                    GetPersonalEventBean personalEventBean = new Gson().fromJson(PushValue, new TypeToken<GetPersonalEventBean>() {
                    }.getType());
                    // ShopEvent gets the raw PushValue string and is posted before the bean's
                    // fields are checked.
                    EventBus.getDefault().post(new ShopEvent(bean.getPushValue()));

                    if (personalEventBean.getIsOpenShop() != null && personalEventBean.getUser_role() != null)
                        EventBus.getDefault().post(new PersonalEvent(personalEventBean.getIsOpenShop().equals("1"), Integer.parseInt(personalEventBean.getUser_role()), true));
                    EventBus.getDefault().post(new ChangeSePageShowEvent(bean.getPushValue()));
                    EventBus.getDefault().post(new ShopSuccessEvent());

            } else if (PushKey.equals("transfer_money")) {
                // Only a WithdrawalsEvent is posted; the payload is not read.
                EventBus.getDefault().post(new WithdrawalsEvent());


            }else if (PushKey.equals("pass_adv")){
                PassAdvBean passAdvBean = new Gson().fromJson(PushValue, new TypeToken<PassAdvBean>() {
                }.getType());

                // The advert type is stored on the User singleton; nothing is posted, so screens
                // see it only when they next read User.
                User.getInstance().setIshasAdv(passAdvBean.getType());

            }else if (PushKey.equals("push_verifycode")) {
                GetVerifyCodeData getBaseBean = new Gson().fromJson(PushValue, new TypeToken<GetVerifyCodeData>() {
                }.getType());
                // The event carries just the time field from the verify-code payload.
                EventBus.getDefault().post(new VerifyCodeEvent(getBaseBean.getTime()));

            }
        } catch (Exception e) {
            // Any exception inside the try ends routing for this notification; the key and value
            // are logged so the failing payload can be found.
            MyLoge.addLoge("pushError", PushKey + "    value:" + PushValue);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // Dismissal, registration, connection and command results are only logged.
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the tag result first, then the base class handling runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Same forwarding order as the tag result above.
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Alias results are forwarded in the same helper-then-super order.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile-number results follow the same helper-then-super order.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * send msg to EvenBus
     */
    private void processCustomMessage(Context context, CustomMessage message) {
        // Custom messages carry the routing pair in the message's extra field, with the same
        // MsgBean layout as notifications. No try surrounds this method, so a parse failure or a
        // null PushKey throws out of onMessage.
        String extra = message.extra;
        Type type = new TypeToken<MsgBean>() {
        }.getType();

        MsgBean bean = new Gson().fromJson(extra, type);
        String PushKey = bean.getPushKey();
        String PushValue = bean.getPushValue();
        MyLoge.addLoge("processCustomMessage", PushKey + "   --   " + PushValue);
        // Exact keys are tested in order and the first match wins; OrderStatusEvent.isContain is
        // consulted only after all the exact keys above it.
        if (PushKey.equals("push_hong_btrends")) {

            // Concatenating with "" turns a null PushValue into the text "null" instead of passing
            // null.
            EventBus.getDefault().post(new PushHongBtrendsEvent("" + PushValue));
        } else if (PushKey.equals("push_hong_trends")) {

            EventBus.getDefault().post(new PushHongTtrendsEvent());
        } else if (PushKey.equals("home_fujin")) {
            GetFujinBean fujinBean = new Gson().fromJson(PushValue, new TypeToken<GetFujinBean>() {
            }.getType());

            // Only the str field of the nearby payload reaches the event.
            EventBus.getDefault().post(new HomeFuJinEvent(fujinBean.getStr()));
        } else if (PushKey.equals("pass_btrends")) {
            // Here the whole extra is rewritten instead of parsing PushValue alone: all
            // backslashes are removed and the quotes around embedded objects are dropped, so
            // PushValue becomes a nested object SystemNewsBean can read. Example:
            // "PushValue":"{\"a\":1}" becomes "PushValue":{"a":1}. Backslashes anywhere else in
            // the payload are removed as well.
            String jsonNowStr = extra.replace("\\", "").replace("\"{", "{").replace("}\"", "}");
            SystemNewsBean bean2 = new Gson().fromJson(jsonNowStr, new TypeToken<SystemNewsBean>() {
            }.getType());
            EventBus.getDefault().post(new Fan_btrendsEven(bean2.getPushValue().getCount()));
            MyLoge.addLoge("pass_btrends=", jsonNowStr);
        } else if (PushKey.equals("vip_time_out")) {
            // VIP expiry only sets the level on the User singleton to 1; nothing is posted.
            User.getInstance().setLevel(1);
        } else if (PushKey.equals("add_contents")){
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // The received count overwrites the static comment counter in OrderData rather than
            // adding to it; the sticky CommonAllNumberBean then tells badge views to re-read the
            // counters, and a late subscriber still gets the latest one.
            OrderData.comment_number = countRedNumberEvent.getCount();
            EventBus.getDefault().postSticky(new CommonAllNumberBean());
            MyLoge.addLoge("@@@@add_contents","----"+countRedNumberEvent.getCount());
        } else if (PushKey.equals("push_praise")){
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Praise count replaces the stored value and the same sticky refresh follows.
            OrderData.praise_number = countRedNumberEvent.getCount();
            EventBus.getDefault().postSticky(new CommonAllNumberBean());
            MyLoge.addLoge("@@@@push_praise","----"+countRedNumberEvent.getCount());
        } else if (PushKey.equals("push_eit")){
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Mention count replaces the stored value and the same sticky refresh follows.
            OrderData.at_number = countRedNumberEvent.getCount();
            EventBus.getDefault().postSticky(new CommonAllNumberBean());
            MyLoge.addLoge("@@@@push_eit","----"+countRedNumberEvent.getCount());
        } else if (PushKey.equals("fans_sums")){
            MyLoge.addLoge("@@@@fans_sums","----"+PushValue);
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Fan and friend counts use plain posts instead of sticky ones, and also post
            // NotifyFriendDot for the friend indicator.
            OrderData.fans_number = countRedNumberEvent.getCount();
            EventBus.getDefault().post(new CommonAllNumberBean());
            EventBus.getDefault().post(new NotifyFriendDot());
        }else if (PushKey.equals("friend_sums")){
            MyLoge.addLoge("@@@@friend_sums","----"+PushValue);
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Friend count replaces the stored value, with the same two plain posts as fans.
            OrderData.friend_number = countRedNumberEvent.getCount();
            EventBus.getDefault().post(new CommonAllNumberBean());
            EventBus.getDefault().post(new NotifyFriendDot());
        } else if (PushKey.equals("to_friend")){
            MyLoge.addLoge("@@@@to_friend","----"+PushValue);
            AddFriendBean bean1 = new Gson().fromJson(PushValue, new TypeToken<AddFriendBean>() {
            }.getType());
            // The parsed AddFriendBean itself is the event object, so its subscribers receive the
            // payload fields directly.
            EventBus.getDefault().post(bean1);
        } else if (PushKey.equals("cancel_friend")){
            MyLoge.addLoge("@@@@cancel_friend","----"+PushValue);
            CancelFriendBean bean1 = new Gson().fromJson(PushValue, new TypeToken<CancelFriendBean>() {
            }.getType());
            // Likewise the parsed CancelFriendBean is posted as-is.
            EventBus.getDefault().post(bean1);
        } else if (PushKey.equals("addPrivacyChatRoom")){
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Chat-room application count is stored and a plain refresh is posted.
            OrderData.apply_number = countRedNumberEvent.getCount();
            EventBus.getDefault().post(new CommonAllNumberBean());
        } else if(PushKey.equals("push_game")){
            MyLoge.addLoge("@@@@push_game","----"+PushValue);
            CountRedNumberEvent countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<CountRedNumberEvent>() {
            }.getType());
            // Game count is stored and a plain refresh is posted.
            OrderData.game_number = countRedNumberEvent.getCount();
            EventBus.getDefault().post(new CommonAllNumberBean());
        } else if (PushKey.equals("geomap_tuijian")){

            GeoMapTuiJanBean homeTuiJanBean = new Gson().fromJson(PushValue, new TypeToken<GeoMapTuiJanBean>(){}.getType());
            // A fresh bean is built from message, bold, lat and lon, so only these four fields of
            // the parsed payload reach subscribers.
            EventBus.getDefault().post(new GeoMapTuiJanBean(homeTuiJanBean.getMsg(), homeTuiJanBean.getBold(), homeTuiJanBean.getLat(), homeTuiJanBean.getLon()));
        } else if (PushKey.equals("camera_puls_pop")){
            CameraPulsPopBean cameraPulsPopBean = new Gson().fromJson(PushValue, new TypeToken<CameraPulsPopBean>(){}.getType());
            MyLoge.addLoge("3333333",cameraPulsPopBean.getType()+"----"+cameraPulsPopBean.getContent());
            // Type and content are posted sticky so a screen opened later can still show this
            // pop-up content.
            EventBus.getDefault().postSticky(new CameraPulsPopEvent(cameraPulsPopBean.getType(), cameraPulsPopBean.getContent()));
        } else if (PushKey.equals("admire_pay")){
            MyLoge.addLoge("admire_payadmire_pay",PushValue+"   ------------");
            GetAdmirePay countRedNumberEvent = new Gson().fromJson(PushValue,new TypeToken<GetAdmirePay>() {
            }.getType());
            MyLoge.addLoge("admire_payadmire_pay",countRedNumberEvent.getCount());
            // The count arrives as a string and is parsed for the static reward counter; a
            // non-numeric value throws NumberFormatException here, before AdmirePayEvent or the
            // refresh is posted. Example: "5" stores 5 and posts AdmirePayEvent("5").
            OrderData.reward_number = Integer.parseInt(countRedNumberEvent.getCount());
            EventBus.getDefault().post(new AdmirePayEvent(countRedNumberEvent.getCount()));
            EventBus.getDefault().postSticky(new CommonAllNumberBean());
        } else if (PushKey.equals("push_identity")){
            PushIdentityBean bean1 = new Gson().fromJson(PushValue, new TypeToken<PushIdentityBean>(){}.getType());
            // Only is_card is copied onto the User singleton; nothing is posted.
            User.getInstance().setIs_card(bean1.getIs_card());
        } else if (OrderStatusEvent.isContain(PushKey)) {
            MyLoge.addLoge("PushMessageReceiver","订单状态变化--极光推送");
            OrderStatusEvent statusEvent = new Gson().fromJson(PushValue, new TypeToken<OrderStatusEvent>(){}.getType());
            // Which keys count as order-status changes is decided by OrderStatusEvent.isContain;
            // the payload is parsed straight into that event class and posted.
            EventBus.getDefault().post(statusEvent);
        } else if (PushKey.equals("home_gold_task")){
            MyLoge.addLoge("home_gold_task","home_gold_task1111111111111");
            HomeGoldTaskBean homeGoldTaskBean = new Gson().fromJson(PushValue, new TypeToken<HomeGoldTaskBean>(){}.getType());
            // The event copies gold_number and type from the payload and is posted sticky.
            HomeGoldTaskEvent event = new HomeGoldTaskEvent();
            event.setGold_number(homeGoldTaskBean.getGold_number());
            event.setType(homeGoldTaskBean.getType());
            EventBus.getDefault().postSticky(event);
            MyLoge.addLoge("home_gold_task",homeGoldTaskBean.toString());
        }
   else if (PushKey.equals("pushNotice"))
        {
            PushNoticeBean bean1 = new Gson().fromJson(PushValue, new TypeToken<PushNoticeBean>() {}.getType());
            MyLoge.addLoge("PushNoticeEventBusPushNoticeEventBus", bean1.toString());
            // The bean's _id becomes the event's notice id and its ctime becomes the event's time.
            PushNoticeEventBus eventBus = new PushNoticeEventBus();
            eventBus.setChat_room_id(bean1.getChat_room_id());
            eventBus.setNotice_id(bean1.get_id());
            eventBus.setText(bean1.getText());
            eventBus.setTime(bean1.getCtime());
            EventBus.getDefault().post(eventBus);
        }  else if (PushKey.equals("chatRoomMessageKey_activity")){
          MyLoge.addLoge("chatRoomMessageKey_activity111111",PushValue + "   ----  ");
            ChatRoomMsgBean bean1 = new Gson().fromJson(PushValue,new TypeToken<ChatRoomMsgBean>(){}.getType());
            MyLoge.addLoge("ChatRoomMsgBean",bean1.toString());
            // Only _id and aid are carried into the chat-room message event.
            ChatRoomMsgEventBus msgEventBus = new ChatRoomMsgEventBus();
            msgEventBus.set_id(bean1.get_id());
            msgEventBus.setAid(bean1.getAid());
            EventBus.getDefault().post(msgEventBus);
        }
        else  if (PushKey.equals("chat_room_mark_msg")){
            ChatRoomMarkMsgBean bean1 = new Gson().fromJson(PushValue, new TypeToken<ChatRoomMarkMsgBean>() { }.getType());
            MyLoge.addLoge("ChatRoomMarkMsgBean",bean1.toString());
            // The parsed mark-message bean is posted directly as the event.
            EventBus.getDefault().post(bean1);
        } else if (PushKey.equals("chatRoomMessageKey_out")){
            // The raw PushValue string and the number 1 go straight into ChatRoomOutEvent without
            // any parsing.
            EventBus.getDefault().post(new ChatRoomOutEvent(PushValue,1));
        }
    }
    /**
     * @param  context
     * @param  processName
     * @return true 前台
     * 判断该进程是否在前台运行
     */
    private boolean isTopActivity(String processName, Context context) {
        // Note the parameter order, name first and context second, which is the reverse of
        // isAppAlive's.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null or empty process list is treated as not foreground.
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only IMPORTANCE_FOREGROUND counts, so a process that is merely visible or running a
            // service gives false.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 检测应用是否在最近的 task 中运行
     *
     * @param packageName 主程序包名
     * @return 0：不在最近的 task 中
     * 1：处于栈顶
     * 2：在 task 中但不在栈顶
     */
    public static int isAppAlive(Context ctx, String packageName) {
        // getRunningTasks(20) returns at most 20 tasks, most recent first, and the result is read
        // in that order below.
        ActivityManager activityManager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        // 判断程序是否在栈顶
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(20);// 获得运行里最近的20个task
        // An empty task list (Android 5+ lists only the app's own tasks) means the app has no task: 0.
        if (!runningTaskInfos.isEmpty() && runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            // The most recent task's top activity belongs to the package.
            return 1;
        } else {
            // The loop checks the first task again, which has already failed, so only a later task
            // can produce 2. Example: tasks [other app, this app] return 2.
            for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                if (taskInfo.topActivity.getPackageName().equals(packageName))
                    return 2;
            }
            // No listed task has a top activity from the package.
            return 0;
        }
    }
}
