/*
 * Binds the four view fields of ShejiaoMapWebAc that carry @BindView, and releases them again.
 * ButterKnife.bind(this) in that activity relies on this class.
 */
package com.example.administrator.sondestreet.FoPage.vipPage;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ShejiaoMapWebAc_ViewBinding implements Unbinder {
  private ShejiaoMapWebAc target;

  public ShejiaoMapWebAc_ViewBinding(ShejiaoMapWebAc target) {
    // When no source view is given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ShejiaoMapWebAc_ViewBinding(ShejiaoMapWebAc target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or if its view has a different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ruleTitle = Utils.findRequiredViewAsType(source, R.id.ruleTitle, "field 'ruleTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ShejiaoMapWebAc target = this.target;
    // A second unbind throws, because target is set to null on the first call and fails this check
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.ruleTitle = null;
    target.progress = null;
  }
}
