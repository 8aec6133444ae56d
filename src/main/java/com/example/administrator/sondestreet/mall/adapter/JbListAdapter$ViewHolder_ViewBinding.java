/*
 * Looks up the two row views of a JbListAdapter.ViewHolder by id, the LinearLayout frame and the
 * ImageView cover, and assigns them to its fields. unbind nulls both and throws
 * IllegalStateException if called twice.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class JbListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JbListAdapter.ViewHolder target;

  public JbListAdapter$ViewHolder_ViewBinding(JbListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text is the description ButterKnife puts in its error when the id is missing.
    target.ibll_play_cover = Utils.findRequiredViewAsType(source, R.id.ibll_play_cover, "field 'ibll_play_cover'", LinearLayout.class);
    target.iimg_play_cover = Utils.findRequiredViewAsType(source, R.id.iimg_play_cover, "field 'iimg_play_cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    JbListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibll_play_cover = null;
    target.iimg_play_cover = null;
  }
}
