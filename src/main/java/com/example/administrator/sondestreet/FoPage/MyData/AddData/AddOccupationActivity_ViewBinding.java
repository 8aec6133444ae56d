/*
 * Looks up the five views AddOccupationActivity needs by resource id and stores them into its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set when it runs.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class AddOccupationActivity_ViewBinding implements Unbinder {
  private AddOccupationActivity target;

  public AddOccupationActivity_ViewBinding(AddOccupationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOccupationActivity_ViewBinding(AddOccupationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class, and the quoted field name appears in that error.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    AddOccupationActivity target = this.target;
    // A second unbind call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.tv_noData = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefreshPlus = null;
  }
}
