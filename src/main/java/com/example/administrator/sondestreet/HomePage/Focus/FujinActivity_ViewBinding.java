/*
 * Binds the four views FujinActivity needs from a root view into its fields by id, and nulls them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.weight.indicator.VPindicator;
import com.example.administrator.sondestreet.weight.viewpager.LazyViewPager;

public class FujinActivity_ViewBinding implements Unbinder {
  private FujinActivity target;

  public FujinActivity_ViewBinding(FujinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FujinActivity_ViewBinding(FujinActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field name in the error, if the id is missing or
    // its view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mainFujinIndicator = Utils.findRequiredViewAsType(source, R.id.main_fujin_indicator, "field 'mainFujinIndicator'", VPindicator.class);
    target.flBindContent = Utils.findRequiredViewAsType(source, R.id.fl_bind_content, "field 'flBindContent'", FrameLayout.class);
    target.mainBindViewpager = Utils.findRequiredViewAsType(source, R.id.main_bind_viewpager, "field 'mainBindViewpager'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    FujinActivity target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mainFujinIndicator = null;
    target.flBindContent = null;
    target.mainBindViewpager = null;
  }
}
