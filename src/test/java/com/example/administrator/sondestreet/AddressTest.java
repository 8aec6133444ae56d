/*
 * Robolectric tests that log in with their own number, add one address through TakeOutTest and
 * check out at a shop. They then open that address's edit screen from the order and check the
 * stored records through TakeOutTest.mine. Saves are asynchronous, so each test waits with
 * waitUntil or idle before asserting toasts and stored fields.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.location.AddLocationActivity;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Delivery addresses: pick one for an order, edit it on the map screen, delete it, the range check. */
public class AddressTest extends AppTestBase {

    /** The order screen's address list, then the edit screen of its first address. */
    static AddLocationActivity editFirstAddress(TakeOrder order) throws Exception {
        // Opens the order's address-list dialog. Its rows load asynchronously, hence the wait
        // before the first row's edit button is tapped.
        order.findViewById(R.id.adress_select).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.bianji).performClick();
        // Returns the edit screen opened from the first row, for the caller to drive.
        return follow(order, AddLocationActivity.class);
    }

    @Test
    public void editAddressChosenForOrder() throws Exception {
        // Each test logs in with a different number, so their addresses never mix.
        String me = loginAs("13900000301");
        TakeOutTest.addAddress("西湖边", 30.25, 120.155);
        TakeOrder order = TakeOutTest.checkout(TakeOutTest.openShop(), 2);
        // Checkout puts the one saved address on the order, and it reads 西湖边1号.
        assertEquals("西湖边1号", TakeOutTest.text(order, R.id.address));

        AddLocationActivity edit = editFirstAddress(order);
        assertEquals("编辑收货地址", TakeOutTest.text(edit, R.id.myText));
        ((EditText) edit.findViewById(R.id.nameEdit)).setText("小王");
        edit.findViewById(R.id.saveBtn).performClick();
        // Polls the stored record until its uname changes, because saving finishes asynchronously.
        waitUntil(() -> "小王".equals(TakeOutTest.mine("addresses", me).get(0).get("uname")));
        assertEquals("更新地址成功", ShadowToast.getTextOfLatestToast());
        // Editing updates the existing record in place instead of adding a second one.
        assertEquals(1, TakeOutTest.mine("addresses", me).size());
    }

    @Test
    public void deleteAddressAfterConfirming() throws Exception {
        String me = loginAs("13900000302");
        TakeOutTest.addAddress("西湖边", 30.25, 120.155);
        AddLocationActivity edit = editFirstAddress(TakeOutTest.checkout(TakeOutTest.openShop(), 2));
        edit.findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // findText gives null when no view shows the text, so this asserts that the confirm dialog
        // shows the prompt.
        assertTrue(VipTest.findText(ask.getWindow().getDecorView(), "删除地址后将无法恢复\n是否删除地址？") != null);
        VipTest.findText(ask.getWindow().getDecorView(), "确定").performClick();
        // The address is removed only after 确定 is tapped in that dialog.
        waitUntil(() -> TakeOutTest.mine("addresses", me).isEmpty());
        assertEquals("删除收货地址成功!", ShadowToast.getTextOfLatestToast());
    }

    /** An address farther from the shop than it delivers is not saved. */
    @Test
    public void addressOutOfDeliveryRangeIsNotSaved() throws Exception {
        String me = loginAs("13900000303");
        TakeOutTest.addAddress("西湖边", 30.25, 120.155);
        Map<String, Object> a = TakeOutTest.mine("addresses", me).get(0);
        AddLocationActivity edit = editFirstAddress(TakeOutTest.checkout(TakeOutTest.openShop(), 2));
        // the same screen for a shop that delivers 100 m only
        Intent narrow = new Intent(edit.getIntent()).putExtra("maxDistance", 100);
        edit = Robolectric.buildActivity(AddLocationActivity.class, narrow).setup().get();
        ((EditText) edit.findViewById(R.id.nameEdit)).setText("小王");
        edit.findViewById(R.id.saveBtn).performClick();
        // idle instead of waitUntil, because nothing is expected to change on the server.
        idle();
        assertEquals("超出配送范围！", ShadowToast.getTextOfLatestToast());
        // The name is still 小林 and not 小王, so the rejected save left the record as it was.
        assertEquals("小林", TakeOutTest.mine("addresses", me).get(0).get("uname"));
        // The screen stays in edit mode, with its delete button still shown.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete).getVisibility());
        // The same record id remains, so the address was neither replaced nor re-added.
        assertEquals(a.get("_id"), TakeOutTest.mine("addresses", me).get(0).get("_id"));
    }
}
