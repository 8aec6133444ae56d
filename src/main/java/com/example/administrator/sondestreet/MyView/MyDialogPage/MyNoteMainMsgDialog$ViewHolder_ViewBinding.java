/*
 * Assigns the five fields of MyNoteMainMsgDialog.ViewHolder (content, cancle, sure, view_line and
 * re_close) from views under a root view, and clears them in unbind. ButterKnife.bind on a holder
 * of that class reaches this binder through the class name.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyNoteMainMsgDialog$ViewHolder_ViewBinding implements Unbinder {
  private MyNoteMainMsgDialog.ViewHolder target;

  public MyNoteMainMsgDialog$ViewHolder_ViewBinding(MyNoteMainMsgDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not the expected TextView or
    // RelativeLayout, throws IllegalStateException before the holder can be used.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.re_close = Utils.findRequiredViewAsType(source, R.id.re_close, "field 're_close'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyNoteMainMsgDialog.ViewHolder target = this.target;
    // unbind works once; target is set to null first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancle = null;
    target.sure = null;
    target.view_line = null;
    target.re_close = null;
  }
}
