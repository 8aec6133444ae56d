/*
 * Presents a one-tap phone-number login screen built on the JVerification SDK. onCreate shows a
 * toast about mobile-data state, builds two extra text views, and assembles a JVerifyUIConfig that
 * styles the SDK's authorization page, storing it in uiConfig. Tapping one_key_login first makes
 * sure READ_PHONE_STATE is granted and only then calls jumpActivity, which applies uiConfig and
 * starts the SDK login flow. Results and page events are only logged, and the extra "other login"
 * view opens PhoneLogin.
 */
package com.example.administrator.sondestreet.MyView.testPage.ltTestPage.rongyun;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.Method;
import java.util.List;

public class OneKeyLoginActivity extends AppCompatActivity {

    private TextView one_key_login;

    /**
     * Built once in onCreate before the click listener is set; jumpActivity hands it to the SDK on
     * every tap.
     */
    protected JVerifyUIConfig uiConfig;
    private final String TAG = "OneKeyLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        one_key_login = findViewById(R.id.one_key_login);

        // Called only for its toast, so the returned flag is ignored; passing null selects the
        // no-argument form of the reflected method.
        getMobileDataState(OneKeyLoginActivity.this, null);

        // Custom view placed on the SDK auth page; its 394 dp top margin is converted to pixels
        // for the device density before use.
        TextView ChoiceLoginView = new TextView(this);
        ChoiceLoginView.setText("其他方式登录");
        ChoiceLoginView.setTextSize(12);
        ChoiceLoginView.setTextColor(Color.parseColor("#F45B5B"));
        RelativeLayout.LayoutParams ChoiceLoginViewLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ChoiceLoginViewLP.setMargins(0, PxtoDpUntils.dp2pxInt(this, 394), 0, 0);
        ChoiceLoginView.setGravity(Gravity.CENTER_HORIZONTAL);
        ChoiceLoginView.setLayoutParams(ChoiceLoginViewLP);

        // Second custom view carrying the verification notice; its 235 dp top margin matches the
        // slogan offset given to the builder.
        TextView sloganTextView = new TextView(this);
        sloganTextView.setText("为了营造良好的全民健康陌生社交环境\n请用手机号登录认证");
        sloganTextView.setTextSize(12);
        sloganTextView.setTextColor(Color.parseColor("#999999"));
        RelativeLayout.LayoutParams sloganLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        sloganLP.setMargins(0, PxtoDpUntils.dp2pxInt(this, 235), 0, 0);
        sloganTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        sloganTextView.setLayoutParams(sloganLP);

