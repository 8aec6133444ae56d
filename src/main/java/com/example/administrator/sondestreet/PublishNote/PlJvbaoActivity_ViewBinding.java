/*
 * Connects the fields of a PlJvbaoActivity to the views of its layout and releases them again. The
 * constructor finds each id under a source view, checks its class and writes it straight into the
 * activity's field, throwing if any view is missing. unbind nulls the same fields and may be
 * called only once, since a second call throws.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PlJvbaoActivity_ViewBinding implements Unbinder {
  private PlJvbaoActivity target;

  /**
   * Uses the window's decor view, so the activity's content must already be set when this runs.
   */
  public PlJvbaoActivity_ViewBinding(PlJvbaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlJvbaoActivity_ViewBinding(PlJvbaoActivity target, View source) {
    this.target = target;

    // Each declared class must match the layout, for example pl_tijiao must be a Button, or the
    // lookup throws an IllegalStateException naming the quoted field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.plAdImg = Utils.findRequiredViewAsType(source, R.id.pl_ad_img, "field 'plAdImg'", ImageView.class);
    target.plAd = Utils.findRequiredViewAsType(source, R.id.pl_ad, "field 'plAd'", RelativeLayout.class);
    target.plDsImg = Utils.findRequiredViewAsType(source, R.id.pl_ds_img, "field 'plDsImg'", ImageView.class);
    target.plDs = Utils.findRequiredViewAsType(source, R.id.pl_ds, "field 'plDs'", RelativeLayout.class);
    target.plRmaImg = Utils.findRequiredViewAsType(source, R.id.pl_rma_img, "field 'plRmaImg'", ImageView.class);
    target.plRma = Utils.findRequiredViewAsType(source, R.id.pl_rma, "field 'plRma'", RelativeLayout.class);
    target.rpArEdit = Utils.findRequiredViewAsType(source, R.id.rp_ar_edit, "field 'rpArEdit'", EditText.class);
    target.rpArEdnum = Utils.findRequiredViewAsType(source, R.id.rp_ar_ednum, "field 'rpArEdnum'", TextView.class);
    target.plTijiao = Utils.findRequiredViewAsType(source, R.id.pl_tijiao, "field 'plTijiao'", Button.class);
    target.jb_ad = Utils.findRequiredViewAsType(source, R.id.jb_ad, "field 'jb_ad'", TextView.class);
    target.jb_ds = Utils.findRequiredViewAsType(source, R.id.jb_ds, "field 'jb_ds'", TextView.class);
    target.jb_rm = Utils.findRequiredViewAsType(source, R.id.jb_rm, "field 'jb_rm'", TextView.class);
  }

  @Override
  public void unbind() {
    PlJvbaoActivity target = this.target;
    // target also marks whether the bindings are still live, so a repeated unbind throws rather
    // than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbind, and any
    // later read of these fields sees null.
    target.back = null;
    target.plAdImg = null;
    target.plAd = null;
    target.plDsImg = null;
    target.plDs = null;
    target.plRmaImg = null;
    target.plRma = null;
    target.rpArEdit = null;
    target.rpArEdnum = null;
    target.plTijiao = null;
    target.jb_ad = null;
    target.jb_ds = null;
    target.jb_rm = null;
  }
}
