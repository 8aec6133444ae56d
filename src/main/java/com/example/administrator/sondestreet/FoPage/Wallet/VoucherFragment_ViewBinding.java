/*
 * Binds the views of VoucherFragment's layout to its fields and releases them again. The
 * constructor looks up each view in the inflated source view by id and casts it to its field's
 * type. unbind clears the same fields so the fragment stops holding views once they are gone.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class VoucherFragment_ViewBinding implements Unbinder {
  private VoucherFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws when an id is absent from source, so the layout
   * must contain all eight views before this constructor is called.
   */
  public VoucherFragment_ViewBinding(VoucherFragment target, View source) {
    this.target = target;

    target.invitedText = Utils.findRequiredViewAsType(source, R.id.invitedText, "field 'invitedText'", TextView.class);
    target.inviteFriend = Utils.findRequiredViewAsType(source, R.id.inviteFriend, "field 'inviteFriend'", TextView.class);
    target.blank = Utils.findRequiredViewAsType(source, R.id.blank, "field 'blank'", TextView.class);
    target.baoRecyclerView = Utils.findRequiredViewAsType(source, R.id.baoRecyclerView, "field 'baoRecyclerView'", RecyclerView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", ConstrainLayout.class);
    target.baoLayout = Utils.findRequiredViewAsType(source, R.id.baoLayout, "field 'baoLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    VoucherFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitedText = null;
    target.inviteFriend = null;
    target.blank = null;
    target.baoRecyclerView = null;
    target.moreLayout = null;
    target.baoLayout = null;
    target.recyclerView = null;
    target.swipeRefreshPlus = null;
  }
}
