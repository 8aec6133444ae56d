/*
 * Binds the Fo_Wallet_TakeMoney screen's views to the activity's fields by looking up each layout
 * id under a root view, and clears those fields on unbind. The constructor fills every listed
 * field of the target in one pass. After that, unbind may be called once; it drops both the
 * binding's own reference and every view reference on the activity.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class Fo_Wallet_TakeMoney_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null here marks the binding as
   * already cleared.
   */
  private Fo_Wallet_TakeMoney target;

  public Fo_Wallet_TakeMoney_ViewBinding(Fo_Wallet_TakeMoney target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public Fo_Wallet_TakeMoney_ViewBinding(Fo_Wallet_TakeMoney target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text only names the field in that error.
    target.takeMoneyReturn = Utils.findRequiredViewAsType(source, R.id.takeMoney_return, "field 'takeMoneyReturn'", RelativeLayout.class);
    target.counts_money = Utils.findRequiredViewAsType(source, R.id.counts_money, "field 'counts_money'", TextView.class);
    target.select_alipay_layout = Utils.findRequiredViewAsType(source, R.id.select_alipay_layout, "field 'select_alipay_layout'", LinearLayout.class);
    target.select_weixin_layout = Utils.findRequiredViewAsType(source, R.id.select_weixin_layout, "field 'select_weixin_layout'", LinearLayout.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName, "field 'inputName'", EditText.class);
    target.inputID = Utils.findRequiredViewAsType(source, R.id.inputID, "field 'inputID'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.yanzhengEd = Utils.findRequiredViewAsType(source, R.id.yanzhengEd, "field 'yanzhengEd'", EditText.class);
    target.yanzhengBt = Utils.findRequiredViewAsType(source, R.id.yanzhengBt, "field 'yanzhengBt'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
    // The two indicators are bound as plain View with no cast, so any view class at these ids
    // fits.
    target.alipayIndicator = Utils.findRequiredView(source, R.id.alipay_indicator, "field 'alipayIndicator'");
    target.weixinIndicator = Utils.findRequiredView(source, R.id.weixin_indicator, "field 'weixinIndicator'");
    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'alipayLayout'", LinearLayout.class);
    target.weixinLayout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixinLayout'", LinearLayout.class);
    // The error label uses the camel-case name 'choiceMoney' while the field is choice_money; the
    // label affects only the exception message.
    target.choice_money = Utils.findRequiredViewAsType(source, R.id.choice_money, "field 'choiceMoney'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.alipayText = Utils.findRequiredViewAsType(source, R.id.alipay_text, "field 'alipayText'", TextView.class);
    target.weixinText = Utils.findRequiredViewAsType(source, R.id.weixin_text, "field 'weixinText'", TextView.class);
  }

  @Override
  public void unbind() {
    Fo_Wallet_TakeMoney target = this.target;
    // A second unbind throws instead of passing silently, so callers must unbind each binding only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call hit the exception
    // above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that reads these
    // fields after unbind gets null.
    target.takeMoneyReturn = null;
    target.counts_money = null;
    target.select_alipay_layout = null;
    target.select_weixin_layout = null;
    target.inputName = null;
    target.inputID = null;
    target.phone = null;
    target.yanzhengEd = null;
    target.yanzhengBt = null;
    target.commit = null;
    target.alipayIndicator = null;
    target.weixinIndicator = null;
    target.alipayLayout = null;
    target.weixinLayout = null;
    target.choice_money = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.alipayText = null;
    target.weixinText = null;
  }
}
