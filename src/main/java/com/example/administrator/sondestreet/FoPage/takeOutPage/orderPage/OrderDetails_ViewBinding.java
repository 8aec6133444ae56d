/*
 * Connects the OrderDetails screen's view fields to its layout and detaches them again, following
 * the ButterKnife Unbinder contract. Construction runs one required lookup per field from a root
 * view and writes each result directly into the target. unbind() later nulls the same fields in
 * the same order after marking itself spent. Lookups run top to bottom, so an exception on a
 * missing or wrongly typed view leaves the fields before it assigned and the fields after it
 * unchanged.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class OrderDetails_ViewBinding implements Unbinder {
  /**
   * Holds the screen between construction and unbind(); null afterwards marks the binding as
   * spent.
   */
  private OrderDetails target;

  public OrderDetails_ViewBinding(OrderDetails target) {
    // The window's decor view is the search root, so this constructor only works once the screen's
    // content view is set; otherwise the very first lookup, bar, fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view other than the decor view,
   * provided it contains every ID below.
   */
  public OrderDetails_ViewBinding(OrderDetails target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException quoting the field text when
    // the ID is absent or the view has the wrong class.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", TextView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.moneyIcon, "field 'moneyIcon'", ImageView.class);
    target.backMoney = Utils.findRequiredViewAsType(source, R.id.backMoney, "field 'backMoney'", TextView.class);
    target.moneyArrowIcon = Utils.findRequiredViewAsType(source, R.id.moneyArrowIcon, "field 'moneyArrowIcon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // A view under R.id.shopHead that is only a plain ImageView fails here, since the cast needs
    // RoundRectImageView or a subclass of it.
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shopHead, "field 'shopHead'", RoundRectImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    // shopLine is looked up without a type, so only its presence is checked and any view class in
    // the layout is accepted.
    target.shopLine = Utils.findRequiredView(source, R.id.shopLine, "field 'shopLine'");
    // Only the RecyclerView itself is bound here; this class sets neither its layout manager nor
    // its adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The three money fields all require MoneyTextView, so a plain TextView under any of these IDs
    // fails the type check.
    target.packetMoney = Utils.findRequiredViewAsType(source, R.id.packetMoney, "field 'packetMoney'", MoneyTextView.class);
    target.songMoney = Utils.findRequiredViewAsType(source, R.id.songMoney, "field 'songMoney'", MoneyTextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", MoneyTextView.class);
    target.markText = Utils.findRequiredViewAsType(source, R.id.markText, "field 'markText'", TextView.class);
    target.canJuTextView = Utils.findRequiredViewAsType(source, R.id.canJuTextView, "field 'canJuTextView'", TextView.class);
    target.canjuLayout = Utils.findRequiredViewAsType(source, R.id.canjuLayout, "field 'canjuLayout'", RelativeLayout.class);
    target.orderInfo1 = Utils.findRequiredViewAsType(source, R.id.orderInfo1, "field 'orderInfo1'", TextView.class);
    target.orderInfoText1 = Utils.findRequiredViewAsType(source, R.id.orderInfoText1, "field 'orderInfoText1'", TextView.class);
    target.orderInfo2 = Utils.findRequiredViewAsType(source, R.id.orderInfo2, "field 'orderInfo2'", TextView.class);
    target.orderInfoText2 = Utils.findRequiredViewAsType(source, R.id.orderInfoText2, "field 'orderInfoText2'", TextView.class);
    target.orderInfo3 = Utils.findRequiredViewAsType(source, R.id.orderInfo3, "field 'orderInfo3'", TextView.class);
    target.orderInfoText3 = Utils.findRequiredViewAsType(source, R.id.orderInfoText3, "field 'orderInfoText3'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
    target.shopPhoneText = Utils.findRequiredViewAsType(source, R.id.shopPhoneText, "field 'shopPhoneText'", TextView.class);
    target.shopPhoneLayout = Utils.findRequiredViewAsType(source, R.id.shopPhoneLayout, "field 'shopPhoneLayout'", LinearLayout.class);
    // Like shopLine, shopDivider is bound as a plain View with only a presence check.
    target.shopDivider = Utils.findRequiredView(source, R.id.shopDivider, "field 'shopDivider'");
    target.shopOrderText = Utils.findRequiredViewAsType(source, R.id.shopOrderText, "field 'shopOrderText'", TextView.class);
    target.shopOrderLayout = Utils.findRequiredViewAsType(source, R.id.shopOrderLayout, "field 'shopOrderLayout'", LinearLayout.class);
    target.backMoneyLayout = Utils.findRequiredViewAsType(source, R.id.backMoneyLayout, "field 'backMoneyLayout'", LinearLayout.class);
    target.orderLayout1 = Utils.findRequiredViewAsType(source, R.id.orderLayout1, "field 'orderLayout1'", LinearLayout.class);
    target.orderLayout2 = Utils.findRequiredViewAsType(source, R.id.orderLayout2, "field 'orderLayout2'", LinearLayout.class);
    target.orderLayout3 = Utils.findRequiredViewAsType(source, R.id.orderLayout3, "field 'orderLayout3'", LinearLayout.class);
    target.markLayout = Utils.findRequiredViewAsType(source, R.id.markLayout, "field 'markLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shopLayout, "field 'shopLayout'", LinearLayout.class);
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.freeLayout, "field 'freeLayout'", RelativeLayout.class);
    target.freeMoney = Utils.findRequiredViewAsType(source, R.id.freeMoney, "field 'freeMoney'", TextView.class);
    target.riderLayout = Utils.findRequiredViewAsType(source, R.id.riderLayout, "field 'riderLayout'", LinearLayout.class);
    target.riderText = Utils.findRequiredViewAsType(source, R.id.riderText, "field 'riderText'", TextView.class);
    target.riderName = Utils.findRequiredViewAsType(source, R.id.riderName, "field 'riderName'", TextView.class);
    target.riderPhone = Utils.findRequiredViewAsType(source, R.id.riderPhone, "field 'riderPhone'", TextView.class);
    // This is the last lookup; the constructor returns only after every ID above has been found
    // with the right class.
    target.riderPhoneText = Utils.findRequiredViewAsType(source, R.id.riderPhoneText, "field 'riderPhoneText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetails target = this.target;
    // Repeating unbind() throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the screen holds no reference to any bound view, so code that dereferences
    // these fields after unbind() gets a NullPointerException.
    target.bar = null;
    target.topLayout = null;
    target.orderInfo = null;
    target.moneyIcon = null;
    target.backMoney = null;
    target.moneyArrowIcon = null;
    target.address = null;
    target.name = null;
    target.phone = null;
    target.shopHead = null;
    target.shopName = null;
    target.shopLine = null;
    target.recyclerView = null;
    target.packetMoney = null;
    target.songMoney = null;
    target.totalMoney = null;
    target.markText = null;
    target.canJuTextView = null;
    target.canjuLayout = null;
    target.orderInfo1 = null;
    target.orderInfoText1 = null;
    target.orderInfo2 = null;
    target.orderInfoText2 = null;
    target.orderInfo3 = null;
    target.orderInfoText3 = null;
    target.warning = null;
    target.shopPhoneText = null;
    target.shopPhoneLayout = null;
    target.shopDivider = null;
    target.shopOrderText = null;
    target.shopOrderLayout = null;
    target.backMoneyLayout = null;
    target.orderLayout1 = null;
    target.orderLayout2 = null;
    target.orderLayout3 = null;
    target.markLayout = null;
    target.addressLayout = null;
    target.bottomLayout = null;
    target.shopLayout = null;
    target.freeLayout = null;
    target.freeMoney = null;
    target.riderLayout = null;
    target.riderText = null;
    target.riderName = null;
    target.riderPhone = null;
    // The last field cleared matches the last one bound, so the two lists stay in the same order
    // and can be checked side by side when views are added or removed.
    target.riderPhoneText = null;
  }
}
