/*
 * Binds the views of one all-orders row to the fields of an AllOrderAdapter.MyViewHolder and later
 * clears them. The constructor looks up each view by id inside the row's root view and stores it
 * on the holder. unbind drops its own holder reference first and then nulls every field, so each
 * binding can be cleared only once.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;

public class AllOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllOrderAdapter.MyViewHolder target;

  /**
   * ButterKnife's findRequired lookups throw when an id is missing from source, and the message
   * names the field; the AsType variants also cast the view to the given class.
   */
  public AllOrderAdapter$MyViewHolder_ViewBinding(AllOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgBgLayout = Utils.findRequiredViewAsType(source, R.id.imgBgLayout, "field 'imgBgLayout'", LinearLayout.class);
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shopHead, "field 'shopHead'", RoundRectImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", MoneyTextView.class);
    target.totalCounts = Utils.findRequiredViewAsType(source, R.id.totalCounts, "field 'totalCounts'", TextView.class);
    // These three are declared as plain View, so no class check is applied to them.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
    target.imgBgLayout2 = Utils.findRequiredView(source, R.id.imgBgLayout2, "field 'imgBgLayout2'");
  }

  @Override
  public void unbind() {
    AllOrderAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBgLayout = null;
    target.shopHead = null;
    target.shopName = null;
    target.orderStatus = null;
    target.recyclerView = null;
    target.totalMoney = null;
    target.totalCounts = null;
    target.bottomView = null;
    target.blankView = null;
    target.imgBgLayout2 = null;
  }
}
