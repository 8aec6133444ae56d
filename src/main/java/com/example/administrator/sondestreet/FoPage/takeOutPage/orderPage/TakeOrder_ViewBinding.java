/*
 * Connects the TakeOrder activity's view fields to views found by id under a root view, and
 * disconnects them on unbind. The two constructors differ only in the root: the second does the
 * lookups, and the first passes it the window's decor view. unbind may be called once; it drops
 * the target and nulls the same 33 fields that the constructor filled.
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

public class TakeOrder_ViewBinding implements Unbinder {
  private TakeOrder target;

  /**
   * The activity's content view must already be set, because every lookup searches the decor view.
   */
  public TakeOrder_ViewBinding(TakeOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below fails if its id is absent under source or the found view is not of the given
   * class. The quoted field name goes into that failure message, so a layout change that removes
   * or retypes a view shows up here.
   */
  public TakeOrder_ViewBinding(TakeOrder target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.canjuTextView = Utils.findRequiredViewAsType(source, R.id.canjuTextView, "field 'canjuTextView'", TextView.class);
    target.canjuLayout = Utils.findRequiredViewAsType(source, R.id.canjuLayout, "field 'canjuLayout'", RelativeLayout.class);
    target.beizhuTv = Utils.findRequiredViewAsType(source, R.id.beizhuTv, "field 'beizhuTv'", TextView.class);
    target.beizhuLayout = Utils.findRequiredViewAsType(source, R.id.beizhuLayout, "field 'beizhuLayout'", RelativeLayout.class);
    // select_address and adress_select are distinct ids bound to selectAddress and adressSelect,
    // and each must exist separately in the layout.
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", RelativeLayout.class);
    // totalMoney, totalMoney2 and dabao are typed as MoneyTextView, so the layout must use that
    // view for those ids rather than a plain TextView.
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", MoneyTextView.class);
    target.totalMoney2 = Utils.findRequiredViewAsType(source, R.id.totalMoney2, "field 'totalMoney2'", MoneyTextView.class);
    target.haveLocationLayout = Utils.findRequiredViewAsType(source, R.id.haveLocationLayout, "field 'haveLocationLayout'", LinearLayout.class);
    target.noLocationLayout = Utils.findRequiredViewAsType(source, R.id.noLocationLayout, "field 'noLocationLayout'", RelativeLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
    // shopHead must be a RoundRectImageView in the layout; a plain ImageView under this id fails
    // the type check.
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shopHead, "field 'shopHead'", RoundRectImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.addressInfoLayout = Utils.findRequiredViewAsType(source, R.id.addressInfoLayout, "field 'addressInfoLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", RelativeLayout.class);
    // Ids and field names differ in form here, dikou_money to dikouMoney and dikou_layout to
    // dikouLayout, so renaming an id in the layout also requires changing the id reference here.
    target.dikouMoney = Utils.findRequiredViewAsType(source, R.id.dikou_money, "field 'dikouMoney'", TextView.class);
    target.dikouLayout = Utils.findRequiredViewAsType(source, R.id.dikou_layout, "field 'dikouLayout'", RelativeLayout.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.youhui = Utils.findRequiredViewAsType(source, R.id.youhui, "field 'youhui'", TextView.class);
    target.adressSelect = Utils.findRequiredViewAsType(source, R.id.adress_select, "field 'adressSelect'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.xiangjv = Utils.findRequiredViewAsType(source, R.id.xiangjv, "field 'xiangjv'", TextView.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.payText, "field 'payText'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
    target.qisong = Utils.findRequiredViewAsType(source, R.id.qisong, "field 'qisong'", TextView.class);
    target.dikouImg = Utils.findRequiredViewAsType(source, R.id.dikou_img, "field 'dikouImg'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.dabao = Utils.findRequiredViewAsType(source, R.id.dabao, "field 'dabao'", MoneyTextView.class);
  }

  @Override
  public void unbind() {
    TakeOrder target = this.target;
    // Clearing target before the fields makes a second call throw instead of running again on an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer references the views after
    // unbind; any field added to the constructor needs a matching line here.
    target.bar = null;
    target.recyclerView = null;
    target.canjuTextView = null;
    target.canjuLayout = null;
    target.beizhuTv = null;
    target.beizhuLayout = null;
    target.selectAddress = null;
    target.totalMoney = null;
    target.totalMoney2 = null;
    target.haveLocationLayout = null;
    target.noLocationLayout = null;
    target.payLayout = null;
    target.shopHead = null;
    target.shopName = null;
    target.address = null;
    target.people = null;
    target.phoneNumber = null;
    target.addressInfoLayout = null;
    target.time = null;
    target.timeLayout = null;
    target.dikouMoney = null;
    target.dikouLayout = null;
    target.yuanjia = null;
    target.youhui = null;
    target.adressSelect = null;
    target.phone = null;
    target.xiangjv = null;
    target.payText = null;
    target.hintText = null;
    target.qisong = null;
    target.dikouImg = null;
    target.icon = null;
    target.dabao = null;
  }
}
