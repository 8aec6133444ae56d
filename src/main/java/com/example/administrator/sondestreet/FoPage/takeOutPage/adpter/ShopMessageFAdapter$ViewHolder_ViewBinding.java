/*
 * Looks up the image view by id inside the given root view and stores it in the holder. A second
 * unbind throws IllegalStateException, because the first call already cleared the target.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ShopMessageFAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopMessageFAdapter.ViewHolder target;

  public ShopMessageFAdapter$ViewHolder_ViewBinding(ShopMessageFAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopMessageFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the reference lets the cell's view be collected even while the holder survives.
    target.img = null;
  }
}
