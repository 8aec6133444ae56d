/*
 * Wires the adapter's own "reply" TextView field by id through ButterKnife, and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ReplyAdapter_ViewBinding implements Unbinder {
  private ReplyAdapter target;

  public ReplyAdapter_ViewBinding(ReplyAdapter target, View source) {
    this.target = target;

    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply = null;
  }
}
