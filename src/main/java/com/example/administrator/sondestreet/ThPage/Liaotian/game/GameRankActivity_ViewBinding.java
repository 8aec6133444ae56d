/*
 * Connects GameRankActivity's annotated view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. unbind must run at most once, since a second call throws.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class GameRankActivity_ViewBinding implements Unbinder {
  private GameRankActivity target;

  public GameRankActivity_ViewBinding(GameRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameRankActivity_ViewBinding(GameRankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myText = Utils.findRequiredViewAsType(source, R.id.myText, "field 'myText'", TextView.class);
    target.gameHall = Utils.findRequiredViewAsType(source, R.id.game_hall, "field 'gameHall'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    GameRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail fast instead of nulling the fields
    // twice.
    this.target = null;

    target.back = null;
    target.myText = null;
    target.gameHall = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
