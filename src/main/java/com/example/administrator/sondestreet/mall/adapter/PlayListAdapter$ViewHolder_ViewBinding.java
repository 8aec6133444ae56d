/*
 * Binds the six views of one PlayListAdapter row to the fields of its PlayListAdapter.ViewHolder,
 * and unbinds them later. The constructor looks up each view by id in the row layout and stores
 * it. unbind() gives those fields up, and it may run once per binding.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a missing id or a view of another type stops the constructor. The
   * holder is then left partly filled.
   */
  public PlayListAdapter$ViewHolder_ViewBinding(PlayListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iimg_paly_icon = Utils.findRequiredViewAsType(source, R.id.iimg_paly_icon, "field 'iimg_paly_icon'", ImageView.class);
    target.itv_paly_name = Utils.findRequiredViewAsType(source, R.id.itv_paly_name, "field 'itv_paly_name'", TextView.class);
    target.itv_paly_djs = Utils.findRequiredViewAsType(source, R.id.itv_paly_djs, "field 'itv_paly_djs'", TextView.class);
    target.itv_store_name = Utils.findRequiredViewAsType(source, R.id.itv_store_name, "field 'itv_store_name'", TextView.class);
    target.itv_store_distance = Utils.findRequiredViewAsType(source, R.id.itv_store_distance, "field 'itv_store_distance'", TextView.class);
    target.bimg_play_join = Utils.findRequiredViewAsType(source, R.id.bimg_play_join, "field 'bimg_play_join'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayListAdapter.ViewHolder target = this.target;
    // A second unbind() throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the state is already marked unbound while the
    // nulling runs.
    this.target = null;

    target.iimg_paly_icon = null;
    target.itv_paly_name = null;
    target.itv_paly_djs = null;
    target.itv_store_name = null;
    target.itv_store_distance = null;
    target.bimg_play_join = null;
  }
}
