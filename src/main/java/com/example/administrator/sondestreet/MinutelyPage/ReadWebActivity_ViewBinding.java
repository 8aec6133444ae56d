/*
 * Binds ReadWebActivity's single WebView field under a root view and clears it on unbind, with the
 * same lookup and one-time unbind rules as QRWebActivity_ViewBinding.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ReadWebActivity_ViewBinding implements Unbinder {
  private ReadWebActivity target;

  public ReadWebActivity_ViewBinding(ReadWebActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ReadWebActivity_ViewBinding(ReadWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no WebView under this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ReadWebActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
