package com.example.administrator.sondestreet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.netease.nim.uikit.HttpUrl;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Runs the app under Robolectric with its real application class, talking to the backend stand-in
 * started in this process on a free port of 127.0.0.1 before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() throws Exception {
        if (BackendServer.port() <= 0) {
            BackendServer.start(0, "stubs/server/data.json");
        }
        HttpUrl.url = "http://127.0.0.1:" + BackendServer.port();
        HttpUrl.versionUrl = "/";
    }

    /** Runs what is waiting on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got "
                    + (next == null ? "nothing" : next.getComponent().getClassName()));
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
