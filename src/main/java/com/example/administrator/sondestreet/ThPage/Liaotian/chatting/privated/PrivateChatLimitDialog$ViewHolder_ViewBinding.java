/*
 * Connects each field of PrivateChatLimitDialog.ViewHolder to the view with the matching id under
 * a root View, and lets the holder release those views later. ButterKnife.bind(this, view) in the
 * ViewHolder constructor reaches this class by its name, so the constructor runs while the holder
 * is being built. The constructor looks up every id in the inflated layout and stores each result
 * in the holder. unbind clears the same fields and drops the holder. The ids assigned here must
 * match both the ViewHolder fields and the layout, since any field not assigned here stays null.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.qmui.layout.QMUILinearLayout;
import com.example.administrator.sondestreet.R;

/**
 * Keeps one holder so that unbind can later clear exactly the fields the constructor filled.
 */
public class PrivateChatLimitDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private PrivateChatLimitDialog.ViewHolder target;

  /**
   * Each lookup throws if the id is not found under source, and the AsType form also throws when
   * the view has another class; the quoted string names the field in that error. redOne, redTwo
   * and redThree are stored as plain View, so no class is checked for them.
   */
  public PrivateChatLimitDialog$ViewHolder_ViewBinding(PrivateChatLimitDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.redOne = Utils.findRequiredView(source, R.id.red_one, "field 'redOne'");
    target.redTwo = Utils.findRequiredView(source, R.id.red_two, "field 'redTwo'");
    target.redThree = Utils.findRequiredView(source, R.id.red_three, "field 'redThree'");
    target.introduceText = Utils.findRequiredViewAsType(source, R.id.introduce_text, "field 'introduceText'", TextView.class);
    target.moneyTop1 = Utils.findRequiredViewAsType(source, R.id.moneyTop1, "field 'moneyTop1'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.moneyBg1 = Utils.findRequiredViewAsType(source, R.id.moneyBg1, "field 'moneyBg1'", LinearLayout.class);
    target.moneyTop2 = Utils.findRequiredViewAsType(source, R.id.moneyTop2, "field 'moneyTop2'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.moneyBg2 = Utils.findRequiredViewAsType(source, R.id.moneyBg2, "field 'moneyBg2'", LinearLayout.class);
    target.moneyTop3 = Utils.findRequiredViewAsType(source, R.id.moneyTop3, "field 'moneyTop3'", TextView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", TextView.class);
    target.moneyBg3 = Utils.findRequiredViewAsType(source, R.id.moneyBg3, "field 'moneyBg3'", LinearLayout.class);
    target.text_info1 = Utils.findRequiredViewAsType(source, R.id.text_info1, "field 'text_info1'", TextView.class);
    target.text_info2 = Utils.findRequiredViewAsType(source, R.id.text_info2, "field 'text_info2'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.month1 = Utils.findRequiredViewAsType(source, R.id.month1, "field 'month1'", TextView.class);
    target.month2 = Utils.findRequiredViewAsType(source, R.id.month2, "field 'month2'", TextView.class);
    target.month3 = Utils.findRequiredViewAsType(source, R.id.month3, "field 'month3'", TextView.class);
    // Must be a QMUILinearLayout because initdialog calls setRadius on this view.
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", QMUILinearLayout.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    target.convert_month_price1 = Utils.findRequiredViewAsType(source, R.id.convert_month_price1, "field 'convert_month_price1'", TextView.class);
    target.convert_month_price2 = Utils.findRequiredViewAsType(source, R.id.convert_month_price2, "field 'convert_month_price2'", TextView.class);
    target.convert_month_price3 = Utils.findRequiredViewAsType(source, R.id.convert_month_price3, "field 'convert_month_price3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are, so a
    // second call reaches the null check and throws IllegalStateException instead of clearing
    // fields again.
    PrivateChatLimitDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every holder field is null, so no listener or task that reads viewHolder may
    // run after unbind.
    target.close = null;
    target.viewpager = null;
    target.redOne = null;
    target.redTwo = null;
    target.redThree = null;
    target.introduceText = null;
    target.moneyTop1 = null;
    target.money1 = null;
    target.moneyBg1 = null;
    target.moneyTop2 = null;
    target.money2 = null;
    target.moneyBg2 = null;
    target.moneyTop3 = null;
    target.money3 = null;
    target.moneyBg3 = null;
    target.text_info1 = null;
    target.text_info2 = null;
    target.pay = null;
    target.month1 = null;
    target.month2 = null;
    target.month3 = null;
    target.reOne = null;
    target.indicatorLayout = null;
    target.convert_month_price1 = null;
    target.convert_month_price2 = null;
    target.convert_month_price3 = null;
  }
}
