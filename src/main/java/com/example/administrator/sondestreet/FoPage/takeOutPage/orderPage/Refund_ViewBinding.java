/*
 * Looks up each view the Refund activity uses by id under a root view, casts it to the field's
 * type and assigns it, and clears those fields again on unbind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class Refund_ViewBinding implements Unbinder {
  private Refund target;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set when this
   * runs.
   */
  public Refund_ViewBinding(Refund target) {
    this(target, target.getWindow().getDecorView());
  }

  public Refund_ViewBinding(Refund target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that failure message.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", MoneyTextView.class);
    target.tuikuanEdit = Utils.findRequiredViewAsType(source, R.id.tuikuan_edit, "field 'tuikuanEdit'", EditText.class);
    target.tuikuanbtn = Utils.findRequiredViewAsType(source, R.id.tuikuanbtn, "field 'tuikuanbtn'", RelativeLayout.class);
    target.shijiMoneyText = Utils.findRequiredViewAsType(source, R.id.shiji_Money, "field 'shijiMoneyText'", TextView.class);
    target.backMoney = Utils.findRequiredViewAsType(source, R.id.backMoney, "field 'backMoney'", TextView.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.payText, "field 'payText'", TextView.class);
  }

  @Override
  public void unbind() {
    Refund target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice; the eight view
    // fields are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.recyclerView = null;
    target.xiaoji = null;
    target.tuikuanEdit = null;
    target.tuikuanbtn = null;
    target.shijiMoneyText = null;
    target.backMoney = null;
    target.payText = null;
  }
}
