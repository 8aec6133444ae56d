/*
 * Binds each view field of a PlayBAdapter row holder to its child view in the inflated row, and
 * clears those fields again on unbind. The constructor runs once per holder and looks up thirteen
 * views by id under the given source. unbind may run only once per binding, because it drops the
 * stored target and a second call finds it gone.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class PlayBAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PlayBAdapter.ViewHolder target;

  public PlayBAdapter$ViewHolder_ViewBinding(PlayBAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and casts the view to the given class; the
    // quoted field name goes into the exception raised when the view is missing or of another
    // type.
    target.ll_play_item = Utils.findRequiredViewAsType(source, R.id.ll_play_item, "field 'll_play_item'", RelativeLayout.class);
    target.img_paly_1 = Utils.findRequiredViewAsType(source, R.id.img_paly_1, "field 'img_paly_1'", RoundImageView.class);
    target.img_paly_2 = Utils.findRequiredViewAsType(source, R.id.img_paly_2, "field 'img_paly_2'", RoundImageView.class);
    target.img_paly_3 = Utils.findRequiredViewAsType(source, R.id.img_paly_3, "field 'img_paly_3'", RoundImageView.class);
    target.img_paly_4 = Utils.findRequiredViewAsType(source, R.id.img_paly_4, "field 'img_paly_4'", RoundImageView.class);
    target.img_paly_5 = Utils.findRequiredViewAsType(source, R.id.img_paly_5, "field 'img_paly_5'", RoundImageView.class);
    target.tv_paly_number = Utils.findRequiredViewAsType(source, R.id.tv_paly_number, "field 'tv_paly_number'", TextView.class);
    target.img_play_img1 = Utils.findRequiredViewAsType(source, R.id.img_play_img1, "field 'img_play_img1'", RoundImageView.class);
    target.tv_paly_name = Utils.findRequiredViewAsType(source, R.id.tv_paly_name, "field 'tv_paly_name'", TextView.class);
    target.tv_play_address = Utils.findRequiredViewAsType(source, R.id.tv_play_address, "field 'tv_play_address'", TextView.class);
    target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
    target.img_play_join = Utils.findRequiredViewAsType(source, R.id.img_play_join, "field 'img_play_join'", ImageView.class);
    target.img_play_yjoin = Utils.findRequiredViewAsType(source, R.id.img_play_yjoin, "field 'img_play_yjoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayBAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released while the holder object itself stays
    // alive.
    target.ll_play_item = null;
    target.img_paly_1 = null;
    target.img_paly_2 = null;
    target.img_paly_3 = null;
    target.img_paly_4 = null;
    target.img_paly_5 = null;
    target.tv_paly_number = null;
    target.img_play_img1 = null;
    target.tv_paly_name = null;
    target.tv_play_address = null;
    target.tv_play_time = null;
    target.img_play_join = null;
    target.img_play_yjoin = null;
  }
}
