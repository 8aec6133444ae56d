/*
 * Looks up the address, name, sex and phone TextViews of a
 * TakeOutChoiceAddressAdapter.MyViewHolder in the row view and assigns them to the holder; unbind
 * nulls those fields and the stored target.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutChoiceAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TakeOutChoiceAddressAdapter.MyViewHolder target;

  public TakeOutChoiceAddressAdapter$MyViewHolder_ViewBinding(
      TakeOutChoiceAddressAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails here, when the holder is
    // created, rather than later during binding.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutChoiceAddressAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.name = null;
    target.sex = null;
    target.phone = null;
  }
}
