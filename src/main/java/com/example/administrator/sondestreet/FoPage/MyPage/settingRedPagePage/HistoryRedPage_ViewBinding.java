/*
 * Binds HistoryRedPage's back button, list and refresh layout by resource id and nulls them on
 * unbind; the one-argument constructor searches the window's decor view, so the layout must be set
 * first. A missing or differently typed view makes the lookup fail with an exception.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class HistoryRedPage_ViewBinding implements Unbinder {
  private HistoryRedPage target;

  public HistoryRedPage_ViewBinding(HistoryRedPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryRedPage_ViewBinding(HistoryRedPage target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRedPage target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
