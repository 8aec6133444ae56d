/*
 * Binds the seventeen view fields of a ProductAdapter.ViewHolder to views found by id in one
 * product item view, and later clears them. The constructor resolves all of them in a single pass
 * from source. unbind nulls each of them and drops the holder reference. The holder's
 * countDownTimer field is not a view, so it is neither set nor cleared here.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the product layout must provide every one of these views.
    target.rimgProductImg = Utils.findRequiredViewAsType(source, R.id.rimg_product_img, "field 'rimgProductImg'", RoundImageView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductZk = Utils.findRequiredViewAsType(source, R.id.tv_product_zk, "field 'tvProductZk'", TextView.class);
    target.tvProductOrPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_or_price, "field 'tvProductOrPrice'", TextView.class);
    target.llProductItem = Utils.findRequiredViewAsType(source, R.id.ll_product_item, "field 'llProductItem'", LinearLayout.class);
    target.llProductFreeOff = Utils.findRequiredViewAsType(source, R.id.ll_product_free_off, "field 'llProductFreeOff'", LinearLayout.class);
    target.llProductFreeOn = Utils.findRequiredViewAsType(source, R.id.ll_product_free_on, "field 'llProductFreeOn'", LinearLayout.class);
    target.tvProductFreeOn = Utils.findRequiredViewAsType(source, R.id.tv_product_free_on, "field 'tvProductFreeOn'", TextView.class);
    target.imgProductFree = Utils.findRequiredViewAsType(source, R.id.img_product_free, "field 'imgProductFree'", ImageView.class);
    target.imgProductLimit = Utils.findRequiredViewAsType(source, R.id.img_product_limit, "field 'imgProductLimit'", ImageView.class);
    // These three text views, together with ll_product_ck, hold the countdown that ProductAdapter
    // fills only for type 6 items.
    target.tv_product_hour = Utils.findRequiredViewAsType(source, R.id.tv_product_hour, "field 'tv_product_hour'", TextView.class);
    target.tv_product_minute = Utils.findRequiredViewAsType(source, R.id.tv_product_minute, "field 'tv_product_minute'", TextView.class);
    target.tv_product_second = Utils.findRequiredViewAsType(source, R.id.tv_product_second, "field 'tv_product_second'", TextView.class);
    target.ll_product_ck = Utils.findRequiredViewAsType(source, R.id.ll_product_ck, "field 'll_product_ck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder even though the
    // holder's own fields are nulled afterwards.
    this.target = null;

    target.rimgProductImg = null;
    target.tvProductAddress = null;
    target.tvProductName = null;
    target.tvProductDesc = null;
    target.tvProductPrice = null;
    target.tvProductZk = null;
    target.tvProductOrPrice = null;
    target.llProductItem = null;
    target.llProductFreeOff = null;
    target.llProductFreeOn = null;
    target.tvProductFreeOn = null;
    target.imgProductFree = null;
    target.imgProductLimit = null;
    target.tv_product_hour = null;
    target.tv_product_minute = null;
    target.tv_product_second = null;
    target.ll_product_ck = null;
  }
}
