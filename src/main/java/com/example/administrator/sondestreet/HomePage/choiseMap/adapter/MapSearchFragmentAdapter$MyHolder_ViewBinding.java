/*
 * Wires the three views of MapSearchFragmentAdapter.MyHolder from an item view and clears them
 * again. Each view is found by id with ButterKnife's required lookup, which fails, naming the
 * quoted field, if the view is absent or of another type. unbind may run only once; a second call
 * throws because the target is already null.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MapSearchFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  private MapSearchFragmentAdapter.MyHolder target;

  public MapSearchFragmentAdapter$MyHolder_ViewBinding(MapSearchFragmentAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.seach_img = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seach_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapSearchFragmentAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
    target.seach_img = null;
  }
}
