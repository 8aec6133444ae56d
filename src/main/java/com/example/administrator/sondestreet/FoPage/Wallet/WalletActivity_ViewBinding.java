/*
 * Binds WalletActivity's view fields and click handlers through ButterKnife. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor looks
 * up each view by id and stores it in the activity's field. For four of those views it also
 * attaches a debouncing click listener that calls onViewClicked with the tapped view. unbind
 * reverses this: it nulls the activity fields, removes the four listeners and drops the held
 * views. It may run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null target marks the binding as already cleared.
   */
  private WalletActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity fields are nulled.
   */
  private View brlWalletBackView;

  private View bllWalletMoneyView;

  private View bllWalletCouponView;

  private View bllWalletPointView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.brl_wallet_back, "field 'brlWalletBack' and method 'onViewClicked'");
    target.brlWalletBack = Utils.castView(view, R.id.brl_wallet_back, "field 'brlWalletBack'", RelativeLayout.class);
    brlWalletBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bll_wallet_money, "field 'bllWalletMoney' and method 'onViewClicked'");
    target.bllWalletMoney = Utils.castView(view, R.id.bll_wallet_money, "field 'bllWalletMoney'", LinearLayout.class);
    bllWalletMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bll_wallet_coupon, "field 'bllWalletCoupon' and method 'onViewClicked'");
    target.bllWalletCoupon = Utils.castView(view, R.id.bll_wallet_coupon, "field 'bllWalletCoupon'", LinearLayout.class);
    bllWalletCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvWalletList = Utils.findRequiredViewAsType(source, R.id.rcv_wallet_list, "field 'rcvWalletList'", RecyclerView.class);
    target.tvWalletCoupon = Utils.findRequiredViewAsType(source, R.id.tv_wallet_coupon, "field 'tvWalletCoupon'", TextView.class);
    target.tvWalletPoint = Utils.findRequiredViewAsType(source, R.id.tv_wallet_point, "field 'tvWalletPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bll_wallet_point, "field 'bllWalletPoint' and method 'onViewClicked'");
    target.bllWalletPoint = Utils.castView(view, R.id.bll_wallet_point, "field 'bllWalletPoint'", LinearLayout.class);
    bllWalletPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srpRefreshWallet = Utils.findRequiredViewAsType(source, R.id.srp_refresh_wallet, "field 'srpRefreshWallet'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brlWalletBack = null;
    target.tvWalletMoney = null;
    target.bllWalletMoney = null;
    target.bllWalletCoupon = null;
    target.rcvWalletList = null;
    target.tvWalletCoupon = null;
    target.tvWalletPoint = null;
    target.bllWalletPoint = null;
    target.srpRefreshWallet = null;

    // Listeners are removed from the views stored in this binding, not through the activity fields
    // nulled just above.
    brlWalletBackView.setOnClickListener(null);
    brlWalletBackView = null;
    bllWalletMoneyView.setOnClickListener(null);
    bllWalletMoneyView = null;
    bllWalletCouponView.setOnClickListener(null);
    bllWalletCouponView = null;
    bllWalletPointView.setOnClickListener(null);
    bllWalletPointView = null;
  }
}
