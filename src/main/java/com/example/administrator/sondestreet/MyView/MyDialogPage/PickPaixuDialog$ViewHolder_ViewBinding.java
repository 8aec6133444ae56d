/*
 * Binds the close, sure and pick views of PickPaixuDialog.ViewHolder by id, throwing if any is
 * missing or of another type, and nulls them on unbind. The target is cleared first, so unbind
 * works once and a second call throws IllegalStateException.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MyPickerView;
import com.example.administrator.sondestreet.R;

public class PickPaixuDialog$ViewHolder_ViewBinding implements Unbinder {
  private PickPaixuDialog.ViewHolder target;

  public PickPaixuDialog$ViewHolder_ViewBinding(PickPaixuDialog.ViewHolder target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    // The view with id pick must be a MyPickerView in the layout, not just any view.
    target.pick = Utils.findRequiredViewAsType(source, R.id.pick, "field 'pick'", MyPickerView.class);
  }

  @Override
  public void unbind() {
    PickPaixuDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.sure = null;
    target.pick = null;
  }
}
