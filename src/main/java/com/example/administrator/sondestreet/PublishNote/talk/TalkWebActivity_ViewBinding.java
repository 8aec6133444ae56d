/*
 * Looks up the web activity's six views by resource ID and stores them in its fields, and unbind
 * clears them again. The one-argument constructor searches from the window's decor view, so the
 * content view must already be set when it runs.
 */
package com.example.administrator.sondestreet.PublishNote.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.tencent.smtt.sdk.WebView;

public class TalkWebActivity_ViewBinding implements Unbinder {
  private TalkWebActivity target;

  public TalkWebActivity_ViewBinding(TalkWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TalkWebActivity_ViewBinding(TalkWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the ID is missing under source or
    // the view has a different type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.reLoad = Utils.findRequiredViewAsType(source, R.id.reLoad, "field 'reLoad'", ShapeTextView.class);
    target.reloadLayout = Utils.findRequiredViewAsType(source, R.id.reloadLayout, "field 'reloadLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TalkWebActivity target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.reLoad = null;
    target.reloadLayout = null;
  }
}
