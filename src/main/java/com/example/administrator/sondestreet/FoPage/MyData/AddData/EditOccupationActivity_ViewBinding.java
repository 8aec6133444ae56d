/*
 * Connects EditOccupationActivity's six view fields to views in its window by id, and clears them
 * on unbind.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class EditOccupationActivity_ViewBinding implements Unbinder {
  private EditOccupationActivity target;

  public EditOccupationActivity_ViewBinding(EditOccupationActivity target) {
    // Uses the decor view as the search root, so the content view must already be set, as
    // addlayout does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public EditOccupationActivity_ViewBinding(EditOccupationActivity target, View source) {
    this.target = target;

    // Every listed id, freeLayout included, must be in the activity's layout; a missing or
    // differently typed view throws here.
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.freeLayout, "field 'freeLayout'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
    target.mydataIndustry = Utils.findRequiredViewAsType(source, R.id.mydata_industry, "field 'mydataIndustry'", TextView.class);
    target.mydataCompany = Utils.findRequiredViewAsType(source, R.id.mydata_company, "field 'mydataCompany'", TextView.class);
    target.mydataZhiye = Utils.findRequiredViewAsType(source, R.id.mydata_zhiye, "field 'mydataZhiye'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOccupationActivity target = this.target;
    // Prevents a second unbind, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeLayout = null;
    target.tvSave = null;
    target.titleBar = null;
    target.mydataIndustry = null;
    target.mydataCompany = null;
    target.mydataZhiye = null;
  }
}
