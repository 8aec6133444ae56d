/*
 * One end-to-end walk on a 360 x 740 dp xhdpi phone with native graphics: consent, SMS login,
 * closing the city card, the map's publish menu, then each bottom tab. Every step goes through
 * touch(), which checks that the view is shown, has size, lies on the screen and is the one a
 * finger would hit, and then sends a down and an up event to its root view. reached() redoes the
 * framework's hit test so that views covered by others make the walk fail. It reuses
 * StartFlowTest's dialog helpers and the BackendServer SMS codes.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The way in from the start, by touch, on a phone of 360 x 740 dp. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TouchWalkTest extends AppTestBase {

    /**
     * Follows the same path as StartFlowTest.logInFromTheStart, but every step is a touch, and it
     * goes on past the login.
     */
    @Test
    public void fromTheStartThroughTheLoginAndTheMapToEachTab() throws Exception {
        // native graphics look their Java classes up once, from the first thread that needs them, and the
        // app's picture decoders' threads can't see them: the main thread is the first
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // the user allows the location that the map asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        touch(StartFlowTest.consent().findViewById(R.id.sure_btn));
        PhoneLogin login = follow(follow(start, StartPage2.class), PhoneLogin.class);
        String tel = "13800000001";
        // The field is touched before typing to prove it can be reached; setText alone would pass
        // even on a hidden field.
        touch(login.findViewById(R.id.number_pho));
        ((TextView) login.findViewById(R.id.number_pho)).setText(tel);
        String old = BackendServer.smsCode(tel);
        touch(login.findViewById(R.id.reciverCode));
        waitUntil(() -> BackendServer.smsCode(tel) != null && !BackendServer.smsCode(tel).equals(old));
        touch(login.findViewById(R.id.passwords));
        ((TextView) login.findViewById(R.id.passwords)).setText(BackendServer.smsCode(tel));
        touch(login.findViewById(R.id.img_login_check));
        touch(login.findViewById(R.id.login));
        MainActivity main = follow(login, MainActivity.class);
        // the city card over the map, then the map's publish menu
        Dialog card = StartFlowTest.shownDialogWith(R.id.close);
        touch(card.findViewById(R.id.close));
        assertFalse(card.isShowing());
        touch(main.findViewById(R.id.publishText_click));
        // The publish menu is a PopupWindow, so its button is looked up in the latest popup's
        // content view, and the touch goes through the popup's own root.
        touch(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.publish_note));
        assertEquals(PublishnoteActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        // Home comes last, so the walk ends on the tab it started on; each tab must be selected
        // after its touch.
        for (int tab : new int[]{R.id.main_tab_mall, R.id.main_tab_message, R.id.main_tab_mine, R.id.main_tab_home}) {
            touch(main.findViewById(tab));
            assertTrue(main.findViewById(tab).isSelected());
        }
    }

    /**
     * Touches the middle of v as a finger would, through its window. Fails if v is 0 px, not wholly on
     * the screen, or if the touch would reach another view that lies over it.
     */
    static void touch(View v) {
        idle();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Bounds in screen px: a 100 x 48 view at (20, 300) gives Rect(20, 300, 120, 348).
        Rect bounds = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        String name = v.getResources().getResourceEntryName(v.getId());
        // isShown() needs this view and every ancestor to be visible. An empty Rect means zero
        // width or height.
        assertTrue(name + " is 0 px: " + bounds, v.isShown() && !bounds.isEmpty());
        DisplayMetrics screen = v.getResources().getDisplayMetrics();
        assertTrue(name + " is off the screen: " + bounds, new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(bounds));
        View root = v.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        // Events are delivered in the root's coordinates: a centre of (200, 620) on a popup root
        // at (40, 500) becomes x 160, y 120.
        float x = bounds.exactCenterX() - rootAt[0];
        float y = bounds.exactCenterY() - rootAt[1];
        View target = reached(root, x, y);
        // The hit view must be v, inside v, or a parent of v, such as a clickable row around a
        // label. Anything else means another view lies over it.
        assertTrue(name + " is not reached by a touch, " + target + " takes it",
                target != null && (isAncestor(v, target) || isAncestor(target, v)));
        // Both events share one downTime; the up comes 50 ms later, as a tap does.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The view that takes a touch at (x, y) of the root, as the views hand it down: the topmost that takes touches. */
    private static View reached(View v, float x, float y) {
        // Views that are INVISIBLE or GONE, and points outside this view in its own coordinates,
        // take nothing.
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Children are tried from last to first, because the last child is drawn on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Moves into the child's coordinates: x 100 with scrollX 0 and a child at left 30
                // gives 70.
                View found = reached(child, x + v.getScrollX() - child.getLeft(), y + v.getScrollY() - child.getTop());
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child takes the touch, a view takes it only if it is clickable or
        // long-clickable; otherwise null lets the parent try earlier siblings.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        // Walks up the parents until one is not a View, which ends the chain; a view counts as its
        // own ancestor.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
