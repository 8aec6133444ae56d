/*
 * Looks up the spec chip by id inside the given root view and stores it in the holder. A second
 * unbind throws IllegalStateException, because the first call already nulled the target.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class Specs2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Specs2Adapter.ViewHolder target;

  public Specs2Adapter$ViewHolder_ViewBinding(Specs2Adapter.ViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    Specs2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the chip's views be collected while the holder lingers.
    target.content = null;
  }
}
