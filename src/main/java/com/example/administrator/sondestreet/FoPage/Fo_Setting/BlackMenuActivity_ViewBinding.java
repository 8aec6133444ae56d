/*
 * Assigns BlackMenuActivity's annotated view fields by looking up each id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class BlackMenuActivity_ViewBinding implements Unbinder {
  private BlackMenuActivity target;

  public BlackMenuActivity_ViewBinding(BlackMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackMenuActivity_ViewBinding(BlackMenuActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these four ids fails here instead of
    // leaving a null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.noDataShowText = Utils.findRequiredViewAsType(source, R.id.noDataShowText, "field 'noDataShowText'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackMenuActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.rule = null;
    target.noDataShowText = null;
  }
}
