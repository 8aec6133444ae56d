/*
 * Binds and releases the four views of CloseAppDialog.ViewHolder for ButterKnife. The constructor
 * looks up each view by id in the inflated layout and assigns it to the holder, and unbind clears
 * them.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class CloseAppDialog$ViewHolder_ViewBinding implements Unbinder {
  private CloseAppDialog.ViewHolder target;

  public CloseAppDialog$ViewHolder_ViewBinding(CloseAppDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.inLayout = Utils.findRequiredViewAsType(source, R.id.inLayout, "field 'inLayout'", RelativeLayout.class);
    target.outLayout = Utils.findRequiredViewAsType(source, R.id.outLayout, "field 'outLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CloseAppDialog.ViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.sure = null;
    target.inLayout = null;
    target.outLayout = null;
  }
}
