/*
 * Binds the views of one CollAdapter product row to the fields of a PinDanViewHolder and later
 * clears them. The constructor looks up each id in the row's root view, checks its class and
 * stores it on the holder. unbind nulls the holder reference and then every field, so it can be
 * called only once.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class CollAdapter$PinDanViewHolder_ViewBinding implements Unbinder {
  private CollAdapter.PinDanViewHolder target;

  /**
   * Each lookup throws if source lacks the id or the view is not of the given class, so the row
   * layout must contain all six views.
   */
  public CollAdapter$PinDanViewHolder_ViewBinding(CollAdapter.PinDanViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", ShapeTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.zhekoujia = Utils.findRequiredViewAsType(source, R.id.zhekoujia, "field 'zhekoujia'", MoneyTextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.pindanjia = Utils.findRequiredViewAsType(source, R.id.pindanjia, "field 'pindanjia'", TextView.class);
  }

  @Override
  public void unbind() {
    CollAdapter.PinDanViewHolder target = this.target;
    // This throws when unbind runs a second time, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.distance = null;
    target.content = null;
    target.zhekoujia = null;
    target.yuanjia = null;
    target.pindanjia = null;
  }
}
