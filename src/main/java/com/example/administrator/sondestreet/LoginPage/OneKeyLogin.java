/*
 * Starts the one-tap phone-number login flow through JVerificationInterface, and falls back to the
 * PhoneLogin activity when that flow cannot run. goLoginPage is the entry point: it applies a
 * click lock from setRepeatClickTime, initialises the SDK if needed, checks mobile data through
 * getMobileDataState, then checks READ_PHONE_STATE before calling jumpActivity. jumpActivity
 * styles the SDK auth page, adds a fallback link and an inflated progress view, and calls
 * loginAuth, whose result and page-event callbacks decide the next step. closeDialog and success
 * later use the progress view fields it stores. The passed Context is cast to Activity in several
 * places, so it must be one.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.event.DestoryEvent;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class OneKeyLogin {

    private static final String TAG = "OneKeyLogin";
    /**
     * Lazily created single shared instance; getInstance is synchronized so concurrent first calls
     * still produce one object.
     */
    private static OneKeyLogin instance = null;
    private Context context;
    /**
     * Set only by jumpActivity from the inflated login_progress layout and null until then, which
     * is why closeDialog checks it.
     */
    private RelativeLayout load_layout;
    private GifImageView jvhua;
    private TextView progress_text;
    /**
     * Replaced by a new Timer on every accepted click.
     */
    private Timer timer;
    /**
     * Countdown for the click lock; the task in setRepeatClickTime decrements it and restores it
     * to 2 once it reaches 0.
     */
    private int times = 2;
    /**
     * Static gate for goLoginPage: true lets a call through and false makes it return at once. The
     * Timer thread flips it back.
     */
    private static boolean isClicked = true;

    private OneKeyLogin() {

    }

    public synchronized static OneKeyLogin getInstance() {
        if (instance == null) {
            instance = new OneKeyLogin();
        }
        return instance;
    }

    /**
     * Locks out repeated clicks for about one second. Trace with times = 2: the direct task.run()
     * call and the timer's immediate first run take it to 0, and the run about 1000 ms later sees
     * 0, cancels the task, restores times to 2 and sets isClicked back to true.
     */
    private void setRepeatClickTime() {
        isClicked = false;
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                MyLoge.addLoge("Thread=", Thread.currentThread().getName());
                if (times > 0) {
                    times--;
                    isClicked = false;
                } else {
                    this.cancel();
                    times = 2;
                    isClicked = true;
                }
            }
        };
        // Zero delay with a 1000 ms period, so the first timed run happens at about the same time
        // as the direct call below.
        timer.schedule(task, 0, 1000);
        task.run();
    }

    public void goLoginPage(Context context) {
        MyLoge.addLoge("OneKeyLogin", "进入了");
        // Kept for the permission callback; the same context is also passed on explicitly.
        this.context = context;
        // A second call inside the lock window returns here without doing anything.
        if (isClicked) {
            setRepeatClickTime();
        } else {
            return;
        }
        // The init callback only logs, and the code below runs without waiting for it.
        if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(context, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String result) {
                    MyLoge.addLoge("OneKeyLogin", "极光一键登录初始化code=" + code + ", msg=" + result);
                }
            });
        }

        // getMobileDataState also returns false when its reflection call fails, so those devices
        // land on PhoneLogin as well.
        if (!getMobileDataState(context, null)) {
            MyLoge.addLoge("OneKeyLogin", "没有开数据流量");
            IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
            return;
        }

        // If the permission is already held the auth page opens directly; otherwise it is
        // requested first.
        if (XXPermissions.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            MyLoge.addLoge("OneKeyLogin", "有手机号权限");
            jumpActivity(context);
        } else {
            MyLoge.addLoge("OneKeyLogin", "无手机号权限，请求权限");
            XXPermissions.with((Activity) context)
                    // 申请单个权限
                    .permission("android.permission.READ_PHONE_STATE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // A partial grant only logs and leaves the user on the current screen
                            // with no navigation.
                            if (isAll) {
                                MyLoge.addLoge("OneKeyLogin", "无手机号权限，请求成功");
                                jumpActivity(context);
                            } else {
                                MyLoge.addLoge("OneKeyLogin", "无手机号权限，请求部分失败");
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            MyLoge.addLoge("OneKeyLogin", "无手机号权限，拒绝授权");
                            // A denial falls back to the phone-number login screen, the same as
                            // the no-data case.
                            IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                        }
                    });
        }
    }

    /**
     * 销毁一键登录页面等
     */
    public void dissmissAuth() {
        JVerificationInterface.dismissLoginAuthActivity();//销毁授权界面
    }

    /**
     * Builds the custom auth-page UI and opens it. The inflated login_progress view is handed to
     * the SDK as a custom view. Its load_layout, jvhua and progress_text children are kept in
     * fields for the page-event callback, closeDialog and success.
     */
    private void jumpActivity(Context context) {
        MyLoge.addLoge("OneKeyLogin", "进入了一键授权页面代码。。。");
        View view = LayoutInflater.from(context).inflate(R.layout.login_progress, null);
        load_layout = (RelativeLayout) view.findViewById(R.id.load_layout);
        jvhua = (GifImageView) view.findViewById(R.id.jvhua);
        progress_text = (TextView) view.findViewById(R.id.progress_text);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);

        AnimationUtils.loadAnimation(context, R.anim.umcsdk_anim_loading);

        // Fallback link placed below the login button, with its top margin taken from
        // PxtoDpUntils.dp2pxInt(context, 411); tapping it opens PhoneLogin.
        TextView otherLogin = new TextView(context);
        otherLogin.setText("其他方式登录");
        otherLogin.setTextSize(13);
        otherLogin.setPadding(10, 10, 10, 10);
        otherLogin.setTextColor(Color.parseColor("#FFFFFF"));
        RelativeLayout.LayoutParams otherparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherparams.setMargins(0, PxtoDpUntils.dp2pxInt(context, 411), 0, 0);
        otherLogin.setGravity(Gravity.CENTER_HORIZONTAL);
        otherLogin.setLayoutParams(otherparams);

        // Applied before loginAuth is called, so the page opens with this layout.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)             //设置状态栏跟随导航栏
                .setAuthBGImgPath("login_img_bg_long")
                .setNavTransparent(false)
                .setNavColor(0x00FFFFFF)
                .setNavText("")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("back_white")
                .setNavReturnBtnHidden(true)
                .setLogoImgPath("register_pic_headline")
                .setLogoWidth(285)
                .setLogoHeight(95)
                .setLogoOffsetX(12)
                .setLogoHidden(false)
                .setLogoOffsetY(38)
                .setNumberColor(Color.WHITE)                                   //号码栏字体颜色
                .setNumFieldOffsetY(279)
                .setNumberSize(24)                           //号码栏字体大小
                .setLogBtnText("手机一键登录")                       //按钮文字
                .setLogBtnTextColor(Color.WHITE)                        //登录按钮文本颜色
                .setLogBtnOffsetY(338)
                .setLoadingView(new TextView(context), null)
                .setLogBtnImgPath("login_select")   //登录按钮背景
                .setLogBtnTextSize(15)
                .setLogBtnWidth(241)
                .setLogBtnHeight(42)
                .setPrivacyText("我已阅读并同意", "\n", "和", "")
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(10)
                .setPrivacyOffsetY(338)
                .setAppPrivacyOne("《用户协议》", HttpUrl.url_h5 + "#/native/protocol_user")
                .setAppPrivacyTwo("《隐私条款》", HttpUrl.url_h5 + "#/native/policy")
                .enableHintToast(true, Toast.makeText(context, "请先勾选协议条款", Toast.LENGTH_SHORT))
                .setAppPrivacyColor(Color.WHITE, 0xFFFFAD20)
                .setPrivacyState(false)
                 .setPrivacyTextSize(12)
                .setUncheckedImgPath("login_icon_check_press")
                .setCheckedImgPath("login_icon_check_normal")
                .setPrivacyCheckboxSize(13)
                .setSloganTextColor(0x00FFFFFF)
                //设置slogan文字offsetY，单位dp
                .setSloganOffsetY(335)
                .addCustomView(otherLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // The flag is set before navigating, so it is already true when PhoneLogin
                        // starts.
                        GlobalVariable.isOneKeyLogin = true;
                        IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                    }
                })
                .addCustomView(view, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .setPrivacyOffsetY(30)
                .build());
        MyLoge.addLoge("OneKeyLogin", "11code=拉起授权页面");
        JVerificationInterface.loginAuth(context, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                MyLoge.addLoge("OneKeyLogin", "11code=" + code + " ,operator=" + operator);
                // Code 6000 passes content to LoginUtil.novateSet with the saved context. Code
                // 6002 does nothing and leaves the auth page as it is. Any other code opens
                // PhoneLogin and dismisses the auth page.
                if (code == 6000) {
                    LoginUtil loginUtil = new LoginUtil();
                    loginUtil.novateSet(content, context);
                } else if (code == 6002) {
                } else {
                    IntentUtil.showIntent2((Activity) context, PhoneLogin.class, false, 2);
                    dissmissAuth();
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // cmd 1 posts a DestoryEvent to the default EventBus for any registered
                // subscribers, cmd 8 reveals the progress overlay, and every other value is only
                // logged.
                if (cmd == 1) {
                    MyLoge.addLoge("OneKeyLogin@@@@", "一建登录触发的");
                    EventBus.getDefault().post(new DestoryEvent());
                }
                MyLoge.addLoge("OneKeyLogin", "[onEvent]. [" + cmd + "]message=" + msg);
                switch (cmd) {
                    case 8:
                        MyLoge.addLoge("OneKeyLogin", "11code=检测到点击了登录");
                        // load_layout was set earlier in this same jumpActivity call, so it is
                        // non-null here.
                        load_layout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Reads the mobile-data switch by looking up getMobileDataEnabled on ConnectivityManager
     * through reflection. When arg is null, getMethod receives null parameter types and so matches
     * the no-argument method, and invoke passes no arguments. Any exception from the lookup, the
     * invoke or the Boolean cast is swallowed, and the method returns false.
     */
    private static boolean getMobileDataState(Context context, Object[] arg) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = cm.getClass().getMethod("getMobileDataEnabled", arg == null ? null : new Class[]{arg.getClass()});
            return (Boolean) method.invoke(cm, arg);
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Hides the progress overlay; it does nothing if jumpActivity has not run yet.
     */
    public void closeDialog() {
        if (load_layout != null)
            load_layout.setVisibility(View.GONE);
    }

    /**
     * Switches the overlay to its success image and text. jvhua and progress_text are set only by
     * jumpActivity, so this must run after it.
     */
    public void success() {
        jvhua.setImageResource(R.drawable.log_in_icon_success);
        progress_text.setText("登录成功");
    }
}
