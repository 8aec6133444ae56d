/*
 * Wires AllOrders' title bar, tab strip and pager to their views by id. It looks them up under a
 * given root or, with the one-argument constructor, under the activity window's decor view. unbind
 * nulls those fields and drops the activity reference.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllOrders_ViewBinding implements Unbinder {
  private AllOrders target;

  public AllOrders_ViewBinding(AllOrders target) {
    // The decor view contains the whole window content, so ids inflated through setContentView can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrders_ViewBinding(AllOrders target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllOrders target = this.target;
    // Releasing twice throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
