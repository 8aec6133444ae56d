/*
 * Finds the silent-install dialog's title, content, commit and cancel text views by id and stores
 * them in a ViewHolder. unbind later sets them to null. The target is cleared on the first unbind,
 * so calling it again throws.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class SilentInstallDialog$ViewHolder_ViewBinding implements Unbinder {
  private SilentInstallDialog.ViewHolder target;

  public SilentInstallDialog$ViewHolder_ViewBinding(SilentInstallDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is absent or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SilentInstallDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.commit = null;
    target.cancel = null;
  }
}
