/*
 * Robolectric tests for the school and work records of the user's data pages, checked against the
 * in-process backend. Taps into dialogs go through `clickText`, which walks a dialog's view tree
 * and clicks by visible text. Screens started for a result are rebuilt by hand from the recorded
 * intent, and their result is handed back with `receiveResult`. Records are seeded either through
 * raw form posts with the login token or through the call helper of the chat room tests. Stored
 * rows are read per user with `mine`. One test points `HttpUrl.url` at a port with no listener and
 * restores it in a `finally` block so later tests still reach the backend.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.sondestreet.FoPage.MyData.AddData.AddOccupationActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData.EditOccupationActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SearchOccupationActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData2.AddSchoolActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData2.EditSchoolnActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.NormalMyPage;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.NormalOtherPage;
import com.netease.nim.uikit.HttpUrl;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** School and work records: add a school through the level choice and the edit screen; delete records. */
public class SchoolWorkTest extends AppTestBase {

    /**
     * A depth-first walk that clicks a `TextView` whose text equals `text` exactly. The return
     * only stops descent below a matching view, so every matching view in the tree gets clicked.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Only the most recently shown dialog is searched. The `idle()` lets work posted by the click
     * run before the caller continues.
     */
    private static void tapInLatestDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), text);
        idle();
    }

    @Test
    public void addedMiddleSchoolIsStoredAndListed() throws Exception {
        String me = loginAs("13800000231");
        AddSchoolActivity schools = Robolectric.buildActivity(AddSchoolActivity.class).setup().get();
        // `tv_add` opens the dialog that asks for the school level.
        schools.findViewById(R.id.tv_add).performClick();
        idle();
        tapInLatestDialog("中学");
        // The level choice starts the edit screen for a result; Robolectric only records that
        // intent, so the screen is built from it here.
        Intent next = shadowOf(schools).getNextStartedActivityForResult().intent;
        EditSchoolnActivity edit = Robolectric.buildActivity(EditSchoolnActivity.class, next).setup().get();
        // A middle school has no college, so the college fields stay hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.college_layout).getVisibility());
        assertFalse(edit.findViewById(R.id.tv_save).isClickable()); // nothing filled in: 保存 can't be tapped
        ((TextView) edit.findViewById(R.id.school_edit)).setText("杭州第二中学");
        edit.findViewById(R.id.year).performClick();
        // Confirming the year picker without changing it keeps its preset, the current year.
        tapInLatestDialog("确定");
        // The year shows as the current year followed by 级, the same text the backend is expected
        // to store in `school_time`.
        String year = Calendar.getInstance().get(Calendar.YEAR) + "级";
        assertEquals(year, ((TextView) edit.findViewById(R.id.year)).getText().toString());
        assertTrue(edit.findViewById(R.id.tv_save).isClickable());
        edit.findViewById(R.id.tv_save).performClick();
        waitUntil(edit::isFinishing);
        List<Map<String, Object>> stored = mine("schoolAuths", me);
        assertEquals(1, stored.size());
        assertEquals("杭州第二中学", stored.get(0).get("school_name"));
        assertEquals(year, stored.get(0).get("school_time"));

        // Hands a result with code 200 back to the list screen, as the finished edit screen would,
        // so the list loads again.
        shadowOf(schools).receiveResult(next, 200, null);
        RecyclerView list = schools.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(schools.findViewById(R.id.nodata).getVisibility() != View.VISIBLE);
    }

    /**
     * Returns the records of `coll` whose `userid`, read as text, equals `userId`. The list is
     * empty when there are none.
     */
    private static List<Map<String, Object>> mine(String coll, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : BackendServer.records(coll)) {
            if (userId.equals(String.valueOf(r.get("userid")))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Deletes the only row of a record list through its delete button and the confirmation. */
    private static void deleteOnlyRow(RecyclerView list) throws Exception {
        // Requires exactly one row. `measure(0, 0)` passes unspecified sizes, and the fixed layout
        // then creates the row view so its delete button can be reached.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void deletedSchoolAndWorkRecordsLeaveListsAndBackend() throws Exception {
        String me = loginAs("13800000232");
        String token = com.netease.nim.uikit.User.getInstance().getToken();
        // Raw form posts made with the login token, URL-encoded: type 1 adds a school record and
        // type 2 adds a company record.
        SettingsTest.call(token, "users/updateSchoolInfo", "school_name=%E5%B0%8F%E5%AD%A6&school_time=2000%E7%BA%A7&type=1");
        SettingsTest.call(token, "users/companyAddAuth", "type=2&company_name=%E5%85%AC%E5%8F%B8&industry_name=IT&position_name=dev");
        assertEquals(1, mine("schoolAuths", me).size());
        assertEquals(1, mine("companyAuths", me).size());

        // The list screens load the records themselves, and the same helper then deletes the
        // single row on each.
        AddSchoolActivity schools = Robolectric.buildActivity(AddSchoolActivity.class).setup().get();
        RecyclerView schoolList = schools.findViewById(R.id.recyclerView);
        deleteOnlyRow(schoolList);
        // The backend row goes away only after the confirmed request, so the test polls for it.
        waitUntil(() -> mine("schoolAuths", me).isEmpty());
        assertEquals(0, schoolList.getAdapter().getItemCount());

        AddOccupationActivity work = Robolectric.buildActivity(AddOccupationActivity.class).setup().get();
        RecyclerView workList = work.findViewById(R.id.recyclerView);
        deleteOnlyRow(workList);
        waitUntil(() -> mine("companyAuths", me).isEmpty());
        assertEquals(0, workList.getAdapter().getItemCount());
    }

    /** The newest school record is the line under the name on the own page; another user's page shows his work. */
    @Test
    public void schoolAndWorkRecordsShowOnTheProfiles() throws Exception {
        // One user stores a work record; a second user stores a university record and then checks
        // both profile lines.
        String worker = loginAs("13900000231");
        ChatRoomTest.call("users/companyAddAuth", "type", "2", "industry_name", "互联网", "company_name", "杭州某科技公司",
                "position_name", "Java工程师");
        loginAs("13900000232");
        ChatRoomTest.call("users/updateSchoolInfo", "type", "3", "school_name", "浙江大学", "college_name", "计算机科学与技术学院",
                "major_name", "软件工程", "school_time", "2016");
        NormalMyPage mine = Robolectric.buildActivity(NormalMyPage.class).setup().get();
        // On the own page the line joins school, college and major with single spaces.
        waitUntil(() -> "浙江大学 计算机科学与技术学院 软件工程".equals(((TextView) mine.findViewById(R.id.jj)).getText().toString()));

        Intent his = new Intent(RuntimeEnvironment.getApplication(), NormalOtherPage.class).putExtra("uid", worker);
        NormalOtherPage page = Robolectric.buildActivity(NormalOtherPage.class, his).setup().get();
        // On another user's page the line joins company and position.
        waitUntil(() -> "杭州某科技公司 Java工程师".equals(((TextView) page.findViewById(R.id.jj)).getText().toString()));
    }

    /** The position list of a work record: a pull-down that finds no server ends, its spinner stops. */
    @Test
    public void positionListStopsRefreshingWhenTheServerIsUnreachable() throws Exception {
        loginAs("13800000238");
        EditOccupationActivity edit = Robolectric.buildActivity(EditOccupationActivity.class).setup().get();
        // `mydata_zhiye` opens the position search screen.
        edit.findViewById(R.id.mydata_zhiye).performClick();
        SearchOccupationActivity positions = follow(edit, SearchOccupationActivity.class);
        SwipeRefreshLayout swipe = positions.findViewById(R.id.swipeRefresh);
        // The first load runs against the real backend, so the list has rows before the server
        // goes away.
        waitUntil(() -> ((RecyclerView) positions.findViewById(R.id.recycleview)).getAdapter().getItemCount() > 0);
        String server = HttpUrl.url;
        // Port 0 lets the system pick a free port. Closing the socket leaves nothing listening, so
        // requests to it fail to connect.
        java.net.ServerSocket free = new java.net.ServerSocket(0);
        HttpUrl.url = "http://127.0.0.1:" + free.getLocalPort(); // nothing answers there
        free.close();
        // The `finally` block restores the server address even when an assertion fails, so later
        // tests reach the backend again.
        try {
            float x = swipe.getWidth() / 2f;
            long t = SystemClock.uptimeMillis();
            // A synthetic drag down the middle of the list, from y 10 to 1000 in steps of 30 px,
            // far enough to start a refresh.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
            for (int y = 10; y <= 1000; y += 30) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, x, 1000, 0));
            assertTrue(swipe.isRefreshing());
            // the spinner moves into place; a drawn frame would then tell it that its move has ended and the
            // page is asked for (frames are not drawn here)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Reflection reaches the private spinner view of `SwipeRefreshLayout` and calls its
            // `onAnimationEnd`, standing in for the frame that would end its move.
            java.lang.reflect.Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            spinner.setAccessible(true);
            java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
            ended.setAccessible(true);
            ended.invoke(spinner.get(swipe));
            // The failed request must end the refresh, so the spinner stops.
            waitUntil(() -> !swipe.isRefreshing());
        } finally {
            HttpUrl.url = server;
        }
    }
}
