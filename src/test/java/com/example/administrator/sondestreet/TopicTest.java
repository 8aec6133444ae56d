package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.personal.adapter.DynamicAdapter;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkFragment;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.PublishNote.talk.TalkSelectActivity;
import com.example.administrator.sondestreet.event.PublishToEven;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The topic page (also from the map's topic marker), following a topic, and picking a topic for a new note. */
public class TopicTest extends AppTestBase {

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
    }

    /** The row at position, once the list has been laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static Map<String, Object> lastFollow() {
        List<Map<String, Object>> follows = BackendServer.records("topicFollows");
        return follows.get(follows.size() - 1);
    }

    @Test
    public void topicPageShowsTopicAndFollowsIt() throws Exception {
        loginAs("13800000041");
        grantLocation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class);
        intent.putExtra("target", "8001");
        TalkActivity topic = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        TextView name = topic.findViewById(R.id.topicMove);
        waitUntil(() -> "杭州美食".equals(name.getText().toString()));

        TextView follow = topic.findViewById(R.id.focusTextMove);
        int before = BackendServer.records("topicFollows").size();
        follow.performClick();
        assertEquals("已关注", follow.getText().toString());
        waitUntil(() -> BackendServer.records("topicFollows").size() > before);
        assertEquals("8001", lastFollow().get("ref"));
        assertEquals("1", String.valueOf(lastFollow().get("type")));
        TalkActivity reopened = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        waitUntil(() -> "已关注".equals(((TextView) reopened.findViewById(R.id.focusTextMove)).getText().toString()));

        follow.performClick();
        assertEquals("关注", follow.getText().toString());
        // unfollowing ends the follow: the record is gone, and the page opened again offers to follow
        waitUntil(() -> BackendServer.records("topicFollows").size() == before);
        TalkActivity again = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        waitUntil(() -> "杭州美食".equals(((TextView) again.findViewById(R.id.topicMove)).getText().toString()));
        assertEquals("关注", ((TextView) again.findViewById(R.id.focusTextMove)).getText().toString());

        // publishing from the topic page carries the topic, locked
        topic.findViewById(R.id.publishNote).performClick();
        PublishnoteActivity publish = follow(topic, PublishnoteActivity.class);
        assertEquals("杭州美食", ((TextView) publish.findViewById(R.id.huatiTitle)).getText().toString());
        publish.findViewById(R.id.huatiLayout).performClick();
        idle();
        assertNull(shadowOf(publish).getNextStartedActivity());
    }

    @After
    public void forgetPlace() {
        System.clearProperty("amap.location");
    }

    /** The map's topic marker counts the topic's notes (also those naming it by title); its page lists as many and opens one. */
    @Test
    public void topicMarkerOpensThePageListingTheNotesItCounts() throws Exception {
        loginAs("13800000043");
        grantLocation();
        MainActivity main = MapTest.openMap(30.25, 120.15);
        AMap map = MapTest.map(main);
        Marker marker = MapTest.panTo(map, 30.25, 120.15, 5, "杭州美食");
        int count = Integer.parseInt(((Bundle) marker.getObject()).getString("count"));
        assertTrue(count > 0);
        assertTrue(map.clickMarker(marker));
        TalkActivity topic = follow(main, TalkActivity.class);
        RecyclerView notes = topic.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TalkFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerView);
        // a bound note row's red-packet wobble never lets the main thread idle: the list is kept from laying out
        // and one row is bound as the list binds it
        notes.setVisibility(View.GONE);
        waitUntil(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == count);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) notes.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(notes, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // the main thread is not idled past the wobble: the row opens the note's screen with the note's id
        row.itemView.performClick();
        Intent opened = shadowOf(topic).getNextStartedActivity();
        while (opened.getComponent() == null) { // permission requests name no screen
            opened = shadowOf(topic).getNextStartedActivity();
        }
        assertEquals(NotesDetails.class.getName(), opened.getComponent().getClassName());
        String btid = opened.getStringExtra("btid");
        Map<String, Object> note = BackendServer.records("notes").stream().filter(n -> btid.equals(n.get("_id"))).findFirst().get();
        assertEquals(note.get("title"), ((TextView) row.itemView.findViewById(R.id.hot_content)).getText().toString());
    }

    /** Scrolling to the bottom while the page is still on its way asks for nothing more: the list keeps each note once, and the next scroll brings the rest. */
    @Test
    public void scrollingToTheBottomDuringARefreshKeepsEachNoteOnce() throws Exception {
        loginAs("13800000044");
        grantLocation();
        List<String> added = new java.util.ArrayList<>();
        try {
            for (int i = 0; i < 21; i++) {
                added.add(String.valueOf(((Map<?, ?>) ChatRoomTest.call("content/addBtrends", "title", "话题里的第" + i + "篇",
                        "types", "1", "topic_id", "8001").get("obj")).get("btid")));
            }
            long count = BackendServer.records("notes").stream().filter(n -> "8001".equals(String.valueOf(n.get("topic_id")))
                    || "杭州美食".equals(n.get("topic_title"))).count();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class);
            intent.putExtra("target", "8001");
            TalkActivity topic = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
            TalkFragment latest = (TalkFragment) topic.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TalkFragment).findFirst().get();
            RecyclerView notes = latest.getView().findViewById(R.id.recyclerView);
            // a page holds 20
            waitUntil(() -> notes.getAdapter().getItemCount() == 20 && row(notes, 0) != null);
            // the pull-down on the 最新 page, then a fling to the bottom before its answer is in
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = topic.findViewById(R.id.swipeRefreshLayout);
            swipe.setRefreshing(true);
            latest.setRefresh(swipe);
            notes.scrollBy(0, 100000);
            waitUntil(() -> !swipe.isRefreshing());
            assertEquals(20, notes.getAdapter().getItemCount());
            notes.scrollBy(0, 100000);
            waitUntil(() -> notes.getAdapter().getItemCount() == count);
        } finally {
            for (String id : added) {
                ChatRoomTest.call("content/deleteBtrendById", "_id", id);
            }
        }
    }

    @Test
    public void topicPickedForNewNoteCanBeCleared() throws Exception {
        loginAs("13800000042");
        grantLocation();
        PublishnoteActivity publish = Robolectric.buildActivity(PublishnoteActivity.class).setup().get();
        TextView title = publish.findViewById(R.id.huatiTitle);
        publish.findViewById(R.id.huatiLayout).performClick();
        Intent asked = shadowOf(publish).peekNextStartedActivityForResult().intent;
        TalkSelectActivity select = follow(publish, TalkSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 1 && row(list, 1) != null);
        assertEquals("杭州美食", ((TextView) row(list, 1).findViewById(R.id.title)).getText().toString());
        // its notes (by topic id or title) are the count of those talking about it
        long notes = BackendServer.records("notes").stream().filter(n -> "8001".equals(String.valueOf(n.get("topic_id"))) || "杭州美食".equals(n.get("topic_title"))).count();
        assertEquals(notes + "人在谈论", ((TextView) row(list, 1).findViewById(R.id.number)).getText().toString());
        row(list, 1).findViewById(R.id.choice).performClick();
        assertEquals(1006, shadowOf(select).getResultCode());
        shadowOf(publish).receiveResult(asked, 1006, shadowOf(select).getResultIntent());
        assertEquals("杭州美食", title.getText().toString());

        // row 0 is "no topic": it takes the topic off again
        publish.findViewById(R.id.huatiLayout).performClick();
        TalkSelectActivity again = follow(publish, TalkSelectActivity.class);
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        waitUntil(() -> row(list2, 0) != null);
        row(list2, 0).findViewById(R.id.choice).performClick();
        shadowOf(publish).receiveResult(asked, 1006, shadowOf(again).getResultIntent());
        assertEquals("可选择话题·找到圈子", title.getText().toString());
    }

    /** A publish that starts and then fails while the topic page's list is not made yet is taken without a crash. */
    @Test
    public void publishStatesBeforeTheListIsMadeAreTaken() {
        TalkFragment latest = new TalkFragment(0, "8001");
        PublishData.getInstance().setEits(new ArrayList<>());
        PublishData.getInstance().setImgPathList(new ArrayList<>());
        try {
            latest.notifyNewPublic(new PublishToEven(0, 0));
            latest.notifyNewPublic(new PublishToEven(1, 0));
        } finally {
            EventBus.getDefault().unregister(latest);
            PublishData.getInstance().clear();
        }
    }

    /** A cell of the posts grid on a personal page, bound again for a post sent without a photo list, shows and opens that post. */
    @Test
    public void postsGridCellShowsAPostWithoutAPhotoList() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<GetfindUserBtrendListBean.ListBean> posts = new ArrayList<>();
        for (String title : new String[]{"第一篇", "没有图片列表的一篇"}) {
            GetfindUserBtrendListBean.ListBean post = new GetfindUserBtrendListBean.ListBean();
            post.setTitle(title);
            post.setId(title);
            posts.add(post);
        }
        posts.get(0).setPhotos(new ArrayList<>());
        DynamicAdapter adapter = new DynamicAdapter(page);
        adapter.setDatas(posts, 0, null);
        RecyclerView.ViewHolder cell = adapter.createViewHolder(new android.widget.FrameLayout(page), 0);
        adapter.bindViewHolder(cell, 0);
        adapter.bindViewHolder(cell, 1); // the cell comes back for the next post
        assertEquals("没有图片列表的一篇", ((TextView) cell.itemView.findViewById(R.id.tv_dynamic_content)).getText().toString());
        cell.itemView.findViewById(R.id.rl_dynamic_show).performClick();
        assertEquals("没有图片列表的一篇", nextScreen(page).getStringExtra("btid"));
    }
}
