/*
 * Binds a TakeOutAdBottomAdapter.MyTakeAdHolder's two address lines and selection icon to the item
 * layout and releases them on unbind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TakeOutAdBottomAdapter$MyTakeAdHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind.
   */
  private TakeOutAdBottomAdapter.MyTakeAdHolder target;

  public TakeOutAdBottomAdapter$MyTakeAdHolder_ViewBinding(TakeOutAdBottomAdapter.MyTakeAdHolder target,
      View source) {
    this.target = target;

    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    // The Java field adressTwo maps to the layout id adress_two, and selectImg maps to select_img.
    target.adressTwo = Utils.findRequiredViewAsType(source, R.id.adress_two, "field 'adressTwo'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakeOutAdBottomAdapter.MyTakeAdHolder target = this.target;
    // Unbinding a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adress = null;
    target.adressTwo = null;
    target.selectImg = null;
  }
}
