/*
 * Fills the five view fields of a BundleRankAdapter.MyViewHolderLast from its row view and clears
 * them again on unbind. Each lookup goes by id inside the given source view and casts to the
 * field's type. unbind can run only once per binding, because it drops the target before clearing.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class BundleRankAdapter$MyViewHolderLast_ViewBinding implements Unbinder {
  private BundleRankAdapter.MyViewHolderLast target;

  public BundleRankAdapter$MyViewHolderLast_ViewBinding(BundleRankAdapter.MyViewHolderLast target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this call throw, so the row layout must hold
    // all five ids.
    target.rankNum = Utils.findRequiredViewAsType(source, R.id.rankNum, "field 'rankNum'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleRankAdapter.MyViewHolderLast target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankNum = null;
    target.head = null;
    target.name = null;
    target.money = null;
    target.gold = null;
  }
}
