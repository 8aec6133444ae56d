/*
 * Wires TakeOutLocationF's recycleView, swipeRefreshPlus and nodata fields to views in its
 * inflated layout and nulls them on unbind. ButterKnife.bind returns this object as the fragment's
 * Unbinder.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class TakeOutLocationF_ViewBinding implements Unbinder {
  private TakeOutLocationF target;

  /**
   * Each lookup is required: a missing id or a view of another class throws during construction,
   * so the fragment never starts with a null view field.
   */
  public TakeOutLocationF_ViewBinding(TakeOutLocationF target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutLocationF target = this.target;
    // target is nulled on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshPlus = null;
    target.nodata = null;
  }
}
