/*
 * Attaches ShopCarF's rvTitle and rvContent fields to the rv_title and rv_content RecyclerViews in
 * the given root view. unbind nulls them out again, and only one unbind is allowed per binding.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ShopCarF_ViewBinding implements Unbinder {
  private ShopCarF target;

  public ShopCarF_ViewBinding(ShopCarF target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view is not a RecyclerView.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCarF target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTitle = null;
    target.rvContent = null;
  }
}
