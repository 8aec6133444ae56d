/*
 * Looks up the fragment's four view fields by id in a root view and assigns them, and unbind sets
 * them back to null. findRequiredViewAsType fails, naming the quoted field, when an id is missing
 * or has another view type.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class MallListFragment_ViewBinding implements Unbinder {
  private MallListFragment target;

  public MallListFragment_ViewBinding(MallListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
    target.bimg_play_sort = Utils.findRequiredViewAsType(source, R.id.bimg_play_sort, "field 'bimg_play_sort'", ImageView.class);
    target.bimg_mall_top = Utils.findRequiredViewAsType(source, R.id.bimg_mall_top, "field 'bimg_mall_top'", ImageView.class);
  }

  @Override
  public void unbind() {
    MallListFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshPlus = null;
    target.bimg_play_sort = null;
    target.bimg_mall_top = null;
  }
}
