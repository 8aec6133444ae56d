/*
 * Looks up the twelve views of a product row by id in the given root view and assigns them to the
 * matching holder fields, then releases all of them on unbind. Each lookup also checks the view's
 * class. A layout that lacks one of these ids, or holds a different view type under one, therefore
 * fails when the holder is built rather than at first use.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class ShopCarFRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a repeated unbind can be detected.
   */
  private ShopCarFRightAdapter.ViewHolder target;

  public ShopCarFRightAdapter$ViewHolder_ViewBinding(ShopCarFRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MoneyTextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", RelativeLayout.class);
    target.guigeMsg = Utils.findRequiredViewAsType(source, R.id.guigeMsg, "field 'guigeMsg'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.qiTv = Utils.findRequiredViewAsType(source, R.id.qiTv, "field 'qiTv'", TextView.class);
    target.meile = Utils.findRequiredViewAsType(source, R.id.meile, "field 'meile'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", YYAddRemoveView.class);
    target.guigeTv = Utils.findRequiredViewAsType(source, R.id.guigeTv, "field 'guigeTv'", ShapeTextView.class);
    target.month_mall = Utils.findRequiredViewAsType(source, R.id.month_mall, "field 'month_mall'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarFRightAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the inflated row be collected even if something still holds
    // the holder object.
    target.img = null;
    target.title = null;
    target.topTv = null;
    target.price = null;
    target.guige = null;
    target.guigeMsg = null;
    target.tagTv = null;
    target.qiTv = null;
    target.meile = null;
    target.add = null;
    target.guigeTv = null;
    target.month_mall = null;
  }
}
