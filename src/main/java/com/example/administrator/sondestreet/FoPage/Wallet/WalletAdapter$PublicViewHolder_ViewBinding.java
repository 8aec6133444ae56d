/*
 * Resolves the five widgets of a PublicViewHolder, the holder used for ad rows, and releases them
 * on unbind. The lookups mirror the common row except that the amount is read from the money id
 * instead of collText, so the ad row layout must declare that id. Calling unbind() twice throws,
 * because the first call nulls the target.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;

public class WalletAdapter$PublicViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.PublicViewHolder target;

  public WalletAdapter$PublicViewHolder_ViewBinding(WalletAdapter.PublicViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target into a local before clearing the field lets the null check and the field
    // resets work on one reference.
    WalletAdapter.PublicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.money = null;
    target.rightImage = null;
    target.rightText = null;
    target.rightLayout = null;
  }
}
