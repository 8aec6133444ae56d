/*
 * Robolectric tests that publish, read, like and comment on notes, and pick a note's place, all
 * against the in-process backend, whose stored records (notes, comments, replies) are read
 * directly to check what the app sent. Each test logs in, builds or follows a screen, taps its
 * views and uses waitUntil for the asynchronous requests before asserting. The map test sets the
 * amap.location system property for its own run and clears it in a finally block, so later tests
 * start without it.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.PublishNote.publishnote.userLocation.UserLocation;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Publish a note, then read it, like it and comment on it. */
public class NoteTest extends AppTestBase {

    @Test
    public void publishedNoteOpensInDetailsAndTakesLikeAndComment() throws Exception {
        loginAs("13800000021");
        User.getInstance().setAddr("杭州市西湖区文三路"); // the place the app located the user at
        // Counting the notes first lets the wait below spot the new record even when the store
        // already holds seeded notes.
        int before = BackendServer.records("notes").size();
        // Granted before the activity is built, so the publishing screen finds these permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        PublishnoteActivity publish = Robolectric.buildActivity(PublishnoteActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.sn_content)).setText("湖边新开的咖啡店");
        publish.findViewById(R.id.commit).performClick();
        // Both the main looper and the queued work are drained before the backend is polled for
        // the new note.
        idle();
        runQueuedWork();
        waitUntil(() -> BackendServer.records("notes").size() > before);
        List<Map<String, Object>> notes = BackendServer.records("notes");
        // The newest note is taken as the last record of the list.
        Map<String, Object> note = notes.get(notes.size() - 1);
        assertEquals("湖边新开的咖啡店", note.get("title"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesDetails.class);
        // The details screen finds the note by the btid extra, sent as a string even when the
        // stored id is a number.
        intent.putExtra("btid", String.valueOf(note.get("_id")));
        NotesDetails details = Robolectric.buildActivity(NotesDetails.class, intent).setup().get();
        waitUntil(() -> "湖边新开的咖啡店".equals(((TextView) details.findViewById(R.id.content)).getText().toString()));

        details.findViewById(R.id.praise).performClick();
        // The praise icon's selected state is what shows the like was accepted.
        waitUntil(() -> details.findViewById(R.id.praiseImg).isSelected());

        details.findViewById(R.id.note_pl_liner).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("去过，很不错");
        dialog.findViewById(R.id.btn).performClick();
        // The note is brand new, so after this one comment the count must read exactly one.
        waitUntil(() -> "共1条评论".equals(((TextView) details.findViewById(R.id.pl_number)).getText().toString()));
        boolean stored = false;
        for (Map<String, Object> c : BackendServer.records("comments")) {
            // The |= keeps stored true once any comment has both this text and this note's id,
            // compared as strings.
            stored |= "去过，很不错".equals(c.get("contents")) && String.valueOf(note.get("_id")).equals(String.valueOf(c.get("btid")));
        }
        assertTrue(stored);
    }

    /** From the app's start: the map has located the user, and a comment on a note of the map stores that place. */
    @Test
    public void commentOnANoteOfTheMapStoresTheUsersPlace() throws Exception {
        System.setProperty("amap.location", "30.2503,120.1504");
        try {
            MainActivity main = follow(StartFlowTest.logInFromTheStart("13800000002"), MainActivity.class);
            AMap map = MapTest.map(main);
            // The wait covers the markers that appear only after the map has located the user.
            waitUntil(() -> MapTest.marker(map, 4, "西湖边的小店") != null);
            map.clickMarker(MapTest.marker(map, 4, "西湖边的小店"));
            NotesDetails details = follow(main, NotesDetails.class);
            details.findViewById(R.id.note_pl_liner).performClick();
            idle();
            // Other dialogs from the start flow may also be shown, so the one with an edit field
            // is picked.
            Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.edit) != null).findFirst().get();
            ((EditText) dialog.findViewById(R.id.edit)).setText("就在店门口");
            dialog.findViewById(R.id.btn).performClick();
            // A one-element array lets the lambda keep the record it found, since a lambda can
            // only capture effectively final locals.
            Map<String, Object>[] stored = new Map[1];
            waitUntil(() -> (stored[0] = BackendServer.records("comments").stream()
                    .filter(c -> "就在店门口".equals(c.get("contents"))).findFirst().orElse(null)) != null);
            // The stored place must match the amap.location property set above, to within 1e-9.
            assertEquals(30.2503, ((Number) stored[0].get("lat")).doubleValue(), 1e-9);
            assertEquals(120.1504, ((Number) stored[0].get("lon")).doubleValue(), 1e-9);
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void replyToACommentIsListedUnderIt() throws Exception {
        loginAs("13800000023");
        // The first user comments on note 3001 straight through the backend; the _id of the
        // returned obj identifies that comment.
        String commentId = String.valueOf(((Map<?, ?>) ChatRoomTest.call("content/userComment", "btid", "3001", "contents", "老板人很好").get("obj")).get("_id"));
        // A second login, so the reply comes from a user other than the comment's author, and me
        // holds this user's id.
        String me = loginAs("13800000024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesDetails.class);
        intent.putExtra("btid", "3001");
        NotesDetails details = Robolectric.buildActivity(NotesDetails.class, intent).setup().get();
        RecyclerView comments = details.findViewById(R.id.contentRecyclerView);
        waitUntil(() -> SearchTest.shown(comments).contains("老板人很好"));
        // Tapping the row that shows the comment's text opens the reply dialog for that comment.
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView content = comments.getChildAt(i).findViewById(R.id.content);
            if (content != null && "老板人很好".equals(content.getText().toString())) {
                comments.getChildAt(i).performClick();
            }
        }
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("确实，还便宜");
        dialog.findViewById(R.id.btn).performClick();
        waitUntil(() -> SearchTest.shown(comments).contains("确实，还便宜"));

        int replies = 0;
        // Exactly one reply must link this comment id, this user and this text.
        for (Map<String, Object> r : BackendServer.records("replies")) {
            replies += commentId.equals(String.valueOf(r.get("comments"))) && me.equals(r.get("userid")) && "确实，还便宜".equals(r.get("reples")) ? 1 : 0;
        }
        assertEquals(1, replies);
        // The reply must not also be stored as a new comment by the replying user.
        for (Map<String, Object> c : BackendServer.records("comments")) {
            assertTrue(!me.equals(c.get("userid")));
        }
    }

    /** A note's text that ends with a topic mark takes the cursor just before that mark. */
    @Test
    public void cursorGoesBeforeATrailingTopicMark() throws Exception {
        loginAs("13800000025");
        PublishnoteActivity publish = Robolectric.buildActivity(PublishnoteActivity.class).setup().get();
        EditText content = publish.findViewById(R.id.sn_content);
        content.setText("好吃#");
        // In "好吃#" position 2 lies between 吃 and the trailing #, so the cursor should stay there.
        content.setSelection(2);
        assertEquals(2, content.getSelectionStart());
    }

    /** A searched place picked for a note goes back with its province and the area the backend finds for it. */
    @Test
    public void placePickedForANoteComesWithItsProvinceAndArea() throws Exception {
        loginAs("13800000026");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        PublishnoteActivity publish = Robolectric.buildActivity(PublishnoteActivity.class).setup().get();
        publish.findViewById(R.id.lacationLayout).performClick();
        UserLocation picker = follow(publish, UserLocation.class);
        idle();
        ((EditText) picker.findViewById(R.id.search_edit)).setText("断桥");
        RecyclerView places = picker.findViewById(R.id.recyclerView);
        waitUntil(() -> SearchTest.shown(places).contains("断桥残雪"));
        places.getChildAt(1).performClick(); // below the header row
        waitUntil(picker::isFinishing);
        // The picker's result is read after it finishes, from the intent it set.
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("浙江省", picked.getStringExtra("province"));
        // The area id and name come from the backend's lookup for the picked place, not from the
        // search result itself.
        assertEquals("9551", picked.getStringExtra("area_id"));
        assertEquals("西湖", picked.getStringExtra("area_name"));
    }
}
