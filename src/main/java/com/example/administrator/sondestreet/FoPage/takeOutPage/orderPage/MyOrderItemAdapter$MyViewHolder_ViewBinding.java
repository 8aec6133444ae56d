/*
 * Fills and clears the view fields of MyOrderItemAdapter.MyViewHolder from a single item view.
 * ButterKnife finds this class by the holder's binary class name plus the suffix, which is why the
 * nested holder appears after a dollar sign.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;

public class MyOrderItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOrderItemAdapter.MyViewHolder target;

  /**
   * Only this two-argument form exists, because a holder has no window to supply a root view.
   */
  public MyOrderItemAdapter$MyViewHolder_ViewBinding(MyOrderItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundRectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    // bottomView is checked only for presence and kept as a plain View, so any view class with
    // that ID satisfies it.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    MyOrderItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.name2 = null;
    target.bottomView = null;
  }
}
