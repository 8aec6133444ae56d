/*
 * Binds TanjieAdministrator's seven view fields by looking up each id under a source view and
 * checking its type, and sets them to null in unbind. The one-argument constructor searches the
 * window's decor view, so setContentView must come first.
 */
package com.example.administrator.sondestreet.MyView.testPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.suke.widget.SwitchButton;

public class TanjieAdministrator_ViewBinding implements Unbinder {
  private TanjieAdministrator target;

  public TanjieAdministrator_ViewBinding(TanjieAdministrator target) {
    this(target, target.getWindow().getDecorView());
  }

  public TanjieAdministrator_ViewBinding(TanjieAdministrator target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.textH5 = Utils.findRequiredViewAsType(source, R.id.textH5, "field 'textH5'", TextView.class);
    // Here and in the next three bindings the resource ids differ from the field names
    // (switch_juli → switchJuli, switch_app → switchApp, switch_H5 → switchH5). Renaming either
    // side means updating it here.
    target.switchJuli = Utils.findRequiredViewAsType(source, R.id.switch_juli, "field 'switchJuli'", SwitchButton.class);
    target.switch_five = Utils.findRequiredViewAsType(source, R.id.switch_five, "field 'switch_five'", SwitchButton.class);
    target.switchApp = Utils.findRequiredViewAsType(source, R.id.switch_app, "field 'switchApp'", SwitchButton.class);
    target.switchH5 = Utils.findRequiredViewAsType(source, R.id.switch_H5, "field 'switchH5'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    TanjieAdministrator target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any listener or callback that still
    // touches them would throw NullPointerException.
    target.back = null;
    target.text1 = null;
    target.textH5 = null;
    target.switchJuli = null;
    target.switch_five = null;
    target.switchApp = null;
    target.switchH5 = null;
  }
}
