/*
 * Connects the seven views of HuoDongActivity to its fields: the constructors look up each id and
 * store the typed view, and unbind clears the target and every field.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class HuoDongActivity_ViewBinding implements Unbinder {
  private HuoDongActivity target;

  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    // The one-argument form searches the activity's decor view, which holds its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongActivity_ViewBinding(HuoDongActivity target, View source) {
    this.target = target;

    // Every lookup must succeed. An absent id, or a view of another class, throws with the quoted
    // field name in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.creat = Utils.findRequiredViewAsType(source, R.id.creat, "field 'creat'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuoDongActivity target = this.target;
    // Unbinding twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to its views after unbinding.
    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.progress = null;
    target.creat = null;
    target.noData = null;
    target.swipeRefresh = null;
  }
}
