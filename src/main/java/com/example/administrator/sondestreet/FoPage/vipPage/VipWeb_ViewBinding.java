/*
 * Binds the VipWeb screen's back button, web view, title text and loading spinner into its fields
 * by view id, and clears them again on unbind. The views are looked up once in the constructor,
 * and unbind releases them so the activity is no longer held.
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

public class VipWeb_ViewBinding implements Unbinder {
  private VipWeb target;

  public VipWeb_ViewBinding(VipWeb target) {
    // Uses the activity window's decor view as the root, so every bound id must sit somewhere in
    // that window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VipWeb_ViewBinding(VipWeb target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ruleTitle = Utils.findRequiredViewAsType(source, R.id.ruleTitle, "field 'ruleTitle'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    VipWeb target = this.target;
    // The target is nulled right after this check, so calling unbind a second time throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.ruleTitle = null;
    target.progress = null;
  }
}
