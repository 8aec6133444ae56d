/*
 * Wires eleven view fields of LocationNewsF to views in its inflated layout and nulls them again
 * on unbind. The views include a list, a swipe-refresh container, a like-animation layout, a wave
 * header and several text, image and layout views. ButterKnife.bind returns this object as the
 * fragment's Unbinder.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.wave.MultiWaveHeader;

public class LocationNewsF_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks the binding as released.
   */
  private LocationNewsF target;

  /**
   * Every lookup is required: a missing id or a view of another class makes construction throw, so
   * the layout must contain all eleven ids.
   */
  public LocationNewsF_ViewBinding(LocationNewsF target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.waveHeader = Utils.findRequiredViewAsType(source, R.id.waveHeader, "field 'waveHeader'", MultiWaveHeader.class);
    target.batteryText = Utils.findRequiredViewAsType(source, R.id.batteryText, "field 'batteryText'", TextView.class);
    // Field names do not always follow the ids: battery_layout fills batteryLayout and
    // foot_hongbao_number fills footHongbaoNumber, while km_layout keeps its underscore as the
    // field km_layout.
    target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.battery_layout, "field 'batteryLayout'", QMUILinearLayout.class);
    target.kmText = Utils.findRequiredViewAsType(source, R.id.km_text, "field 'kmText'", TextView.class);
    target.km_layout = Utils.findRequiredViewAsType(source, R.id.km_layout, "field 'km_layout'", LinearLayout.class);
    target.footHongbaoNumber = Utils.findRequiredViewAsType(source, R.id.foot_hongbao_number, "field 'footHongbaoNumber'", TextView.class);
    target.hongbaoLayout = Utils.findRequiredViewAsType(source, R.id.hongbao_layout, "field 'hongbaoLayout'", LinearLayout.class);
    target.hongbaoImg = Utils.findRequiredViewAsType(source, R.id.hongbao_img, "field 'hongbaoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationNewsF target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields the constructor set, so the fragment holds no view after
    // unbind.
    target.recycleView = null;
    target.swipeRefreshPlus = null;
    target.superLikeLayout = null;
    target.waveHeader = null;
    target.batteryText = null;
    target.batteryLayout = null;
    target.kmText = null;
    target.km_layout = null;
    target.footHongbaoNumber = null;
    target.hongbaoLayout = null;
    target.hongbaoImg = null;
  }
}
