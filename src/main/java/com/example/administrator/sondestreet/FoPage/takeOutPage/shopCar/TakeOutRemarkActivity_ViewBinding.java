/*
 * Binds the remark screen's view fields by looking up each id under a root view and casting it to
 * the field's type, and clears those fields again on unbind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutRemarkActivity_ViewBinding implements Unbinder {
  private TakeOutRemarkActivity target;

  public TakeOutRemarkActivity_ViewBinding(TakeOutRemarkActivity target) {
    // The one-argument form uses the window's decor view as the root, so it can only find the
    // views once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TakeOutRemarkActivity_ViewBinding(TakeOutRemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain all five views.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myText = Utils.findRequiredViewAsType(source, R.id.myText, "field 'myText'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  public void unbind() {
    TakeOutRemarkActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call. Afterwards the
    // activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.myText = null;
    target.sureBtn = null;
    target.topLayout = null;
    target.edit = null;
  }
}
