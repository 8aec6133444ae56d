/*
 * Looks up the img, title, info, price and addView child views of a ShopCarDialogAdapter2 row by
 * ID and stores them in its ViewHolder. unbind nulls all five fields again.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;

public class ShopCarDialogAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarDialogAdapter2.ViewHolder target;

  public ShopCarDialogAdapter2$ViewHolder_ViewBinding(ShopCarDialogAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when source lacks the ID or holds
    // another class there, so an item_shopcardialog2 layout missing a view fails at holder
    // creation.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MoneyTextView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.addView, "field 'addView'", YYAddRemoveView.class);
  }

  @Override
  public void unbind() {
    ShopCarDialogAdapter2.ViewHolder target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.info = null;
    target.price = null;
    target.addView = null;
  }
}
