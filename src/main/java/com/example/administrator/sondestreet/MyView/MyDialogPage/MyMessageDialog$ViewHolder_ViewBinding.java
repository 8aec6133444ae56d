/*
 * Connects the fields of MyMessageDialog.ViewHolder to views found under a given root view, and
 * clears them again. ButterKnife.bind on a ViewHolder finds this class by the holder's class name
 * plus _ViewBinding. The constructor fills title, content, cancle, sure and view_line, and unbind
 * sets them back to null once.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyMessageDialog$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageDialog.ViewHolder target;

  public MyMessageDialog$ViewHolder_ViewBinding(MyMessageDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source or the view has the wrong type, so the layout must contain all five ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    // view_line is only needed as a plain View, so no type is checked.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    MyMessageDialog.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.cancle = null;
    target.sure = null;
    target.view_line = null;
  }
}
