/*
 * Binds BackMoneyFragment's recycler, refresh and empty-text fields to the views with those ids
 * under the given root, and nulls them on unbind. findRequiredViewAsType throws when an id is
 * missing or a view has the wrong type, so back_money_fragment must contain all three.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class BackMoneyFragment_ViewBinding implements Unbinder {
  private BackMoneyFragment target;

  public BackMoneyFragment_ViewBinding(BackMoneyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshPlus = Utils.findRequiredViewAsType(source, R.id.refreshPlus, "field 'refreshPlus'", SwipeRefreshPlus.class);
    target.nullDataText = Utils.findRequiredViewAsType(source, R.id.nullDataText, "field 'nullDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    BackMoneyFragment target = this.target;
    // Binding can be released only once. A repeat call sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshPlus = null;
    target.nullDataText = null;
  }
}
