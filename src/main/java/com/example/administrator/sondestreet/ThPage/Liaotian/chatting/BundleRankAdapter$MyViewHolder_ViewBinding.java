/*
 * Fills the five view fields of a BundleRankAdapter.MyViewHolder, the holder for the top three
 * rows, by looking each id up in the row view and casting it. unbind sets all five back to null.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class BundleRankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BundleRankAdapter.MyViewHolder target;

  public BundleRankAdapter$MyViewHolder_ViewBinding(BundleRankAdapter.MyViewHolder target, View source) {
    this.target = target;

    // rankImg is the one field this holder has in place of rankNum; the other four ids are shared
    // with the lower-rank holder.
    target.rankImg = Utils.findRequiredViewAsType(source, R.id.rankImg, "field 'rankImg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleRankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing makes a second unbind fail at the check above with
    // IllegalStateException.
    this.target = null;

    target.rankImg = null;
    target.head = null;
    target.name = null;
    target.money = null;
    target.gold = null;
  }
}
