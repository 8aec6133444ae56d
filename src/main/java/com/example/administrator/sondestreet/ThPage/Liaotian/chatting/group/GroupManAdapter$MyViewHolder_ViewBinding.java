/*
 * Binds the image_head view of a GroupManAdapter holder to its imageHead field through
 * ButterKnife, and clears that field on unbind.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class GroupManAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupManAdapter.MyViewHolder target;

  public GroupManAdapter$MyViewHolder_ViewBinding(GroupManAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", YYCodeImageView.class);
  }

  @Override
  public void unbind() {
    GroupManAdapter.MyViewHolder target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHead = null;
  }
}
