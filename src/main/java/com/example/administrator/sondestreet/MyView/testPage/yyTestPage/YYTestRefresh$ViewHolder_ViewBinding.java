/*
 * Looks up the name TextView in a YYTestRefresh.ViewHolder's item view by id and assigns it to the
 * holder, then sets it back to null when unbind is called.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class YYTestRefresh$ViewHolder_ViewBinding implements Unbinder {
  private YYTestRefresh.ViewHolder target;

  public YYTestRefresh$ViewHolder_ViewBinding(YYTestRefresh.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    YYTestRefresh.ViewHolder target = this.target;
    // The target is set to null before the field is cleared, so a second unbind finds it null and
    // throws; each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
