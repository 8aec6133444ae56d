package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HuDongActivity_ViewBinding implements Unbinder {
  private HuDongActivity target;

  public HuDongActivity_ViewBinding(HuDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuDongActivity_ViewBinding(HuDongActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HuDongActivity target = this.target;
    // A second unbind is an error. The fields are nulled so the activity holds no views
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
