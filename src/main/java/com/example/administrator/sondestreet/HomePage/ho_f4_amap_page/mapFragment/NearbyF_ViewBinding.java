/*
 * Connects NearbyF's recyclerView and swipeRefreshPlus fields to the views with those ids under a
 * given root view, and nulls them on unbind. The lookups happen in the constructor, and unbind may
 * be called only once per instance.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class NearbyF_ViewBinding implements Unbinder {
  private NearbyF target;

  @UiThread
  public NearbyF_ViewBinding(NearbyF target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyF target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshPlus = null;
  }
}
