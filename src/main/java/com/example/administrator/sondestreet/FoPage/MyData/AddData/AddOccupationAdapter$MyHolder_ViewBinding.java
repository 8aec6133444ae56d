/*
 * Fills the six row views of an AddOccupationAdapter.MyHolder from its item view and releases them
 * on unbind; MyHolder's constructor triggers the filling through ButterKnife.bind.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class AddOccupationAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddOccupationAdapter.MyHolder target;

  public AddOccupationAdapter$MyHolder_ViewBinding(AddOccupationAdapter.MyHolder target,
      View source) {
    // source is the inflated row layout, so every id below must exist in that layout or the lookup
    // throws.
    this.target = target;

    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivCert = Utils.findRequiredViewAsType(source, R.id.iv_cert, "field 'ivCert'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddOccupationAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, and nulling the fields drops the
    // holder's references to its views.
    this.target = null;

    target.tvIndustry = null;
    target.tvCompany = null;
    target.tvOccupation = null;
    target.tvChange = null;
    target.tvDelete = null;
    target.ivCert = null;
  }
}
