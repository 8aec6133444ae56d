/*
 * Signs a user in by phone number plus SMS code, or through the WeChat, Weibo or QQ profile that
 * ShareSDK fetches, then sets up the app session. The phone path runs goLogin → novateSet. The
 * third-party path runs showUser → onComplete → novateOtherLoginSet. Both then call novateRongIm
 * to fetch an IM token, connectRongCloud to log into NimUIKit, and loginSuccess to fill the User
 * singleton, post EventBus events and pick the next screen. One LoginDialog is shown when a
 * request starts and closed on every failure branch and at the end of loginSuccess. The isSuccess
 * flag decides whether onDestroy wipes the user data.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.administrator.sondestreet.BaseActivity2;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.Jpush.JpushRegister;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetCheckFirstCacheBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetOtherLoginBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetRongImTokenBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SendMsgBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SignBySmsBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.theOtherLoginBean;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.MainBean.JPBean;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SafeCodeDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AppUtils;
import com.example.administrator.sondestreet.Util.ClearUserDataUtil;
import com.example.administrator.sondestreet.Util.CompileUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.StringIsNull;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.Util.VersionUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.onLineStaticsUtil.OnLineStatics;
import com.example.administrator.sondestreet.event.DestoryEvent;
import com.example.administrator.sondestreet.event.DestoryLoginEvent;
import com.example.administrator.sondestreet.event.HomeAttentionEvent;
import com.example.administrator.sondestreet.event.LoginHomeMapEvent;
import com.example.administrator.sondestreet.event.MainEvent;
import com.example.administrator.sondestreet.event.SexEventBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView touches views that ButterKnife binds in addlayout, so it only works once addlayout has
 * run; the numeric click ids and the callbacks from the HTTP, ShareSDK and NimUIKit layers all
 * feed into the same private login chain below.
 */
public class PhoneLogin extends BaseActivity2 {
    @BindView(R.id.reciverCode)
    TextView reciverCode;
    @BindView(R.id.passwords)
    TextView passwords;
    /**
     * Shared request map; novateSet and novateGet clear it before refilling, so its contents only
     * reflect the latest request.
     */
    private HashMap<String, Object> maps = new HashMap<>();//项目使用body请求-创建maps
    private LoginDialog dialog;
    private Activity activity;
    private String[] keys = {"islogin"};
    private String[] values = {"1"};
    /**
     * Set by the two text watchers; the login button becomes clickable only while both flags are
     * true.
     */
    private boolean passwords_over;
    private boolean phone_over;//密码是否输入完成，手机号是否输入完成
    /**
     * Set only by loginSuccess; onDestroy skips clearing the user data when it is true.
     */
    private boolean isSuccess;
    @Override
    public void addlayout() {
        // Light status-bar icons are chosen before the layout is inflated so the bar is styled
        // from the first frame.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.wx_login_layout);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded; the
        // destoryed subscriber below depends on it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = this;
        // The checkbox image is derived from check, which starts false; goLogin refuses to send
        // anything until check is true.
        if (check) {
            img_login_check.setImageResource(R.drawable.login_icon_check_normal);
        } else {
            img_login_check.setImageResource(R.drawable.login_icon_check_press);
        }
        // The icon and its label toggle the same flag and repaint the same icon, so together they
        // act as one checkbox.
        img_login_check.setOnClickListener(view -> {
            check = !check;
            if (check) {
                img_login_check.setImageResource(R.drawable.login_icon_check_normal);
            } else {
                img_login_check.setImageResource(R.drawable.login_icon_check_press);
            }
        });
        tv_login_check.setOnClickListener(view -> {
            check = !check;
            if (check) {
                img_login_check.setImageResource(R.drawable.login_icon_check_normal);
            } else {
                img_login_check.setImageResource(R.drawable.login_icon_check_press);
            }
        });

    }

    @BindView(R.id.parent_layout)
    LinearLayout parent_layout;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread; changeTV and novateRongIm use it to touch views from callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the most recently started countdown thread from changeTV.
     */
    private Thread mThread;
    private SafeCodeDialog safeCodeDialog;

