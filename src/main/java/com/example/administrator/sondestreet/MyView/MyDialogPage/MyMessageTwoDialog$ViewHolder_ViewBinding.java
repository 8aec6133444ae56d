/*
 * Assigns the content and sure fields of MyMessageTwoDialog.ViewHolder from views under a root
 * view, and clears them on unbind. Each lookup throws IllegalStateException if its id is missing
 * or the view is not a TextView. unbind works once; a second call throws because target is already
 * null.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyMessageTwoDialog$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageTwoDialog.ViewHolder target;

  public MyMessageTwoDialog$ViewHolder_ViewBinding(MyMessageTwoDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageTwoDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.sure = null;
  }
}
