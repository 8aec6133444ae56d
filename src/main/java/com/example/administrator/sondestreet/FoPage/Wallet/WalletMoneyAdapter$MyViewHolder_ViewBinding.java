/*
 * Connects a WalletMoneyAdapter.MyViewHolder to its row layout. The constructor looks up eight
 * views in source by id and stores them in the holder's fields, and unbind sets those fields back
 * to null. The holder is kept in target so unbind knows what to clear; afterwards target is null.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.progress.GradientLineProgressView;
import com.example.administrator.sondestreet.R;

public class WalletMoneyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WalletMoneyAdapter.MyViewHolder target;

  public WalletMoneyAdapter$MyViewHolder_ViewBinding(WalletMoneyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, naming the quoted field in the message. A layout that lacks any of these
    // eight ids therefore fails here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CustomRoundAngleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", GradientLineProgressView.class);
    target.textShare = Utils.findRequiredViewAsType(source, R.id.textShare, "field 'textShare'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletMoneyAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the clearing never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.head = null;
    target.name = null;
    target.progress = null;
    target.textShare = null;
    target.text1 = null;
    target.money = null;
    target.walletLayout = null;
  }
}
