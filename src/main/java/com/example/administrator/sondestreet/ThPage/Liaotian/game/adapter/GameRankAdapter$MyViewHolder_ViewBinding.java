/*
 * Fills the seven annotated fields of a GameRankAdapter row holder from the row view and nulls
 * them on unbind. MyViewHolder's constructor reaches this class through ButterKnife.bind, so each
 * list row gets its own instance bound to its own item view.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class GameRankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GameRankAdapter.MyViewHolder target;

  /**
   * Source is the inflated game_rank_item row; a missing id or wrong view type there throws during
   * the lookup, before the holder is usable.
   */
  public GameRankAdapter$MyViewHolder_ViewBinding(GameRankAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.goRank = Utils.findRequiredViewAsType(source, R.id.go_rank, "field 'goRank'", TextView.class);
    target.gameRankIcon = Utils.findRequiredViewAsType(source, R.id.game_rank_icon, "field 'gameRankIcon'", ImageView.class);
    target.rankText = Utils.findRequiredViewAsType(source, R.id.rank_text, "field 'rankText'", TextView.class);
    target.textBest = Utils.findRequiredViewAsType(source, R.id.text_best, "field 'textBest'", TextView.class);
    target.goGroup = Utils.findRequiredViewAsType(source, R.id.go_group, "field 'goGroup'", RelativeLayout.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", CustomRoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    GameRankAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.goRank = null;
    target.gameRankIcon = null;
    target.rankText = null;
    target.textBest = null;
    target.goGroup = null;
    target.gameIcon = null;
  }
}
