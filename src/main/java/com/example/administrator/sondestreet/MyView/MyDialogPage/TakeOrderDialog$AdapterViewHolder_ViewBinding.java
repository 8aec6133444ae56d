/*
 * Binds the title TextView of a TakeOrderDialog.AdapterViewHolder to the view with id title under
 * the given source view, and nulls that field again on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOrderDialog$AdapterViewHolder_ViewBinding implements Unbinder {
  private TakeOrderDialog.AdapterViewHolder target;

  @UiThread
  public TakeOrderDialog$AdapterViewHolder_ViewBinding(TakeOrderDialog.AdapterViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOrderDialog.AdapterViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
