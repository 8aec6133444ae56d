/*
 * Binds the ten views of a PageCommentAdapter.MyViewHolder by id when it is constructed and clears
 * them in unbind, following ButterKnife's Unbinder contract. The constructor finds each id in the
 * source view and casts it to the field's type, and fails when a required view is missing or has
 * the wrong class. unbind sets every field to null and can succeed only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.IdentityImageView;
import com.example.administrator.sondestreet.R;

public class PageCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PageCommentAdapter.MyViewHolder target;

  public PageCommentAdapter$MyViewHolder_ViewBinding(PageCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field, for use in the error raised when the id is absent
    // or the cast fails.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", IdentityImageView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.pName, "field 'pName'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.contentNew = Utils.findRequiredViewAsType(source, R.id.contentNew, "field 'contentNew'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.payShow = Utils.findRequiredViewAsType(source, R.id.payShow, "field 'payShow'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field 'shopImg'", ImageView.class);
    target.commentListLayout = Utils.findRequiredViewAsType(source, R.id.commentListLayout, "field 'commentListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so the fields can still be cleared after the
    // instance field is set to null.
    PageCommentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.headIcon = null;
    target.pName = null;
    target.tag = null;
    target.contentNew = null;
    target.time = null;
    target.payShow = null;
    target.text1 = null;
    target.text2 = null;
    target.shopImg = null;
    target.commentListLayout = null;
  }
}
