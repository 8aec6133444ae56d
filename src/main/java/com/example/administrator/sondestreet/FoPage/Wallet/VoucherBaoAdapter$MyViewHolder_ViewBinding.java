/*
 * Fills each view field of a VoucherBaoAdapter.MyViewHolder from an inflated row view, and later
 * clears those fields again. The constructor looks up seven ids under source and casts each view
 * to its field's type. findRequiredViewAsType throws when an id is missing or the view has another
 * type. unbind sets the same seven fields back to null.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;

public class VoucherBaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VoucherBaoAdapter.MyViewHolder target;

  public VoucherBaoAdapter$MyViewHolder_ViewBinding(VoucherBaoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moneyA = Utils.findRequiredViewAsType(source, R.id.moneyA, "field 'moneyA'", MoneyTextView.class);
    target.moneyB = Utils.findRequiredViewAsType(source, R.id.moneyB, "field 'moneyB'", MoneyTextView.class);
    target.minMoney = Utils.findRequiredViewAsType(source, R.id.minMoney, "field 'minMoney'", MoneyTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherBaoAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call finds it null and throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.moneyA = null;
    target.moneyB = null;
    target.minMoney = null;
    target.name = null;
    target.distance = null;
  }
}
