/*
 * Butter Knife binding for MainPage that fills its recyclerView and nullDataText fields from the
 * given root view. unbind reverses this and may be called only once.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MainPage_ViewBinding implements Unbinder {
  private MainPage target;

  public MainPage_ViewBinding(MainPage target, View source) {
    this.target = target;

    // This lookup fails with an error naming the field if R.id.recyclerView is absent or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nullDataText = Utils.findRequiredViewAsType(source, R.id.nullDataText, "field 'nullDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.recyclerView = null;
    target.nullDataText = null;
  }
}
