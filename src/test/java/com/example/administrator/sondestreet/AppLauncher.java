package com.example.administrator.sondestreet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.HttpUrl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.time.Duration;

/**
 * Starts the app as a user would (mvn test -Prun [-Dclicks=id,id=TEXT,id=@sms]): starts the backend
 * stand-in as its own process, opens the launcher activity of the manifest with the real application
 * class, follows the screens it opens, clicks the given view ids (in the screen or its dialog) or
 * types TEXT into them (@sms: the last SMS code the backend sent, i.e. printed), lets a second pass
 * after each step, writes a PNG of each screen to target/ and prints the activity that is showing.
 * Only the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppLauncher {
    private static Process backend;
    private static volatile String sms = "";
    private static final java.util.Deque<Activity> screens = new java.util.ArrayDeque<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath,
                "backend.BackendServer", String.valueOf(port), "stubs/server/data.json").redirectErrorStream(true).start();
        Thread console = new Thread(() -> { // the backend's console, and the phone's SMS inbox
            try (BufferedReader in = new BufferedReader(new InputStreamReader(backend.getInputStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    System.out.println(line);
                    if (line.startsWith("SMS code for ")) {
                        sms = line.substring(line.lastIndexOf(' ') + 1);
                    }
                }
            } catch (java.io.IOException closed) {
                // the backend stopped
            }
        });
        console.setDaemon(true);
        console.start();
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        HttpUrl.url = "http://127.0.0.1:" + port;
        HttpUrl.versionUrl = "/";
        HttpUrl.videoUrl = HttpUrl.url + "/";
        HttpUrl.ossUrl = HttpUrl.url + "/";
    }

    @AfterClass
    public static void stopBackend() {
        backend.destroy();
    }

    @Test
    public void launch() throws Exception {
        // native graphics look their Java classes up once, from the first thread that needs them, and the
        // app's picture decoders' threads can't see them: the main thread is the first
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        Context context = RuntimeEnvironment.getApplication();
        AppTestBase.registerRoutes();
        AppTestBase.startWorkManager();
        AppTestBase.animateWithTheClock();
        // the user allows what the app asks for (Robolectric shows no permission dialog to tap)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager().getPackageInfo(
                context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        int n = 0;
        shot(activity, n);
        for (String step : System.getProperty("clicks", "").split(",")) {
            String[] idText = step.trim().split("=", 2);
            if (idText[0].isEmpty()) {
                continue;
            }
            int id = context.getResources().getIdentifier(idText[0], "id", context.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (v == null) {
                v = activity.findViewById(id);
            }
            if (v == null) {
                throw new IllegalArgumentException("no view with id " + idText[0]);
            }
            if (idText.length > 1) {
                String text = "@sms".equals(idText[1]) ? sms : idText[1];
                System.out.println("[app] type \"" + text + "\" into @id/" + idText[0]);
                ((TextView) v).setText(text);
            } else {
                System.out.println("[app] click @id/" + idText[0]);
                v.performClick();
            }
            int toasts = ShadowToast.shownToastCount();
            settle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("[app] toast: " + ShadowToast.getTextOfLatestToast());
            }
            activity = followStarted();
            shot(activity, ++n);
        }
        System.out.println("[app] showing " + activity.getClass().getName());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[app] open " + cls.getName());
        screens.push(Robolectric.buildActivity(cls, intent).setup().get());
        settle();
        return followStarted();
    }

    /**
     * Lets a second pass, on the app's clock as on the host's (the backend answers in real time),
     * as on a device: delayed work runs, and so does queued work that waits for the network, which
     * is let finish (a note's upload can outlast the second on a cold host).
     */
    private static void settle() throws Exception {
        boolean busy = false;
        for (int i = 0; i < 10 || busy && i < 300; i++) {
            busy = AppTestBase.runQueuedWork();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The screen a user sees next: the last one started, if any, else the top one not closed. */
    private static Activity followStarted() throws Exception {
        Intent next = null;
        for (Intent i; (i = shadowOf(screens.peek()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        if (next != null && next.getComponent() != null) {
            return open(next);
        }
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            Activity done = screens.pop();
            if (shadowOf(done).getResultIntent() != null) { // hands its result to the screen that asked
                shadowOf(screens.peek()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            }
        }
        return screens.peek();
    }

    private static void shot(Activity activity, int step) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dv = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((bitmap.getWidth() - dv.getWidth()) / 2f, (bitmap.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        File png = new File("target/app-" + step + ".png");
        try (OutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[app] " + activity.getClass().getSimpleName() + " -> " + png.getPath());
    }
}
