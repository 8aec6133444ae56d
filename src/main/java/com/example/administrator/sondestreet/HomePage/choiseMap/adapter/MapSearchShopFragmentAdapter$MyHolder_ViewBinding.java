/*
 * Wires MapSearchShopFragmentAdapter.MyHolder's three TextViews from an item view and clears them
 * again. Each is found by id with ButterKnife's required lookup, which fails, naming the quoted
 * field, if the view is missing or not a TextView. unbind may run once; calling it again throws
 * since the target was set to null.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MapSearchShopFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  private MapSearchShopFragmentAdapter.MyHolder target;

  public MapSearchShopFragmentAdapter$MyHolder_ViewBinding(MapSearchShopFragmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.type_layer = Utils.findRequiredViewAsType(source, R.id.type_layer, "field 'type_layer'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSearchShopFragmentAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_text = null;
    target.type_layer = null;
    target.number = null;
  }
}
