/*
 * Looks up the img, title, kouwei, number and numberView child views of a RefundAdapter row by ID
 * and stores them in its ViewHolder. unbind nulls the five fields so the holder no longer refers
 * to the views.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;

public class RefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundAdapter.ViewHolder target;

  public RefundAdapter$ViewHolder_ViewBinding(RefundAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an ID is absent from source or
    // points at a view of another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.kouwei = Utils.findRequiredViewAsType(source, R.id.kouwei, "field 'kouwei'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.numberView, "field 'numberView'", YYAddRemoveView.class);
  }

  @Override
  public void unbind() {
    RefundAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.kouwei = null;
    target.number = null;
    target.numberView = null;
  }
}
