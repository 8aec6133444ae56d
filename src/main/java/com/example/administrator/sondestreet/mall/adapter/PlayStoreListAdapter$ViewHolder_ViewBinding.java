/*
 * Binds the twelve views of one PlayStoreListAdapter row to the fields of its holder: the row
 * container, shop icon and name, six avatar slots and three text views. The constructor looks up
 * each view by id in the row layout and casts it to the field's type. unbind() releases them and
 * is meant to run once.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class PlayStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayStoreListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so an absent id or a view of another class stops binding here. Fields
   * assigned before the failure stay set.
   */
  public PlayStoreListAdapter$ViewHolder_ViewBinding(PlayStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The six img_paly_s slots below take RoundImageView, not plain ImageView, so the layout must
    // use that class for each of them.
    target.ll_play_sitem = Utils.findRequiredViewAsType(source, R.id.ll_play_sitem, "field 'll_play_sitem'", LinearLayout.class);
    target.rimg_play_sicon = Utils.findRequiredViewAsType(source, R.id.rimg_play_sicon, "field 'rimg_play_sicon'", RoundImageView.class);
    target.tv_play_sname = Utils.findRequiredViewAsType(source, R.id.tv_play_sname, "field 'tv_play_sname'", TextView.class);
    target.img_paly_s1 = Utils.findRequiredViewAsType(source, R.id.img_paly_s1, "field 'img_paly_s1'", RoundImageView.class);
    target.img_paly_s2 = Utils.findRequiredViewAsType(source, R.id.img_paly_s2, "field 'img_paly_s2'", RoundImageView.class);
    target.img_paly_s3 = Utils.findRequiredViewAsType(source, R.id.img_paly_s3, "field 'img_paly_s3'", RoundImageView.class);
    target.img_paly_s4 = Utils.findRequiredViewAsType(source, R.id.img_paly_s4, "field 'img_paly_s4'", RoundImageView.class);
    target.img_paly_s5 = Utils.findRequiredViewAsType(source, R.id.img_paly_s5, "field 'img_paly_s5'", RoundImageView.class);
    target.img_paly_s6 = Utils.findRequiredViewAsType(source, R.id.img_paly_s6, "field 'img_paly_s6'", RoundImageView.class);
    target.tv_play_snum = Utils.findRequiredViewAsType(source, R.id.tv_play_snum, "field 'tv_play_snum'", TextView.class);
    target.tv_play_sdistance = Utils.findRequiredViewAsType(source, R.id.tv_play_sdistance, "field 'tv_play_sdistance'", TextView.class);
    target.tv_play_sjb_num = Utils.findRequiredViewAsType(source, R.id.tv_play_sjb_num, "field 'tv_play_sjb_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first. A repeated unbind() finds null and throws instead of
    // nulling fields twice.
    PlayStoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The nulling that follows frees the row views from the holder.
    this.target = null;

    target.ll_play_sitem = null;
    target.rimg_play_sicon = null;
    target.tv_play_sname = null;
    target.img_paly_s1 = null;
    target.img_paly_s2 = null;
    target.img_paly_s3 = null;
    target.img_paly_s4 = null;
    target.img_paly_s5 = null;
    target.img_paly_s6 = null;
    target.tv_play_snum = null;
    target.tv_play_sdistance = null;
    target.tv_play_sjb_num = null;
  }
}
