/*
 * Binds the add and delete ImageViews of a FiveImageAdapter.ViewHolder to views in the inflated
 * item, and nulls them on unbind. The constructor looks up both ids immediately. Clearing target
 * first makes a repeated unbind fail with IllegalStateException rather than silently pass.
 */
package com.example.administrator.sondestreet.LoginPage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class FiveImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiveImageAdapter.ViewHolder target;

  public FiveImageAdapter$ViewHolder_ViewBinding(FiveImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bimgDynamicAdd = Utils.findRequiredViewAsType(source, R.id.bimg_dynamic_add, "field 'bimgDynamicAdd'", ImageView.class);
    target.bimgDynamicDel = Utils.findRequiredViewAsType(source, R.id.bimg_dynamic_del, "field 'bimgDynamicDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    FiveImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimgDynamicAdd = null;
    target.bimgDynamicDel = null;
  }
}
