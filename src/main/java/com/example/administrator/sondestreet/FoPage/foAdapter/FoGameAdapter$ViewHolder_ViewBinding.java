/*
 * Fills a FoGameAdapter.ViewHolder's image, title, prize text and countdown view from its row
 * view, and sets them to null in unbind. A second unbind throws, because target was set to null by
 * the first call.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;

public class FoGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoGameAdapter.ViewHolder target;

  public FoGameAdapter$ViewHolder_ViewBinding(FoGameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.gameTitle = Utils.findRequiredViewAsType(source, R.id.gameTitle, "field 'gameTitle'", TextView.class);
    target.gameGold = Utils.findRequiredViewAsType(source, R.id.gameGold, "field 'gameGold'", TextView.class);
    // The view under this id must be a CountdownView; any other view type makes the lookup throw
    // when the row is created.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", CountdownView.class);
  }

  @Override
  public void unbind() {
    FoGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.gameTitle = null;
    target.gameGold = null;
    target.time = null;
  }
}
