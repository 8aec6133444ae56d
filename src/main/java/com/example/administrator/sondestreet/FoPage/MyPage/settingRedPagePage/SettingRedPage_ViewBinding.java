/*
 * Binds the eight views SettingRedPage uses by resource id into its fields and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, so setContentView must
 * come first, which SettingRedPage's addlayout does before calling ButterKnife.bind. The required
 * lookup raises an exception when a view is missing or of another type, so each id must exist in
 * the layout with the listed class.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class SettingRedPage_ViewBinding implements Unbinder {
  private SettingRedPage target;

  public SettingRedPage_ViewBinding(SettingRedPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingRedPage_ViewBinding(SettingRedPage target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottomText, "field 'bottomText'", TextView.class);
    target.historyText = Utils.findRequiredViewAsType(source, R.id.historyText, "field 'historyText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingRedPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.back = null;
    target.rule = null;
    target.recyclerView = null;
    target.refresh = null;
    target.addText = null;
    target.bottomText = null;
    target.historyText = null;
    target.noData = null;
  }
}
