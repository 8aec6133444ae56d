/*
 * Links SeachSchoolTwoActivity's eight view fields, including the EditText, the delete icon and
 * the SwipeRefreshPlus, to views looked up by id under a root view. unbind sets those same fields
 * back to null. The one-argument constructor takes the window's decor view as root. Each lookup
 * fails at bind time if a view is missing or has another type, so the layout must contain every id
 * listed here.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class SeachSchoolTwoActivity_ViewBinding implements Unbinder {
  private SeachSchoolTwoActivity target;

  public SeachSchoolTwoActivity_ViewBinding(SeachSchoolTwoActivity target) {
    // Used when no separate root view is given, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SeachSchoolTwoActivity_ViewBinding(SeachSchoolTwoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SeachSchoolTwoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so this binder keeps no reference to
    // the finished activity.
    this.target = null;

    target.back = null;
    target.edittext = null;
    target.delete = null;
    target.recycleview = null;
    target.swipeRefresh = null;
    target.title = null;
    target.noData = null;
    target.gifimg = null;
  }
}
