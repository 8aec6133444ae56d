/*
 * Runs a settings screen that connects each row of the layout to another screen or an action. It
 * shows the cache size and the local version name, and calls the server for version checks, an
 * online repair download, logout and the user's push settings. addlayout sets the content view and
 * registers with EventBus, and initView binds the views, attaches listeners and starts a silent
 * version fetch. onResume re-reads the system notification permission and refetches push settings,
 * and onDestroy unregisters and cancels download missions. getVersion and getVersion2 store server
 * data in fields that customVersion later reads, so a fetch must succeed before the update dialog
 * is built.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.example.administrator.sondestreet.BaseActivity2;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.Fo_BPMain;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.bean.GetApkUrlBean;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.bean.MsgNoticeBean;
import com.example.administrator.sondestreet.FoPage.activity.TalkWebActivity1;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.MessageSettingActivity;
import com.example.administrator.sondestreet.IM.IMLoginUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyMessageDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ClearUserDataUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnLoginOutClickListener;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.Util.VersionUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.DestoryEvent;
import com.example.administrator.sondestreet.event.DestoryMainActivityEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * addlayout and initView override BaseActivity2 hooks. Every findViewById call in initView depends
 * on the content view that addlayout sets.
 */
public class Fo_Setting extends BaseActivity2 {

    private RelativeLayout userRule, outLogin, yingshi, xieyi, newVersion,
            cache, setting_return, black_menu, bindPhone, secretSetting;
    private RelativeLayout msg_layout;
    private TextView cache_text;
    private TextView setting_title, st_haoyou, st_fensi, st_dianpu;
    private RelativeLayout repairLayout;
    private RelativeLayout operation;


    /**
     * Opened on the "isFristData" preferences file in initView, with an editor obtained at the
     * same time.
     */
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    private Context context;


    private SwitchButton sb_dianpu;
    private SwitchButton sb_fensi;
    private SwitchButton sb_haoyou;

    /**
     * Request body for the version POST in getVersion2. It is cleared before each call so that
     * parameters from an earlier use are not sent again.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();

    private String state = "1";

    /**
     * These version fields are filled by getVersion or getVersion2, and customVersion reads
     * downUrl and content when it builds the download dialog.
     */
    private String downUrl = "";
    private String version = "";
    private String localVesion = "";
    private String versionInfo = "";
    /**
     * Server flag read by the update dialog: "1" hides the cancel button. The default empty string
     * keeps the button visible.
     */
    private String cheQz = "";
    private String content;
    /**
     * Default dialog title, used until getVersion2 replaces it with the title returned by the
     * server.
     */
    private String title = "新功能上线，逛街更有趣";
    private TextView tvVesion;

    /**
     * 1 when isNotificationEnabled reports that this app may post notifications, 0 otherwise. It
     * is recomputed on every onResume and read by the message-settings row.
     */
    private int notice_type = 0;

