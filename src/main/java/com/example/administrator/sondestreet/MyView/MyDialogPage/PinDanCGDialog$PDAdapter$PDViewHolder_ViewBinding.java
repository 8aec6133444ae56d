/*
 * Binds the two child views of an avatar item into the fields of
 * PinDanCGDialog.PDAdapter.PDViewHolder, and unbind clears them again.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class PinDanCGDialog$PDAdapter$PDViewHolder_ViewBinding implements Unbinder {
  private PinDanCGDialog.PDAdapter.PDViewHolder target;

  public PinDanCGDialog$PDAdapter$PDViewHolder_ViewBinding(PinDanCGDialog.PDAdapter.PDViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, and the quoted text names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", YYCodeImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PinDanCGDialog.PDAdapter.PDViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind call stops at the exception
    // above.
    this.target = null;

    target.img = null;
    target.icon = null;
  }
}