    @Override
    public void initView() {
        // This single dialog is reused by every login path: shown when a request starts, closed on
        // each failure or after routing.
        dialog = new LoginDialog(this);

        select.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        select_one.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        MyLoge.addLoge("===dialog", "=====initView");
        safeCodeDialog = new SafeCodeDialog(this);
        // The ANDROID_ID is kept on User as the device identifier; sendMsgJson and
        // novateOtherLoginSet read it back with getMac().
        String androidID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        User.getInstance().setMac(androidID);
        // Device model, sent only with third-party login requests.
        mtype = Build.MODEL;
        // Starts disabled; only the two watchers below enable it, and only when both inputs are
        // complete.
        login.setClickable(false);
        login.setBackgroundResource(R.drawable.login_select_no);
        //输入框监听
        number_pho.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters counts as a complete phone number; for example 10 or 12
                // characters clears phone_over and disables the button even if the code is
                // complete.
                if (s.toString().length() == 11) {
                    phone_over = true;
                    if (passwords_over) {
                        login.setClickable(true);
                        login.setBackgroundResource(R.drawable.login_select);

                    }
                } else {
                    phone_over = false;
                    login.setClickable(false);
                    login.setBackgroundResource(R.drawable.login_select_no);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the phone watcher; whichever field completes second is the one that turns the
        // button on.
        passwords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters counts as a complete code; any other length disables the
                // button again.
                if (s.toString().length() == 6) {
                    passwords_over = true;
                    if (phone_over) {
                        login.setClickable(true);
                        login.setBackgroundResource(R.drawable.login_select);
                    }
                } else {
                    passwords_over = false;
                    login.setClickable(false);
                    login.setBackgroundResource(R.drawable.login_select_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Button taps go through the same goLogin validation as the keyboard's Done action.
        login.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goLogin();
            }
        });


        // Once the safe-code dialog reports success, the SMS request is sent with type "2" and the
        // resend countdown starts, the same as a direct request.
        safeCodeDialog.setOnInputOk(new SafeCodeDialog.OnInputOk() {
            @Override
            public void ok() {
                novateGet(MessageCodeRequestUtil.getMsgJson(PhoneLogin.this, number_pho.getText().toString(), "2"));
                changeTV(reciverCode);
            }
        });

        number_pho.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Next moves focus to the code field only when a phone number exists; returning
                // true keeps the keyboard from moving focus when the field is empty.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (number_pho.getText().toString().length() > 0) {
                        passwords.requestFocus();
                        // 获取EditText的焦点
                        return false;

                    } else {
                        MyToast.addToast("请填写手机号");
                        return true;
                    }
                }
                return false;
            }
        });

        passwords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Done runs the same checks as the button, then hides the keyboard; returning true
                // marks the action handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //点击了完成//执行相应的方法
                    goLogin();
                    //  隐藏键盘
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Checks run in order: the phone number must pass the regex, the code must be non-empty, and
     * the agreement must be ticked. Only then is the dialog shown and the request sent. loginType
     * 0 is saved to preferences and to User to mark a phone login.
     */
    private void goLogin() {
        if (CompileUtil.isMobileNO(number_pho.getText().toString())) {//判断正则表达式
            if (passwords.getText().toString().equals("")) {
                MyToast.addToast(this, "验证码不能为空");
            } else {
                //是否勾选协议
                if (check) {
                    dialog.show();
                    novateSet(sendMsgUrl, sendMsgJson(number_pho.getText().toString(), passwords.getText().toString()));
                    SpUtil.putInt(PhoneLogin.this, "loginType", 0);
                    User.getInstance().setLoginType(0);
                } else {
                    MyToast.addToast(this, "请先勾选协议条款");
                }
            }
        } else {
            MyToast.addToast(this, "手机号错误");
        }
    }



    /**
     * ButterKnife routes each listed id to this handler, which then dispatches on the clicked
     * view's id.
     */
    @OnClick({2131296596, 2131298799, 2131298421, 2131298510, 2131298096, 2131298849, 2131298848, 2131298847,
            2131299087, 2131299105})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.select:

                Intent intent = new Intent(this, RuleWebActivity.class);
                intent.putExtra("nowStyle", "用户协议");
                startActivity(intent);
                break;
            case R.id.select_one:

                Intent intent1 = new Intent(this, RuleWebActivity.class);
                intent1.putExtra("nowStyle", "隐私政策");
                startActivity(intent1);
                break;
            case R.id.reciverCode:
                // An empty number gets its own message before the regex check runs.
                if (!number_pho.getText().toString().equals("")) {
                    if (!CompileUtil.isMobileNO(number_pho.getText().toString())) {
                        MyToast.addToast(this, "手机号错误");
                    } else {
                        // GlobalVariable.safeCodeNum counts direct code requests. Starting from 0,
                        // the first two taps send immediately (0→1, 1→2) and the third opens the
                        // safe-code dialog instead.
                        if (GlobalVariable.safeCodeNum > 1) {
                            safeCodeDialog.show();
                        } else {
                            GlobalVariable.safeCodeNum++;
                            novateGet(MessageCodeRequestUtil.getMsgJson(PhoneLogin.this, number_pho.getText().toString().toString(), "2"));
                            changeTV(reciverCode);
                        }
                    }
                } else {
                    MyToast.addToast(this, "手机号不能为空");
                }
                break;
            // WeChat login records loginType 1, registers the WeChat platform settings with
            // ShareSDK, then asks for the user profile; loginSuccess later reads loginType to
            // label the provider.
            case R.id.registerWX:

                SpUtil.putInt(PhoneLogin.this, "loginType", 1);
                User.getInstance().setLoginType(1);
                dialog.show();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("Id", "1");
                hashMap.put("SortId", "1");
                hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
                hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
                hashMap.put("userName", "YOUR_MINIPROGRAM_USERNAME");
                hashMap.put("path", "/page/API/pages/share/share");
                hashMap.put("BypassApproval", "false");
                hashMap.put("WithShareTicket", "true");
                hashMap.put("MiniprogramType", "0");
                hashMap.put("Enable", "true");
                ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);

                Platform plat = ShareSDK.getPlatform(Wechat.NAME);

                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Only a user-info action carries the profile; any other completed action
                        // is reported as a failure and closes the dialog.
                        if (i == Platform.ACTION_USER_INFOR) {
                            PlatformDb platDB = platform.getDb();//获取数平台数据DB
                            //通过DB获取各种数据
                            String headImg = platDB.getUserIcon();
                            String nickname = platDB.getUserName();
                            // WeChat is identified by its unionid, which is sent in the wxId slot
                            // of novateOtherLoginSet.
                            String userId = platDB.get("unionid");
                            // Only the WeChat path turns a null avatar into an empty string before
                            // building the request.
                            if (headImg == null) {
                                headImg = "";
                            }
                            novateOtherLoginSet(sendOtherLoginUrl, headImg, nickname, "WX", null, null, userId);

                        } else {
                            MyToast.addToast(PhoneLogin.this, "拉取信息失败,请重试！");
                            dialog.close();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        MyLoge.addLoge("onClick: ", "error  " + i + "  " + throwable.getMessage());
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        dialog.close();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        dialog.close();
                    }
                });
                //移除当前端的授权信息,调用一次后，下次点击授权会重新弹出界面
                plat.showUser(null);
                plat.removeAccount(true);
                break;

            // Weibo login records loginType 3 and removes any stored authorization before
            // showUser, so the authorization screen opens again.
            case R.id.registerWB:
                SpUtil.putInt(PhoneLogin.this, "loginType", 3);
                User.getInstance().setLoginType(3);
                dialog.show();
                Platform pla = ShareSDK.getPlatform(SinaWeibo.NAME);
                pla.removeAccount(true);
                pla.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (i == Platform.ACTION_USER_INFOR) {
                            PlatformDb platDB = platform.getDb();//获取数平台数据DB
                            //通过DB获取各种数据
                            String headImg = platDB.getUserIcon();
                            String nickname = platDB.getUserName();
                            String userId = platDB.getUserId();
                            // The Weibo user id goes in the wbId slot; the other two id slots stay
                            // null.
                            novateOtherLoginSet(sendOtherLoginUrl, headImg, nickname, "WB", userId, null, null);

                        } else {
                            MyToast.addToast(PhoneLogin.this, "拉取信息失败,请重试！");
                            dialog.close();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        dialog.close();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        dialog.close();
                    }
                });
                pla.showUser(null);
                break;
            // QQ login records loginType 2; here the stored authorization is removed after
            // showUser, and only if ShareSDK reports it as still valid.
            case R.id.registerQQ:
                SpUtil.putInt(PhoneLogin.this, "loginType", 2);
                User.getInstance().setLoginType(2);
                dialog.show();
                Platform p = ShareSDK.getPlatform(QQ.NAME);
                p.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (i == Platform.ACTION_USER_INFOR) {
                            PlatformDb platDB = platform.getDb();//获取数平台数据DB
                            //通过DB获取各种数据
                            String headImg = platDB.getUserIcon();
                            String nickname = platDB.getUserName();
                            String userId = platDB.getUserId();
                            MyLoge.addLoge(">>>>1", i + "000" + hashMap.toString());
                            // The QQ user id goes in the qqId slot.
                            novateOtherLoginSet(sendOtherLoginUrl, headImg, nickname, "QQ", null, userId, null);

                        } else {
                            MyLoge.addLoge(">>>>10", i + "000" + hashMap.toString());
                            MyToast.addToast(PhoneLogin.this, "拉取信息失败,请重试！");
                            dialog.close();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        MyLoge.addLoge(">>>>10", platform.toString() + "----" + i + "000" + throwable.toString());
                        dialog.close();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        MyToast.addToast(PhoneLogin.this, "拉取信息失败");
                        dialog.close();
                    }
                });
                p.showUser(null);
                if (p.isAuthValid()) {
                    p.removeAccount(true);
                }
                break;

        }

    }

    /**
     * Endpoints built on HttpUrl.url; the requests themselves pass relative paths to YYHttp and
     * MyEasyHttp.
     */
    private String sendOtherLoginUrl = HttpUrl.url + "users/theOtherLogin/";
    private String getMsgUrl = HttpUrl.url + "users/getSmsCode/";

    private String sendMsgUrl = HttpUrl.url + "users/signBySms/";
    /**
     * These fields are filled by ButterKnife.bind in addlayout and are null before it runs.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.number_pho)
    TextView number_pho;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.select_one)
    TextView select_one;
    @BindView(R.id.registerWB)
    ImageView WB;
    @BindView(R.id.registerQQ)
    ImageView QQ_2;
    @BindView(R.id.registerWX)
    ImageView WX;


    /**
     * Posts the JSON built by sendMsgJson to users/signBySms/. With status 200 the token is stored
     * and the IM step runs with how = 1, which marks the phone path. Any other status closes the
     * dialog and shows the server message, and a transport error shows the error text.
     */
    private void novateSet(String url, String msgJson) {
        maps.clear();
        maps.put("DataType", msgJson);
        YYHttp yyHttp = new YYHttp(this);
        // The download channel from the app metadata is added to maps next to the JSON payload.
        maps.put("down_channel", AppUtils.getAppMetaData(this));


        yyHttp.json("users/signBySms/",msgJson,GetOtherLoginBean.class,new YYHttp.OnSuccess<GetOtherLoginBean>(){
            @Override
            public void onSuccess(GetOtherLoginBean responseCs) {
                if (responseCs.getStatus()== 200){
                    User.getInstance().setToken(responseCs.getToken());
                    //登录融云
                    novateRongIm(1,responseCs);

                }else {
                    dialog.close();
                    MyToast.addToast(PhoneLogin.this,responseCs.getMessage());
                }
            }
        },new YYHttp.OnError(){
            @Override
            public void onError(String error) {
                dialog.close();
                MyToast.addToast(PhoneLogin.this, "登录失败！原因：" + error);
            }
        });

    }

    /**
     * Agreement checkbox label and icon, wired together in addlayout.
     */
    @BindView(R.id.tv_login_check)
    TextView tv_login_check;
    @BindView(R.id.img_login_check)
    ImageView img_login_check;
    /**
     * Agreement state; false on entry, so the user must tick it before the phone login sends
     * anything.
     */
    boolean check = false;

    /**
     * type 0 comes from third-party login and any other value from the SMS path. Sets isSuccess
     * first so onDestroy keeps the data, saves the token, and uploads the JPush id. Both branches
     * copy the same profile fields into User and post the same four events. The type 0 branch also
     * sets sex, resets the home tab, and reports the provider to MobclickAgent from loginType (1 →
     * WX, 2 → QQ, any other → WB).
     */
    private void loginSuccess(final int type, GetOtherLoginBean resp) {
        isSuccess = true;
        MyLoge.addLoge(">>>>12", "000");
        dialog.success();
        User.getInstance().setToken(resp.getToken());
        saveData(resp.getToken());
        getRegistrationID();
        if (type == 0) {
            User.getInstance().setUserId(resp.getUser().get_id());
            if (User.getInstance().getLoginType() == 1) {
                MobclickAgent.onProfileSignIn("WX", User.getInstance().getUserId());
            } else if (User.getInstance().getLoginType() == 2) {
                MobclickAgent.onProfileSignIn("QQ", User.getInstance().getUserId());
            } else {
                MobclickAgent.onProfileSignIn("WB", User.getInstance().getUserId());
            }
            MyLoge.addLoge(">>>>13", "000");
            User.getInstance().setLogin(true);
            User.getInstance().setPhone(resp.getUser().getTel());
            User.getInstance().setName(resp.getUser().getName());
            User.getInstance().setHeaderIcon(resp.getUser().getHead());
            // Parses the server's sex value as an integer; a non-numeric string here would throw
            // before the screen is routed.
            User.getInstance().setSex(Integer.parseInt(StringIsNull.isString(resp.getUser().getSex())));
            new JpushRegister(MyApplicition.getContext(), resp.getUser().getAlias() + "").register();
            User.getInstance().setQq(resp.getUser().getQq_openid());
            User.getInstance().setWb(resp.getUser().getWb_openid());
            User.getInstance().setWx(resp.getUser().getAoid());
            User.getInstance().setUser_role(resp.getUser().getUser_role());
            User.getInstance().setIshasAdv(resp.getUser().getIshasAdv());
            User.getInstance().setIs_card(resp.getUser().getIs_card());
            User.getInstance().setWx_name(resp.getUser().getWx_name());
            User.getInstance().setWb_name(resp.getUser().getWb_name());
            User.getInstance().setQq_name(resp.getUser().getQq_name());
            User.getInstance().setLevel(resp.getUser().getLevel());
            MyLoge.addLoge("getInstance", resp.getUser().getRole() + "   " + resp.getUser().getIshasAdv());

            // fullData 1 means the profile is incomplete, so the finished flag is false; any other
            // value counts as complete.
            if (resp.getUser().getFullData() == 1) {
                User.getInstance().setFinishInformation(false);
            } else {
                User.getInstance().setFinishInformation(true);
            }

            // The online statistics restart and the checkFirstCache request fire for each
            // successful login, phone or third-party.
            OnLineStatics.getInstance().restart();
            checkFirstCache();
            EventBus.getDefault().post(new MainEvent(resp.getUser().getChefirst()));
            GlobalVariable.homePageTab = 0;
            EventBus.getDefault().post(new MainEvent("loadingMsg"));
            EventBus.getDefault().post(new HomeAttentionEvent());
            EventBus.getDefault().post(new LoginHomeMapEvent());

        } else {
            // The phone path reports the sign-in to MobclickAgent without a provider label.
            User.getInstance().setUserId(resp.getUser().get_id());
            MobclickAgent.onProfileSignIn(User.getInstance().getUserId());
            MyLoge.addLoge(">>>>13", "-000");
            User.getInstance().setLogin(true);
            User.getInstance().setName(resp.getUser().getName());

            User.getInstance().setHeaderIcon(resp.getUser().getHead());
            User.getInstance().setPhone(resp.getUser().getTel());
            User.getInstance().setQq(resp.getUser().getQq_openid());
            User.getInstance().setWb(resp.getUser().getWb_openid());
            User.getInstance().setWx(resp.getUser().getAoid());
            User.getInstance().setWx_name(resp.getUser().getWx_name());
            User.getInstance().setWb_name(resp.getUser().getWb_name());
            User.getInstance().setQq_name(resp.getUser().getQq_name());
            User.getInstance().setUser_role(resp.getUser().getUser_role());
            User.getInstance().setIshasAdv(resp.getUser().getIshasAdv());
            User.getInstance().setIs_card(resp.getUser().getIs_card());
            User.getInstance().setLevel(resp.getUser().getLevel());
            if (resp.getUser().getFullData() == 1) {
                User.getInstance().setFinishInformation(false);
            } else {
                User.getInstance().setFinishInformation(true);
            }

            EventBus.getDefault().post(new MainEvent("loadingMsg"));
            EventBus.getDefault().post(new MainEvent(resp.getUser().getChefirst()));
            EventBus.getDefault().post(new HomeAttentionEvent());
            EventBus.getDefault().post(new LoginHomeMapEvent());
            new JpushRegister(MyApplicition.getContext(), resp.getUser().getAlias() + "").register();
            OnLineStatics.getInstance().restart();
            checkFirstCache();
        }
        MyLoge.addLoge(">>>>15", "000");
        // A null or empty sex falls back to the sex already held on User; any other value is
        // passed to Integer.parseInt and must be a numeric string.
        SexEventBus sexEventBus = new SexEventBus(resp.getUser().getHead(), TextUtils.isEmpty(resp.getUser().getSex()) ? User.getInstance().getSex() : Integer.parseInt(resp.getUser().getSex()), resp.getUser().getBirthday(), false);
        // Routing: no phone on User opens BindPhoneActivity with onlyBindPhone true. A phone plus
        // fullData 1 opens LoginSexHeadActivity with head, sex and birthday. Otherwise
        // MainActivity opens. Only the MainActivity case finishes this screen here.
        if (!TextUtils.isEmpty(User.getInstance().getPhone())) {
            if (resp.getUser().getFullData() == 1) {
                MyLoge.addLoge(">>>>16", "000");
                sexEventBus.setOnlyBindPhone(false);
                MyLoge.addLoge("SexEventBus", sexEventBus.toString());
                Intent intent2 = new Intent(PhoneLogin.this, LoginSexHeadActivity.class);
                intent2.putExtra("head", sexEventBus.getHead());
                intent2.putExtra("sex", sexEventBus.getSex());
                intent2.putExtra("birthday", sexEventBus.getBirthday());
                startActivity(intent2);
            } else {
                MyLoge.addLoge(">>>>17", "000");
                startActivity(new Intent(PhoneLogin.this, MainActivity.class));
                finish();

                MyToast.addToast(this, "登录成功");
            }
        } else {
            MyLoge.addLoge(">>>>18", "000");
            sexEventBus.setOnlyBindPhone(true);
            Intent intent2 = new Intent(PhoneLogin.this, BindPhoneActivity.class);
            intent2.putExtra("SexEventBus", sexEventBus);
            startActivity(intent2);
        }
        // Runs after all three routes, so the dialog never stays up once routing has started.
        dialog.close();

    }

    private HashMap<String, Object> header = new HashMap<>();

    /**
     * Stops when JudgeNullUtil.isNull reports the JPush registration id as null. Otherwise it
     * stores the id on User, appends a timestamped entry to GlobalVariable.jpList, and posts the
     * id to users/saveJiGuangAlias. A non-200 status or an error resets the stored id to null, so
     * User only keeps an id the server accepted.
     */
    private void getRegistrationID() {
        String registrationId = JPushInterface.getRegistrationID(this);
        if (JudgeNullUtil.isNull(registrationId)) {
            return;
        }
        User.getInstance().setRegistrationID(registrationId);
        GlobalVariable.jpList.add(new JPBean(TimeUtil.getTime(), registrationId + "  极光ID"));
        MyLoge.addLoge("JIGUANG    JPushInterface", JPushInterface.getRegistrationID(this) + "  " + MiPushClient.getRegId(getApplicationContext()));
        //上传极光id到服务器

        mapsJG.clear();
        mapsJG.put("_id", User.getInstance().getRegistrationID());
        YYHttp yHttp = new YYHttp(this);

        yHttp.post("users/saveJiGuangAlias",mapsJG,GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                } else {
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

    private HashMap<String, Object> mapsJG = new HashMap<>();

    /**
     * Fills SendMsgBean from the phone, the code and the device, location and profile fields held
     * on User. Numeric values such as latitude and year become strings by concatenation with "".
     * The app version is added before Gson turns the bean into the JSON body.
     */
    private String sendMsgJson(String tel, String code) {
        SendMsgBean sendMsgBean = new SendMsgBean(User.getInstance().getMac(), User.getInstance().getSystem_name(), tel, code, User.getInstance().getProvince(), User.getInstance().getCity(), User.getInstance().getDistrict(), User.getInstance().getAddr(), User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", User.getInstance().getYear() + "", User.getInstance().getSex(), User.getInstance().getUnionid(), User.getInstance().getMac_md5(), User.getInstance().getImei());
        sendMsgBean.setVersion(VersionUtil.getAppVersionName(this));
        Gson gson = new Gson();
        String msg = gson.toJson(sendMsgBean);
        MyLoge.addLoge("login msn ", sendMsgBean.toString());
        return msg;
    }

    /**
     * Posts the SMS-code request to users/getSmsCode/; a 200 status does nothing further, any
     * other status shows the server message, and no error callback is supplied.
     */
    private void novateGet(String msgJson) {
        maps.clear();
        header.clear();
        maps.put("DataType", msgJson);
        YYHttp yyHttp = new YYHttp(this);

        yyHttp.json("users/getSmsCode/", msgJson, SignBySmsBean.class, new YYHttp.OnSuccess<SignBySmsBean>(){
            @Override
            public void onSuccess(SignBySmsBean bean) {
                if (bean.getStatus() == 200) {
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }
        });

    }

    /**
     * Disables the view, then a background thread sleeps one second per step for 60 steps. Each
     * step posts its UI update through mHandler because views may only change on the main thread.
     * After 1 s the text reads "重新获取 59s". After 60 s finalI is 0 and the view becomes clickable
     * with the plain resend text.
     */
    private void changeTV(TextView tv) {
        tv.setClickable(false);
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 59; i >= 0; i--) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A per-iteration copy is needed because the posted runnable may only capture
                    // an effectively final value.
                    int finalI = i;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finalI == 0) {
                                tv.setTextColor(Color.WHITE);
                                tv.setBackgroundResource(R.drawable.code_select);
                                tv.setClickable(true);
                                tv.setText("重新获取");

                            } else {
                                tv.setTextColor(Color.WHITE);
                                tv.setText("重新获取 " + finalI + "s");
                                tv.setBackgroundResource(R.drawable.get_code_bacground_unable);
                            }

                        }
                    });

                }            }
        });
        mThread.start();
    }

    private String mtype;

    /**
     * Each caller fills exactly one of wbId, qqId or wxId and passes a matching type tag "WB",
     * "QQ" or "WX". The bean also carries profile and location fields from User, the device model,
     * the app version and the download channel. A null response or a status other than 200 is
     * shown as a failure with the message, if any.
     */
    private void novateOtherLoginSet(String sendOtherLoginUrl, String headImg, String nickname, String type, String wbId, String qqId, String wxId) {
        theOtherLoginBean gsonBean = new theOtherLoginBean(headImg, nickname, type, wbId, qqId, wxId, User.getInstance().getSex(), User.getInstance().getYear() + "", User.getInstance().getProvince(), User.getInstance().getCity(), User.getInstance().getDistrict(), User.getInstance().getLatitude(), User.getInstance().getLongitude(), null, User.getInstance().getAddr(), User.getInstance().getMac(), mtype, User.getInstance().getUnionid());
        gsonBean.setVersion(VersionUtil.getAppVersionName(this));
        gsonBean.setDown_channel(AppUtils.getAppMetaData(this));
        MyEasyHttp.json("users/theOtherLogin", gsonBean, GetOtherLoginBean.class, new MyEasyHttp.OnResult<GetOtherLoginBean>() {
            @Override
            public void onSuccess(final GetOtherLoginBean getOtherLoginBean) {
                if (getOtherLoginBean != null && getOtherLoginBean.getStatus() == 200) {
                    MyLoge.addLoge(">>>>4", "000");
                    User.getInstance().setToken(getOtherLoginBean.getToken());
                    // how = 0 marks the third-party path for loginSuccess.
                    novateRongIm(0, getOtherLoginBean);

                } else {
                    MyLoge.addLoge(">>>>4", "-000");
                    MyToast.addToast(PhoneLogin.this, "登录失败！原因：" + (getOtherLoginBean == null ? "" : getOtherLoginBean.getMessage()));
                    dialog.close();
                }
            }

            @Override
            public void onError(String s) {
                MyToast.addToast(PhoneLogin.this, "登录失败！原因：" + s.toString());
                dialog.close();
                MyLoge.addLoge("onError: ", "code:"+ s.toString());
            }
        });
    }

    /**
     * commit writes synchronously and returns whether the write succeeded; the token is stored
     * under "Cookie" in the private "userInfoCookie" preferences.
     */
    public boolean saveData(String cookie) {
        //获得SharedPreferences对象
        SharedPreferences sp = getSharedPreferences("userInfoCookie", MODE_PRIVATE);
        //获得Editor对象，该对象才真正操作数据
        SharedPreferences.Editor editor = sp.edit();
        //以键值对的方式添加数据
        editor.putString("Cookie", cookie);
        //将添加的数据保存
        return editor.commit();
    }

    /**
     * Fetches the IM token and account id from users/getRongImToken. The accid must be stored on
     * User before connect, because connectRongCloud reads it from there. how is passed through
     * unchanged to loginSuccess. A non-200 status closes the dialog and shows the error on the
     * main thread.
     */
    private void novateRongIm(final int how, final GetOtherLoginBean responseCs) {
        MyLoge.addLoge(">>>>5", "000");
        YYHttp yyHttp = new YYHttp(this);

        yyHttp.get("users/getRongImToken",GetRongImTokenBean.class,new YYHttp.OnSuccess<GetRongImTokenBean>(){
            @Override
            public void onSuccess(GetRongImTokenBean bean) {
                if (bean.getStatus()==200){

                    User.getInstance().setImToken(bean.getObj().getToken());
                    User.getInstance().setAccid(bean.getObj().getAccid());
                    MyLoge.addLoge(">>>>6", "000   accid=" + bean.getObj().getAccid());
                    connect(bean.getObj().getToken(), how, responseCs);
                } else {
                    dialog.close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyToast.addToast(PhoneLogin.this,"链接聊天服务器失败");
                        }
                    });

                }
            }});


    }

    /**
     * Thin pass-through kept so both login paths enter the IM step the same way.
     */
    private void connect(String token, final int type, GetOtherLoginBean responseCs) {
        connectRongCloud(token, type, responseCs);
    }

    /**
     * Logs into NimUIKit with the stored accid, the fetched token and the app key. On success it
     * sets the UI kit account, sends the local "pushMessage" broadcast and finishes the login. On
     * failure or exception, GlobalVariable.isCompelLogin decides: when true the login goes ahead
     * as if the IM step had worked; when false this screen is reopened through
     * IntentUtil.showIntent2.
     */
    private void connectRongCloud(String token, final int type, GetOtherLoginBean response) {
        LoginInfo info = new LoginInfo(User.getInstance().getAccid(), token, GlobalVariable.YUNXIN_APPKEY);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {


                    @Override
                    public void onSuccess(LoginInfo param) {
                        MyLoge.addLoge("IMLoginUtil", "登录成功");
                        NimUIKit.setAccount(param.getAccount());

                        // 广播告诉已经登录成功了
                        Intent intent = new Intent("pushMessage");
                        intent.putExtra("isPush", "pushMessage");
                        LocalBroadcastManager.getInstance(PhoneLogin.this).sendBroadcast(intent);

                        loginSuccess(type, response);
                    }

                    @Override
                    public void onFailed(int code) {
                        //登录失败
                        dialog.close();
                        if (GlobalVariable.isCompelLogin) {
                            Intent intent = new Intent("pushMessage");
                            intent.putExtra("isPush", "pushMessage");
                            LocalBroadcastManager.getInstance(PhoneLogin.this).sendBroadcast(intent);
                            loginSuccess(type, response);

                        } else {
                            MyLoge.addLoge("IMLoginUtil", "链接云信服务器失败" + code);
                            IntentUtil.showIntent2(PhoneLogin.this, PhoneLogin.class, false, 2);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        //出现异常
                        dialog.close();
                        if (GlobalVariable.isCompelLogin) {
                            Intent intent = new Intent("pushMessage");
                            intent.putExtra("isPush", "pushMessage");
                            LocalBroadcastManager.getInstance(PhoneLogin.this).sendBroadcast(intent);
                            loginSuccess(type, response);
                        } else {
                            MyLoge.addLoge("IMLoginUtil", "链接云信服务器异常：" + exception.getMessage());
                            IntentUtil.showIntent2(PhoneLogin.this, PhoneLogin.class, false, 2);
                        }
                    }
                };
        NimUIKit.login(info, callback);
    }

    /**
     * On status 200, stores the shop and bt dialog flags on User; errors are ignored, so a failed
     * call leaves the previous values.
     */
    private void checkFirstCache() {
        MyEasyHttp.get("other/checkFirstCache", GetCheckFirstCacheBean.class, new MyEasyHttp.OnResult<GetCheckFirstCacheBean>() {
            @Override
            public void onSuccess(GetCheckFirstCacheBean getCheckFirstCacheBean) {
                if (getCheckFirstCacheBean.getStatus() == 200) {
                    User.getInstance().setShopDialog(getCheckFirstCacheBean.getObj().getShop());
                    User.getInstance().setNoteDialog(getCheckFirstCacheBean.getObj().getBt());
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    /**
     * When the screen came from one-key login, back works normally. Otherwise back clears all user
     * data, finishes, and posts DestoryEvent so other subscribers can react.
     */
    @Override
    public void onBackPressed() {
        MyLoge.addLoge("onBackPressed", "onBackPressed");
        if (GlobalVariable.isOneKeyLogin) {
            super.onBackPressed();
        } else {
            ClearUserDataUtil.clearAll();
            MyLoge.addLoge("@@@@", "登录触发的");
            finish();
            EventBus.getDefault().post(new DestoryEvent());

        }


    }

    @Override
    public void finish() {
        super.finish();
        MyLoge.addLoge("finish==", "PhoneLogin");
    }


    /**
     * On each touch-down outside the focused text field the keyboard is hidden; the event is still
     * passed to super, so the tapped view gets its click.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the field's bounds in window coordinates. For a field at left
     * 40 with width 600, x must lie strictly between 40 and 640. A touch on an edge counts as
     * outside. Any focus that is not an EditText returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideKeyboard(IBinder token) {
        // The token is null when the focused view is not attached to a window, so nothing is
        // hidden then.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Runs on the main thread, as finish must, when another screen asks the login screen to close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryed(DestoryLoginEvent event) {
        MyLoge.addLoge("PhoneLogin", "登录页面销毁了");
        finish();
    }
    /**
     * Resets the one-key flag so a later visit starts fresh. Clears user data when no login
     * completed, and closes the OneKeyLogin dialog in either case.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        GlobalVariable.isOneKeyLogin = false;
        if (!isSuccess) {//登录没成功
            ClearUserDataUtil.clearAll();
        }
        MyLoge.addLoge("phoneLogin", "=onDestroy");
        OneKeyLogin.getInstance().closeDialog();
    }
}
