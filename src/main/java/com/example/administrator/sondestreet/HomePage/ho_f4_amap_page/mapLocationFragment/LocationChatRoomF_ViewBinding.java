/*
 * Wires LocationChatRoomF's recyclerView and swipeRefreshPlus fields to views in its inflated
 * layout and clears them again on unbind. ButterKnife.bind returns this object, and the fragment
 * keeps it as its Unbinder.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class LocationChatRoomF_ViewBinding implements Unbinder {
  private LocationChatRoomF target;

  /**
   * findRequiredViewAsType throws if either id is absent from the layout or names a view of
   * another type, so binding fails at once instead of leaving a null field.
   */
  public LocationChatRoomF_ViewBinding(LocationChatRoomF target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    LocationChatRoomF target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshPlus = null;
  }
}
