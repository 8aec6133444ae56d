/*
 * Finds the shopping-street dialog's amount view, count text and close control by id and stores
 * them in a ViewHolder. unbind later clears those fields. A second unbind throws, because the held
 * target is set to null on the first call.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;

public class ShoppingStreetDialog$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingStreetDialog.ViewHolder target;

  public ShoppingStreetDialog$ViewHolder_ViewBinding(ShoppingStreetDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The amount view must be a MoneyTextView and the count a TextView, or the lookup fails,
    // naming the field.
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", MoneyTextView.class);
    target.collNumber = Utils.findRequiredViewAsType(source, R.id.collNumber, "field 'collNumber'", TextView.class);
    // close is bound as a plain View, so any view type with this id is accepted.
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
  }

  @Override
  public void unbind() {
    ShoppingStreetDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTextView = null;
    target.collNumber = null;
    target.close = null;
  }
}
