/*
 * Fills and clears the six view fields of MoneyShareDialog.ViewHolder; ButterKnife.bind in that
 * holder locates this class by its name. The constructor looks each id up in the given view, and
 * unbind nulls the fields so the holder no longer references the views.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;

public class MoneyShareDialog$ViewHolder_ViewBinding implements Unbinder {
  private MoneyShareDialog.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view is not the expected type, so a
   * layout change fails here at bind time.
   */
  public MoneyShareDialog$ViewHolder_ViewBinding(MoneyShareDialog.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.kanshipin = Utils.findRequiredViewAsType(source, R.id.kanshipin, "field 'kanshipin'", TextView.class);
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.jinbiLayout = Utils.findRequiredViewAsType(source, R.id.jinbiLayout, "field 'jinbiLayout'", ShapeLinearLayout.class);
    target.shipinLayout = Utils.findRequiredViewAsType(source, R.id.shipinLayout, "field 'shipinLayout'", ShapeRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoneyShareDialog.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.kanshipin = null;
    target.close = null;
    target.jinbiLayout = null;
    target.shipinLayout = null;
  }
}
