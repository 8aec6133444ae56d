/*
 * Connects a fragment's recyclerView field to the view with id recyclerView inside a given source
 * view, and clears that field again on unbind. The constructor fills the field at once, and unbind
 * must come after it, exactly once.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

/**
 * Binds DouYinFragment's views (the ButterKnife binding of its @BindView field).
 */
public class DouYinFragment_ViewBinding implements Unbinder {
  private DouYinFragment target;

  public DouYinFragment_ViewBinding(DouYinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view is missing or of
    // another type, so a layout without that id fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DouYinFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is what lets a later call detect the repeat.
    this.target = null;

    target.recyclerView = null;
  }
}
