/*
 * Binds a TakeOutSeachAdapter.TakeOutSeachHolder's title, detail and distance text views to the
 * item layout and clears them on unbind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutSeachAdapter$TakeOutSeachHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbound.
   */
  private TakeOutSeachAdapter.TakeOutSeachHolder target;

  public TakeOutSeachAdapter$TakeOutSeachHolder_ViewBinding(
      TakeOutSeachAdapter.TakeOutSeachHolder target, View source) {
    this.target = target;

    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.adressTwo = Utils.findRequiredViewAsType(source, R.id.adress_two, "field 'adressTwo'", TextView.class);
    // kmAdress maps to the layout id km_adress and receives the distance text.
    target.kmAdress = Utils.findRequiredViewAsType(source, R.id.km_adress, "field 'kmAdress'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutSeachAdapter.TakeOutSeachHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adress = null;
    target.adressTwo = null;
    target.kmAdress = null;
  }
}
