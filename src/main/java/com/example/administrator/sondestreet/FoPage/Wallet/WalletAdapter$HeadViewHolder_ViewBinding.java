/*
 * Fills the ten view fields of a HeadViewHolder from the wallet header layout and clears them
 * again on unbind. The constructor resolves each id against the given source view and casts it to
 * the declared widget type, failing on the first id that is absent. unbind() takes the holder and
 * clears its own reference before touching the fields. It throws IllegalStateException if the
 * bindings were already cleared, so it can run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;

public class WalletAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.HeadViewHolder target;

  public WalletAdapter$HeadViewHolder_ViewBinding(WalletAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.showLayout = Utils.findRequiredViewAsType(source, R.id.showLayout, "field 'showLayout'", LinearLayout.class);
    target.yongJinLayout = Utils.findRequiredViewAsType(source, R.id.yongJinLayout, "field 'yongJinLayout'", LinearLayout.class);
    // The three today's amounts and the main balance all resolve to MoneyTextView, matching the
    // field types declared in HeadViewHolder. A layout that uses a plain TextView for any of these
    // ids would fail here.
    target.moneyTodayEd = Utils.findRequiredViewAsType(source, R.id.moneyTodayEd, "field 'moneyTodayEd'", MoneyTextView.class);
    target.moneyTodayIng = Utils.findRequiredViewAsType(source, R.id.moneyTodayIng, "field 'moneyTodayIng'", MoneyTextView.class);
    target.moneyTodayAll = Utils.findRequiredViewAsType(source, R.id.moneyTodayAll, "field 'moneyTodayAll'", MoneyTextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.coll = Utils.findRequiredViewAsType(source, R.id.coll, "field 'coll'", TextView.class);
    target.collLayout = Utils.findRequiredViewAsType(source, R.id.collLayout, "field 'collLayout'", LinearLayout.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLayout = null;
    target.yongJinLayout = null;
    target.moneyTodayEd = null;
    target.moneyTodayIng = null;
    target.moneyTodayAll = null;
    target.money = null;
    target.moneyLayout = null;
    target.coll = null;
    target.collLayout = null;
    target.rule = null;
  }
}
