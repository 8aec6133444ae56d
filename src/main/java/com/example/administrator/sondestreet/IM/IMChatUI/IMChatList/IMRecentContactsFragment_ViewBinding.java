/*
 * ButterKnife binding for IMRecentContactsFragment: the constructor finds the required FrameLayout
 * in the source view and stores it in messagesFragment, and unbind sets it back to null.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class IMRecentContactsFragment_ViewBinding implements Unbinder {
  private IMRecentContactsFragment target;

  public IMRecentContactsFragment_ViewBinding(IMRecentContactsFragment target, View source) {
    this.target = target;

    target.messagesFragment = Utils.findRequiredViewAsType(source, R.id.messages_list_fragment_container, "field 'messagesFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IMRecentContactsFragment target = this.target;
    // unbind works once; the first call sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesFragment = null;
  }
}
