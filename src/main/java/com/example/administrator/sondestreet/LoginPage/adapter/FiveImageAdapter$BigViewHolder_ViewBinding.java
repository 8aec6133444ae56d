/*
 * Binds the two ImageView fields of a FiveImageAdapter.BigViewHolder to views found in the item
 * view, and clears them again on unbind. The constructor fills both fields at once. unbind works
 * once; a second call finds target already null and throws.
 */
package com.example.administrator.sondestreet.LoginPage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class FiveImageAdapter$BigViewHolder_ViewBinding implements Unbinder {
  private FiveImageAdapter.BigViewHolder target;

  public FiveImageAdapter$BigViewHolder_ViewBinding(FiveImageAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is the text ButterKnife puts in its error when the id is missing from
    // the layout or the view is not an ImageView.
    target.bimgFiveBigAdd = Utils.findRequiredViewAsType(source, R.id.bimg_five_big_add, "field 'bimgFiveBigAdd'", ImageView.class);
    target.imgFiveBigContent = Utils.findRequiredViewAsType(source, R.id.img_five_big_content, "field 'imgFiveBigContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    FiveImageAdapter.BigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimgFiveBigAdd = null;
    target.imgFiveBigContent = null;
  }
}
