/*
 * Wires the views of MyGoldDialog's ViewHolder to an inflated layout and later releases them. The
 * constructor, which ButterKnife.bind runs from the holder, looks up each of the 13 fields by its
 * resource id and casts it to the declared type. unbind nulls the same fields so the holder no
 * longer references the layout's views, and it refuses to run twice.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class MyGoldDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private MyGoldDialog.ViewHolder target;

  public MyGoldDialog$ViewHolder_ViewBinding(MyGoldDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from the source view or the view has another type, so every id below must exist in
    // the inflated layout.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.coll = Utils.findRequiredViewAsType(source, R.id.coll, "field 'coll'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.duihuan = Utils.findRequiredViewAsType(source, R.id.duihuan, "field 'duihuan'", ShapeTextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", ConstrainLayout.class);
    target.adHead = Utils.findRequiredViewAsType(source, R.id.ad_head, "field 'adHead'", RoundRectImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    target.adContent = Utils.findRequiredViewAsType(source, R.id.ad_content, "field 'adContent'", TextView.class);
    target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);
    target.ziyingAd = Utils.findRequiredViewAsType(source, R.id.ziyingAd, "field 'ziyingAd'", ShapeRelativeLayout.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGoldDialog.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.icon = null;
    target.tv = null;
    target.coll = null;
    target.content = null;
    target.close = null;
    target.duihuan = null;
    target.adLayout = null;
    target.adHead = null;
    target.adTitle = null;
    target.adContent = null;
    target.adClose = null;
    target.ziyingAd = null;
    target.allLayout = null;
  }
}
