/*
 * Fills the view fields of a TakeOutShopDetails activity from its layout by id and nulls them
 * again on unbind(). unbind() may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;

public class TakeOutShopDetails_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null to mark the binding as cleared.
   */
  private TakeOutShopDetails target;

  /**
   * Searches the whole window's decor view, so each id may sit anywhere in the activity's window.
   */
  public TakeOutShopDetails_ViewBinding(TakeOutShopDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and casts to the field's type. A missing id or a wrong class raises an
   * exception naming the field, so a successful bind leaves none of these fields null.
   */
  public TakeOutShopDetails_ViewBinding(TakeOutShopDetails target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", ShapeLinearLayout.class);
    target.addNumVeiw = Utils.findRequiredViewAsType(source, R.id.addNumVeiw, "field 'addNumVeiw'", YYAddRemoveView.class);
    target.shopNumber = Utils.findRequiredViewAsType(source, R.id.shop_number, "field 'shopNumber'", TextView.class);
    target.shopPinlei = Utils.findRequiredViewAsType(source, R.id.shopPinlei, "field 'shopPinlei'", ShapeRelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // bottomView is a plain View, so it is fetched without a type check and any view with this id
    // is accepted.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.qi = Utils.findRequiredViewAsType(source, R.id.qi, "field 'qi'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeOutShopDetails target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor. A new binding added there must be mirrored here.
    target.imageview = null;
    target.shopName = null;
    target.tagTv = null;
    target.month = null;
    target.money = null;
    target.addCar = null;
    target.addNumVeiw = null;
    target.shopNumber = null;
    target.shopPinlei = null;
    target.recycleview = null;
    target.moreLayout = null;
    target.back = null;
    target.bottomView = null;
    target.qi = null;
  }
}
