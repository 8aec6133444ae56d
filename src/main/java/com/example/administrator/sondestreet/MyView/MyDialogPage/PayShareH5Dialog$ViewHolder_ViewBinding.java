/*
 * Binds the seven views of PayShareH5Dialog.ViewHolder by id from a source view and clears them
 * again on unbind. The constructor fills each field with Utils.findRequiredViewAsType, which
 * throws if an id is missing or the view is not of the stated type, so the layout must contain all
 * seven. unbind nulls its own target first, so it can run once and a second call throws
 * IllegalStateException.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PayShareH5Dialog$ViewHolder_ViewBinding implements Unbinder {
  private PayShareH5Dialog.ViewHolder target;

  public PayShareH5Dialog$ViewHolder_ViewBinding(PayShareH5Dialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if this lookup fails.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    target.wxQuan = Utils.findRequiredViewAsType(source, R.id.wxQuan, "field 'wxQuan'", TextView.class);
    target.weibo = Utils.findRequiredViewAsType(source, R.id.weibo, "field 'weibo'", TextView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.kongjian = Utils.findRequiredViewAsType(source, R.id.kongjian, "field 'kongjian'", TextView.class);
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayShareH5Dialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.wx = null;
    target.wxQuan = null;
    target.weibo = null;
    target.qq = null;
    target.kongjian = null;
    target.xx = null;
  }
}
