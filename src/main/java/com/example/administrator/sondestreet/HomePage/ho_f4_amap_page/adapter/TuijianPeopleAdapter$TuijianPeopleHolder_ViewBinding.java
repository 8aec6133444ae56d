/*
 * Looks up each view of one TuijianPeopleAdapter row by its id and stores it in the matching
 * holder field, so the adapter can fill the row without further lookups. unbind nulls every one of
 * those fields and drops the holder.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class TuijianPeopleAdapter$TuijianPeopleHolder_ViewBinding implements Unbinder {
  private TuijianPeopleAdapter.TuijianPeopleHolder target;

  public TuijianPeopleAdapter$TuijianPeopleHolder_ViewBinding(
      TuijianPeopleAdapter.TuijianPeopleHolder target, View source) {
    this.target = target;

    // head must be the project's YYCodeImageView, because the adapter fills its big and small
    // circle images separately. A plain ImageView under this id would make the lookup throw.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.vipCrown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vipCrown'", ImageView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    TuijianPeopleAdapter.TuijianPeopleHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.vipCrown = null;
    target.nameLayout = null;
    target.sex = null;
    target.distance = null;
    target.info = null;
  }
}
