/*
 * Runs a token login from start to finish. novateSet sends the verify token, together with device
 * and location fields, to users/loginTokenVerify. It then fetches a chat token, logs into
 * NimUIKit, and finally loads the server's user record into the shared User singleton and opens
 * the next screen. Each step starts the next one from its success callback, so the chain runs
 * strictly in order, and every failure ends either silently or by opening PhoneLogin. All steps
 * read the Context saved by novateSet, so that call must come first, and the failure paths cast it
 * to Activity.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMTopSessionUtil;
import com.example.administrator.sondestreet.Jpush.JpushRegister;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetOtherLoginBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetRongImTokenBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SendMsgBean;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.MainBean.JPBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.Util.AppUtils;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.VersionUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.onLineStaticsUtil.OnLineStatics;
import com.example.administrator.sondestreet.event.HomeAttentionEvent;
import com.example.administrator.sondestreet.event.LoginHomeMapEvent;
import com.example.administrator.sondestreet.event.MainEvent;
import com.example.administrator.sondestreet.event.SexEventBus;
import com.mob.MobSDK;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
    /**
     * Assigned only in novateSet. Every other method, including the public getLocation, reads it,
     * so calling them before novateSet sees null.
     */
    private Context context;
    /**
     * Handler() binds to the Looper of the thread that constructs this object. novateRongIm posts
     * its non-200 failure handling through it.
     */
    private Handler mHandler = new Handler();
    private HashMap<String, Object> maps = new HashMap<>();

    private String sendMsgUrl = HttpUrl.url + "users/loginTokenVerify/";
    /**
     * Request body for saveJiGuangAlias. It is cleared before each use, so it only ever holds the
     * single "_id" entry.
     */
    private HashMap<String, Object> mapsJG = new HashMap<>();

    /**
     * Entry point of the chain. getLocation writes its result into User from a callback, so the
     * body built by sendMsgJson carries whatever location User holds when the request is made.
     */
    public void novateSet(final String verifyToken, final Context context) {
        this.context = context;
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");//mob初始化
        getLocation();//定位-------------------
        // The ANDROID_ID is stored as the User's mac, and sendMsgJson then sends it as the first
        // field of the body.
        String ANDROID_ID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        User.getInstance().setMac(ANDROID_ID);
        MyEasyHttp.json("users/loginTokenVerify", sendMsgJson(verifyToken), GetOtherLoginBean.class, new MyEasyHttp.OnResult<GetOtherLoginBean>() {
            @Override
            public void onSuccess(GetOtherLoginBean voBean) {
                // A null body maps to status 0, which fails the 200 check. The else-if then skips
                // the toast, so a null response ends the flow with no message and no navigation.
                int status = voBean != null ? voBean.getStatus() : 0;
                if (status == 200) {
                    // The token is stored before novateRongIm runs. loginSuccess later stores the
                    // same response token again.
                    User.getInstance().setToken(voBean.getToken());
                    novateRongIm(1, voBean);
                } else if (voBean != null) {
                    MyToast.addToast(context, voBean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                MyToast.addToast(context, "登录失败！原因：" + error.toString());
                MyLoge.addLoge("Throwable", error.toString());
                // Network failure returns to PhoneLogin. The cast requires that novateSet was
                // given an Activity.
                IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
            }
        });
    }

    /**
     * Builds the body from User fields, appending "" to turn numbers into strings: a latitude of
     * 30.5 becomes "30.5". It also adds the channel from app metadata and the version name.
     */
    private SendMsgBean sendMsgJson(String verifyToken) {
        SendMsgBean bean = new SendMsgBean(User.getInstance().getMac(), User.getInstance().getSystem_name(), verifyToken, User.getInstance().getProvince(), User.getInstance().getCity(), User.getInstance().getDistrict(), User.getInstance().getAddr(), User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", User.getInstance().getYear() + "", User.getInstance().getSex(), User.getInstance().getUnionid(), User.getInstance().getMac_md5(), User.getInstance().getImei());
        bean.setDown_channel(AppUtils.getAppMetaData(context));
        bean.setVersion(VersionUtil.getAppVersionName(context));
        return bean;
    }

    //获取融云token
    private void novateRongIm(final int type, final GetOtherLoginBean response) {
        // Fetches the chat token and accid. On status 200 both are stored in User before connect
        // runs, because connectRongCloud reads the accid back from User. The only caller passes
        // type 1.
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.get("users/getRongImToken", GetRongImTokenBean.class, new YYHttp.OnSuccess<GetRongImTokenBean>() {
            @Override
            public void onSuccess(GetRongImTokenBean getRongImTokenBean) {
                if (getRongImTokenBean.getStatus() == 200) {
                    User.getInstance().setImToken(getRongImTokenBean.getObj().getToken());
                    User.getInstance().setAccid(getRongImTokenBean.getObj().getAccid());
                    connect(getRongImTokenBean.getObj().getToken(), type, response);
                } else {
                    // Posted through mHandler, so the toast and the PhoneLogin navigation run on
                    // the thread that created this object. The onError path below runs them
                    // directly in the callback.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.addToast(context, "链接聊天服务器失败");
                            IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                        }
                    });
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyToast.addToast(context, "链接聊天服务器失败");
                IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
            }
        });
    }

    private void connect(String token, int type, GetOtherLoginBean response) {
        connectRongCloud(token, type, response);
    }


    private void connectRongCloud(String token, final int type, final GetOtherLoginBean response) {
        // Logs in with the accid saved by novateRongIm, the token passed in, and the fixed app
        // key.
        NimUIKit.login(new LoginInfo(User.getInstance().getAccid(), token, GlobalVariable.YUNXIN_APPKEY), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {


                MyLoge.addLoge("IMLoginUtil", "登录成功");
                NimUIKit.setAccount(loginInfo.getAccount());
                //发送登录成功广播
                Intent intent = new Intent("pushMessage");
                intent.putExtra("isPush", "pushMessage");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                //置顶会话
                IMTopSessionUtil.addStickTopSession("tanjie_user_1.0_2017", SessionTypeEnum.P2P, "");
                IMTopSessionUtil.addStickTopSession("tanjie_user_1.0_2019", SessionTypeEnum.P2P, "");
                loginSuccess(type, response);
            }

            @Override
            public void onFailed(int i) {
                // When isCompelLogin is true, a failed chat login still completes the app login
                // with the same broadcast. It skips setAccount and the session pinning.
                if (GlobalVariable.isCompelLogin) {//强制登录
                    //发送登录成功广播
                    Intent intent = new Intent("pushMessage");
                    intent.putExtra("isPush", "pushMessage");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    loginSuccess(type, response);
                } else {
                    MyLoge.addLoge("IMLoginUtil", "链接云信服务器失败" + i);
                    IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                }
            }

            @Override
            public void onException(Throwable e) {
                // An exception always returns to PhoneLogin, whatever isCompelLogin holds.
                MyLoge.addLoge("IMLoginUtil", "链接云信服务器异常：" + e.getMessage());
                IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
            }
        });
    }

    /**
     * Final step: it copies the server user into User, persists the token, registers push IDs,
     * notifies subscribers and opens the next screen. The userId must be set first because the
     * MobclickAgent sign-in and the log line read it back.
     */
    private void loginSuccess(final int type, final GetOtherLoginBean response) {
        User.getInstance().setUserId(response.getUser().get_id());
        //友盟登录
        MobclickAgent.onProfileSignIn(User.getInstance().getUserId());
        OneKeyLogin.getInstance().success();
        User.getInstance().setToken(response.getToken());
        // saveData writes the token under "userInfoCookie"/"Cookie".
        saveData(User.getInstance().getToken());//保存登录状态
        // Runs before setLogin(true). Its server request is asynchronous, so the stored
        // registration ID may still be cleared later.
        getRegistrationID();//注册极光，保存
        User.getInstance().setLogin(true);
        User.getInstance().setName(response.getUser().getName());
        User.getInstance().setHeaderIcon(response.getUser().getHead());
        MyLoge.addLoge("loginSuccess=", User.getInstance().getUserId());
        User.getInstance().setPhone(response.getUser().getTel());
        User.getInstance().setQq(response.getUser().getQq_openid());
        User.getInstance().setWb(response.getUser().getWb_openid());
        User.getInstance().setWx(response.getUser().getAoid());
        User.getInstance().setUser_role(response.getUser().getUser_role());
        User.getInstance().setIshasAdv(response.getUser().getIshasAdv());
        User.getInstance().setIs_card(response.getUser().getIs_card());
        User.getInstance().setLevel(response.getUser().getLevel());
        // These posts ask EventBus subscribers to refresh the message list, the home attention
        // feed and the map. The second MainEvent carries the server's chefirst value.
        EventBus.getDefault().post(new MainEvent("loadingMsg"));//重新刷新消息界面
        EventBus.getDefault().post(new MainEvent(response.getUser().getChefirst()));
        EventBus.getDefault().post(new HomeAttentionEvent());//刷新关注动态
        EventBus.getDefault().post(new LoginHomeMapEvent());
        // Appending "" turns a null alias into the string "null" rather than passing null.
        JpushRegister register = new JpushRegister(MyApplicition.getContext(), response.getUser().getAlias() + "");
        register.register();
        MyToast.addToast("登录成功");
        OnLineStatics.getInstance().restart();
        if (TextUtils.isEmpty(User.getInstance().getHeaderIcon())) {
            User.getInstance().getErrorHeadIcon();
        } else {
            User.getInstance().getHeaderIcon();
        }
        // If the server sex is empty, the User's current sex is used; otherwise the string is
        // parsed, so "2" becomes 2. A non-numeric value throws NumberFormatException here, before
        // any screen opens.
        final SexEventBus eventBus = new SexEventBus(response.getUser().getHead(), TextUtils.isEmpty(response.getUser().getSex()) ? User.getInstance().getSex() : Integer.parseInt(response.getUser().getSex()), response.getUser().getBirthday(), false);
        // Passes head, sex and birthday as extras to LoginSexHeadActivity. Any fullData value
        // other than 1 opens MainActivity instead.
        if (response.getUser().getFullData() == 1) {//资料不完整时先去完善头像、性别和生日
            eventBus.setOnlyBindPhone(false);
            MyLoge.addLoge("SexEventBus", eventBus.toString());
            Intent intent = new Intent(context, LoginSexHeadActivity.class);
            intent.putExtra("head", eventBus.getHead());
            intent.putExtra("sex", eventBus.getSex());
            intent.putExtra("birthday", eventBus.getBirthday());
            context.startActivity(intent);
        } else {
            Intent gotoMain = new Intent(context, MainActivity.class);
            context.startActivity(gotoMain);
        }
    }

    /**
     * Reads the push registration ID and returns early if JudgeNullUtil treats it as empty.
     * Otherwise it stores the ID in User, logs it to jpList, and reports it to
     * users/saveJiGuangAlias.
     */
    private void getRegistrationID() {
        String jpushRegistrationID = JPushInterface.getRegistrationID(context);
        if (JudgeNullUtil.isNull(jpushRegistrationID)) return;
        User.getInstance().setRegistrationID(jpushRegistrationID);
        GlobalVariable.jpList.add(new JPBean(TimeUtil.getTime(), jpushRegistrationID + "  极光ID"));
        MyLoge.addLoge("JIGUANG    JPushInterface",
                JPushInterface.getRegistrationID(context) + "  " + MiPushClient.getRegId(context.getApplicationContext()));
        mapsJG.clear();
        mapsJG.put("_id", User.getInstance().getRegistrationID());
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("users/saveJiGuangAlias", mapsJG, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                // A non-200 reply or a request error resets the ID to null. Once the request
                // finishes, a non-null ID in User means the server accepted it.
                if (getBaseBean.getStatus() != 200) {
                    User.getInstance().setRegistrationID(null);
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                User.getInstance().setRegistrationID(null);
            }
        });
    }

    private boolean isActivityTop(Class<?> activitys, Context context) {
        String cmdName = activitys.getName();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1)
                .get(0);
        String topActivityName = runningTaskInfo.topActivity.getClassName();
        return topActivityName.equals(cmdName);
    }

    //保存登录
    private void saveData(String Cookie) {
        // commit() writes synchronously, so the token is on disk before loginSuccess continues.
        SharedPreferences settings = context.getSharedPreferences("userInfoCookie", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Cookie", Cookie);
        editor.commit();
    }

    /**
     * Starts a LocationUtil request. The callback writes latitude and longitude into User and
     * SpUtil, and copies the address fields as well.
     */
    public void getLocation() {
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                double lat, lon;
                // Double's string form uses scientific notation when the magnitude is below 1e-3,
                // so a latitude of 0.0005 prints as "5.0E-4". Like a non-zero error code, it makes
                // the code fall back to User's no_lat/no_lon.
                if (("" + aMapLocation.getLatitude()).contains("E")) {
                    lat = User.getInstance().getNo_lat();
                    lon = User.getInstance().getNo_lon();
                } else {
                    if (aMapLocation.getErrorCode() != 0) {
                        lat = User.getInstance().getNo_lat();
                        lon = User.getInstance().getNo_lon();
                    } else {
                        lat = aMapLocation.getLatitude();
                        lon = aMapLocation.getLongitude();
                    }
                }
                User.getInstance().setLatitude(lat);
                User.getInstance().setLongitude(lon);
                // Stored as strings, so 30.5 is saved as "30.5" under "lat".
                SpUtil.putString(context, "lat", lat + "");
                SpUtil.putString(context, "lon", lon + "");
                // Address fields are copied from aMapLocation even when the coordinates fell back.
                User.getInstance().setProvince(aMapLocation.getProvince());
                User.getInstance().setDistrict(aMapLocation.getDistrict());
                User.getInstance().setCity(aMapLocation.getCity());
                User.getInstance().setAddr(aMapLocation.getAddress());
                MyLoge.addLoge("getAddress", aMapLocation.getAddress());
            }
        });
    }
}
