/*
 * Connects a list row's head view to CommonHeadAdapter.MyHolder: the constructor finds R.id.head
 * in the row view and stores it in holder.head, and unbind drops that reference again.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class CommonHeadAdapter$MyHolder_ViewBinding implements Unbinder {
  private CommonHeadAdapter.MyHolder target;

  public CommonHeadAdapter$MyHolder_ViewBinding(CommonHeadAdapter.MyHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
  }

  @Override
  public void unbind() {
    CommonHeadAdapter.MyHolder target = this.target;
    // Clearing target before nulling the field means a second unbind call reaches this check and
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}
