/*
 * Connects ChatRoomF's recyclerView and swipeRefreshPlus fields to the views with those ids under
 * a given root view, and nulls them again on unbind. The constructor does the lookups, and unbind
 * may be called only once per instance.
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

public class ChatRoomF_ViewBinding implements Unbinder {
  private ChatRoomF target;

  @UiThread
  public ChatRoomF_ViewBinding(ChatRoomF target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomF target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshPlus = null;
  }
}
