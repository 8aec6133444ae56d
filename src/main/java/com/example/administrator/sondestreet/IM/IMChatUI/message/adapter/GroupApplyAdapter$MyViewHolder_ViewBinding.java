/*
 * Connects a GroupApplyAdapter.MyViewHolder to the views of its item layout and later releases
 * them. The constructor looks up each view by id under the given source view and stores it in the
 * matching holder field. unbind sets those same fields to null and drops its holder reference, so
 * it can succeed only once.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class GroupApplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupApplyAdapter.MyViewHolder target;

  public GroupApplyAdapter$MyViewHolder_ViewBinding(GroupApplyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and it uses the quoted field name in the error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.applyNo = Utils.findRequiredViewAsType(source, R.id.apply_no, "field 'applyNo'", TextView.class);
    target.applyYes = Utils.findRequiredViewAsType(source, R.id.apply_yes, "field 'applyYes'", TextView.class);
    target.applyChoiceLayout = Utils.findRequiredViewAsType(source, R.id.apply_choice_layout, "field 'applyChoiceLayout'", LinearLayout.class);
    target.applyResult = Utils.findRequiredViewAsType(source, R.id.apply_result, "field 'applyResult'", TextView.class);
    target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applyText'", TextView.class);
    target.applyContent = Utils.findRequiredViewAsType(source, R.id.apply_content, "field 'applyContent'", TextView.class);
    // divider is bound as a plain View, so no type check is made for it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    GroupApplyAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.applyNo = null;
    target.applyYes = null;
    target.applyChoiceLayout = null;
    target.applyResult = null;
    target.applyText = null;
    target.applyContent = null;
    target.divider = null;
  }
}
