/*
 * Robolectric tests for the profile screens, run against the in-process backend whose collections
 * `BackendServer.records` exposes. Each test logs in with its own phone number and seeds data
 * through backend calls. It then builds a profile activity from an intent that carries a uid or
 * the `mine` flag. It waits until the expected text appears, and compares the views with the
 * records the backend stored. The helpers `follows`, `open` and `userWithPosts` hold the steps
 * several tests share, and `SearchTest.shown` lays a list out so its rows exist. Tests that keep
 * their screen in a controller take it through pause, stop and destroy at the end.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.Fof_Xiangce;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.NormalMyPage;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.NormalOtherPage;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.AddPhotoWall;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.MyPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Map;

import backend.BackendServer;

/** Profile pages: the header; follow and unfollow. */
public class ProfileTest extends AppTestBase {

    /**
     * Scans every record of the `follows` collection and returns true on the first one whose
     * `userid` equals `userId` and whose `byuserid` equals `otherId`. `String.valueOf` lets ids
     * stored as numbers compare as text, and a missing field reads as "null".
     */
    private static boolean follows(String userId, String otherId) {
        for (Map<String, Object> f : BackendServer.records("follows")) {
            if (userId.equals(String.valueOf(f.get("userid"))) && otherId.equals(String.valueOf(f.get("byuserid")))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the other-user page with the uid as an intent extra; `setup()` takes it through
     * create, start and resume. The wait is tied to the name 阿强, so it only returns for a uid
     * whose name is that; both callers pass 2002.
     */
    private static NormalOtherPage open(String uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalOtherPage.class);
        intent.putExtra("uid", uid);
        NormalOtherPage page = Robolectric.buildActivity(NormalOtherPage.class, intent).setup().get();
        waitUntil(() -> "阿强".equals(((TextView) page.findViewById(R.id.myName)).getText().toString()));
        return page;
    }

    /**
     * Following from another user's page hides the follow button, stores a follow record, and a
     * second page opened for the same user starts with the button hidden.
     */
    @Test
    public void otherUsersPageShowsThemAndFollowsThem() throws Exception {
        String me = loginAs("13800000211");
        NormalOtherPage page = open("2002");
        View follow = page.findViewById(R.id.other_guanzhu);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // Polled rather than asserted at once, as the button hides only once the click's work has
        // run.
        waitUntil(() -> follow.getVisibility() == View.GONE);
        assertTrue(follows(me, "2002"));

        // A new activity instance has none of the first page's state, so the hidden button here
        // must come from what the backend returned.
        NormalOtherPage again = open("2002");
        assertEquals(View.GONE, again.findViewById(R.id.other_guanzhu).getVisibility());
    }

    @Test
    public void unfollowFromTheMenuRestoresTheFollowButton() throws Exception {
        String me = loginAs("13800000212");
        NormalOtherPage page = open("2002");
        View follow = page.findViewById(R.id.other_guanzhu);
        follow.performClick();
        waitUntil(() -> follow.getVisibility() == View.GONE);
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // `performIdentifierAction` runs the `cancelGz` item as if it were tapped, without opening
        // the toolbar's menu.
        toolbar.getMenu().performIdentifierAction(R.id.cancelGz, 0);
        waitUntil(() -> follow.getVisibility() == View.VISIBLE);
        assertTrue(!follows(me, "2002"));
    }

    @Test
    public void personalPageShowsTheUsersHeader() throws Exception {
        // User 2001 is expected to carry the name 小林 and the address 杭州 in the backend's seed
        // data.
        loginAs("13800000213");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class);
        intent.putExtra("uid", "2001");
        PersonalPageActivity page = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup().get();
        waitUntil(() -> "小林".equals(((TextView) page.findViewById(R.id.tv_persional_name)).getText().toString()));
        assertEquals("杭州", ((TextView) page.findViewById(R.id.tv_persional_address)).getText().toString());
    }

    /** The page of a user the backend no longer has says so and drops its full-screen loader. */
    @Test
    public void goneUsersPageDropsItsLoader() throws Exception {
        // Uid 9999 has no user, so the page is expected to show the 用户不存在 toast.
        loginAs("13800000219");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class);
        intent.putExtra("uid", "9999");
        ActivityController<PersonalPageActivity> screen = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        PersonalPageActivity page = screen.get();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper by 100 ms so that work posted with a delay, such as a dialog's
        // dismissal, gets to run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A dialog's context wraps its activity, so comparing the base context with `page` picks
        // out this page's dialogs; none of them may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && ((ContextWrapper) d.getContext()).getBaseContext() == page));
        screen.pause().stop().destroy(); // the user leaves the page
    }

