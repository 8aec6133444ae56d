package com.example.administrator.sondestreet.IM;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.flyco.tablayout.SlidingTabLayout;

public class IMListFragment_ViewBinding implements Unbinder {
  private IMListFragment target;

  public IMListFragment_ViewBinding(IMListFragment target, View source) {
    this.target = target;

    target.message_invate = Utils.findRequiredViewAsType(source, R.id.message_invate, "field 'message_invate'", ImageView.class);
    target.th_flyco = Utils.findRequiredViewAsType(source, R.id.th_flyco, "field 'th_flyco'", SlidingTabLayout.class);
    target.message_setting = Utils.findRequiredViewAsType(source, R.id.message_setting, "field 'message_setting'", ImageView.class);
    target.th_vp = Utils.findRequiredViewAsType(source, R.id.th_vp, "field 'th_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IMListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_invate = null;
    target.th_flyco = null;
    target.message_setting = null;
    target.th_vp = null;
  }
}