        // Builder for the SDK auth page: both policy links are HttpUrl.url_h5 followed by a hash
        // route, and each custom view is added with a click callback that the SDK invokes.
        uiConfig = new JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)
                .setAuthBGImgPath("login_img_bg")           //授权界面背景图片路径
                .setNavColor(0xffffff)                      //导航栏背景色
                .setNavText("")                             //导航栏文字
                .setNavTextColor(Color.WHITE)               //导航栏文字颜色
                .setNavReturnImgPath("login_icon_close")   //返回图标
                .setNavReturnBtnHidden(false)
                .setLogoImgPath("login_icon_logo")//LOGO图片路径
                .setLogoWidth(125)
                .setLogoHeight(62)
                .setLogoHidden(false)
                .setLogoOffsetY(66)
                .setNumberColor(0xff333333)
                .setNumFieldOffsetY(197)
                .setNumberSize(new Number() {
                    // Anonymous Number passed to setNumberSize: intValue yields 24 and every other
                    // conversion yields zero, so the size depends on which conversion the SDK
                    // reads; setNumberSize(18) is also called later in the same chain.
                    @Override
                    public int intValue() {
                        return 24;
                    }

                    @Override
                    public long longValue() {
                        return 0L;
                    }

                    @Override
                    public float floatValue() {
                        return 0.0F;
                    }

                    @Override
                    public double doubleValue() {
                        return 0.0;
                    }
                })
                .setLogBtnText("手机号码一键登录")            //登录按钮文字
                .setLogBtnTextColor(Color.WHITE)            //登录按钮文字颜色
                .setLogBtnOffsetY(312)
                .setLogBtnImgPath("login_select")         //登录按钮图片路径
                .setLogBtnTextSize(17)              //登录按钮文字大小
                .setLogBtnWidth(290)                            // 设置登录按钮宽度
                .setLogBtnHeight(50)                           // 设置登录按钮高度
                .setPrivacyText("登录即同意", "\n点击查看", "和", "")//协议文字
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(11)
                .setAppPrivacyOne("\"用户协议\"", HttpUrl.url_h5 + "#/native/protocol_user")  //应用自定义协议1
                .setAppPrivacyTwo("\"隐私政策\"", HttpUrl.url_h5 + "#/native/policy")//应用自定义协议2
                .setAppPrivacyColor(0xff666666, 0xff0085d0)//自定义协议颜色
                .setPrivacyState(true)//隐私协议选择框是否默认勾选状态，默认不勾选
                .setUncheckedImgPath("alpha_trans")
                .setCheckedImgPath("alpha_trans")
                .setSloganTextColor(0x999999)
                .setSloganOffsetY(235)
                .setNumberSize(18)
                .setNavTransparent(false)
                //自定义添加控件
                //登录方式
                .addCustomView(ChoiceLoginView, true, new JVerifyUIClickCallback() {
                    // Taps on the "other login" view open PhoneLogin from this activity; nothing
                    // here closes the auth page.
                    @Override
                    public void onClicked(Context context, View view) {
                        startActivity(new Intent(OneKeyLoginActivity.this,PhoneLogin.class));
                    }
                })
                //认证提示
                .addCustomView(sloganTextView, true, new JVerifyUIClickCallback() {
                    // The notice view takes no action when tapped.
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .setPrivacyOffsetY(30)
                .build();


        // The login flow starts only once READ_PHONE_STATE is held, either already or after the
        // request below grants it.
        one_key_login.setOnClickListener(view -> {
            //权限申请
            if (XXPermissions.hasPermission(this,
                    Manifest.permission.READ_PHONE_STATE)) {

                jumpActivity();
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_PHONE_STATE)
                        .request(new OnPermission() {

                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                // isAll is true only when every requested permission was granted,
                                // so a partial grant does nothing.
                                if (isAll) {
                                    jumpActivity();
                                }
                            }

                            // A denial is ignored; the button stays usable for another attempt.
                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                            }
                        });
            }
        });
    }

    /*得到手机系统流量的开启状态*/
    public boolean getMobileDataState(Context context, Object[] arg) {
        // Reaches getMobileDataEnabled on ConnectivityManager through reflection; with arg null,
        // getMethod looks up the no-argument overload and invoke passes no arguments.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Class connectivityManagerClz = connectivityManager.getClass();
            Method method = connectivityManagerClz.getMethod("getMobileDataEnabled",
                    arg == null ? null : new Class[]{arg.getClass()});
            Boolean isOpen = (Boolean) method.invoke(connectivityManager, arg);
            // Unboxing throws if invoke returned null; that case and any lookup or invocation
            // failure all land in the catch below.
            if (isOpen) {
                MyToast.addToast("连接的网络是移动数据流量");
            } else {
                MyToast.addToast("没有连接移动数据流量");
            }
            return isOpen;
        } catch (Exception e) {
        }
        // Reached only after an exception; a failure shows no toast and reports false, the same
        // value as data being off.
        return false;
    }


    /**
     * Applies uiConfig before calling loginAuth so that the auth page opens with the styling and
     * custom views built in onCreate.
     */
    final void jumpActivity() {
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        JVerificationInterface.loginAuth(OneKeyLoginActivity.this, false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // 6000 is the success code checked here; on success only the code and operator are
                // logged, not the content string, while any other code logs content as the
                // message.
                if (code == 6000) {
                    MyLoge.addLoge(TAG, "code=" + code + " ,operator=" + operator);
                } else {
                    MyLoge.addLoge(TAG, "code=" + code + ", message=" + content);
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Auth page events are logged with their command number and message only.
                MyLoge.addLoge(TAG,"[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

}
