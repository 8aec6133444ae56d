/*
 * Wires the four views of one blacklist row holder to its fields and later releases them. The
 * constructor looks up each view by id inside source and assigns it to the holder; ButterKnife
 * throws if an id is missing or the view has the wrong type. unbind nulls the same fields so the
 * holder no longer references the row's views.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class BlackMenuAdapter$MyHoder_ViewBinding implements Unbinder {
  private BlackMenuAdapter.MyHoder target;

  /**
   * The lookup order does not matter, but every id must exist in the row layout passed as source.
   */
  public BlackMenuAdapter$MyHoder_ViewBinding(BlackMenuAdapter.MyHoder target, View source) {
    this.target = target;

    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jc = Utils.findRequiredViewAsType(source, R.id.jc, "field 'jc'", TextView.class);
    target.iv_crown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'iv_crown'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlackMenuAdapter.MyHoder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.name = null;
    target.jc = null;
    target.iv_crown = null;
  }
}
