/*
 * Fills the view fields of a TakeOutShopCar activity from its layout and clears them again. Either
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and writes it straight into the target's field, so those fields must be reachable from this
 * package. unbind() is the counterpart: it may be called at most once after binding, and
 * afterwards the target holds no view references from this binding.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MaxHeightRecyclerView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TakeOutShopCar_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private TakeOutShopCar target;

  /**
   * Uses the window's decor view as the search root, so every id below may sit anywhere in the
   * activity's window, not only inside its content layout.
   */
  public TakeOutShopCar_ViewBinding(TakeOutShopCar target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup is required: a missing id, or a view that is not of
   * the expected class, raises an exception whose message names the field through the description
   * string such as field 'viewPager'. A successful bind therefore leaves none of these fields
   * null.
   */
  public TakeOutShopCar_ViewBinding(TakeOutShopCar target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.backgroundImg = Utils.findRequiredViewAsType(source, R.id.backgroundImg, "field 'backgroundImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.backAv = Utils.findRequiredViewAsType(source, R.id.backAv, "field 'backAv'", YYArrowheadView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.moonTake = Utils.findRequiredViewAsType(source, R.id.moonTake, "field 'moonTake'", TextView.class);
    target.coll = Utils.findRequiredViewAsType(source, R.id.coll, "field 'coll'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.startMoney = Utils.findRequiredViewAsType(source, R.id.startMoney, "field 'startMoney'", TextView.class);
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.titleTop, "field 'titleTop'", TextView.class);
    // The Java field name and the resource id differ here (toolbarLayout and toolbar_layout), as
    // they do for appBar and totalPrice; renaming either side means changing this line too.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", MagicIndicator.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // outLocationLayout is looked up as a TextView despite its name, so the layout element with
    // this id must be a TextView or a subclass of it.
    target.outLocationLayout = Utils.findRequiredViewAsType(source, R.id.outLocationLayout, "field 'outLocationLayout'", TextView.class);
    target.sleepLayout = Utils.findRequiredViewAsType(source, R.id.sleepLayout, "field 'sleepLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.openLayout = Utils.findRequiredViewAsType(source, R.id.openLayout, "field 'openLayout'", LinearLayout.class);
    target.redMsg = Utils.findRequiredViewAsType(source, R.id.redMsg, "field 'redMsg'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", MoneyTextView.class);
    target.needGoPay = Utils.findRequiredViewAsType(source, R.id.needGoPay, "field 'needGoPay'", TextView.class);
    target.goPay = Utils.findRequiredViewAsType(source, R.id.goPay, "field 'goPay'", RelativeLayout.class);
    target.shopCarDialogDelete = Utils.findRequiredViewAsType(source, R.id.shopCarDialogDelete, "field 'shopCarDialogDelete'", TextView.class);
    target.shopCarDialogRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopCarDialogRecyclerView, "field 'shopCarDialogRecyclerView'", MaxHeightRecyclerView.class);
    target.shopCarDialogLayout = Utils.findRequiredViewAsType(source, R.id.shopCarDialogLayout, "field 'shopCarDialogLayout'", LinearLayout.class);
    target.shopCarIconLayout = Utils.findRequiredViewAsType(source, R.id.shopCarIconLayout, "field 'shopCarIconLayout'", LinearLayout.class);
    target.shopPageGoLayout = Utils.findRequiredViewAsType(source, R.id.shopPageGoLayout, "field 'shopPageGoLayout'", LinearLayout.class);
    target.sleepTv = Utils.findRequiredViewAsType(source, R.id.sleepTv, "field 'sleepTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so its views can still be nulled
    // after this binding has dropped its own reference.
    TakeOutShopCar target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field bound in the constructor is nulled here. A field added above must also be
    // added here, or the activity keeps that view after unbind.
    target.viewPager = null;
    target.backgroundImg = null;
    target.back = null;
    target.backAv = null;
    target.head = null;
    target.title = null;
    target.moonTake = null;
    target.coll = null;
    target.distance = null;
    target.startMoney = null;
    target.titleTop = null;
    target.toolbarLayout = null;
    target.tb = null;
    target.appBar = null;
    target.outLocationLayout = null;
    target.sleepLayout = null;
    target.bottomLayout = null;
    target.openLayout = null;
    target.redMsg = null;
    target.totalPrice = null;
    target.needGoPay = null;
    target.goPay = null;
    target.shopCarDialogDelete = null;
    target.shopCarDialogRecyclerView = null;
    target.shopCarDialogLayout = null;
    target.shopCarIconLayout = null;
    target.shopPageGoLayout = null;
    target.sleepTv = null;
  }
}
