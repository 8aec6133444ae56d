/*
 * Binds each of a RedEnvelopeDialog.ViewHolder's nine view fields to the view with the matching id
 * under a source view, and sets them all back to null on unbind, so one instance serves one holder
 * for one bind cycle.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class RedEnvelopeDialog$ViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeDialog.ViewHolder target;

  public RedEnvelopeDialog$ViewHolder_ViewBinding(RedEnvelopeDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the stated type, or it fails at once naming
    // the field in quotes, so a layout missing any of these views breaks construction.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.goldText = Utils.findRequiredViewAsType(source, R.id.gold_text, "field 'goldText'", TextView.class);
    target.goldLayout = Utils.findRequiredViewAsType(source, R.id.gold_layout, "field 'goldLayout'", LinearLayout.class);
    target.priceNumber = Utils.findRequiredViewAsType(source, R.id.price_number, "field 'priceNumber'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeDialog.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind sees null and throws instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.close = null;
    target.goldText = null;
    target.goldLayout = null;
    target.priceNumber = null;
    target.content = null;
    target.success = null;
    target.info = null;
    target.reOne = null;
  }
}
