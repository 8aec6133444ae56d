/*
 * Binds each view field of HeXiaoZTDialog.ViewHolder to the view with the matching id inside a
 * source view, and clears those fields again on unbind. The constructor fills all nine fields at
 * once. unbind releases the holder and its views, and it may run only once per binding.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class HeXiaoZTDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private HeXiaoZTDialog.ViewHolder target;

  public HeXiaoZTDialog$ViewHolder_ViewBinding(HeXiaoZTDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.okLayout = Utils.findRequiredViewAsType(source, R.id.okLayout, "field 'okLayout'", LinearLayout.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    HeXiaoZTDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call to unbind fails at the check
    // above instead of silently nulling again.
    this.target = null;

    target.icon = null;
    target.code = null;
    target.errorText = null;
    target.name = null;
    target.num = null;
    target.people = null;
    target.time = null;
    target.okLayout = null;
    target.sure = null;
  }
}
