/*
 * Binds the activity's view fields. The constructor looks up each field's view by id under a root
 * view and stores it in the matching VipCertActivity field, and unbind clears those fields again.
 * The one-argument constructor uses the activity window's decor view as the root, so binding must
 * happen after the layout is set. Each binder serves one target: it binds once, and unbind may run
 * only once.
 */
package com.example.administrator.sondestreet.FoPage.vipCertPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.BackView;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;

public class VipCertActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private VipCertActivity target;

  public VipCertActivity_ViewBinding(VipCertActivity target) {
    // The decor view holds the content set by setContentView, so the fields found under it are the
    // layout's views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the field's name, so a missing view, or one of the wrong class, fails at
   * once with a message naming that field instead of leaving a null field to fail later.
   */
  public VipCertActivity_ViewBinding(VipCertActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    target.goCert = Utils.findRequiredViewAsType(source, R.id.goCert, "field 'goCert'", ShapeRelativeLayout.class);
    target.moneyTop1 = Utils.findRequiredViewAsType(source, R.id.moneyTop1, "field 'moneyTop1'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.moneyBg1 = Utils.findRequiredViewAsType(source, R.id.moneyBg1, "field 'moneyBg1'", LinearLayout.class);
    target.moneyTop2 = Utils.findRequiredViewAsType(source, R.id.moneyTop2, "field 'moneyTop2'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.moneyBg2 = Utils.findRequiredViewAsType(source, R.id.moneyBg2, "field 'moneyBg2'", LinearLayout.class);
    target.moneyTop3 = Utils.findRequiredViewAsType(source, R.id.moneyTop3, "field 'moneyTop3'", TextView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", TextView.class);
    target.moneyBg3 = Utils.findRequiredViewAsType(source, R.id.moneyBg3, "field 'moneyBg3'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ImageView.class);
    // Ids and field names differ here: R.id.bar_back, bar_title and bar_right bind to barBack,
    // barTitle and barRight.
    target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", RelativeLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.backView, "field 'backView'", BackView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", TextView.class);
    target.vipContent = Utils.findRequiredViewAsType(source, R.id.vipContent, "field 'vipContent'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
    target.moneyContent1 = Utils.findRequiredViewAsType(source, R.id.moneyContent1, "field 'moneyContent1'", TextView.class);
    target.moneyContent2 = Utils.findRequiredViewAsType(source, R.id.moneyContent2, "field 'moneyContent2'", TextView.class);
    target.moneyContent3 = Utils.findRequiredViewAsType(source, R.id.moneyContent3, "field 'moneyContent3'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls the stored target first, so a second unbind throws instead of clearing
    // again.
    VipCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity no longer holds references to
    // its views.
    target.head = null;
    target.name = null;
    target.jj = null;
    target.goCert = null;
    target.moneyTop1 = null;
    target.money1 = null;
    target.moneyBg1 = null;
    target.moneyTop2 = null;
    target.money2 = null;
    target.moneyBg2 = null;
    target.moneyTop3 = null;
    target.money3 = null;
    target.moneyBg3 = null;
    target.commit = null;
    target.barBack = null;
    target.backView = null;
    target.barTitle = null;
    target.barRight = null;
    target.vipContent = null;
    target.titleBar = null;
    target.scroll = null;
    target.moneyContent1 = null;
    target.moneyContent2 = null;
    target.moneyContent3 = null;
  }
}
