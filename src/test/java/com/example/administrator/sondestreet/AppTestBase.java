package com.example.administrator.sondestreet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Choreographer;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.example.administrator.sondestreet.LoginPage.OneKeyLogin;
import com.example.administrator.sondestreet.MyView.publishSever.PublishWork;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.BackendServer;

/**
 * Runs the app under Robolectric with its real application class, talking to the backend stand-in
 * started in this process on a free port of 127.0.0.1 before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final ExecutorService WORK = Executors.newCachedThreadPool();

    @BeforeClass
    public static void startBackend() throws Exception {
        if (BackendServer.port() <= 0) {
            BackendServer.start(0, "stubs/server/data.json");
        }
        HttpUrl.url = "http://127.0.0.1:" + BackendServer.port();
        HttpUrl.versionUrl = "/";
        HttpUrl.videoUrl = "http://127.0.0.1:" + BackendServer.port() + "/";
        HttpUrl.ossUrl = "http://127.0.0.1:" + BackendServer.port() + "/";
    }

    /** Each test starts with a new application: forget the user and screen kept in statics. */
    @Before
    public void forgetStatics() throws Exception {
        java.lang.reflect.Field user = User.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
        GlobalVariable.homePageTab = 0;
        GlobalVariable.safeCodeNum = 0;
        for (java.lang.reflect.Field f : AllImageData.class.getFields()) { // the start-up data that StartPage loads
            f.set(null, f.getType() == int.class ? (Object) 0 : null);
        }
        java.lang.reflect.Field gate = OneKeyLogin.class.getDeclaredField("isClicked"); // the login page's guard against a second tap
        gate.setAccessible(true);
        gate.set(null, true);
        registerRoutes();
        startWorkManager();
        animateWithTheClock();
    }

    /**
     * Lets the answers that the test's last requests are still waiting for land while its application
     * is there: landing later, they would lay out this test's screens inside the next test's start.
     */
    @After
    public void landLateAnswers() throws Exception {
        long end = System.currentTimeMillis() + 2000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            idle();
        }
        // Answers that land later still reach the test's screens: taken off the window manager, as closed
        // screens are, they lay nothing out inside the next test's start.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * Each step of a property animation waits for the test clock to reach the next frame, instead
     * of running on the next frame at once. Robolectric moves the clock on by a frame whenever a
     * frame is asked for and runs it straight away, so an animation that starts itself again when
     * it ends (the list rows' red-packet wobble) would keep the main thread from ever going idle.
     * Layout frames still run at once; animations run as the clock advances (idleFor, ...).
     */
    static void animateWithTheClock() throws Exception {
        Class<?> handlerClass = Class.forName("android.animation.AnimationHandler");
        Class<?> providerClass = Class.forName("android.animation.AnimationHandler$AnimationFrameCallbackProvider");
        Object handler = handlerClass.getMethod("getInstance").invoke(null);
        java.lang.reflect.Method getProvider = handlerClass.getDeclaredMethod("getProvider");
        getProvider.setAccessible(true);
        Object frames = getProvider.invoke(handler);
        Object clocked = java.lang.reflect.Proxy.newProxyInstance(providerClass.getClassLoader(),
                new Class<?>[] {providerClass}, (proxy, method, args) -> {
                    if (method.getName().equals("postFrameCallback")) {
                        Choreographer.getInstance().postFrameCallbackDelayed((Choreographer.FrameCallback) args[0],
                                ShadowChoreographer.getFrameDelay().toMillis());
                        return null;
                    }
                    return method.invoke(frames, args);
                });
        handlerClass.getMethod("setProvider", providerClass).invoke(handler, clocked);
    }

    /**
     * What the manifest's WorkManager provider does at the start of the app on a device; Robolectric
     * does not run it. A WorkManager for the current application, its store in memory.
     */
    static void startWorkManager() {
        Configuration config = new Configuration.Builder().setExecutor(WORK).setTaskExecutor(WORK).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(WORK), true));
    }

    /**
     * What the system does once the device is online (Robolectric's network never counts as
     * connected): starts the queued PublishWork jobs, which wait for a connected network, and
     * tells whether any has yet to finish.
     */
    static boolean runQueuedWork() throws Exception {
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        boolean busy = false;
        for (WorkInfo info : work.getWorkInfosByTag(PublishWork.class.getName()).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                work.startWork(info.getId().toString());
            }
            busy |= !info.getState().isFinished();
        }
        return busy;
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, or through code that its
     * Gradle plugin adds at build time; neither exists on this host, so the host registers the
     * library's own group (the service behind ARouter.inject).
     */
    static void registerRoutes() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }

    /**
     * A user who has logged in before: the backend knows the phone, the app keeps the session
     * (what the login screens store, see LoginTest). Returns the user's id.
     */
    protected static String loginAs(String tel) throws Exception {
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(
                HttpUrl.url + "/users/loginTokenVerify/").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        con.getOutputStream().write(("tel=" + tel).getBytes("UTF-8"));
        java.util.Map<?, ?> answer = new com.google.gson.Gson().fromJson(
                new java.io.InputStreamReader(con.getInputStream(), "UTF-8"), java.util.Map.class);
        String id = String.valueOf(((java.util.Map<?, ?>) answer.get("user")).get("_id"));
        User user = User.getInstance();
        user.setLogin(true);
        user.setToken((String) answer.get("token"));
        user.setUserId(id);
        user.setPhone(tel);
        user.setFinishInformation(true);
        user.setAccid("im" + id);
        user.setImToken("imtoken" + id);
        user.setLatitude(30.25);
        user.setLongitude(120.15);
        return id;
    }

    /** Runs what is waiting on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds (requests answer on other threads). */
    protected static void waitUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** The next screen that {@code from} starts, past the permission requests (they name no screen). */
    protected static Intent nextScreen(Activity from) throws Exception {
        Intent[] next = {null};
        waitUntil(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                next[0] = i.getComponent() == null ? null : i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent next = nextScreen(from);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got "
                    + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
