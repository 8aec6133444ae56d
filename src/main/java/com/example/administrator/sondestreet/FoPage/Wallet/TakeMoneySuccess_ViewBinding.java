/*
 * Fills TakeMoneySuccess's bar, money and commit fields from the views with matching ids, and
 * nulls them on unbind, which may be called only once.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class TakeMoneySuccess_ViewBinding implements Unbinder {
  private TakeMoneySuccess target;

  public TakeMoneySuccess_ViewBinding(TakeMoneySuccess target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TakeMoneySuccess_ViewBinding(TakeMoneySuccess target, View source) {
    this.target = target;

    // Throws, naming the field, if the view at this id is missing or is not a YYTitleBar.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
  }

  @Override
  public void unbind() {
    TakeMoneySuccess target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.money = null;
    target.commit = null;
  }
}
