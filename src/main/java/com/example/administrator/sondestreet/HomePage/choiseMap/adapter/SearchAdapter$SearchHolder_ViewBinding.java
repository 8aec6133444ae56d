/*
 * Connects SearchAdapter.SearchHolder's title and hotNum fields to the title and hot_num TextViews
 * of a row view, and clears them again on unbind. ButterKnife.bind(this, view) in the holder
 * reaches this class.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class SearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchHolder target;

  public SearchAdapter$SearchHolder_ViewBinding(SearchAdapter.SearchHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.SearchHolder target = this.target;
    // A second unbind throws, since target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.hotNum = null;
  }
}
