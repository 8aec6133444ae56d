/*
 * Application subclass that starts the app. It sets a WebView data directory per process, builds
 * the WebView provider early by reflection, then starts routing, logging, toasts, IM, ads, the X5
 * core, the crash screen, analytics, push and the HTTP client in a fixed order in onCreate. It
 * exposes itself through several static fields, each set at a different point, so each static
 * getter returns null until its field is assigned. A video cache proxy is built on first request
 * and then shared. Process checks match the current pid's process name against the package name so
 * that some work runs only in the main process.
 */
package com.example.administrator.sondestreet;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;
import cn.magicwindow.Session;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.IM.IMInit.IMinitUtil;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MyView.GlideNineImageLoader;
import com.example.administrator.sondestreet.MyView.ToastBlackStyle;
import com.example.administrator.sondestreet.Util.AppUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.onLineStaticsUtil.OnLineStatics;
import com.hjq.toast.ToastUtils;
import com.lzy.ninegrid.NineGridView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MyApplicition extends MultiDexApplication {
    /**
     * Assigned only near the end of onCreate.
     */
    protected Context instance;
    public static int adIndex;
    public static int inJifen;// 是否在积分中心的标记
    // 是否更新开屏TT原生数据请求标志
    public static boolean isTTNativeExpressParam=true;
    /**
     * Built on the first getProxy call and reused after that for this application object.
     */
    private HttpProxyCacheServer proxy;

    /**
     * Set in attachBaseContext, which is the earliest point at which this object is reachable
     * statically.
     */
    private static MyApplicition mInstance;
    private static MyApplicition instance2;

    public static MyApplicition getInstance2() {
        return instance2;
    }

    /**
     * Returns the object stored by attachBaseContext. If it is called before that has run, it
     * builds a new MyApplicition with its constructor and caches that object instead.
     */
    public static Context getInstance() {
        if (null == mInstance) {
            mInstance = new MyApplicition();
        }
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored before MultiDex.install, so getInstance returns this object from this point on.
        mInstance = this;
        MultiDex.install(this);// 分包加载
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 非主进程使用WebView时需要单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // onCreate runs once in every process of the app. Each process other than the default
            // one gets a WebView data directory suffix named after that process, because from
            // Android P on, processes cannot share one WebView data directory.
            String processName = getProcessName(this);
            if (!"com.example.administrator.sondestreet".equals(processName)) {// 判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(getApplicationContext(), new RequestCallback<String>() {
            @Override
            public void onResult(int code, String msg) {
                // Only logs the result code and message; startup goes on whatever the result.
                MyLoge.addLoge("OneKeyLogin极光一键登录初始化","code="+code+", msg="+msg);
            }
        });
        // Runs before any WebView is built here, so the provider may already be cached when the
        // first one is created.
        hookWebView();
        if (GlobalVariable.isRelease ) {// 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();// 打印日志
            ARouter.openDebug();// 开启调试模式
        }
        ARouter.init(this);
        NimLog.initNLog(null, Environment.getExternalStorageDirectory().getAbsolutePath(), "YunXinLog", 1, 0, 0, false, null);
        // getContext returns null until this line has run.
        context = getApplicationContext();
        // 初始化吐司框架
        ToastUtils.init(this);
        // 自定义样式Toast
        ToastUtils.initStyle(new ToastBlackStyle(this));

        IMinitUtil.init();
        AppUtils.setApplication(this);
        // getInstance2 returns null until this assignment, which comes after IM initialization.
        instance2=this;
        initADMobGenSDK();
        initTenX5Web();
        customActivityOnCrash(true);
        // Whether the analytics SDK catches uncaught exceptions follows the same isRelease flag.
        MobclickAgent.setCatchUncaughtExceptions(GlobalVariable.isRelease);
        Session.setAutoSession(this);
        initUmengApp();
        JPushInterface.setDebugMode(!GlobalVariable.isRelease);
        JPushInterface.init(this);
        initHttp();

        vmPolicy();

        instance = this;
        appContext = this.getApplicationContext();
        // 只有在主进程中才要初始化
        if (isMainProcess()) {
            OnLineStatics.getInstance().init(this.getApplicationContext());
        }

        // 九宫格导入自己实现的加载图片类
        NineGridView.setImageLoader(new GlideNineImageLoader());

        //滴滴调试助手
        DoraemonKit.install(this,"YOUR_DORAEMONKIT_PRODUCT_ID");//产品ID

    }

    /**
     * Holds the same application context as context but is assigned later in onCreate.
     */
    private static Context appContext;
    public static Context getAppContext(){
        return appContext;
    }

    /**
     * 腾讯X5内核加载
     */
    private void initTenX5Web() {
        // Lets the X5 core download even without Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // The callback only logs whether the core loaded; onCoreInitFinished is left empty.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // 为true表示x5内核加载成功，否则表示x5内核加载失败
                if(arg0){
                    MyLoge.addLoge("initTenX5Web","x5内核加载成功");
                }else {
                    MyLoge.addLoge("initTenX5Web","x5内核加载失败");
                }
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);
    }

    /**
     * Scans the running processes for the entry whose pid matches this process. It returns null
     * for a null context or when no entry matches.
     */
    public  String getProcessName(Context context){
        if (context == null){
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()){
            if (appProcess.pid == android.os.Process.myPid()){
                return appProcess.processName;
            }
        }
        return null;
    }


    /**
     * 初始化广告SDK
     */
    private void initADMobGenSDK() {
        // MultiDex.install was already called once in attachBaseContext.
        MultiDex.install(this);
        // Measures only the synchronous part of init. For example, start 1000 and end 1045 logs
        // "45ms".
        long startTime = System.currentTimeMillis();
        ADSuyiSdk.getInstance().init(this,
                new ADSuyiInitConfig.Builder()
                        .appId(APP_ID)
                        .agreePrivacyStrategy(true)
                        .isCanUseOaid(true)
                        .debug(false)	// 是否开启SDK内部log
                        .filterThirdQuestion(true)
                        .build());
        long endTime = System.currentTimeMillis();
        MyLoge.addLoge("ADMobGen_Log", "init sdk need time : " + (endTime - startTime) + "ms");
    }


    private void initUmengApp() {
        // Turns off automatic activity duration tracking. Logging is then disabled, and the second
        // setLogEnabled call repeats the first.
        MobclickAgent.openActivityDurationTrack(false);
        UMConfigure.init(this, 1, "");
        // 设置LOG开关
        UMConfigure.setLogEnabled(false);
        // 设置Log上传时加密
        UMConfigure.setEncryptEnabled(false);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * 根据key取出manifest中meta-data的值
     */
    public static String getAppMetaData(Context ctx, String key) {
        // Returns null for a null context, an empty key, missing package info, missing metaData or
        // an absent key. Bundle.getString also gives null when the value under key is not a
        // String.
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    resultData = applicationInfo.metaData.getString(key);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * 判断主进程
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        // Returns false when the current pid is not found among the running processes.
        ActivityManager manager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return this.getApplicationInfo().packageName.equals(process.processName);
            }
        }
        return false;
    }

    private void vmPolicy() {
        // 先设置一个空的VmPolicy，之后对builder的修改不再生效，从而不检测file:// Uri的暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built from a builder with no detections set.
        StrictMode.setVmPolicy(builder.build());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
    }

    // 获取代理对象
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast needs the application context to be a MyApplicition; any other type throws
        // ClassCastException.
        MyApplicition app = (MyApplicition) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * 异常捕获的第三方库
     * 设置应用程序崩溃时是否启用自定义错误页面
     * @param defaultHandler
     */
    private void customActivityOnCrash(boolean defaultHandler) {
        // The defaultHandler argument only toggles enabled; onCreate passes true. A crash less
        // than 3000 ms after the previous one is not handled again by the error screen.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(defaultHandler)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)
                .errorDrawable(R.mipmap.tanjie)
                .apply();
    }

    private void initHttp() {
        // EasyHttp.init must run before getInstance is configured.
        EasyHttp.init(this);
        //全局统一设置URL
        EasyHttp.getInstance()
                .setBaseUrl(HttpUrl.url)
                .debug("MyEasyHttp"
                        , GlobalVariable.isLog
                )
                .setReadTimeOut(60000)
                .setWriteTimeOut(6000)
                .setConnectTimeout(6000)
                .setRetryCount(3)//网络不好自动重试3次
                .setRetryDelay(500)//每次延时500ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setCertificates();

    }

    /**
     * 通过反射提前创建WebView的Provider实例
     */
    public static void hookWebView() {
        // Reads the static WebViewFactory.sProviderInstance and returns early if it is already
        // set.
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            Object sProviderInstance = field.get(null);
            if (sProviderInstance != null) {
                return;
            }

            Method getProviderClassMethod;
            // API 23 and above use getProviderClass, API 22 uses getFactoryClass, and lower levels
            // return without creating anything.
            if (sdkInt > 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                return;
            }
            getProviderClassMethod.setAccessible(true);
            // invoke is called on static methods here, so the receiver passed in is ignored.
            Class<?> providerClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> declaredConstructor = delegateClass.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            // Below API 26 the provider is built through its public constructor, which takes a
            // WebViewDelegate.
            if (sdkInt < 26) {
                Constructor<?> providerConstructor = providerClass.getConstructor(delegateClass);
                if (providerConstructor != null) {
                    providerConstructor.setAccessible(true);
                    sProviderInstance = providerConstructor.newInstance(declaredConstructor.newInstance());
                }
            } else {
                // 8.0及以上通过工厂方法创建
                Field factoryMethodField = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                factoryMethodField.setAccessible(true);
                String factoryMethodName = (String) factoryMethodField.get(null);
                // The name in CHROMIUM_WEBVIEW_FACTORY_METHOD is used when present, and "create"
                // when that field holds null.
                Method factoryMethod = providerClass.getMethod(factoryMethodName == null ? "create" : factoryMethodName, delegateClass);
                if (factoryMethod != null) {
                    sProviderInstance = factoryMethod.invoke(null, declaredConstructor.newInstance());
                }
            }
            if (sProviderInstance != null) {
                // The field is static, so the first argument to set is ignored and the value is
                // stored statically.
                field.set("sProviderInstance", sProviderInstance);
            }
        } catch (Throwable e) {
            // 反射失败时忽略
        }
    }

    /**
     * Returns null here; a subclass may override it.
     */
    protected String getFallbackName() {
        return null;
    }

    protected String getFallbackTag() {
        return null;
    }

    public static List<ProductModel.ObjBean> obj;


    /**
     * Passed as the appId in the ad SDK init config.
     */
    private static final String APP_ID = "YOUR_ADSUYI_APP_ID";
}
