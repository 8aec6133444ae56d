/*
 * Connects the CancelOrder screen's view fields to the views of its layout and detaches them
 * again, following the ButterKnife Unbinder contract. A constructor resolves each field by
 * resource ID from a root view and writes it straight into the target, so those fields must be
 * reachable from this package. unbind() reverses this once and then refuses to run again.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class CancelOrder_ViewBinding implements Unbinder {
  private CancelOrder target;

  public CancelOrder_ViewBinding(CancelOrder target) {
    // Uses the decor view of the target's window as the search root, so the layout must already be
    // set on the window, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrder_ViewBinding(CancelOrder target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.i1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.i2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.i3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.i4 = Utils.findRequiredViewAsType(source, R.id.i4, "field 'i4'", ImageView.class);
    target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    CancelOrder target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.t1 = null;
    target.i1 = null;
    target.t2 = null;
    target.i2 = null;
    target.t3 = null;
    target.i3 = null;
    target.t4 = null;
    target.i4 = null;
    target.e4 = null;
    target.commit = null;
  }
}
