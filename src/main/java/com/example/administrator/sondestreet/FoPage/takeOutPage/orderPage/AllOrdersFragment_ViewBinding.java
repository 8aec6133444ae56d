/*
 * Wires AllOrdersFragment's recycler, refresh and empty-text fields to the views with those ids
 * under the given root, and clears them again on unbind. findRequiredViewAsType throws if an id is
 * absent or its view has another type, so the fragment layout must hold all three.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshPlus = Utils.findRequiredViewAsType(source, R.id.refreshPlus, "field 'refreshPlus'", SwipeRefreshPlus.class);
    target.nullDataText = Utils.findRequiredViewAsType(source, R.id.nullDataText, "field 'nullDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrdersFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshPlus = null;
    target.nullDataText = null;
  }
}
