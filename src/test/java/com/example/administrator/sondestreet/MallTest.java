package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.event.TimerStarEvent;
import com.example.administrator.sondestreet.mall.activity.ChooseStoreActivity;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity;
import com.example.administrator.sondestreet.mall.adapter.ProductAdapter;
import com.example.administrator.sondestreet.mall.dialog.PPlayDialog;
import com.example.administrator.sondestreet.mall.dialog.QuickInfoDialog;
import com.example.administrator.sondestreet.mall.fragment.PlayListFragment;
import com.netease.nim.uikit.User;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The mall tab: categories as tabs, the products of a category, a product opens its page; 组局 quick join and stores. */
public class MallTest extends AppTestBase {

    @Test
    public void mallListsCategoryProductsAndOpensOne() throws Exception {
        loginAs("13800000321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        ViewPager pager = mallPager(main);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("美食", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("休闲", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("组局", pager.getAdapter().getPageTitle(2).toString());

        RecyclerView products = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() >= 2);
        products.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        products.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < products.getChildCount() && row == null; i++) {
            TextView name = products.getChildAt(i).findViewById(R.id.tv_product_name);
            if (name != null && "牛肉面".equals(name.getText().toString())) {
                row = products.getChildAt(i).findViewById(R.id.ll_product_item);
                // prices are stored in fen: 1800 of 2200 shows as 18 yuan at 8.2折
                assertEquals("18", ((TextView) products.getChildAt(i).findViewById(R.id.tv_product_price)).getText().toString());
                assertEquals("8.2折", ((TextView) products.getChildAt(i).findViewById(R.id.tv_product_zk)).getText().toString());
            }
        }
        row.performClick();
        JiFenActivity product = follow(main, JiFenActivity.class);
        assertEquals("7001", product.getIntent().getStringExtra("_id"));
    }

    /**
     * A pull-up of a mall list whose request fails (no network) lets the next pull-up load the page. A list led by a
     * type-2 item (牛肉面 here) starts the map's timer and, as more pages led by it come, never stops it.
     */
    @Test
    public void mallListLoadsAfterAFailedPullUpAndKeepsItsTimer() throws Exception {
        loginAs("13800000331");
        Map<String, Object> lead = product("7001");
        Object type = lead.get("type");
        Timers timers = new Timers();
        lead.put("type", 2);
        EventBus.getDefault().register(timers);
        try {
            RecyclerView products = firstCategoryProducts();
            View refresh = (View) products.getParent();
            String server = EasyHttp.getInstance().getBaseUrl();
            EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/");
            try {
                pullUp(refresh); // its request goes to no server
            } finally {
                EasyHttp.getInstance().setBaseUrl(server);
            }
            waitUntil(() -> {
                pullUp(refresh);
                return products.getAdapter().getItemCount() == 4;
            });
            assertTrue(timers.on.toString(), timers.on.contains(true) && !timers.on.contains(false));
        } finally {
            EventBus.getDefault().unregister(timers);
            lead.put("type", type);
        }
    }

    /** The map's timer as the lists turn it on and off. */
    public static class Timers {
        final List<Boolean> on = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void timer(TimerStarEvent event) {
            on.add(event.isOn());
        }
    }

    /** A row that showed a product paid in gold (type 3), given a limited one (type 6), shows the limited one's prices. */
    @Test
    public void limitedProductShowsItsOwnPrices() throws Exception {
        loginAs("13800000332");
        Map<String, Object> limited = product("7001");
        Map<String, Object> gold = product("7002");
        Object[] types = {limited.get("type"), gold.get("type")};
        limited.put("type", 6);
        gold.put("type", 3);
        try {
            RecyclerView products = firstCategoryProducts();
            ProductAdapter adapter = (ProductAdapter) products.getAdapter();
            RecyclerView.ViewHolder row = adapter.createViewHolder(products, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1); // 葱油拌面, in gold
            adapter.bindViewHolder(row, 0); // 牛肉面, 1800 of 2200 fen
            assertEquals(View.GONE, row.itemView.findViewById(R.id.ll_product_free_on).getVisibility());
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_product_free_off).getVisibility());
            assertEquals("18", ((TextView) row.itemView.findViewById(R.id.tv_product_price)).getText().toString());
            assertEquals("8.2折", ((TextView) row.itemView.findViewById(R.id.tv_product_zk)).getText().toString());
            assertEquals("￥22", ((TextView) row.itemView.findViewById(R.id.tv_product_or_price)).getText().toString());
        } finally {
            limited.put("type", types[0]);
            gold.put("type", types[1]);
        }
    }

    /** The system recreates the screen (a setting changed): the mall's category pages come back and list their products. */
    @Test
    public void recreatedMallListsItsProductsAgain() throws Exception {
        loginAs("13800000333");
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.main_tab_mall).performClick();
        idle();
        waitUntil(() -> mallPager(screen.get()).getAdapter() != null);
        screen.recreate();
        MainActivity main = screen.get();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        ViewPager pager = mallPager(main);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && pager.getChildCount() > 0);
        RecyclerView products = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
    }

    /** A product as the backend keeps it (changes to it show in the next answers). */
    private static Map<String, Object> product(String id) {
        return BackendServer.records("products").stream().filter(p -> id.equals(p.get("_id"))).findFirst().get();
    }

    /** The mall tab's pager (the map list's header, in the hidden home tab, holds a pager of its own). */
    /** Opens the mall tab from the main screen and waits for the first category's two products. */
    private static RecyclerView firstCategoryProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        ViewPager pager = mallPager(main);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        RecyclerView products = pager.getChildAt(0).findViewById(R.id.recyclerView);
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        return products;
    }

    private static ViewPager mallPager(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView().findViewById(R.id.viewPager);
    }

    /** The mall's 组局 page once it lists the given text (null: at once), its 快速加入 tapped (the button waits 2 s). */
    private static MainActivity quickJoin(String listed) throws Exception {
        MainActivity main = groupsPage(listed);
        main.findViewById(R.id.img_play_js).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /** The mall's 组局 page once it lists the given text (null: at once). */
    private static MainActivity groupsPage(String listed) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mall).performClick();
        idle();
        ViewPager pager = mallPager(main);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(2);
        waitUntil(() -> main.findViewById(R.id.img_play_js) != null);
        StringBuilder shown = new StringBuilder();
        waitUntil(() -> {
            shown.setLength(0);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).findViewById(R.id.img_play_js) != null) {
                    View groups = pager.getChildAt(i).findViewById(R.id.recyclerView);
                    groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    groups.layout(0, 0, 1080, 1920);
                    TakeOutTest.collect(groups, shown);
                }
            }
            return listed == null || shown.toString().contains(listed);
        });
        return main;
    }

    /**
     * 快速加入 with no group to join offers to start one (its dialog says so): the stores with 组局 products, one store's page with its product and its length.
     * Once another user's group is open (paid by the test), 快速加入 opens that group. Its empty seat opens the opener's page,
     * whose chat button offers the seat: 查看详情 goes back, 抢位加入 orders it in the group, and once paid the group lists the joiner.
     */
    @Test
    public void quickJoinOffersStoresThenJoinsAnOpenGroup() throws Exception {
        loginAs("13800000323");
        MainActivity main = quickJoin(null);
        Dialog[] none = {null};
        waitUntil(() -> (none[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QuickInfoDialog && d.isShowing())
                .findFirst().orElse(null)) != null);
        View dialog = none[0].getWindow().getDecorView();
        assertNotNull(MessagesTabTest.text(dialog, "附近暂时没有可以加入的局，自己发起一个，等小伙伴来加入吧"));
        assertNotNull(MessagesTabTest.text(dialog, "取消"));
        MessagesTabTest.text(dialog, "去发起").performClick();
        ChooseStoreActivity stores = follow(main, ChooseStoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("阿强面馆", ((TextView) list.getChildAt(0).findViewById(R.id.tv_play_sname)).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_play_sitem).performClick();
        Activity store = follow(stores, StoreHomepageActivity.class);
        StringBuilder shown = new StringBuilder();
        waitUntil(() -> {
            shown.setLength(0);
            TakeOutTest.collect(store.getWindow().getDecorView(), shown);
            return shown.toString().contains("面馆拼桌局");
        });
        assertTrue(shown.toString(), shown.toString().contains("时长90分钟")); // the product's 90 minutes

        String opener = loginAs("13800000324");
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        Map<?, ?> opened = ChatRoomTest.call("pay/buyBproductByMiShi", "productId", "7003", "buySum", "1", "over_time", tomorrow + " 20:00:00");
        String group = String.valueOf(((Map<?, ?>) opened.get("obj")).get("orderId"));
        BackendServer.markPaid(group);
        loginAs("13800000323");
        MainActivity again = quickJoin("面馆拼桌局");
        Intent details = nextScreen(again);
        assertEquals(PlayDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(group, details.getStringExtra("orderId"));

        RecyclerView seats = Robolectric.buildActivity(PlayDetailsActivity.class, details).setup().get().findViewById(R.id.userRecycler);
        waitUntil(() -> seats.getAdapter().getItemCount() == 4);
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        seats.getChildAt(3).findViewById(R.id.ill_user_item).performClick(); // an empty seat
        Intent page = nextScreen((Activity) seats.getContext());
        assertEquals(opener, page.getStringExtra("uid"));
        String joiner = User.getInstance().getUserId();
        for (boolean pay : new boolean[]{false, true}) {
            PersonalPageActivity person = Robolectric.buildActivity(PersonalPageActivity.class, page).setup().get();
            person.findViewById(R.id.btv_persional_chat).performClick();
            Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PPlayDialog && d.isShowing()).findFirst().get();
            assertEquals("面馆拼桌局", ((TextView) offer.findViewById(R.id.tv_play_name)).getText().toString());
            assertEquals("￥30抢位加入", ((TextView) offer.findViewById(R.id.tv_play_pay)).getText().toString()); // the women's 3000 fen
            offer.findViewById(pay ? R.id.tv_play_pay : R.id.tv_play_look).performClick();
            assertEquals(!pay, person.isFinishing()); // 查看详情 goes back to the group
        }
        waitUntil(() -> BackendServer.records("orders").stream().anyMatch(o -> group.equals(o.get("orderId")) && joiner.equals(o.get("userid"))));
        Map<String, Object> seat = BackendServer.records("orders").stream().filter(o -> group.equals(o.get("orderId")) && joiner.equals(o.get("userid"))).findFirst().get();
        assertEquals(0, seat.get("pay_status"));
        BackendServer.markPaid(String.valueOf(seat.get("_id")));
        RecyclerView paid = Robolectric.buildActivity(PlayDetailsActivity.class, details).setup().get().findViewById(R.id.userRecycler);
        waitUntil(() -> {
            paid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            paid.layout(0, 0, 1080, 1920);
            return paid.getChildCount() == 4;
        });
        Object name = BackendServer.records("users").stream().filter(u -> joiner.equals(u.get("_id"))).findFirst().get().get("name");
        assertEquals(name, ((TextView) paid.getChildAt(1).findViewById(R.id.itv_user_name)).getText().toString());
    }

    /** A group begun 10 minutes ago runs its product's 90 minutes: the 组局 page shows when it ends, not 已结束. */
    @Test
    public void begunGroupShowsItsEnd() throws Exception {
        loginAs("13800000325");
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String begun = format.format(new java.util.Date(System.currentTimeMillis() - 10 * 60000L));
        Map<?, ?> opened = ChatRoomTest.call("pay/buyBproductByMiShi", "productId", "7003", "buySum", "1", "over_time", begun);
        BackendServer.markPaid(String.valueOf(((Map<?, ?>) opened.get("obj")).get("orderId")));
        groupsPage("今天 " + com.example.administrator.sondestreet.Util.DateUtils.milliTohms(format.parse(begun).getTime() + 90 * 60000L) + " 结束");
    }

    /** A pull-up of the 组局 page whose request fails (no network) lets the next pull-up load again. */
    @Test
    public void failedPullUpOfGroupsLetsTheNextOneLoad() throws Exception {
        loginAs("13800000326");
        String begun = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 10 * 60000L));
        Map<?, ?> opened = ChatRoomTest.call("pay/buyBproductByMiShi", "productId", "7003", "buySum", "1", "over_time", begun); // listed, not open to join
        BackendServer.markPaid(String.valueOf(((Map<?, ?>) opened.get("obj")).get("orderId")));
        ViewPager pager = mallPager(groupsPage("面馆拼桌局"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the map's loading, in the home tab, closes after its 10 s
        SwipeRefreshPlus refresh = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.img_play_js) != null) {
                refresh = pager.getChildAt(i).findViewById(R.id.swipeRefreshPlus);
            }
        }
        SwipeRefreshPlus groups = refresh;
        String server = EasyHttp.getInstance().getBaseUrl();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/");
        try {
            waitUntil(() -> !loading());
            pullUp(groups);
            assertTrue(loading());
            waitUntil(() -> !loading()); // the request has failed
        } finally {
            EasyHttp.getInstance().setBaseUrl(server);
        }
        pullUp(groups);
        assertTrue(loading());
        waitUntil(() -> !loading());
    }

    /** After a rotation the system makes the 组局 page again by its class: it comes back and lists its category's groups. */
    @Test
    public void groupsPageComesBackAfterRotation() throws Exception {
        loginAs("13800000441");
        String begun = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 10 * 60000L));
        Map<?, ?> opened = ChatRoomTest.call("pay/buyBproductByMiShi", "productId", "7003", "buySum", "1", "over_time", begun); // listed, not open to join
        BackendServer.markPaid(String.valueOf(((Map<?, ?>) opened.get("obj")).get("orderId")));
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PlayListFragment("4003", "组局")).commitNow();
        host.recreate();
        View page = host.get().getSupportFragmentManager().getFragments().get(0).requireView();
        StringBuilder shown = new StringBuilder();
        waitUntil(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            shown.setLength(0);
            TakeOutTest.collect(page, shown);
            return shown.toString().contains("面馆拼桌局");
        });
    }

    /** A group starting within the hour counts down on the 组局 page; the rows that a reload or leaving the page drops stop counting. */
    @Test
    public void droppedGroupRowsStopCountingDown() throws Exception {
        loginAs("13800000323"); // quickJoinOffersStoresThenJoinsAnOpenGroup's user: his own group is none for him to join
        String soon = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 30 * 60000L));
        Map<?, ?> opened = ChatRoomTest.call("pay/buyBproductByMiShi", "productId", "7003", "buySum", "1", "over_time", soon);
        BackendServer.markPaid(String.valueOf(((Map<?, ?>) opened.get("obj")).get("orderId")));
        ViewPager pager = mallPager(groupsPage(" 开局"));
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            page = pager.getChildAt(i).findViewById(R.id.img_play_js) != null ? pager.getChildAt(i) : page;
        }
        RecyclerView groups = page.findViewById(R.id.recyclerView);
        waitUntil(() -> countdown(groups) != null);
        TextView reloaded = countdown(groups);
        page.findViewById(R.id.bimg_play_sort).performClick(); // reloads the list
        waitUntil(() -> countdown(groups) != null && countdown(groups) != reloaded);
        TextView left = countdown(groups);
        pager.setCurrentItem(0, false); // the 组局 page's view goes: the pager keeps one page on each side
        reloaded.setText("");
        left.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", reloaded.getText().toString());
        assertEquals("", left.getText().toString());
    }

    /** The 组局 list laid out: the time of its row that counts down to its start (null: none). */
    private static TextView countdown(RecyclerView groups) {
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView time = groups.getChildAt(i).findViewById(R.id.tv_play_time);
            if (time.getText().toString().matches("00:\\d\\d:\\d\\d 开局")) {
                return time;
            }
        }
        return null;
    }

    /** Whether a page's loading dialog shows (once the map's has closed, the 组局 page's). */
    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MyLoardingMapDialog && d.isShowing());
    }

    /** A finger drags the list up at its end. */
    private static void pullUp(View list) {
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 160, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 160, 200, 0));
    }

    /** A group-play shop's page: its name and the distance to it from the user's place. */
    @Test
    public void groupPlayShopPageShowsTheShop() throws Exception {
        loginAs("13800000322");
        com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean.getInstance().setLocation_lat(30.25);
        com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean.getInstance().setLocation_lon(120.15);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity.class).putExtra("shop_id", "5001").putExtra("type", "4003");
        android.app.Activity store = Robolectric.buildActivity(com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity.class, intent).setup().get();
        waitUntil(() -> store.findViewById(R.id.tv_stored_title) != null
                && "阿强面馆".equals(((TextView) store.findViewById(R.id.tv_stored_title)).getText().toString()));
        // 30.25,120.15 to the shop at 30.25,120.16: about 960 m
        String distance = ((TextView) store.findViewById(R.id.tv_stored_distance)).getText().toString();
        assertEquals(distance, "96", distance.substring(0, 2));
        assertEquals(distance, "m", distance.substring(distance.length() - 1));
    }
}
