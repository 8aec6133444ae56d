/*
 * Looks up seven child views of a ShopCarDialogAdapter row by ID and stores them in its
 * ViewHolder: img, title, a nested recyclerView, the oneLayout container, info, price and addView.
 * unbind nulls all seven. Both the nested list and oneLayout are looked up for every row, so the
 * item layout must contain both, even though onBindViewHolderBase shows only one of them at a
 * time.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;

public class ShopCarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarDialogAdapter.ViewHolder target;

  public ShopCarDialogAdapter$ViewHolder_ViewBinding(ShopCarDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws IllegalStateException when the ID is missing or the view is not a RecyclerView, like
    // the other lookups.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.oneLayout, "field 'oneLayout'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", MoneyTextView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.addView, "field 'addView'", YYAddRemoveView.class);
  }

  @Override
  public void unbind() {
    ShopCarDialogAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.recyclerView = null;
    target.oneLayout = null;
    target.info = null;
    target.price = null;
    target.addView = null;
  }
}
