/*
 * Ties the content, cancle, title and sure fields of a WriteExpressDialog.ViewHolder to views
 * found by id under source, and unbind sets them back to null. A binding is good for a single
 * unbind. The target reference is dropped before the fields are cleared, so a repeat call throws
 * IllegalStateException.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MyEditText;
import com.example.administrator.sondestreet.R;

public class WriteExpressDialog$ViewHolder_ViewBinding implements Unbinder {
  private WriteExpressDialog.ViewHolder target;

  public WriteExpressDialog$ViewHolder_ViewBinding(WriteExpressDialog.ViewHolder target,
      View source) {
    this.target = target;

    // If a view is missing or of another type, the lookup reports the quoted field name.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MyEditText.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteExpressDialog.ViewHolder target = this.target;
    // A null target is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancle = null;
    target.title = null;
    target.sure = null;
  }
}
