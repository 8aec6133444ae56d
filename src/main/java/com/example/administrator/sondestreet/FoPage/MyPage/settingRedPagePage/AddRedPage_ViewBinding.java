/*
 * Wires the AddRedPage screen's views to its fields: the constructors look up sixteen views by
 * resource id and store them in the target, and unbind clears them again. Views come from the
 * window's decor view unless a root view is passed, so the layout must already be set when binding
 * runs. ButterKnife's required lookup fails with an exception when an id is absent or the view has
 * another type, so a layout change that drops or retypes one of these views breaks binding.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class AddRedPage_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; null after unbind marks the binding as cleared.
   */
  private AddRedPage target;

  /**
   * Binds against the whole window, so it must run after the activity has called setContentView.
   */
  public AddRedPage_ViewBinding(AddRedPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRedPage_ViewBinding(AddRedPage target, View source) {
    this.target = target;

    // The description string only feeds the error message raised when the view is missing or of
    // the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", EditText.class);
    target.canUseMoney = Utils.findRequiredViewAsType(source, R.id.canUseMoney, "field 'canUseMoney'", EditText.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.startNoTime = Utils.findRequiredViewAsType(source, R.id.startNoTime, "field 'startNoTime'", TextView.class);
    target.startIcon = Utils.findRequiredViewAsType(source, R.id.startIcon, "field 'startIcon'", ImageView.class);
    target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.startTimeLayout, "field 'startTimeLayout'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.endNoTime = Utils.findRequiredViewAsType(source, R.id.endNoTime, "field 'endNoTime'", TextView.class);
    target.endIcon = Utils.findRequiredViewAsType(source, R.id.endIcon, "field 'endIcon'", ImageView.class);
    target.endTimeLayout = Utils.findRequiredViewAsType(source, R.id.endTimeLayout, "field 'endTimeLayout'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.ruleImg, "field 'ruleImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.ruleEdit = Utils.findRequiredViewAsType(source, R.id.ruleEdit, "field 'ruleEdit'", EditText.class);
    target.ruleEdit_num = Utils.findRequiredViewAsType(source, R.id.ruleEdit_num, "field 'ruleEdit_num'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRedPage target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity no longer holds its views after unbinding.
    target.back = null;
    target.allMoney = null;
    target.canUseMoney = null;
    target.startTime = null;
    target.startNoTime = null;
    target.startIcon = null;
    target.startTimeLayout = null;
    target.endTime = null;
    target.endNoTime = null;
    target.endIcon = null;
    target.endTimeLayout = null;
    target.commit = null;
    target.ruleImg = null;
    target.addImg = null;
    target.ruleEdit = null;
    target.ruleEdit_num = null;
  }
}
