/*
 * Links SeachSchoolThreeActivity's six view fields to views looked up by id under a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup fails at bind time if its view is missing or has another
 * type.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class SeachSchoolThreeActivity_ViewBinding implements Unbinder {
  private SeachSchoolThreeActivity target;

  public SeachSchoolThreeActivity_ViewBinding(SeachSchoolThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeachSchoolThreeActivity_ViewBinding(SeachSchoolThreeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", TextView.class);
    target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SeachSchoolThreeActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // holds the activity.
    this.target = null;

    target.back = null;
    target.edittext = null;
    target.rv_title = null;
    target.rv_content = null;
    target.noData = null;
    target.gifimg = null;
  }
}
