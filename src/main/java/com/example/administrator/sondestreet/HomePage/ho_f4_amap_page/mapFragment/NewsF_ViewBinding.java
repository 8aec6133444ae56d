/*
 * Connects eleven NewsF fields to views found by id under a given root view, and nulls all of them
 * on unbind, which may be called only once per instance. Several field names differ from their
 * ids, such as batteryLayout for battery_layout and kmText for km_text. The error text of each
 * lookup uses the field name.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.MyView.yyRefreshPage.YYSwipeRefresh;
import com.example.administrator.sondestreet.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class NewsF_ViewBinding implements Unbinder {
  private NewsF target;

  @UiThread
  public NewsF_ViewBinding(NewsF target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class; note that the
    // field swipeRefreshPlus takes a YYSwipeRefresh here, and batteryLayout a QMUILinearLayout.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", YYSwipeRefresh.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.batteryText = Utils.findRequiredViewAsType(source, R.id.batteryText, "field 'batteryText'", TextView.class);
    target.km_layout = Utils.findRequiredViewAsType(source, R.id.km_layout, "field 'km_layout'", LinearLayout.class);
    target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.battery_layout, "field 'batteryLayout'", QMUILinearLayout.class);
    target.kmText = Utils.findRequiredViewAsType(source, R.id.km_text, "field 'kmText'", TextView.class);
    target.footHongbaoNumber = Utils.findRequiredViewAsType(source, R.id.foot_hongbao_number, "field 'footHongbaoNumber'", TextView.class);
    target.hongbaoLayout = Utils.findRequiredViewAsType(source, R.id.hongbao_layout, "field 'hongbaoLayout'", LinearLayout.class);
    target.hongbaoImg = Utils.findRequiredViewAsType(source, R.id.hongbao_img, "field 'hongbaoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the fragment keeps no references to
    // the released views.
    target.recycleView = null;
    target.swipeRefreshPlus = null;
    target.superLikeLayout = null;
    target.nodata = null;
    target.batteryText = null;
    target.km_layout = null;
    target.batteryLayout = null;
    target.kmText = null;
    target.footHongbaoNumber = null;
    target.hongbaoLayout = null;
    target.hongbaoImg = null;
  }
}
