/*
 * Butter Knife binding that assigns YiBangBangWeb's web field from R.id.web and clears it again on
 * unbind.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.tencent.smtt.sdk.WebView;

public class YiBangBangWeb_ViewBinding implements Unbinder {
  private YiBangBangWeb target;

  @UiThread
  public YiBangBangWeb_ViewBinding(YiBangBangWeb target) {
    // Looks the view up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiBangBangWeb_ViewBinding(YiBangBangWeb target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a WebView.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiBangBangWeb target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