    @Override
    public void addlayout() {
        // Dark status bar icons so they stay readable on the light title bar.
        ImmersionBar.with(Fo_Setting.this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.fo_setting);
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when this instance is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // Stored for the click listeners and HTTP callbacks, which run after initView returns.
        context = Fo_Setting.this;

        sp = getSharedPreferences("isFristData", Context.MODE_PRIVATE);
        editor = sp.edit();

        repairLayout = findViewById(R.id.repairLayout);
        xieyi = findViewById(R.id.xieyi);
        yingshi = findViewById(R.id.yingshi);
        userRule = findViewById(R.id.userRule);
        outLogin = findViewById(R.id.outLogin);
        bindPhone = findViewById(R.id.bindPhone_layout);

        cache = findViewById(R.id.setting_cache);
        cache_text = findViewById(R.id.setting_cache_text);


        sb_dianpu = findViewById(R.id.switch_dianpu);
        sb_fensi = findViewById(R.id.switch_fensi);
        sb_haoyou = findViewById(R.id.switch_haoyou);
        st_haoyou = findViewById(R.id.fo_st_haoyou);
        st_fensi = findViewById(R.id.fo_st_fensi);
        st_dianpu = findViewById(R.id.fo_st_dianpu);

        tvVesion = findViewById(R.id.version);

        setting_return = findViewById(R.id.setting_return);
        newVersion = findViewById(R.id.new_version);
        setting_title = findViewById(R.id.setting_title);
        operation = findViewById(R.id.operation);
        msg_layout = findViewById(R.id.msg_layout);
        black_menu = findViewById(R.id.black_menu);
        secretSetting = findViewById(R.id.secretSetting);


        // Listeners are attached only after every view field has been bound, because the listeners
        // read those fields.
        initSbListener();

        initListener();


        //得到缓存大小，显示在界面上
        try {
            // The cache size calculation can throw. On failure the label keeps its layout text and
            // the screen still opens.
            cache_text.setText(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The local version name is displayed at once. getVersion only fills the version fields in
        // the background and shows nothing to the user.
        localVesion = VersionUtil.getAppVersionName(this);
        tvVesion.setText(localVesion);
        getVersion();


        // The logout row is shown only to a logged-in user.
        if (User.getInstance().isLogin()) {
            outLogin.setVisibility(View.VISIBLE);
        } else {
            outLogin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the state is current after the user comes back from the
        // system app-details page opened below.
        if (isNotificationEnabled(context)) {
            notice_type = 1;
        } else {
            notice_type = 0;
        }
        // Refetches the server-side push settings each time the screen becomes visible.
        initBtnState();
    }

    private void initListener() {

        secretSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SecretActivity.class));
            }
        });

        yingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fo_Setting.this, RuleWebActivity.class);
                intent.putExtra("nowStyle", "隐私政策");
                startActivity(intent);
            }
        });

        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fo_Setting.this, RuleWebActivity.class);
                intent.putExtra("nowStyle", "用户协议");
                startActivity(intent);
            }
        });

        // There are three outcomes: a logged-out user goes to phone login; a logged-in user with
        // notifications blocked gets a dialog pointing to system settings; anyone else opens the
        // in-app message settings.
        msg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    if (notice_type == 0) {
                        new MyMessageDialog(Fo_Setting.this, "消息通知", "设置", "请打开消息通知", "去设置", "关闭", new MyMessageDialog.setOnListener() {
                            @Override
                            public void sureOrder() {
                                Intent intent = new Intent();
                                // Needed because this intent may be started from a dialog callback
                                // rather than directly from the activity's own task flow.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The two conditions cover every API level. API 9 and above uses
                                // the public app-details action with a "package:" URI for this
                                // package; API 8 and below opens the settings app's
                                // InstalledAppDetails screen with the package name as an extra.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                                }
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(Fo_Setting.this, MessageSettingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    IntentUtil.showIntent(Fo_Setting.this, PhoneLogin.class, false, 2);
                }
            }
        });

        black_menu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (User.getInstance().isLogin()) {
                    Intent intent = new Intent(Fo_Setting.this, BlackMenuActivity.class);
                    startActivity(intent);
                } else {
                    IntentUtil.showIntent(Fo_Setting.this, PhoneLogin.class, false, 2);
                }
            }
        });


        repairLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                repairHttp();
            }
        });


        setting_title.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });


        outLogin.setOnClickListener(new OnLoginOutClickListener() {
            @Override
            public void onLoginOutClick(View v) {

                exitGet();
            }
        });

        userRule.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(Fo_Setting.this, RuleWebActivity.class);
                intent.putExtra("nowStyle", "user");
                startActivity(intent);
            }
        });

        setting_return.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // Clears the cache and sets the label straight to "0KB" instead of measuring the size
        // again.
        cache.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CacheUtil.clearAllCache(context);
                MyToast.addToast("缓存已清理");
                cache_text.setText("0KB");
            }
        });


        // A user-initiated check that gives feedback by toast, unlike the silent getVersion call
        // made in initView.
        newVersion.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                getVersion2();

            }
        });


        operation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                Intent intent = new Intent(Fo_Setting.this, TalkWebActivity1.class);
                // webUrl and imgUrl both take the same H5 base URL plus the explain route.
                intent.putExtra("webUrl", HttpUrl.url_h5 + "#/native/explain");
                intent.putExtra("imgUrl", HttpUrl.url_h5 + "#/native/explain");
                intent.putExtra("titleText", "操作说明");
                startActivity(intent);
            }
        });


    }

    /**
     * Both callbacks run the same teardown, so the user is logged out locally whether or not the
     * server call succeeds. The order is: clear stored user data, log out of IM, let MobclickAgent
     * save its data, post DestoryMainActivityEvent so subscribers such as the main screen can
     * close, open phone login, then show the toast.
     */
    private void exitGet() {
        MyEasyHttp.get("users/signOutLogs", GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                clearData();


                IMLoginUtil.logout();
                MobclickAgent.onKillProcess(Fo_Setting.this);
                EventBus.getDefault().post(new DestoryMainActivityEvent());
                IntentUtil.showIntent(Fo_Setting.this, PhoneLogin.class, false, 2);
                MyToast.addToast(Fo_Setting.this, "退出成功！");
            }

            @Override
            public void onError(String errCode) {
                clearData();


                IMLoginUtil.logout();
                MobclickAgent.onKillProcess(Fo_Setting.this);
                EventBus.getDefault().post(new DestoryMainActivityEvent());
                IntentUtil.showIntent(Fo_Setting.this, PhoneLogin.class, false, 2);
                MyToast.addToast(Fo_Setting.this, "退出成功！");
            }
        });
    }

    public void clearData() {
        ClearUserDataUtil.clearAll();
    }

    /**
     * Enables the three switches before checking them. The labels turn dark: 0xff222222 is opaque
     * ARGB.
     */
    private void openSb() {
        sb_haoyou.setEnabled(true);
        sb_fensi.setEnabled(true);
        sb_dianpu.setEnabled(true);
        sb_haoyou.setChecked(true);
        sb_dianpu.setChecked(true);
        sb_fensi.setChecked(true);
        st_haoyou.setTextColor(0xff222222);
        st_fensi.setTextColor(0xff222222);
        st_dianpu.setTextColor(0xff222222);
    }

    /**
     * The reverse of openSb: it unchecks the switches before disabling them and greys the labels
     * with opaque 0xff999999.
     */
    private void closeSb() {
        sb_haoyou.setChecked(false);
        sb_dianpu.setChecked(false);
        sb_fensi.setChecked(false);
        sb_haoyou.setEnabled(false);
        sb_fensi.setEnabled(false);
        sb_dianpu.setEnabled(false);
        st_haoyou.setTextColor(0xff999999);
        st_fensi.setTextColor(0xff999999);
        st_dianpu.setTextColor(0xff999999);
    }

    /**
     * Only wires the bind-phone row.
     */
    private void initSbListener() {

        bindPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                startActivity(new Intent(Fo_Setting.this, Fo_BPMain.class));
            }
        });
    }


    /**
     * 升级版本接口
     */
    private void getVersion() {
        // GET request. On status 200 it stores version, download URL and info. Non-200 replies and
        // errors are ignored, and cheQz, content and title are not set here.
        MyEasyHttp.get("other/getVersion", VersionBean.class, new MyEasyHttp.OnResult<VersionBean>() {
            @Override
            public void onSuccess(VersionBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    VersionBean.ObjBean bean = getBaseBean.getObj();
                    version = bean.getVersion();
                    downUrl = bean.getUrl();
                    versionInfo = bean.getInfo();
                    MyLoge.addLoge("downUrl", downUrl);
                }
            }

            @Override
            public void onError(String errCode) {

            }
        });
    }

    //获取新的Url
    private void getVersion2() {
        maps.clear();

        // Unlike getVersion, this also stores cheQz, content and title. content is assigned only
        // here, so the update and repair dialogs get null content until this call has succeeded.
        MyEasyHttp.post("other/getVersion",maps,VersionBean.class,new MyEasyHttp.OnResult<VersionBean>(){
            @Override
            public void onSuccess(VersionBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    VersionBean.ObjBean bean = getBaseBean.getObj();
                    version = bean.getVersion();
                    downUrl = bean.getUrl();
                    cheQz = bean.getCheQz();
                    content = bean.getInfo();
                    title = bean.getTitle();
                    MyLoge.addLoge("downUrl", downUrl);

                    // An empty version string from the server is treated as an error and shown to
                    // the user, not compared.
                    if (!JudgeNullUtil.isNull(version)) {

                        // When the helper returns true, the installed build counts as current and
                        // nothing is downloaded. When it returns false, install permission is
                        // requested first and the dialog appears only if it is granted.
                        boolean isNewVersion = VersionUtil.judgeIsMoreNewVersion(context, version);
                        if (isNewVersion) {
                            MyToast.addToast("当前已是最新版本");
                        } else {
                            PermissionXXUtil permissionXXUtil = new PermissionXXUtil(context);
                            permissionXXUtil.openPermissonInstall(new PermissionXXUtil.OnPermissionInstall() {
                                @Override
                                public void permissionYes() {
                                    // Passes the server-supplied title, which replaced the default
                                    // field value a few lines above.
                                    customVersion(title);
                                }

                                @Override
                                public void permissionNo() {
                                }
                            });

                        }
                    } else {
                        MyToast.addToast(Fo_Setting.this, "获取服务器版本异常");
                    }
                }else{
                    MyToast.addToast(Fo_Setting.this, "获取服务器版本失败");
                }
            }

            @Override
            public void onError(String errCode) {
                MyToast.addToast(Fo_Setting.this, "获取服务器版本失败");
            }
        });
    }


    /**
     * 在线修复弹窗
     */
    private void repairHttp() {

        // Asks the server for a repair APK URL, which is returned in obj. It is a separate request
        // and does not depend on the version fields.
        YYHttp http = new YYHttp(context);
        http.get("content/apkUrl", GetApkUrlBean.class, new YYHttp.OnSuccess<GetApkUrlBean>() {
            @Override
            public void onSuccess(GetApkUrlBean response) {
                if (response.getStatus() == 200) {
                    // On API 26 and above, installing downloaded APKs needs the per-app
                    // unknown-sources grant. If it is missing, this call only opens that settings
                    // page with request code INSTALL_PERMISS_CODE; the download starts on a later
                    // tap once the grant is given.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                        if (!haveInstallPermission) {//没有权限
                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            // The settings screen is started only if some activity resolves the
                            // intent, so a device without that page does not throw
                            // ActivityNotFoundException.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivityForResult(intent, INSTALL_PERMISS_CODE);
                            }


                        } else {
                            repairApp(response.getObj());
                        }
                    } else {
                        // Below API 26, PermissionXXUtil handles the install permission, and the
                        // download starts only from permissionYes.
                        PermissionXXUtil permissionXXUtil = new PermissionXXUtil(context);
                        permissionXXUtil.openPermissonInstall(new PermissionXXUtil.OnPermissionInstall() {
                            @Override
                            public void permissionNo() {
                                MyLoge.addLoge("repairHttp", "permissionNo");
                            }

                            @Override
                            public void permissionYes() {
                                MyLoge.addLoge("repairHttp", "permissionYes");
                                repairApp(response.getObj());
                            }
                        });
                    }
                } else {
                    // A non-200 status shows the server's own message as a toast.
                    MyToast.addToast(context, response.getMessage());
                    MyLoge.addLoge("repairHttp", response.getMessage());
                }
            }
        });
        // Network errors are only logged. The user sees no toast on this path.
        http.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                MyLoge.addLoge("repairHttp", msg.toString());
            }
        });
    }


    /**
     * Request code passed with the unknown-sources settings intent in repairHttp.
     */
    private static int INSTALL_PERMISS_CODE = 923;
    /**
     * Last result of canRequestPackageInstalls. It is updated only on the API 26 and above path of
     * repairHttp.
     */
    boolean haveInstallPermission;

    /**
     * 更新版本弹窗
     */
    private void customVersion(String s) {
        // downloadOnly takes UIData built from the stored fields, so the library skips its own
        // version request and uses downUrl and content as they are.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create().setDownloadUrl(downUrl).setTitle(s).setContent(content)
                );
        builder.setForceUpdateListener(new ForceUpdateListener() {
            @Override
            public void onShouldForceUpdate() {

            }
        });
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {

            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Not cancelable, so back presses and outside taps do not dismiss it. The cancel
                // button is the only way to close it.
                BaseDialog baseDialog = new BaseDialog(context, R.style.MyDialog, R.layout.updata_version);
                baseDialog.setCancelable(false);
                TextView tv_cancel = (TextView) baseDialog.findViewById(R.id.cancel);

                // With cheQz "1" the cancel button is hidden. The non-cancelable dialog then
                // cannot be closed, which forces the update.
                if (cheQz.equals("1")) {
                    tv_cancel.setVisibility(View.GONE);
                }

                tv_cancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        baseDialog.cancel();
                    }
                });


                TextView tv_content = (TextView) baseDialog.findViewById(R.id.content);
                // versionBundle is the UIData created above, so this shows content, and the title
                // below shows the s argument.
                tv_content.setText(versionBundle.getContent());

                TextView tv_title = (TextView) baseDialog.findViewById(R.id.title);
                tv_title.setText(versionBundle.getTitle());

                return baseDialog;
            }
        });

        // Sets the system notification shown while the APK downloads.
        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.tanjie)
                .setTicker("custom_ticker")
                .setContentTitle("探街")
                .setContentText("正在更新..."));


        // Starts the mission. The singleton keeps it until the download finishes or onDestroy
        // cancels all missions.
        builder.executeMission(context);
    }


    /**
     * 在线修复弹窗
     */
    private void repairApp(String s) {


        // s is the APK URL from the content/apkUrl response. The title is fixed and content is
        // whatever getVersion2 last stored.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create().setDownloadUrl(s).setTitle("在线修复").setContent(content));

        // Asks the library to download again rather than reuse an earlier file for the same URL.
        builder.setForceRedownload(true);
        builder.setForceUpdateListener(new ForceUpdateListener() {
            @Override
            public void onShouldForceUpdate() {
                MyLoge.addLoge("onShouldForceUpdate", "onShouldForceUpdate");
            }
        });
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {

            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // Uses the repair layout and binds only its cancel button. Title and content from
                // the UIData are not put into this dialog.
                BaseDialog baseDialog = new BaseDialog(context, R.style.MyDialog, R.layout.dialog_repairapp);
                baseDialog.setCancelable(false);
                TextView tv_cancel = (TextView) baseDialog.findViewById(R.id.cancel);
                tv_cancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        baseDialog.cancel();
                    }
                });

                return baseDialog;
            }
        });

        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.tanjie)
                .setTicker("custom_ticker")
                .setContentTitle("探街")
                .setContentText("正在修复..."));


        builder.executeMission(context);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in addlayout.
        EventBus.getDefault().unregister(this);
        // Cancels pending missions in the shared AllenVersionChecker singleton so dialogs and
        // downloads started here do not outlive the activity.
        AllenVersionChecker.getInstance().cancelAllMission();
    }


    /**
     * Filled by initBtnState from the greet, comment and praise values of the push-settings
     * response.
     */
    private int atme_type;
    private int comment_type;
    private int praise_type;


    /*
     * 判断是否开启了通知权限
     */
    public static boolean isNotificationEnabled(Context context) {

        // On API 26 and above, an app-level importance of IMPORTANCE_NONE means the user has
        // blocked all notifications, so it returns false without checking app ops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = notificationManager.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }


        // Otherwise it checks the OP_POST_NOTIFICATION app op. Both that field and the int-based
        // checkOpNoThrow are hidden platform APIs, so they are reached by reflection.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument to get is ignored. The result is true only if
            // the op mode equals MODE_ALLOWED.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取消息推送设置
     */
    public void initBtnState() {
        // GET of the user's push settings. On status 200 it copies greet, praise and comment into
        // the type fields. No error handler is set, so a failed call leaves the previous values.
        YYHttp http = new YYHttp(this);
        http.get("users/getSetupArr", MsgNoticeBean.class, new YYHttp.OnSuccess<MsgNoticeBean>() {
            @Override
            public void onSuccess(MsgNoticeBean response) {
                MyLoge.addLoge("MsgNoticeBean", response.toString());
                if (response.getStatus() == 200) {
                    atme_type = response.getObj().getGreet();
                    praise_type = response.getObj().getPraise();
                    comment_type = response.getObj().getComment();

                }

            }
        });
    }

    /**
     * Runs on the main thread. Any component that posts DestoryEvent closes this screen, whatever
     * state it is in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryed(DestoryEvent destoryEvent) {
        this.finish();
    }
}
