/*
 * Binds the close RelativeLayout into DynaEtermDialog's ViewHolder and clears it again through
 * ButterKnife's Unbinder contract.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class DynaEtermDialog$ViewHolder_ViewBinding implements Unbinder {
  private DynaEtermDialog.ViewHolder target;

  public DynaEtermDialog$ViewHolder_ViewBinding(DynaEtermDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.rl_close is absent from source or is not a
    // RelativeLayout.
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DynaEtermDialog.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_close = null;
  }
}
