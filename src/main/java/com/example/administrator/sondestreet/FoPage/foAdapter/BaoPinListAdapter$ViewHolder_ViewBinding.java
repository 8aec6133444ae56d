/*
 * Assigns a BaoPinListAdapter.ViewHolder's image, distance label and two price views from the row
 * view passed to the constructor, and sets them back to null in unbind. The ViewHolder constructor
 * calls ButterKnife.bind(this, view) with its item view, which resolves to this binding class.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class BaoPinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoPinListAdapter.ViewHolder target;

  public BaoPinListAdapter$ViewHolder_ViewBinding(BaoPinListAdapter.ViewHolder target, View source) {
    this.target = target;

    // All four ids must exist in the row layout with these view types, or this constructor throws
    // when the row is created.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", ShapeTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MoneyTextView.class);
    target.dePrice = Utils.findRequiredViewAsType(source, R.id.de_price, "field 'dePrice'", MoneyTextView.class);
  }

  @Override
  public void unbind() {
    BaoPinListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these holder fields are null, so binding item data to the same holder
    // afterwards would throw a NullPointerException.
    target.img = null;
    target.distance = null;
    target.price = null;
    target.dePrice = null;
  }
}
