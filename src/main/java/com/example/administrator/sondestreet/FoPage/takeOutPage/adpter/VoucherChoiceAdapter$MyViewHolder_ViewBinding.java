/*
 * Connects the fields of a voucher list row holder to the views in its row layout, then clears
 * them again. The constructor looks up each id under the given row view through ButterKnife's
 * Utils and stores the result on the holder; the typed lookups also cast to the field's class.
 * unbind nulls the same nine fields and may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;

public class VoucherChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; set to null on unbind, which marks the binding as
   * spent.
   */
  private VoucherChoiceAdapter.MyViewHolder target;

  public VoucherChoiceAdapter$MyViewHolder_ViewBinding(VoucherChoiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.usedIcon = Utils.findRequiredViewAsType(source, R.id.usedIcon, "field 'usedIcon'", ImageView.class);
    // Uses the untyped lookup because the holder declares bottomLayout as a plain View, so no cast
    // is made.
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
  }

  @Override
  public void unbind() {
    VoucherChoiceAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call always meets the null check above.
    this.target = null;

    target.textInfo = null;
    target.icon = null;
    target.name = null;
    target.layout1 = null;
    target.time = null;
    target.rule = null;
    target.money = null;
    target.usedIcon = null;
    target.bottomLayout = null;
  }
}
