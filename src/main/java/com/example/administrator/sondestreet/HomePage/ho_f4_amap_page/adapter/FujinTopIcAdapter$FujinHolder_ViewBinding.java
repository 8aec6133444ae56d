/*
 * Connects the image, topic name, count and button fields of a nearby topic row holder to the
 * views with matching ids in the row, and releases them in unbind. Each lookup casts to the
 * field's type. unbind nulls all four fields and the stored holder, and a second unbind throws.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class FujinTopIcAdapter$FujinHolder_ViewBinding implements Unbinder {
  private FujinTopIcAdapter.FujinHolder target;

  /**
   * Each view is required; a missing id or a wrong view type fails with an exception naming the
   * field.
   */
  public FujinTopIcAdapter$FujinHolder_ViewBinding(FujinTopIcAdapter.FujinHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    FujinTopIcAdapter.FujinHolder target = this.target;
    // Guards against a second unbind, which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.content = null;
    target.number = null;
    target.button = null;
  }
}
