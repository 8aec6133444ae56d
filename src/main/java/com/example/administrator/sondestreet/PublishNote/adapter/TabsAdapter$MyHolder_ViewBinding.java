/*
 * Binds the four views of a TabsAdapter.MyHolder row by id from the item view, and unbind clears
 * them again, so the fields are set only between construction and unbind.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TabsAdapter$MyHolder_ViewBinding implements Unbinder {
  private TabsAdapter.MyHolder target;

  public TabsAdapter$MyHolder_ViewBinding(TabsAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, naming the field in
    // the message.
    target.tabsName = Utils.findRequiredViewAsType(source, R.id.tabs_name, "field 'tabsName'", TextView.class);
    target.tabsJion = Utils.findRequiredViewAsType(source, R.id.tabs_jion, "field 'tabsJion'", TextView.class);
    target.tabsCreate = Utils.findRequiredViewAsType(source, R.id.tabs_create, "field 'tabsCreate'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabsAdapter.MyHolder target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsName = null;
    target.tabsJion = null;
    target.tabsCreate = null;
    target.tabs = null;
  }
}
