/*
 * Connects FriendsApplyActivity's four view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. After unbind,
 * the target is released and a second unbind throws.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class FriendsApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FriendsApplyActivity target;

  public FriendsApplyActivity_ViewBinding(FriendsApplyActivity target) {
    // The decor view is the window's root, so any view in the inflated layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsApplyActivity_ViewBinding(FriendsApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given type. The
    // quoted field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
    target.refreshPlus = Utils.findRequiredViewAsType(source, R.id.refreshPlus, "field 'refreshPlus'", SwipeRefreshPlus.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsApplyActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.recyclerview = null;
    target.titleBar = null;
    target.refreshPlus = null;
    target.noData = null;
  }
}
