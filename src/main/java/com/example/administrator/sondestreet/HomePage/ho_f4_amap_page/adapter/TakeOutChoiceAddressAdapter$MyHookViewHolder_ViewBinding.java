/*
 * Binds the name and addressDetail TextViews of a TakeOutChoiceAddressAdapter.MyHookViewHolder by
 * id from the row view, and clears them again in unbind.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutChoiceAddressAdapter$MyHookViewHolder_ViewBinding implements Unbinder {
  private TakeOutChoiceAddressAdapter.MyHookViewHolder target;

  public TakeOutChoiceAddressAdapter$MyHookViewHolder_ViewBinding(
      TakeOutChoiceAddressAdapter.MyHookViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutChoiceAddressAdapter.MyHookViewHolder target = this.target;
    // unbind works only once; a second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.addressDetail = null;
  }
}
