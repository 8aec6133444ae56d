/*
 * Finds the icon, name, container, red dot, count badge and bubble views of a
 * FoMenuAdapter.MyHolder in its row view and assigns them, then sets all seven to null in unbind.
 * Calling unbind a second time throws.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class FoMenuAdapter$MyHolder_ViewBinding implements Unbinder {
  private FoMenuAdapter.MyHolder target;

  public FoMenuAdapter$MyHolder_ViewBinding(FoMenuAdapter.MyHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // dot is looked up without a type check because its field is a plain View; the other six
    // lookups check the declared class and throw on a mismatch.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.dotNum = Utils.findRequiredViewAsType(source, R.id.dotNum, "field 'dotNum'", TextView.class);
    target.qipaoTv = Utils.findRequiredViewAsType(source, R.id.qipaoTv, "field 'qipaoTv'", TextView.class);
    target.qipao = Utils.findRequiredViewAsType(source, R.id.qipao, "field 'qipao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoMenuAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.layout = null;
    target.dot = null;
    target.dotNum = null;
    target.qipaoTv = null;
    target.qipao = null;
  }
}
