/*
 * Binds the views of one CollAdapter shop row to the fields of a ViewHolder and later clears them.
 * The constructor looks up each id in the row's root view, checks its class and stores it on the
 * holder. unbind nulls the holder reference and then every field, so it can be called only once.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class CollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollAdapter.ViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view is not of the given class, so the shop
   * row layout must contain all eight views.
   */
  public CollAdapter$ViewHolder_ViewBinding(CollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shopimg = Utils.findRequiredViewAsType(source, R.id.shopimg, "field 'shopimg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Field names do not always match ids: monthBuy binds month_buy, and kmAdress binds km_adress.
    target.monthBuy = Utils.findRequiredViewAsType(source, R.id.month_buy, "field 'monthBuy'", TextView.class);
    target.kmAdress = Utils.findRequiredViewAsType(source, R.id.km_adress, "field 'kmAdress'", ShapeTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.top_infor = Utils.findRequiredViewAsType(source, R.id.top_infor, "field 'top_infor'", TextView.class);
    target.bottom_infor = Utils.findRequiredViewAsType(source, R.id.bottom_infor, "field 'bottom_infor'", TextView.class);
    target.yueshou_layout = Utils.findRequiredViewAsType(source, R.id.yueshou_layout, "field 'yueshou_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollAdapter.ViewHolder target = this.target;
    // This throws when unbind runs a second time, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopimg = null;
    target.name = null;
    target.monthBuy = null;
    target.kmAdress = null;
    target.price = null;
    target.top_infor = null;
    target.bottom_infor = null;
    target.yueshou_layout = null;
  }
}
