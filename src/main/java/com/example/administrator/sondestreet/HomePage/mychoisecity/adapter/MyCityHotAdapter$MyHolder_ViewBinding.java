/*
 * Connects a MyCityHotAdapter.MyHolder to its row views. The constructor looks up the text,
 * text_liner and circle views in the row and stores them in the holder's fields, and unbind sets
 * those fields back to null.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyCityHotAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCityHotAdapter.MyHolder target;

  public MyCityHotAdapter$MyHolder_ViewBinding(MyCityHotAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in the message.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text_liner = Utils.findRequiredViewAsType(source, R.id.text_liner, "field 'text_liner'", RelativeLayout.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCityHotAdapter.MyHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.text_liner = null;
    target.circle = null;
  }
}
