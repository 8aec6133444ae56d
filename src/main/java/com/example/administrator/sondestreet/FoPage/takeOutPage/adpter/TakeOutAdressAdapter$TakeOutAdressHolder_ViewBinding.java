/*
 * Binds a TakeOutAdressAdapter.TakeOutAdressHolder's selection icon, address, name, phone and edit
 * icon to the item layout, and clears them on unbind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutAdressAdapter$TakeOutAdressHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null.
   */
  private TakeOutAdressAdapter.TakeOutAdressHolder target;

  public TakeOutAdressAdapter$TakeOutAdressHolder_ViewBinding(
      TakeOutAdressAdapter.TakeOutAdressHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout has no view with that id.
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // bianji is looked up as an ImageView, which matches its declared type in the holder.
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakeOutAdressAdapter.TakeOutAdressHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImg = null;
    target.adress = null;
    target.name = null;
    target.phone = null;
    target.bianji = null;
  }
}
