/*
 * Connects the views of one shop voucher row to the matching fields of
 * SettingRedPageAdapter.MyViewHolder, including the status and delete views. The constructor finds
 * each of the eleven fields in the row view by id and fails if a view is absent or of the wrong
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.joooonho.SelectableRoundedImageView;

public class SettingRedPageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind so that a repeated unbind throws.
   */
  private SettingRedPageAdapter.MyViewHolder target;

  public SettingRedPageAdapter$MyViewHolder_ViewBinding(SettingRedPageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing from the row.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.howUse = Utils.findRequiredViewAsType(source, R.id.howUse, "field 'howUse'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.manText = Utils.findRequiredViewAsType(source, R.id.manText, "field 'manText'", TextView.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.ruleImg, "field 'ruleImg'", ImageView.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.ruleLayout, "field 'ruleLayout'", RelativeLayout.class);
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.roleLayout, "field 'roleLayout'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SelectableRoundedImageView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingRedPageAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding keeps no reference to the holder.
    this.target = null;

    target.time = null;
    target.howUse = null;
    target.state = null;
    target.delete = null;
    target.price = null;
    target.manText = null;
    target.ruleImg = null;
    target.ruleLayout = null;
    target.roleLayout = null;
    target.img = null;
    target.role = null;
  }
}
