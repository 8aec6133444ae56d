/*
 * Exercises the take-out flow: shop list, menu, cart, order screen, order list, details, cancel,
 * refund and review, checking both the screens and the records the backend stores. The static
 * helpers are shared. addAddress posts a saved address for the current login. openShop and
 * checkout walk from the list to the order screen. mine, text and collect read records and views.
 * A login must come before these helpers, since addAddress sends the User singleton's phone and
 * token. Some tests edit backend records in place to reach states no shop or pay app produces
 * here, such as paid or delivered.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.FoPage.MyOrder.Edit_PJ;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindShopInfoByIdBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.AllOrders;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.BackMoneyFragment;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.CancelOrder;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.Refund;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.OrderDetails;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrder;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopDetails;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.TakeOutActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatPrivate.PrivateChatActivity;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.BackendServer;

/** Browse take-out shops, cart -> order (stays unpaid), my orders. */
public class TakeOutTest extends AppTestBase {

    /** A saved delivery address of the logged-in user (what the address screen stores). */
    static void addAddress(String name, double lat, double lon) throws Exception {
        // Each free-text value is URL-encoded, while tel, lat and lon are sent as they are;
        // addr_mark 1号 is why the details screen later shows 西湖边1号.
        String body = "addr_name=" + URLEncoder.encode(name, "UTF-8") + "&addr_mark=" + URLEncoder.encode("1号", "UTF-8")
                + "&addr=" + URLEncoder.encode("北山街", "UTF-8") + "&uname=" + URLEncoder.encode("小林", "UTF-8")
                + "&tel=" + User.getInstance().getPhone() + "&lat=" + lat + "&lon=" + lon + "&sex=2";
        HttpURLConnection c = (HttpURLConnection) new URL(HttpUrl.url + "/shop/addReceiveAddr/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token header ties the address to the logged-in user, so a login must come first.
        c.setRequestProperty("token", User.getInstance().getToken());
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes("UTF-8"));
        }
        // Reading the whole response with the \A delimiter makes the request finish before
        // returning, so a later checkout finds the address; an error status makes getInputStream
        // throw, and an empty body makes next() throw.
        new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Filters any backend collection by userid compared as text, keeping the order records
     * returns, so get(0) is the first match in that order.
     */
    static List<Map<String, Object>> mine(String coll, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : BackendServer.records(coll)) {
            if (userId.equals(String.valueOf(r.get("userid")))) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * Goes through the decor view so views outside the content layout are found too; a missing id
     * gives a NullPointerException and a non-TextView a ClassCastException.
     */
    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The take-out list, then the first shop's page with its menu loaded. */
    static TakeOutShopCar openShop() throws Exception {
        TakeOutActivity list = Robolectric.buildActivity(TakeOutActivity.class).setup().get();
        final RecyclerView shops = list.findViewById(R.id.recycleView);
        // Waits for the adapter, its data and laid-out rows; without the child count check,
        // getChildAt(0) below could be null.
        waitUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0 && shops.getChildCount() > 0);
        // Opens the first shop in list order; the title check below requires it to be 阿强面馆, which
        // the tests treat as shop 5001.
        shops.getChildAt(0).performClick();
        TakeOutShopCar shop = follow(list, TakeOutShopCar.class);
        final RecyclerView menu = shop.findViewById(R.id.rv_content);
        // Needs more than one menu item and the expected title, so the page has loaded this shop's
        // data before it is returned.
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 1 && menu.getChildCount() > 0
                && "阿强面馆".equals(text(shop, R.id.title)));
        return shop;
    }

    /** Taps "+" on the first dish n times and goes to the order screen with the first saved address. */
    static TakeOrder checkout(TakeOutShopCar shop, int n) throws Exception {
        RecyclerView menu = shop.findViewById(R.id.rv_content);
        // Child 2 of the add group is tapped as the plus button; each tap adds one of the first
        // dish.
        ViewGroup add = (ViewGroup) menu.getChildAt(0).findViewById(R.id.add);
        for (int i = 0; i < n; i++) {
            add.getChildAt(2).performClick();
        }
        // Lets the cart update before goPay is tapped.
        idle();
        shop.findViewById(R.id.goPay).performClick();
        final TakeOrder order = follow(shop, TakeOrder.class);
        // the address row shows from the start: wait for the chosen address itself
        waitUntil(() -> !text(order, R.id.address).isEmpty());
        return order;
    }

    @Test
    public void browseShopsOpenMenuAndCollectShop() throws Exception {
        String me = loginAs("13900000281");
        TakeOutShopCar shop = openShop();
        RecyclerView menu = shop.findViewById(R.id.rv_content);
        StringBuilder shown = new StringBuilder();
        // Only laid-out rows are walked, so 牛肉面 must be among the dishes on screen.
        for (int i = 0; i < menu.getChildCount(); i++) {
            collect(menu.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("牛肉面"));

        shop.findViewById(R.id.coll).performClick();
        // Waits for both the stored collection and the 已收藏 label, since either may lag the click.
        waitUntil(() -> !mine("shopColls", me).isEmpty() && "已收藏".equals(text(shop, R.id.coll)));
        assertEquals("5001", String.valueOf(mine("shopColls", me).get(0).get("shopId")));
    }

    /** The shop's cart hands the order screen the user's largest unused voucher of that shop. */
    @Test
    public void cartCarriesTheUsersVoucherOfTheShop() throws Exception {
        String me = loginAs("13800000001");
        // Largest unused voucher: this user's vouchers for shop 5001 with state 0, money parsed as
        // a double and cut to int, e.g. 5.0 and 10.0 give 10; getAsInt throws if there is none, so
        // this account must own one.
        int best = mine("vouchers", me).stream().filter(v -> "5001".equals(v.get("shop_id")) && "0".equals(String.valueOf(v.get("state"))))
                .mapToInt(v -> (int) Double.parseDouble(String.valueOf(v.get("money")))).max().getAsInt();
        TakeOutShopCar shop = openShop();
        RecyclerView menu = shop.findViewById(R.id.rv_content);
        ((ViewGroup) menu.getChildAt(0).findViewById(R.id.add)).getChildAt(2).performClick();
        idle();
        shop.findViewById(R.id.goPay).performClick();
        // nextScreen returns the started intent without building TakeOrder, so the voucher extra
        // is read exactly as the cart sent it.
        Intent order = nextScreen(shop);
        assertEquals(TakeOrder.class.getName(), order.getComponent().getClassName());
        assertEquals(best, ((GetfindShopInfoByIdBean.Voucher) order.getSerializableExtra("voucher")).getMoney());
    }

    /** A dish without specs goes into the cart from its own page no further than its stock. */
    @Test
    public void dishPageStopsAtTheStock() throws Exception {
        loginAs("13900000282");
        Map<String, Object> dish = BackendServer.records("products").stream()
                .filter(p -> "7001".equals(String.valueOf(p.get("_id")))).findFirst().get();
        // put returns the old stock; it is restored in finally so other tests see the original
        // value even when an assertion fails.
        Object stock = dish.put("rema_sum", 1);
        try {
            TakeOutShopCar shop = openShop();
            ((RecyclerView) shop.findViewById(R.id.rv_content)).getChildAt(0).performClick();
            TakeOutShopDetails details = follow(shop, TakeOutShopDetails.class);
            // add_car puts one in the cart; with stock set to 1, the plus at child 2 must leave
            // the count at child 1 showing 1.
            details.findViewById(R.id.add_car).performClick();
            ViewGroup count = details.findViewById(R.id.addNumVeiw);
            count.getChildAt(2).performClick();
            assertEquals("1", ((TextView) count.getChildAt(1)).getText().toString());
        } finally {
            dish.put("rema_sum", stock);
        }
    }

    /**
     * Depth-first walk that appends every TextView's text followed by |; buttons and edit boxes
     * are TextViews and are included, and other leaf views add nothing.
     */
    static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void cartToOrderIsStoredUnpaid() throws Exception {
        String me = loginAs("13900000291");
        addAddress("西湖边", 30.25, 120.155);
        TakeOrder order = checkout(openShop(), 2);
        // This nearer address gets the ¥10 minimum, where the far address in the next test gets
        // ¥20.
        assertEquals("¥10起送", text(order, R.id.qisong));
        order.findViewById(R.id.payLayout).performClick();
        waitUntil(() -> !mine("orders", me).isEmpty());

        Map<String, Object> o = mine("orders", me).get(0);
        assertEquals("5001", String.valueOf(o.get("shop_id")));
        // The order must point to the address just added; get(0) is that address because this
        // login adds only one.
        assertEquals(mine("addresses", me).get(0).get("_id"), o.get("receive_addr_id"));
        // two dishes of 18.00 plus 1.00 packing each, in cents
        assertEquals(3800, ((Number) o.get("sum")).intValue());
        // unpaid, waiting for the shop (待接单)
        assertEquals(1, ((Number) o.get("state")).intValue());
        // pay_status stays 0 because no payment is made here.
        assertEquals(0, ((Number) o.get("pay_status")).intValue());
    }

    /**
     * The minimum order depends on the address's distance (the shop's 商家 tab lists the tiers): 1.9 km is in
     * the 20.00 tier, so one dish can't be ordered.
     */
    @Test
    public void farAddressRaisesMinimumOrderAndBlocksOrdering() throws Exception {
        String me = loginAs("13900000292");
        addAddress("宝石山下", 30.25, 120.18);
        TakeOutShopCar shop = openShop();
        ViewPager tabs = shop.findViewById(R.id.viewPager);
        // Tab 1 holds the delivery tiers text; idle lets the page render before it is read.
        tabs.setCurrentItem(1);
        idle();
        String tiers = text(shop, R.id.delivery);
        // Each tier is a line '  起送¥N' ending in a newline; both the 10 and the 20 tier must be
        // listed.
        assertTrue(tiers, tiers.contains("  起送¥10\n") && tiers.contains("  起送¥20\n"));
        // Back to the menu tab, since checkout taps the views in rv_content.
        tabs.setCurrentItem(0);
        idle();
        TakeOrder order = checkout(shop, 1);
        assertEquals("¥20起送", text(order, R.id.qisong));
        // One dish is 18.00 plus 1.00 packing, 19.00, under the 20.00 minimum, so the button reads
        // 无法下单 and tapping it stores no order.
        assertEquals("无法下单", text(order, R.id.payText));
        order.findViewById(R.id.payLayout).performClick();
        idle();
        assertTrue(mine("orders", me).isEmpty());
    }

    @Test
    public void myOrdersListDetailAndCancel() throws Exception {
        String me = loginAs("13900000311");
        addAddress("西湖边", 30.25, 120.155);
        // Two dishes, 38.00, clear the ¥10 minimum, so the order is stored.
        checkout(openShop(), 2).findViewById(R.id.payLayout).performClick();
        waitUntil(() -> !mine("orders", me).isEmpty());
        String orderId = String.valueOf(mine("orders", me).get(0).get("_id"));

        AllOrders all = Robolectric.buildActivity(AllOrders.class).setup().get();
        final RecyclerView rows = all.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        // Exactly one row, since this fresh login has only the order just placed.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("阿强面馆", text(rows.getChildAt(0), R.id.shopName));
        assertEquals("待接单", text(rows.getChildAt(0), R.id.orderStatus));

        rows.getChildAt(0).performClick();
        final OrderDetails details = follow(all, OrderDetails.class);
        waitUntil(() -> "阿强面馆".equals(text(details, R.id.shopName)));
        assertEquals("西湖边1号", text(details, R.id.address));
        assertEquals("取消订单", text(details, R.id.shopOrderText));
        // the shop's time to take it (its accept_minutes) counts down
        assertTrue(text(details, R.id.orderInfo), text(details, R.id.orderInfo).startsWith("等待商家接单"));

        // not yet taken: cancelled after a confirmation
        details.findViewById(R.id.shopOrderLayout).performClick();
        // Every shown dialog is searched for the confirmation text instead of taking the latest
        // one, which could be another dialog.
        Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && OnboardingTest.withText(d.getWindow().getDecorView(), "商家未接单时可自由取消订单\n是否确认？") != null).findFirst().get();
        OnboardingTest.withText(ask.getWindow().getDecorView(), "确定").performClick();
        // The reason is stored under the field spelled reson; waiting on it shows the cancel
        // reached the backend.
        waitUntil(() -> "商家未接单时用户主动取消订单".equals(mine("orders", me).get(0).get("reson")));
        // Same _id: the cancel updates the existing order rather than adding one.
        assertEquals(orderId, String.valueOf(mine("orders", me).get(0).get("_id")));
        assertEquals(0, ((Number) mine("orders", me).get(0).get("pay_status")).intValue());

        // an unpaid order is cancelled at once
        AllOrders again = Robolectric.buildActivity(AllOrders.class).setup().get();
        final RecyclerView now = again.findViewById(R.id.recyclerView);
        // A new AllOrders is built because the first one loaded its list before the cancel.
        waitUntil(() -> now.getChildCount() > 0 && "已取消".equals(text(now.getChildAt(0), R.id.orderStatus)));
    }

    /** The shop has taken the order by the time the cancel is sent: the screen says so and is not left blocked. */
    @Test
    public void refusedCancelClosesTheLoadingDialog() throws Exception {
        String me = loginAs("13900000313");
        addAddress("西湖边", 30.25, 120.155);
        checkout(openShop(), 1).findViewById(R.id.payLayout).performClick();
        waitUntil(() -> !mine("orders", me).isEmpty());
        Map<String, Object> o = mine("orders", me).get(0);
        // Setting state 3 on the stored record directly puts the order in a state whose cancel is
        // refused, with no shop involved.
        o.put("state", 3);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CancelOrder.class).putExtra("orderId", String.valueOf(o.get("_id")));
        CancelOrder cancel = Robolectric.buildActivity(CancelOrder.class, i).setup().get();
        cancel.findViewById(R.id.t1).performClick();
        cancel.findViewById(R.id.commit).performClick();
        waitUntil(() -> "订单当前状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the latest dialog must be closed, so the refused request leaves the
        // screen usable.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new order brings the orders account's notice (under its name) to the messages tab; tapping it opens the order. */
    @Test
    public void orderNoticeInTheMessagesTabOpensTheOrderToCancel() throws Exception {
        // Logs in through loginWithIm so the order notice can reach the messages tab.
        String me = ChatTest.loginWithIm("13900000321");
        addAddress("西湖边", 30.25, 120.155);
        checkout(openShop(), 2).findViewById(R.id.payLayout).performClick();
        waitUntil(() -> !mine("orders", me).isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_message).performClick();
        // list may be null until the tab's content exists, hence the null check before the row is
        // searched by its text.
        waitUntil(() -> MessagesTabTest.list(main) != null && MessagesTabTest.row(MessagesTabTest.list(main), "阿强面馆：订单已提交") != null);
        assertNotNull(MessagesTabTest.text(MessagesTabTest.row(MessagesTabTest.list(main), "阿强面馆：订单已提交"), "订单通知"));
        MessagesTabTest.row(MessagesTabTest.list(main), "阿强面馆：订单已提交").performClick();
        // The chat screen is built from the intent the row click produced; tapping its message
        // then leads to OrderDetails.
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, nextScreen(main)).setup().get();
        waitUntil(() -> MessagesTabTest.text(chat.getWindow().getDecorView(), "阿强面馆：订单已提交") != null);
        MessagesTabTest.text(chat.getWindow().getDecorView(), "阿强面馆：订单已提交").performClick();
        final OrderDetails details = follow(chat, OrderDetails.class);
        waitUntil(() -> "阿强面馆".equals(text(details, R.id.shopName)));
        assertEquals("西湖边1号", text(details, R.id.address));
        assertEquals("取消订单", text(details, R.id.shopOrderText)); // cancelled as in myOrdersListDetailAndCancel
    }

    /** The order list of the refunds tab. */
    private static RecyclerView refunds(AllOrders all) {
        // Searches the fragments AllOrders holds for the refunds tab; that fragment's view must
        // already exist, or getView returns null.
        for (androidx.fragment.app.Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f instanceof BackMoneyFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no refunds tab");
    }

    @Test
    public void deliveredOrderOffersRefundAndIsListedUnderRefunds() throws Exception {
        String me = loginAs("13900000312");
        addAddress("西湖边", 30.25, 120.155);
        checkout(openShop(), 1).findViewById(R.id.payLayout).performClick();
        waitUntil(() -> !mine("orders", me).isEmpty());
        Map<String, Object> o = mine("orders", me).get(0);
        // no pay app and no shop here: the test pays the order and the shop delivers it
        BackendServer.markPaid(String.valueOf(o.get("_id")));
        // State 3 together with markPaid makes the order show as 已完成, which is the state that
        // offers a refund.
        o.put("state", 3);

        AllOrders all = Robolectric.buildActivity(AllOrders.class).setup().get();
        final RecyclerView rows = all.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0 && "已完成".equals(text(rows.getChildAt(0), R.id.orderStatus)));
        // The refunds tab starts empty, so the later non-empty check shows the refund moved the
        // order there.
        assertEquals(0, refunds(all).getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        final OrderDetails details = follow(all, OrderDetails.class);
        waitUntil(() -> "申请退款".equals(text(details, R.id.shopOrderText)));

        details.findViewById(R.id.shopOrderLayout).performClick();
        Refund refund = follow(details, Refund.class);
        ((EditText) refund.findViewById(R.id.tuikuan_edit)).setText("少送了一份");
        refund.findViewById(R.id.tuikuanbtn).performClick();
        // o is the stored record itself, so waiting on it sees the backend change the state to 5.
        waitUntil(() -> ((Number) o.get("state")).intValue() == 5);
        assertEquals("少送了一份", o.get("refund_reson"));
        int fee = ((Number) o.get("refund_fee")).intValue();
        // The fee must be above 0 and at most the sum, e.g. 1 to 1900 cents for one dish at 18.00
        // plus 1.00 packing.
        assertTrue(fee > 0 && fee <= ((Number) o.get("sum")).intValue());

        // A new AllOrders so the refunds tab reloads with the changed order.
        AllOrders after = Robolectric.buildActivity(AllOrders.class).setup().get();
        waitUntil(() -> refunds(after).getChildCount() > 0);
        assertEquals("退款申请中", text(refunds(after).getChildAt(0), R.id.orderStatus));
    }

    /** The review screen Edit_PJ (nothing opens it): an empty review is refused, a review is stored for the seller and thanked for. */
    @Test
    public void reviewIsStoredForTheSeller() throws Exception {
        String me = loginAs("13900000312");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Edit_PJ.class);
        i.putExtra("_id", "7001");
        i.putExtra("byUserId", "2002");
        i.putExtra("title", "牛肉面");
        final Edit_PJ review = Robolectric.buildActivity(Edit_PJ.class, i).setup().get();
        // Commit with an empty box must be refused with a toast before anything is sent.
        review.findViewById(R.id.commit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.editpl)).setText("面很筋道");
        review.findViewById(R.id.commit).performClick();
        waitUntil(() -> !mine("evaluates", me).isEmpty());
        Map<String, Object> e = mine("evaluates", me).get(0);
        // The _id extra is stored as order_id and byUserId as byuid.
        assertEquals("7001", e.get("order_id"));
        assertEquals("2002", e.get("byuid"));
        assertEquals("面很筋道", e.get("conts"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && "评价成功".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title)));
        // Confirming the success dialog finishes the review screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(review.isFinishing());
    }

    /** The position the map located the user at goes with the shop to the order screen. */
    @Test
    public void orderScreenAsksAddressesAtTheLocatedPosition() throws Exception {
        loginAs("13900000293");
        addAddress("西湖边", 30.25, 120.155);
        // The located position is set on the HomeDataBean singleton before the shop opens, and it
        // differs from the saved address at 30.25, 120.155, so the extras can only come from the
        // located position.
        HomeDataBean.getInstance().setLocation_lat(30.26);
        HomeDataBean.getInstance().setLocation_lon(120.16);
        TakeOrder order = checkout(openShop(), 2);
        // The position arrives as string extras in their plain decimal form, "30.26" and "120.16".
        assertEquals("30.26", order.getIntent().getStringExtra("adressLat"));
        assertEquals("120.16", order.getIntent().getStringExtra("adressLon"));
    }
}
