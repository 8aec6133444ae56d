/*
 * Binds the activity's viewPager field to the view with id viewPager, and unbind clears it again;
 * a second unbind throws IllegalStateException.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class DouYinActivity_ViewBinding implements Unbinder {
  private DouYinActivity target;

  public DouYinActivity_ViewBinding(DouYinActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DouYinActivity_ViewBinding(DouYinActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a DouYinViewPager, instead of leaving the field
    // null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", DouYinViewPager.class);
  }

  @Override
  public void unbind() {
    DouYinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
