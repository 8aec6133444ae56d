/*
 * Fills every view field of AddLocationActivity from a root view by resource id and clears them
 * again in unbind. Each lookup goes through ButterKnife's Utils. It throws if the id is not under
 * the root or the view is of another class. The quoted "field '…'" text names the field in that
 * error. Field names often differ from their ids (top_layout becomes topLayout, adress_detail
 * becomes adressDetail), so renaming either side means editing both lines that use it.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  /**
   * Uses the window's decor view as root, so it must run after the activity's content view is set;
   * before that the required views are absent and the first lookup throws.
   */
  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight to the activity's fields, so none of them may be private. No assignment
   * depends on another, so their order does not matter.
   */
  public AddLocationActivity_ViewBinding(AddLocationActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myText = Utils.findRequiredViewAsType(source, R.id.myText, "field 'myText'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    // addMap, saveBtn and seachLayout are cast to ShapeRelativeLayout; the layout must declare
    // that exact class for these ids, or the typed lookup throws.
    target.addMap = Utils.findRequiredViewAsType(source, R.id.addMap, "field 'addMap'", ShapeRelativeLayout.class);
    target.adressEdit = Utils.findRequiredViewAsType(source, R.id.adressEdit, "field 'adressEdit'", EditText.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.manImg = Utils.findRequiredViewAsType(source, R.id.manImg, "field 'manImg'", ImageView.class);
    target.manLiner = Utils.findRequiredViewAsType(source, R.id.manLiner, "field 'manLiner'", LinearLayout.class);
    target.woManImg = Utils.findRequiredViewAsType(source, R.id.woManImg, "field 'woManImg'", ImageView.class);
    target.woManLiner = Utils.findRequiredViewAsType(source, R.id.woManLiner, "field 'woManLiner'", LinearLayout.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", ShapeRelativeLayout.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.adressDetail = Utils.findRequiredViewAsType(source, R.id.adress_detail, "field 'adressDetail'", TextView.class);
    target.adressLiner = Utils.findRequiredViewAsType(source, R.id.adress_liner, "field 'adressLiner'", LinearLayout.class);
    // center, selectBg and mapbg use the untyped lookup, so any view class is accepted for them.
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.bianjiLayout = Utils.findRequiredViewAsType(source, R.id.bianji_layout, "field 'bianjiLayout'", LinearLayout.class);
    // The field keeps its name as it stands, underscore included, because the binding assigns it
    // by that name.
    target.have_loction = Utils.findRequiredViewAsType(source, R.id.have_loction, "field 'have_loction'", LinearLayout.class);
    // A map view from com.amap.api.maps; it is only looked up here, and none of its lifecycle
    // methods are called here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // oneLayout and adressRecycleViewLayout are ShapeLinearLayout, while seachRecycleviewLayout
    // and seachAll are plain RelativeLayout; each cast must match its layout tag.
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", ShapeLinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", LinearLayout.class);
    target.seachimg = Utils.findRequiredViewAsType(source, R.id.seachimg, "field 'seachimg'", ImageView.class);
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.seach_edit, "field 'seachEdit'", EditText.class);
    target.seachLayout = Utils.findRequiredViewAsType(source, R.id.seach_layout, "field 'seachLayout'", ShapeRelativeLayout.class);
    target.seachLayoutTop = Utils.findRequiredViewAsType(source, R.id.seach_layout_top, "field 'seachLayoutTop'", RelativeLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.adressRecycleView = Utils.findRequiredViewAsType(source, R.id.adress_recycleView, "field 'adressRecycleView'", RecyclerView.class);
    target.adressRecycleViewLayout = Utils.findRequiredViewAsType(source, R.id.adress_recycleView_layout, "field 'adressRecycleViewLayout'", ShapeLinearLayout.class);
    target.seachRecycleview = Utils.findRequiredViewAsType(source, R.id.seach_recycleview, "field 'seachRecycleview'", RecyclerView.class);
    target.seachRecycleviewLayout = Utils.findRequiredViewAsType(source, R.id.seach_recycleview_layout, "field 'seachRecycleviewLayout'", RelativeLayout.class);
    target.seachAll = Utils.findRequiredViewAsType(source, R.id.seach_all, "field 'seachAll'", RelativeLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
    target.qvxiao = Utils.findRequiredViewAsType(source, R.id.qvxiao, "field 'qvxiao'", TextView.class);
    target.selectBg = Utils.findRequiredView(source, R.id.select_bg, "field 'selectBg'");
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.location_img, "field 'locationImg'", ImageView.class);
    target.zhanwei = Utils.findRequiredViewAsType(source, R.id.zhanwei, "field 'zhanwei'", LinearLayout.class);
    target.topMapView = Utils.findRequiredViewAsType(source, R.id.topMapView, "field 'topMapView'", RelativeLayout.class);
    target.popAdress = Utils.findRequiredViewAsType(source, R.id.pop_adress, "field 'popAdress'", TextView.class);
    target.adressRecycleViewNodata = Utils.findRequiredViewAsType(source, R.id.adress_recycleView_nodata, "field 'adressRecycleViewNodata'", TextView.class);
    // Same id name as the list in TakeOutCollF; each lookup searches only its own root, so the two
    // do not clash.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    target.seachRecycleviewNodata = Utils.findRequiredViewAsType(source, R.id.seach_recycleview_nodata, "field 'seachRecycleviewNodata'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.mapbg = Utils.findRequiredView(source, R.id.mapbg, "field 'mapbg'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  /**
   * Every field assigned in the constructor is set back to null here. A field added above needs a
   * matching line here, or the activity keeps a reference to its old view.
   */
  @Override
  public void unbind() {
    AddLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before clearing the fields makes a repeated call hit the exception
    // instead of clearing again.
    this.target = null;

    target.back = null;
    target.myText = null;
    target.topLayout = null;
    target.addMap = null;
    target.adressEdit = null;
    target.lianxiren = null;
    target.nameEdit = null;
    target.manImg = null;
    target.manLiner = null;
    target.woManImg = null;
    target.woManLiner = null;
    target.select = null;
    target.phoneEdit = null;
    target.saveBtn = null;
    target.adress = null;
    target.adressDetail = null;
    target.adressLiner = null;
    target.center = null;
    target.bianjiLayout = null;
    target.have_loction = null;
    // Only the reference is dropped; the map view itself is not stopped or destroyed here.
    target.mapView = null;
    target.oneLayout = null;
    target.cityLayout = null;
    target.seachimg = null;
    target.seachEdit = null;
    target.seachLayout = null;
    target.seachLayoutTop = null;
    target.location = null;
    target.adressRecycleView = null;
    target.adressRecycleViewLayout = null;
    target.seachRecycleview = null;
    target.seachRecycleviewLayout = null;
    target.seachAll = null;
    target.closeImg = null;
    target.qvxiao = null;
    target.selectBg = null;
    target.locationImg = null;
    target.zhanwei = null;
    target.topMapView = null;
    target.popAdress = null;
    target.adressRecycleViewNodata = null;
    target.swipeRefresh = null;
    target.seachRecycleviewNodata = null;
    target.cityText = null;
    target.mapbg = null;
    target.delete = null;
  }
}
