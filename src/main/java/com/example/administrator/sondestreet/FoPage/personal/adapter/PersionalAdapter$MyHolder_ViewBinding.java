/*
 * Binds a PersionalAdapter.MyHolder to its item view: the constructor looks up rcv_persion_item as
 * a RecyclerView and ll_persion_wwl as a LinearLayout by id and stores them in the holder, and
 * unbind clears both fields and its own target reference.
 */
package com.example.administrator.sondestreet.FoPage.personal.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PersionalAdapter$MyHolder_ViewBinding implements Unbinder {
  private PersionalAdapter.MyHolder target;

  public PersionalAdapter$MyHolder_ViewBinding(PersionalAdapter.MyHolder target, View source) {
    this.target = target;

    target.rcv_persion_item = Utils.findRequiredViewAsType(source, R.id.rcv_persion_item, "field 'rcv_persion_item'", RecyclerView.class);
    target.ll_persion_wwl = Utils.findRequiredViewAsType(source, R.id.ll_persion_wwl, "field 'll_persion_wwl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersionalAdapter.MyHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_persion_item = null;
    target.ll_persion_wwl = null;
  }
}
