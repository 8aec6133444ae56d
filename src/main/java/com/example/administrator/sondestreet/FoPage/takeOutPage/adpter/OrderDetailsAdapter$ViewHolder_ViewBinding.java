/*
 * Looks up the five child views of an OrderDetailsAdapter row by ID and stores them in its
 * ViewHolder: img, name, money, shuXin and number. unbind nulls all five fields again. The
 * constructor needs the inflated row view, and unbind can succeed only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.ViewHolder target;

  public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if source lacks the ID or the view
    // has another class, so a layout missing any of these fails at holder creation.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.shuXin = Utils.findRequiredViewAsType(source, R.id.shuXin, "field 'shuXin'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.money = null;
    target.shuXin = null;
    target.number = null;
  }
}
