/*
 * Looks up the close, doTask and commit views by id in a source view and stores them on a
 * PrivateChatNoGoldDialog.ViewHolder, then nulls those fields on unbind.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PrivateChatNoGoldDialog$ViewHolder_ViewBinding implements Unbinder {
  private PrivateChatNoGoldDialog.ViewHolder target;

  public PrivateChatNoGoldDialog$ViewHolder_ViewBinding(PrivateChatNoGoldDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if the id is absent from source, and the error
    // message names the field.
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.doTask = Utils.findRequiredView(source, R.id.doTask, "field 'doTask'");
    target.commit = Utils.findRequiredView(source, R.id.commit, "field 'commit'");
  }

  @Override
  public void unbind() {
    PrivateChatNoGoldDialog.ViewHolder target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.doTask = null;
    target.commit = null;
  }
}
