/*
 * Wires three views of one reply row (the reply text, the "more replies" layout and its count
 * text) into ReplyAdapter.MyViewHolder fields. ButterKnife's required lookups throw if an id is
 * missing or has the wrong type, and unbind nulls the fields and throws if it is called a second
 * time.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ReplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyAdapter.MyViewHolder target;

  /**
   * Runs from ButterKnife.bind in MyViewHolder's constructor.
   */
  public ReplyAdapter$MyViewHolder_ViewBinding(ReplyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'tvReply'", TextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
    target.replyNumber = Utils.findRequiredViewAsType(source, R.id.reply_number, "field 'replyNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReply = null;
    target.replyLayout = null;
    target.replyNumber = null;
  }
}
