/*
 * Binds the money TextView and the sure ShapeTextView into FinishWalletBtrendsMoneyTaskDialog's
 * ViewHolder, and sets them back to null on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class FinishWalletBtrendsMoneyTaskDialog$ViewHolder_ViewBinding implements Unbinder {
  private FinishWalletBtrendsMoneyTaskDialog.ViewHolder target;

  public FinishWalletBtrendsMoneyTaskDialog$ViewHolder_ViewBinding(FinishWalletBtrendsMoneyTaskDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must contain both ids with those types.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    FinishWalletBtrendsMoneyTaskDialog.ViewHolder target = this.target;
    // A second unbind throws because target is already null. target is cleared before the fields,
    // so the binding no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.sure = null;
  }
}
