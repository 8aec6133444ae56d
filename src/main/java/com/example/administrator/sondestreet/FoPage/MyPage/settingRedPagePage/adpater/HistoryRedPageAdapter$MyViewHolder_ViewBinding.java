/*
 * Connects the views of one history voucher row to the matching fields of
 * HistoryRedPageAdapter.MyViewHolder, and clears them again on unbind. The constructor finds each
 * of the ten fields in the row view by resource id and fails if a view is absent or has the wrong
 * type. unbind nulls the same ten fields and may run only once per binding.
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

public class HistoryRedPageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private HistoryRedPageAdapter.MyViewHolder target;

  public HistoryRedPageAdapter$MyViewHolder_ViewBinding(HistoryRedPageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted text names the
    // field in the exception that is thrown when the view is missing.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.howUse = Utils.findRequiredViewAsType(source, R.id.howUse, "field 'howUse'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.manText = Utils.findRequiredViewAsType(source, R.id.manText, "field 'manText'", TextView.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.ruleImg, "field 'ruleImg'", ImageView.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.ruleLayout, "field 'ruleLayout'", RelativeLayout.class);
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.roleLayout, "field 'roleLayout'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SelectableRoundedImageView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    HistoryRedPageAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    target.time = null;
    target.howUse = null;
    target.price = null;
    target.manText = null;
    target.ruleImg = null;
    target.ruleLayout = null;
    target.roleLayout = null;
    target.img = null;
    target.role = null;
    target.img_type = null;
  }
}
