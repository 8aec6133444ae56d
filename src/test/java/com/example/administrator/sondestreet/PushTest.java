/*
 * Drives the app's push handling under Robolectric by broadcasting JPush intents at the app's own
 * package and checking what the receiver changes: the user level, the praise badge count, the
 * screen started when a notification is tapped, and the location round run by the long-running
 * service. Every push in the helper goes out with an extra that is a JSON object holding pushKey
 * and a raw pushValue, then idles so the receiver has run before the asserts. Tests share the
 * app-wide User and OrderData state and the default EventBus, and the closed-app test clears the
 * bus and fakes the process list before sending.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;

import android.content.Intent;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.MyView.LongRunningServicePage.AlarmReceiver;
import com.example.administrator.sondestreet.MyView.LongRunningServicePage.LongRunningService;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.StartPageBag.StartPage;
import com.example.administrator.sondestreet.StartPageBag.StartPage2;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.netease.nim.uikit.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import backend.BackendServer;

import cn.jpush.android.api.JPushInterface;

/** Silent pushes reach the app's receiver and update what the screens show. */
public class PushTest extends AppTestBase {

    /**
     * Shorthand for a silent message: it uses the message-received action, not the
     * notification-opened one that the tap tests send.
     */
    private void push(String key, String value) {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, key, value);
    }

    private void push(String action, String key, String value) {
        Intent intent = new Intent(action);
        // Setting the package keeps the implicit broadcast to this app's own receivers.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The value is spliced in unquoted, so callers pass it already as JSON: "\"\"" for an
        // empty string, or a quoted, escaped object such as {\"count\":3}, which the receiver then
        // gets as the string {"count":3}.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushKey\":\"" + key + "\",\"pushValue\":" + value + "}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Callers assert right after push returns, so delivery has to finish inside it.
        idle();
    }

    @Test
    public void vipTimeOutLowersTheLevelAndCountsReachTheBadges() {
        // Starting from level 2, the time-out push is expected to lower the level by one, to 1.
        User.getInstance().setLevel(2);
        push("vip_time_out", "\"\"");
        assertEquals(1, User.getInstance().getLevel());

        // The count 3 inside the string value is expected to land in the static
        // OrderData.praise_number that the badges read.
        push("push_praise", "\"{\\\"count\\\":3}\"");
        assertEquals(3, OrderData.praise_number);
    }

    /** A chat-room reminder tapped in the notification bar starts the app at its launcher entry. */
    @Test
    public void tappedChatRoomReminderStartsTheApp() {
        // The extra has the same shape that push() builds, but the action is notification-opened.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushKey\":\"push_timing_chat_room_message\",\"pushValue\":\"\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
        // The application's shadow records activities started from the receiver's context; the
        // first one must be the launcher entry StartPage.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartPage.class.getName(), started.getComponent().getClassName());
    }

    /** With the app closed (no activity, no task of its own), a tapped push starts the app, which then opens the push's screen. */
    @Test
    public void pushTappedWithTheAppClosedStartsTheApp() throws Exception {
        loginAs("13800000001");
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "PrivacyDialog", true);
        // The process list is replaced by one entry for this app's own pid at service importance,
        // so a foreground check made by the receiver sees no screen of the app running.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE; // only the push's receiver runs
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        // Nulling EventBus's static default instance drops every subscriber left by activities of
        // earlier tests; the next EventBus.getDefault() builds a fresh bus.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance"); // the app is closed: no screen of an
        bus.setAccessible(true);                                                            // earlier test listens
        bus.set(null, null);
        // The note id travels inside a JSON string, so the receiver sees pushValue as
        // {"note_id":"3001"}.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "pass_btrends", "\"{\\\"note_id\\\":\\\"3001\\\"}\"");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartPage.class.getName(), started.getComponent().getClassName());
        // The started intent is replayed into StartPage, each start screen is followed to the
        // next, and the intent MainActivity starts must open the note with its id as btid.
        StartPage start = Robolectric.buildActivity(StartPage.class, started).setup().get();
        Intent note = nextScreen(follow(follow(start, StartPage2.class), MainActivity.class));
        assertEquals(NotesDetails.class.getName(), note.getComponent().getClassName());
        assertEquals("3001", note.getStringExtra("btid"));
    }

    @Test
    public void theLoggedInAppSavesItsLocationAndSetsTheNextRound() throws Exception {
        String id = loginAs("13800000041");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Opening MainActivity while logged in is expected to start LongRunningService; the
        // captured intent is reused below to run it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LongRunningService.class.getName(), started.getComponent().getClassName());

        // Runs one start of the service with no flags and start id 1.
        Robolectric.buildService(LongRunningService.class, started).create().startCommand(0, 1);
        // The user record is looked up once, so the wait below polls that same map and relies on
        // the backend updating it in place.
        Map<String, Object> me = BackendServer.records("users").stream()
                .filter(u -> id.equals(String.valueOf(u.get("_id")))).findFirst().get();
        waitUntil(() -> "120.15".equals(String.valueOf(me.get("lon"))));
        assertEquals("30.25", String.valueOf(me.get("lat")));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The alarm's PendingIntent is unwrapped through its shadow to the saved intent, which
        // must target AlarmReceiver for the next round.
        Intent next = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), next.getComponent().getClassName());
    }
}
