/*
 * Binds the sure button into FoTiShiDialog's ViewHolder and sets it back to null on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class FoTiShiDialog$ViewHolder_ViewBinding implements Unbinder {
  private FoTiShiDialog.ViewHolder target;

  public FoTiShiDialog$ViewHolder_ViewBinding(FoTiShiDialog.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.sure is missing from source or is not a ShapeTextView.
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    FoTiShiDialog.ViewHolder target = this.target;
    // Rejects a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
  }
}
