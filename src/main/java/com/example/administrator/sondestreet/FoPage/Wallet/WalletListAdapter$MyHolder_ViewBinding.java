/*
 * Finds the five views of one WalletListAdapter row by resource id in the row's view and stores
 * them in the holder's fields; unbind nulls them again. Each lookup requires the view to exist
 * with the stated type, and the quoted field name goes into the error text. ButterKnife.bind in
 * MyHolder's constructor is what reaches this class. unbind works once; a second call throws
 * IllegalStateException because target is cleared first.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WalletListAdapter$MyHolder_ViewBinding implements Unbinder {
  private WalletListAdapter.MyHolder target;

  public WalletListAdapter$MyHolder_ViewBinding(WalletListAdapter.MyHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.mid = Utils.findRequiredViewAsType(source, R.id.mid, "field 'mid'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.title = null;
    target.time = null;
    target.money = null;
    target.mid = null;
  }
}
