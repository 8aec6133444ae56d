/*
 * Fills the four view fields of ShopQualities by looking up their IDs under a source view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the source.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shoper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class ShopQualities_ViewBinding implements Unbinder {
  private ShopQualities target;

  public ShopQualities_ViewBinding(ShopQualities target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopQualities_ViewBinding(ShopQualities target, View source) {
    this.target = target;

    // Fails if the ID is missing or the view has the wrong type; the quoted field name goes into
    // the error message.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", RoundRectImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", RoundRectImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", RoundRectImageView.class);
  }

  @Override
  public void unbind() {
    ShopQualities target = this.target;
    // Unbinding works only once; a second call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
