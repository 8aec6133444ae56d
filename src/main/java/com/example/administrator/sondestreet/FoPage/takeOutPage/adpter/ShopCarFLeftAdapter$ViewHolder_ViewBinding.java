/*
 * Looks up the row's name TextView by id inside the given root view and stores it in the holder. A
 * second unbind throws IllegalStateException, because the first call has already nulled the
 * target.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ShopCarFLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarFLeftAdapter.ViewHolder target;

  public ShopCarFLeftAdapter$ViewHolder_ViewBinding(ShopCarFLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarFLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view reference lets the row's views be collected even while the holder is still
    // referenced.
    target.name = null;
  }
}
