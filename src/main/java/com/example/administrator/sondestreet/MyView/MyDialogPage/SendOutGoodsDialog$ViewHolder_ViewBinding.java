/*
 * Finds the send-out-goods dialog's four text views by id in a root view and stores them in a
 * ViewHolder. unbind later sets those fields to null. Binding happens in the constructor, and
 * unbind works only once.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class SendOutGoodsDialog$ViewHolder_ViewBinding implements Unbinder {
  private SendOutGoodsDialog.ViewHolder target;

  public SendOutGoodsDialog$ViewHolder_ViewBinding(SendOutGoodsDialog.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, the lookup fails. The quoted field name
    // is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    SendOutGoodsDialog.ViewHolder target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.cancle = null;
    target.sure = null;
  }
}
