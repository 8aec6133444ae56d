/*
 * Links the four view fields of TakeOutCollF to views found by id under a given root, through
 * ButterKnife's Utils, which throws if a view is missing or has another type. unbind sets those
 * fields to null, and the fragment's null checks on swipeRefresh rely on this. Forgetting the
 * target first means a second unbind throws IllegalStateException.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.collection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class TakeOutCollF_ViewBinding implements Unbinder {
  private TakeOutCollF target;

  public TakeOutCollF_ViewBinding(TakeOutCollF target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    target.openLocation = Utils.findRequiredViewAsType(source, R.id.openLocation, "field 'openLocation'", ShapeTextView.class);
    target.openLocationLayout = Utils.findRequiredViewAsType(source, R.id.openLocationLayout, "field 'openLocationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TakeOutCollF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.openLocation = null;
    target.openLocationLayout = null;
  }
}
