/*
 * Fills the six view fields of WalletAdapter.ViewHolder by looking each one up by id in the
 * inflated row, and clears them again in unbind. Each lookup throws if the view is missing or has
 * the wrong class. The error message names the field that failed. The holder is kept in target
 * until unbind, and a second unbind call is refused.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class WalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private WalletAdapter.ViewHolder target;

  public WalletAdapter$ViewHolder_ViewBinding(WalletAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only labels the exception thrown when the id is absent from source or
    // the view is not of the given class.
    target.itvWalletType = Utils.findRequiredViewAsType(source, R.id.itv_wallet_type, "field 'itvWalletType'", TextView.class);
    target.iimgWalletType = Utils.findRequiredViewAsType(source, R.id.iimg_wallet_type, "field 'iimgWalletType'", ImageView.class);
    target.itvWalletNum = Utils.findRequiredViewAsType(source, R.id.itv_wallet_num, "field 'itvWalletNum'", TextView.class);
    target.illWalletTypeBg = Utils.findRequiredViewAsType(source, R.id.ill_wallet_type_bg, "field 'illWalletTypeBg'", LinearLayout.class);
    target.itvWalletDescription = Utils.findRequiredViewAsType(source, R.id.itv_wallet_description, "field 'itvWalletDescription'", TextView.class);
    target.ibtvWalletDesc = Utils.findRequiredViewAsType(source, R.id.ibtv_wallet_desc, "field 'ibtvWalletDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is no longer referenced once unbinding starts.
    this.target = null;

    target.itvWalletType = null;
    target.iimgWalletType = null;
    target.itvWalletNum = null;
    target.illWalletTypeBg = null;
    target.itvWalletDescription = null;
    target.ibtvWalletDesc = null;
  }
}
