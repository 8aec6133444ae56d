/*
 * Binds the five widgets of a CommonViewHolder from its row view and releases them later. The
 * constructor looks each one up by id and type and stores it in the holder's fields. unbind()
 * detaches the holder first and then nulls every field, so a second call finds no target and
 * throws.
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

public class WalletAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.CommonViewHolder target;

  public WalletAdapter$CommonViewHolder_ViewBinding(WalletAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description that names the field. The library uses it in its error when
    // the id is missing or the view has another type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.collText = Utils.findRequiredViewAsType(source, R.id.collText, "field 'collText'", MoneyTextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WalletAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.collText = null;
    target.rightImage = null;
    target.rightText = null;
    target.rightLayout = null;
  }
}
