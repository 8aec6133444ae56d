/*
 * Finds the recyclerView and cancel views under the source view and stores them in a
 * TakeOrderDialog.ViewHolder; unbind drops the holder reference and then nulls both fields.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOrderDialog$ViewHolder_ViewBinding implements Unbinder {
  private TakeOrderDialog.ViewHolder target;

  @UiThread
  public TakeOrderDialog$ViewHolder_ViewBinding(TakeOrderDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so the
    // dialog layout must contain both ids with these view classes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOrderDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call throws instead of running a
    // second time.
    this.target = null;

    target.recyclerView = null;
    target.cancel = null;
  }
}
