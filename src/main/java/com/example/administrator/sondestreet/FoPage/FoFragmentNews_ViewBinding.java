/*
 * Finds each view a FoFragmentNews needs inside a given root view by resource id and stores it in
 * the matching field of that fragment, then clears all of those fields again in unbind. The
 * constructor does every lookup in one pass, so the layout passed as source must contain each id
 * listed there. Unbind may run once per binding, and afterwards the fragment's view fields read as
 * null. The fields are assigned directly, so they must be visible from this package.
 */
package com.example.administrator.sondestreet.FoPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class FoFragmentNews_ViewBinding implements Unbinder {
  /**
   * Refers to the bound fragment until unbind runs. Null afterwards, which is how a repeated
   * unbind is detected.
   */
  private FoFragmentNews target;

  /**
   * Each lookup fails fast. If an id is missing from source, or its view is not of the requested
   * class, the call throws and the fields after it stay unassigned. Any change to the layout must
   * therefore keep every id and type below in step. The quoted text only names the field in that
   * error message.
   */
  public FoFragmentNews_ViewBinding(FoFragmentNews target, View source) {
    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // The requested class is checked against the view found, so the layout must declare a
    // YYCodeImageView here and not a plain ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", YYCodeImageView.class);
    target.foName = Utils.findRequiredViewAsType(source, R.id.fo_name, "field 'foName'", TextView.class);
    target.zhiyejieshao = Utils.findRequiredViewAsType(source, R.id.zhiyejieshao, "field 'zhiyejieshao'", TextView.class);
    // Bound as a plain View with no type check, so any kind of view carrying this id is accepted.
    target.head_dot = Utils.findRequiredView(source, R.id.head_dot, "field 'head_dot'");
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.laifanglistLayout = Utils.findRequiredViewAsType(source, R.id.laifanglistLayout, "field 'laifanglistLayout'", LinearLayout.class);
    target.fujinlistLayout = Utils.findRequiredViewAsType(source, R.id.fujinlistLayout, "field 'fujinlistLayout'", LinearLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", ImageView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qrLayout, "field 'qrLayout'", ImageView.class);
    target.laifangLayout = Utils.findRequiredViewAsType(source, R.id.laifangLayout, "field 'laifangLayout'", RelativeLayout.class);
    target.fujinLayout = Utils.findRequiredViewAsType(source, R.id.fujinLayout, "field 'fujinLayout'", RelativeLayout.class);
    target.idCardGif = Utils.findRequiredViewAsType(source, R.id.idCardGif, "field 'idCardGif'", GifImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.menuRecycler, "field 'menuRecycler'", RecyclerView.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.moneyRecycler, "field 'moneyRecycler'", RecyclerView.class);
    target.goMoney = Utils.findRequiredViewAsType(source, R.id.goMoney, "field 'goMoney'", TextView.class);
    target.tv_editData = Utils.findRequiredViewAsType(source, R.id.tv_editData, "field 'tv_editData'", ShapeTextView.class);
    target.moreShopRecycler = Utils.findRequiredViewAsType(source, R.id.moreShopRecycler, "field 'moreShopRecycler'", RecyclerView.class);
    target.moreShop = Utils.findRequiredViewAsType(source, R.id.moreShop, "field 'moreShop'", TextView.class);
    target.baopinName = Utils.findRequiredViewAsType(source, R.id.baopinName, "field 'baopinName'", TextView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.yongjinyaoqingTitle = Utils.findRequiredViewAsType(source, R.id.yongjinyaoqingTitle, "field 'yongjinyaoqingTitle'", TextView.class);
    // The view must be a MoneyTextView, so swapping it for an ordinary TextView in the layout
    // makes this lookup throw.
    target.contentBonus = Utils.findRequiredViewAsType(source, R.id.content_bonus, "field 'contentBonus'", MoneyTextView.class);
    target.neirongfabu = Utils.findRequiredViewAsType(source, R.id.neirongfabu, "field 'neirongfabu'", TextView.class);
    target.yongjinyaoqing = Utils.findRequiredViewAsType(source, R.id.yongjinyaoqing, "field 'yongjinyaoqing'", TextView.class);
    target.yongjinGold = Utils.findRequiredViewAsType(source, R.id.yongjinGold, "field 'yongjinGold'", TextView.class);
    target.baopinLayout = Utils.findRequiredViewAsType(source, R.id.baopinLayout, "field 'baopinLayout'", LinearLayout.class);
    target.neirongfabuLayout = Utils.findRequiredViewAsType(source, R.id.neirongfabuLayout, "field 'neirongfabuLayout'", LinearLayout.class);
    target.yongjinLayout = Utils.findRequiredViewAsType(source, R.id.yongjinLayout, "field 'yongjinLayout'", LinearLayout.class);
    target.fujinDotNum = Utils.findRequiredViewAsType(source, R.id.fujinDotNum, "field 'fujinDotNum'", TextView.class);
    target.baopinNameEnd = Utils.findRequiredViewAsType(source, R.id.baopinNameEnd, "field 'baopinNameEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    FoFragmentNews target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a later failure leaves this
    // binding marked as used.
    this.target = null;

    // Releasing every view reference lets the view hierarchy be garbage-collected while the
    // fragment object itself is still referenced elsewhere.
    target.scroll = null;
    target.titleBar = null;
    target.ivHead = null;
    target.foName = null;
    target.zhiyejieshao = null;
    target.head_dot = null;
    target.address = null;
    target.laifanglistLayout = null;
    target.fujinlistLayout = null;
    target.settingLayout = null;
    target.qrLayout = null;
    target.laifangLayout = null;
    target.fujinLayout = null;
    target.idCardGif = null;
    target.progress = null;
    target.menuRecycler = null;
    target.moneyRecycler = null;
    target.goMoney = null;
    target.tv_editData = null;
    target.moreShopRecycler = null;
    target.moreShop = null;
    target.baopinName = null;
    target.contentTitle = null;
    target.yongjinyaoqingTitle = null;
    target.contentBonus = null;
    target.neirongfabu = null;
    target.yongjinyaoqing = null;
    target.yongjinGold = null;
    target.baopinLayout = null;
    target.neirongfabuLayout = null;
    target.yongjinLayout = null;
    target.fujinDotNum = null;
    // This list mirrors the constructor's assignments one for one. A field bound there but missing
    // here would keep its view reachable after unbind.
    target.baopinNameEnd = null;
  }
}