    /** A user with a few posts; returns the user's id. */
    private static String userWithPosts(String tel, String... titles) throws Exception {
        // Logs in as `tel` so the posts that follow are made by that user; the caller must log in
        // as someone else before viewing the profile as a visitor.
        String id = loginAs(tel);
        for (String title : titles) {
            // Each title becomes one post of type 1, made through the same call helper the chat
            // room tests use.
            ChatRoomTest.call("content/addBtrends", "title", title, "types", "1");
        }
        return id;
    }

    @Test
    public void otherUsersProfileScrollsThroughAllTheirPosts() throws Exception {
        // Four posts by one user, viewed by a second user; every title must appear once the list
        // is scrolled to its end.
        String other = userWithPosts("13800000214", "第一篇", "第二篇", "第三篇", "第四篇");
        loginAs("13800000215");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class);
        intent.putExtra("uid", other);
        ActivityController<PersonalPageActivity> screen = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        PersonalPageActivity page = screen.get();
        RecyclerView posts = page.findViewById(R.id.rcv_persional_list);
        // Waiting for the first title makes sure the adapter has rows, so the scroll target below
        // is at least 0.
        waitUntil(() -> SearchTest.shown(posts).contains("第一篇"));
        // Scrolling to the adapter's last position gives any load-at-the-end logic its chance to
        // run.
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        // Measures and lays the list out again, so the rows for the scrolled position exist when
        // the texts are read.
        String shown = SearchTest.shown(posts);
        for (String title : new String[]{"第一篇", "第二篇", "第三篇", "第四篇"}) {
            assertTrue(shown, shown.contains(title));
        }
        screen.pause().stop().destroy(); // the user leaves the page
    }

    /** At the end of a profile's posts the list says so (and asks for no further page). */
    @Test
    public void profileListEndsAfterItsLastPage() throws Exception {
        // A single post fits on one page, so scrolling to the end should show the footer text
        // rather than fetch a second page.
        String other = userWithPosts("13800000220", "唯一一篇");
        loginAs("13800000221");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class);
        intent.putExtra("uid", other);
        ActivityController<PersonalPageActivity> screen = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        RecyclerView posts = screen.get().findViewById(R.id.rcv_persional_list);
        waitUntil(() -> SearchTest.shown(posts).contains("唯一一篇"));
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        // 我也是有底线的 is the footer text the list shows once it has no more pages.
        waitUntil(() -> SearchTest.shown(posts).contains("我也是有底线的"));
        screen.pause().stop().destroy(); // the user leaves the page
    }

    @Test
    public void ownNoteOpensFromTheProfile() throws Exception {
        // Still logged in as the poster, so the `mine` extra opens that user's own profile without
        // a uid.
        userWithPosts("13800000216", "我的小店");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        ActivityController<PersonalPageActivity> screen = Robolectric.buildActivity(PersonalPageActivity.class, intent).setup();
        PersonalPageActivity page = screen.get();
        RecyclerView posts = page.findViewById(R.id.rcv_persional_list);
        waitUntil(() -> SearchTest.shown(posts).contains("我的小店"));
        // Lays the rows out again so the grid nested inside the first row has child views.
        SearchTest.shown(posts); // laid out as the screen shows it
        // Searching from the outer list returns the first `rcv_persion_item` in its rows, that is
        // the grid of the first laid-out row.
        RecyclerView grid = posts.findViewById(R.id.rcv_persion_item);
        // Clicks the second cell of that grid.
        grid.getChildAt(1).findViewById(R.id.rl_dynamic_show).performClick();
        MyPhotoActivity photo = follow(page, MyPhotoActivity.class);
        String noteId = null;
        // The loop keeps the `_id` of the last note titled 我的小店; if none matches, `noteId` stays
        // null.
        for (Map<String, Object> n : BackendServer.records("notes")) {
            if ("我的小店".equals(n.get("title"))) {
                noteId = String.valueOf(n.get("_id"));
            }
        }
        // The photo screen must receive the id of the tapped note in its `btid` extra.
        assertEquals(noteId, photo.getIntent().getStringExtra("btid"));
        screen.pause().stop().destroy(); // the user leaves the page
    }

    /** The photo wall the backend keeps shows on the own page; saving it from the wall screen closes that screen. */
    @Test
    public void photoWallIsShownAndSavedFromItsScreen() throws Exception {
        // The wall photo is a file URL on the same server that `HttpUrl.url` points at.
        String me = loginAs("13900000211");
        String photo = HttpUrl.url + "/files/default.png";
        ChatRoomTest.call("users/addUsersBackImg", "backImgs", photo);
        NormalMyPage page = Robolectric.buildActivity(NormalMyPage.class).setup().get();
        RecyclerView strip = page.findViewById(R.id.smallRecyclerView);
        // the head, the one photo, the tile that opens the wall
        waitUntil(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3 && strip.getChildCount() == 3);
        // Child 2 is the third item of the strip, the tile that opens the wall.
        strip.getChildAt(2).performClick();
        AddPhotoWall wall = follow(page, AddPhotoWall.class);
        // The `sure` button saves the wall; the test waits until the screen finishes.
        wall.findViewById(R.id.sure).performClick();
        waitUntil(wall::isFinishing);
        // `findFirst().get()` throws if no user record has this `_id`.
        Map<String, Object> stored = BackendServer.records("users").stream().filter(u -> me.equals(u.get("_id"))).findFirst().get();
        // The stored `wall` must be exactly a one-element list holding the photo URL.
        assertEquals(java.util.Collections.singletonList(photo), stored.get("wall"));
    }

    /** An album of more than a page: scrolled to its end, it shows each photo once. */
    @Test
    public void albumLoadsItsNextPageAtTheBottom() throws Exception {
        // Twenty-one photos are more than one page of the album, so reaching its end should load a
        // second page.
        loginAs("13800000222");
        for (int i = 0; i < 21; i++) {
            ChatRoomTest.call("users/addPhotos", "url", HttpUrl.url + "/files/default.png?" + i);
        }
        // Counts every record in the `photos` collection, not only this user's.
        int photos = BackendServer.records("photos").size();
        // A bare `FragmentActivity` hosts the album fragment; the fragment reads the uid from its
        // host's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("uid", "2002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // `commitNow` adds the fragment at once, so its views exist for the lookup below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fof_Xiangce()).commitNow();
        RecyclerView grid = host.findViewById(R.id.recyclerGrid);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // The wait ends on the "no data" toast or on the list growing past the record count. With
        // N records, a page that repeated rows would push the count above N and fail the assertion
        // below.
        waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()) || grid.getAdapter().getItemCount() > photos);
        assertEquals(photos, grid.getAdapter().getItemCount());
    }

    /** The own page (主页 on the mine tab) counts the user's fans, the notes and shops collected, the visits. */
    @Test
    public void ownPageCountsFansCollectionsAndVisits() throws Exception {
        // This user collects a note and a shop; a second user then follows and visits them, before
        // the first user logs back in to view the counts.
        String me = loginAs("13800000217");
        ChatRoomTest.call("content/addColl", "tid", "3001");
        ChatRoomTest.call("shop/addShopColl", "shopId", "5001");
        loginAs("13800000218");
        ChatRoomTest.call("users/addFans", "byuserid", me);
        ChatRoomTest.call("users/findUserInfo", "userid", me); // a look at the page
        loginAs("13800000217");
        // Unlike `follows()`, this compares without `String.valueOf`, so the stored `byuserid`
        // must be the same string as `me`.
        long fans = BackendServer.records("follows").stream().filter(f -> me.equals(f.get("byuserid"))).count();
        long collects = TakeOutTest.mine("colls", me).size() + TakeOutTest.mine("shopColls", me).size();
        long visits = BackendServer.records("visits").stream().filter(v -> me.equals(v.get("byuserid"))).count();
        MainActivity main = MineTabTest.openMine();
        MineTabTest.menu(main, "主页");
        // Robolectric records the intent the menu starts instead of launching it, so the screen is
        // built from that intent by hand.
        Intent next = nextScreen(main);
        assertEquals(PersonalPageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PersonalPageActivity> screen = Robolectric.buildActivity(PersonalPageActivity.class, next).setup();
        PersonalPageActivity page = screen.get();
        // Only the fans count is waited for; the collect and visit counts are assumed to be set by
        // the same response.
        waitUntil(() -> String.valueOf(fans).equals(((TextView) page.findViewById(R.id.tv_persional_fans_num)).getText().toString()));
        assertEquals(String.valueOf(collects), ((TextView) page.findViewById(R.id.tv_persional_collect_num)).getText().toString());
        assertEquals(String.valueOf(visits), ((TextView) page.findViewById(R.id.tv_persional_visit_num)).getText().toString());
        screen.pause().stop().destroy(); // the user leaves the page
    }
}
