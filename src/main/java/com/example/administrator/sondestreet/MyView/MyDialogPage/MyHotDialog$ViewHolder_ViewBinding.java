/*
 * Connects the 17 views of MyHotDialog's ViewHolder to the inflated statistics layout and clears
 * them again. The constructor, reached through ButterKnife.bind in the holder, looks up each field
 * by id and casts it. unbind nulls the same fields and refuses a second call.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyHotDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value means unbind has already run.
   */
  private MyHotDialog.ViewHolder target;

  public MyHotDialog$ViewHolder_ViewBinding(MyHotDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if its id is absent or
    // has another type. The layout must therefore provide the close button, five today, five month
    // and five tom text views, and who_hot.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.today0 = Utils.findRequiredViewAsType(source, R.id.today_0, "field 'today0'", TextView.class);
    target.today1 = Utils.findRequiredViewAsType(source, R.id.today_1, "field 'today1'", TextView.class);
    target.today2 = Utils.findRequiredViewAsType(source, R.id.today_2, "field 'today2'", TextView.class);
    target.today4 = Utils.findRequiredViewAsType(source, R.id.today_4, "field 'today4'", TextView.class);
    target.today5 = Utils.findRequiredViewAsType(source, R.id.today_5, "field 'today5'", TextView.class);
    target.month0 = Utils.findRequiredViewAsType(source, R.id.month_0, "field 'month0'", TextView.class);
    target.month1 = Utils.findRequiredViewAsType(source, R.id.month_1, "field 'month1'", TextView.class);
    target.month2 = Utils.findRequiredViewAsType(source, R.id.month_2, "field 'month2'", TextView.class);
    target.month4 = Utils.findRequiredViewAsType(source, R.id.month_4, "field 'month4'", TextView.class);
    target.month5 = Utils.findRequiredViewAsType(source, R.id.month_5, "field 'month5'", TextView.class);
    target.tom0 = Utils.findRequiredViewAsType(source, R.id.tom_0, "field 'tom0'", TextView.class);
    target.tom1 = Utils.findRequiredViewAsType(source, R.id.tom_1, "field 'tom1'", TextView.class);
    target.tom2 = Utils.findRequiredViewAsType(source, R.id.tom_2, "field 'tom2'", TextView.class);
    target.tom4 = Utils.findRequiredViewAsType(source, R.id.tom_4, "field 'tom4'", TextView.class);
    target.tom5 = Utils.findRequiredViewAsType(source, R.id.tom_5, "field 'tom5'", TextView.class);
    target.who_hot = Utils.findRequiredViewAsType(source, R.id.who_hot, "field 'who_hot'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyHotDialog.ViewHolder target = this.target;
    // Once target is null the bindings count as cleared, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    target.close = null;
    target.today0 = null;
    target.today1 = null;
    target.today2 = null;
    target.today4 = null;
    target.today5 = null;
    target.month0 = null;
    target.month1 = null;
    target.month2 = null;
    target.month4 = null;
    target.month5 = null;
    target.tom0 = null;
    target.tom1 = null;
    target.tom2 = null;
    target.tom4 = null;
    target.tom5 = null;
    target.who_hot = null;
  }
}
