/*
 * Wires MallFragment's annotated fields to views found by id in the given root. Each lookup
 * requires the view and fails with an exception naming the field if it is absent. Both address
 * views route clicks through a debouncing listener to onViewClicked. Their references are kept so
 * that unbind can remove those listeners after clearing every bound field.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.administrator.sondestreet.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View tvMallAddressView;
  private View bllMallAddressView;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mall_address, "field 'tvMallAddress' and method 'onViewClicked'");
    target.tvMallAddress = Utils.castView(view, R.id.tv_mall_address, "field 'tvMallAddress'", TextView.class);
    tvMallAddressView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bll_mall_address, "field 'bllMallAddress' and method 'onViewClicked'");
    target.bllMallAddress = Utils.castView(view, R.id.bll_mall_address, "field 'bllMallAddress'", LinearLayout.class);
    bllMallAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flMallContent = Utils.findRequiredViewAsType(source, R.id.fl_mall_content, "field 'flMallContent'", FrameLayout.class);
    target.bimgMallShare = Utils.findRequiredViewAsType(source, R.id.bimg_mall_share, "field 'bimgMallShare'", ImageView.class);
    target.bimgMallTop = Utils.findRequiredViewAsType(source, R.id.bimg_mall_top, "field 'bimgMallTop'", ImageView.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTabLayout'", XTabLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.v_tab_layout = Utils.findRequiredView(source, R.id.v_tab_layout, "field 'v_tab_layout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_mall_bg = Utils.findRequiredViewAsType(source, R.id.ll_mall_bg, "field 'll_mall_bg'", LinearLayout.class);
    target.rl_mall_topbg = Utils.findRequiredViewAsType(source, R.id.rl_mall_topbg, "field 'rl_mall_topbg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMallAddress = null;
    target.bllMallAddress = null;
    target.flMallContent = null;
    target.bimgMallShare = null;
    target.bimgMallTop = null;
    target.xTabLayout = null;
    target.v_tab_layout = null;
    target.viewPager = null;
    target.ll_mall_bg = null;
    target.rl_mall_topbg = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    tvMallAddressView.setOnClickListener(null);
    tvMallAddressView = null;
    bllMallAddressView.setOnClickListener(null);
    bllMallAddressView = null;
  }
}
