/*
 * Fills the four view fields of a TransferPayDialog.ViewHolder from a source view and clears them
 * again on unbind. The constructor looks up each id under source and casts the view to the field's
 * type. unbind works once: it drops its own target reference before clearing the fields, so a
 * second call throws IllegalStateException instead of clearing again.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MyEditText;
import com.example.administrator.sondestreet.R;

public class TransferPayDialog$ViewHolder_ViewBinding implements Unbinder {
  private TransferPayDialog.ViewHolder target;

  public TransferPayDialog$ViewHolder_ViewBinding(TransferPayDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is the name that an error about a missing or mistyped view will
    // report.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MyEditText.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferPayDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancle = null;
    target.title = null;
    target.sure = null;
  }
}
