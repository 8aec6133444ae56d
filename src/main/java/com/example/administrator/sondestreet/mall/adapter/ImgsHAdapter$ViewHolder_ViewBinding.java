/*
 * Fills the one ImageView field of an ImgsHAdapter.ViewHolder by finding its id in the row view,
 * and clears it again on unbind. A second unbind throws IllegalStateException because the first
 * unbind drops the target reference.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ImgsHAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImgsHAdapter.ViewHolder target;

  public ImgsHAdapter$ViewHolder_ViewBinding(ImgsHAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iimg_user_itemh = Utils.findRequiredViewAsType(source, R.id.iimg_user_itemh, "field 'iimg_user_itemh'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgsHAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iimg_user_itemh = null;
  }
}
