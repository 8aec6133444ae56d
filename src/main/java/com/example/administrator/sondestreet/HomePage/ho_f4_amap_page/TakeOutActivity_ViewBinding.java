/*
 * Connects each @BindView field of TakeOutActivity to the view with the matching id, and sets all
 * of them back to null on unbind. The constructor fills every field, and unbind clears them and
 * can run once only.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;

public class TakeOutActivity_ViewBinding implements Unbinder {
  private TakeOutActivity target;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public TakeOutActivity_ViewBinding(TakeOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeOutActivity_ViewBinding(TakeOutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the layout or the
    // view has another type, so each of these ids must exist in activity_takeout.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
    target.seachImg = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seachImg'", ImageView.class);
    target.seachEdit = Utils.findRequiredViewAsType(source, R.id.seach_edit, "field 'seachEdit'", EditText.class);
    target.seachLayout = Utils.findRequiredViewAsType(source, R.id.seach_layout, "field 'seachLayout'", RelativeLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", YYArrowheadView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.pinleiTv = Utils.findRequiredViewAsType(source, R.id.pinlei_tv, "field 'pinleiTv'", TextView.class);
    target.paixuTv = Utils.findRequiredViewAsType(source, R.id.paixu_tv, "field 'paixuTv'", TextView.class);
    target.paixuLayout = Utils.findRequiredViewAsType(source, R.id.paixuLayout, "field 'paixuLayout'", ShapeRelativeLayout.class);
    target.paixuJT = Utils.findRequiredViewAsType(source, R.id.paixuJT, "field 'paixuJT'", YYArrowheadView.class);
  }

  @Override
  public void unbind() {
    TakeOutActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks that still run see null views; TakeOutActivity's request callbacks
    // check swipeRefreshPlus for null for this reason.
    target.recycleView = null;
    target.swipeRefreshPlus = null;
    target.seachImg = null;
    target.seachEdit = null;
    target.seachLayout = null;
    target.nodata = null;
    target.delete = null;
    target.back = null;
    target.locationTv = null;
    target.pinleiTv = null;
    target.paixuTv = null;
    target.paixuLayout = null;
    target.paixuJT = null;
  }
}
