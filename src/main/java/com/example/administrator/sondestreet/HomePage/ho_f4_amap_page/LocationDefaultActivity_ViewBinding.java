/*
 * Binds the back button and the city text of LocationDefaultActivity by id and clears both fields
 * on unbind. A missing view or a wrong view type makes the lookup throw.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class LocationDefaultActivity_ViewBinding implements Unbinder {
  private LocationDefaultActivity target;

  public LocationDefaultActivity_ViewBinding(LocationDefaultActivity target) {
    // Searches from the window's decor view, so both ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LocationDefaultActivity_ViewBinding(LocationDefaultActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationDefaultActivity target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.cityText = null;
  }
}
