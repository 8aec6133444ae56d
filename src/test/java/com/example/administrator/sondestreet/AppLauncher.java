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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;

/**
 * Starts the app as a user would (mvn test -Prun [-Dclicks=id,id]): starts the backend stand-in as
 * its own process, opens the launcher activity of the manifest with the real application class,
 * follows the screens it opens, clicks the given view ids (in the screen or its dialog), writes a
 * PNG of each screen to target/ and prints the activity that is showing. Only the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private static Process backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath,
                "backend.BackendServer", String.valueOf(port), "stubs/server/data.json").inheritIO().start();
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
        Context context = RuntimeEnvironment.getApplication();
        AppTestBase.registerRoutes();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = open(intent);
        int step = 0;
        shot(activity, step);
        for (String name : System.getProperty("clicks", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            int id = context.getResources().getIdentifier(name.trim(), "id", context.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (v == null) {
                v = activity.findViewById(id);
            }
            if (v == null) {
                throw new IllegalArgumentException("no view with id " + name);
            }
            System.out.println("[app] click @id/" + name.trim());
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity = followStarted(activity);
            shot(activity, ++step);
        }
        System.out.println("[app] showing " + activity.getClass().getName());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[app] open " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return followStarted(activity);
    }

    /** The screen a user sees next: the last one that the current screen started, if any. */
    private static Activity followStarted(Activity activity) throws Exception {
        Intent next = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            next = i;
        }
        return next == null || next.getComponent() == null ? activity : open(next);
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
