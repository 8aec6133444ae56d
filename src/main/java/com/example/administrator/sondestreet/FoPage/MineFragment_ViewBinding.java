/*
 * Binds the views of a MineFragment layout to the fragment's fields and sends clicks on seventeen
 * of them to the fragment's single onViewClicked method, through Butter Knife's Unbinder contract.
 * The constructor looks up each view under the given root, casts it to the field's declared type
 * and assigns it. For clickable views it also keeps its own reference, so the listener can be
 * removed later. unbind must be called once: afterwards every bound field on the fragment is null,
 * and no clickable view still holds a listener that captures the fragment. A second unbind throws.
 */
package com.example.administrator.sondestreet.FoPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the fragment and the clickable views from construction until unbind, so the fragment stays
 * reachable from this object until unbind clears target.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private MineFragment target;
    /**
     * Each of these view fields is set only for a view that also got a click listener, so unbind
     * can still detach the listener after the fragment's own field has been nulled. Views bound
     * without a listener are not kept here.
     */
    private View view2131624213;
    private View view2131624215;
    private View view2131624216;
    private View view2131624218;
    private View view2131624219;
    private View view2131624220;
    private View view2131624222;
    private View view2131624228;
    private View view2131624229;
    private View view2131624230;
    private View view2131624231;
    private View view2131624232;
    private View view2131624233;
    private View view2131624234;
    private View view2131624236;
    private View view2131624391;
    private View view2131624404;

    /**
     * source is the root that every lookup searches. Every lookup is required: if an id is missing
     * under that root, or the view found is not of the field's type, Butter Knife throws
     * IllegalStateException and construction stops with the fragment only partly bound. The quoted
     * description strings appear only in those exception messages.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found as a plain View, cast for the typed
        // field, then stored for unbinding and given the listener, so all three steps act on the
        // same object.
        View view;
        view = Utils.findRequiredView(source, R.id.bimg_mine_scan, "field 'bimgMineScan' and method 'onViewClicked'");
        target.bimgMineScan = Utils.castView(view, R.id.bimg_mine_scan, "field 'bimgMineScan'", ImageView.class);
        view2131624213 = view;
        // All clickable views share one handler on the fragment, which receives the clicked view
        // and must tell views apart by its id. A debouncing listener ignores further clicks until
        // its re-enable callback runs on the main thread. That flag is shared by every such
        // listener, so a fast double tap, or taps on two of these views at once, reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The anonymous listener captures target, so each view keeps the fragment
                // reachable until unbind sets the view's listener back to null.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bimg_mine_setting, "field 'bimgMineSetting' and method 'onViewClicked'");
        target.bimgMineSetting = Utils.castView(view, R.id.bimg_mine_setting, "field 'bimgMineSetting'", ImageView.class);
        view2131624215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // bimgMineIcon is cast to YYCodeImageView, so the layout entry under this id must be that
        // class or a subclass of it, or binding fails.
        view = Utils.findRequiredView(source, R.id.bimg_mine_icon, "field 'bimgMineIcon' and method 'onViewClicked'");
        target.bimgMineIcon = Utils.castView(view, R.id.bimg_mine_icon, "field 'bimgMineIcon'", YYCodeImageView.class);
        view2131624216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btv_mine_name, "field 'btvMineName' and method 'onViewClicked'");
        target.btvMineName = Utils.castView(view, R.id.btv_mine_name, "field 'btvMineName'", TextView.class);
        view2131624218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btv_mine_content, "field 'btvMineContent' and method 'onViewClicked'");
        target.btvMineContent = Utils.castView(view, R.id.btv_mine_content, "field 'btvMineContent'", TextView.class);
        view2131624219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views like this one use findRequiredViewAsType, which does the lookup and
        // cast in one call and sets no listener.
        target.tvMineCoupon = Utils.findRequiredViewAsType(source, R.id.tv_mine_coupon, "field 'tvMineCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bll_mine_coupon, "field 'bllMineCoupon' and method 'onViewClicked'");
        target.bllMineCoupon = Utils.castView(view, R.id.bll_mine_coupon, "field 'bllMineCoupon'", LinearLayout.class);
        view2131624220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bll_mine_money, "field 'bllMineMoney' and method 'onViewClicked'");
        target.bllMineMoney = Utils.castView(view, R.id.bll_mine_money, "field 'bllMineMoney'", LinearLayout.class);
        view2131624222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMineGold = Utils.findRequiredViewAsType(source, R.id.tv_mine_gold, "field 'tvMineGold'", TextView.class);
        // llMineGold gets no click handling here; of the gold views, only the bll_mine_gold
        // container is wired to onViewClicked.
        target.llMineGold = Utils.findRequiredViewAsType(source, R.id.ll_mine_gold, "field 'llMineGold'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bll_mine_gold, "field 'bllMineGold' and method 'onViewClicked'");
        target.bllMineGold = Utils.castView(view, R.id.bll_mine_gold, "field 'bllMineGold'", LinearLayout.class);
        view2131624228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_personal, "field 'bllMinePersonal' and method 'onViewClicked'");
        target.bllMinePersonal = Utils.castView(view, R.id.bll_mine_personal, "field 'bllMinePersonal'", LinearLayout.class);
        view2131624229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_order, "field 'bllMineOrder' and method 'onViewClicked'");
        target.bllMineOrder = Utils.castView(view, R.id.bll_mine_order, "field 'bllMineOrder'", LinearLayout.class);
        view2131624230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_collect, "field 'bllMineCollect' and method 'onViewClicked'");
        target.bllMineCollect = Utils.castView(view, R.id.bll_mine_collect, "field 'bllMineCollect'", LinearLayout.class);
        view2131624231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_game, "field 'bllMineGame' and method 'onViewClicked'");
        target.bllMineGame = Utils.castView(view, R.id.bll_mine_game, "field 'bllMineGame'", LinearLayout.class);
        view2131624232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_kf, "field 'bllMineKf' and method 'onViewClicked'");
        target.bllMineKf = Utils.castView(view, R.id.bll_mine_kf, "field 'bllMineKf'", LinearLayout.class);
        view2131624233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_ad, "field 'bllMineAd' and method 'onViewClicked'");
        target.bllMineAd = Utils.castView(view, R.id.bll_mine_ad, "field 'bllMineAd'", LinearLayout.class);
        view2131624234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bll_mine_verify, "field 'bllMineVerify' and method 'onViewClicked'");
        target.bllMineVerify = Utils.castView(view, R.id.bll_mine_verify, "field 'bllMineVerify'", LinearLayout.class);
        view2131624236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All four image slots must be present in the layout; one missing id fails the whole
        // binding instead of leaving that single field null.
        target.imgMineDynamic1 = Utils.findRequiredViewAsType(source, R.id.img_mine_dynamic1, "field 'imgMineDynamic1'", RoundRectImageView.class);
        target.imgMineDynamic2 = Utils.findRequiredViewAsType(source, R.id.img_mine_dynamic2, "field 'imgMineDynamic2'", RoundRectImageView.class);
        target.imgMineDynamic3 = Utils.findRequiredViewAsType(source, R.id.img_mine_dynamic3, "field 'imgMineDynamic3'", RoundRectImageView.class);
        target.imgMineDynamic4 = Utils.findRequiredViewAsType(source, R.id.img_mine_dynamic4, "field 'imgMineDynamic4'", RoundRectImageView.class);
        target.tvMineByCollect = Utils.findRequiredViewAsType(source, R.id.tv_mine_by_collect, "field 'tvMineByCollect'", TextView.class);
        target.tvMineByGold = Utils.findRequiredViewAsType(source, R.id.tv_mine_by_gold, "field 'tvMineByGold'", TextView.class);
        // The field tvMineByDaka is bound to the id tv_mine_daka, so the field name and the id
        // differ; searching for one will not find the other.
        target.tvMineByDaka = Utils.findRequiredViewAsType(source, R.id.tv_mine_daka, "field 'tvMineByDaka'", TextView.class);
        // Stored in view2131624404 even though that field comes last in the declarations; lookup
        // order has no effect on the result, because each step touches a different id.
        view = Utils.findRequiredView(source, R.id.bll_mine_clock, "field 'bllMineClock' and method 'onViewClicked'");
        target.bllMineClock = Utils.castView(view, R.id.bll_mine_clock, "field 'bllMineClock'", LinearLayout.class);
        view2131624404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMineContent = Utils.findRequiredViewAsType(source, R.id.ll_mine_content, "field 'llMineContent'", LinearLayout.class);
        // The three map containers, and further down the image and two price views for each slot,
        // are bound without listeners, so this binding sends no clicks on them to onViewClicked.
        target.rlMineMap1 = Utils.findRequiredViewAsType(source, R.id.rl_mine_map1, "field 'rlMineMap1'", RelativeLayout.class);
        target.rlMineMap2 = Utils.findRequiredViewAsType(source, R.id.rl_mine_map2, "field 'rlMineMap2'", RelativeLayout.class);
        target.rlMineMap3 = Utils.findRequiredViewAsType(source, R.id.rl_mine_map3, "field 'rlMineMap3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bll_mine_tomall, "field 'bllMineTomall' and method 'onViewClicked'");
        target.bllMineTomall = Utils.castView(view, R.id.bll_mine_tomall, "field 'bllMineTomall'", LinearLayout.class);
        view2131624391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scroll is cast to MyScrollView, so a plain ScrollView declared under this id would fail
        // the cast and abort binding.
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
        target.stvMineGold = Utils.findRequiredViewAsType(source, R.id.stv_mine_gold, "field 'stvMineGold'", ShapeTextView.class);
        // These four are kept as plain View, so no cast happens and any view type in the layout is
        // accepted under these ids.
        target.vMineCouponDot = Utils.findRequiredView(source, R.id.v_mine_coupon_dot, "field 'vMineCouponDot'");
        target.vMineCoupon = Utils.findRequiredView(source, R.id.v_mine_coupon, "field 'vMineCoupon'");
        target.vMineGoldDot = Utils.findRequiredView(source, R.id.v_mine_gold_dot, "field 'vMineGoldDot'");
        target.vMineOrderDot = Utils.findRequiredView(source, R.id.v_mine_order_dot, "field 'vMineOrderDot'");
        target.imgMineMap1 = Utils.findRequiredViewAsType(source, R.id.img_mine_map1, "field 'imgMineMap1'", RoundImageView.class);
        target.imgMinePrice1 = Utils.findRequiredViewAsType(source, R.id.img_mine_price1, "field 'imgMinePrice1'", MoneyTextView.class);
        target.imgMineDePrice1 = Utils.findRequiredViewAsType(source, R.id.img_mine_de_price1, "field 'imgMineDePrice1'", MoneyTextView.class);
        target.imgMineMap2 = Utils.findRequiredViewAsType(source, R.id.img_mine_map2, "field 'imgMineMap2'", RoundImageView.class);
        target.imgMinePrice2 = Utils.findRequiredViewAsType(source, R.id.img_mine_price2, "field 'imgMinePrice2'", MoneyTextView.class);
        target.imgMineDePrice2 = Utils.findRequiredViewAsType(source, R.id.img_mine_de_price2, "field 'imgMineDePrice2'", MoneyTextView.class);
        target.imgMineMap3 = Utils.findRequiredViewAsType(source, R.id.img_mine_map3, "field 'imgMineMap3'", RoundImageView.class);
        target.imgMinePrice3 = Utils.findRequiredViewAsType(source, R.id.img_mine_price3, "field 'imgMinePrice3'", MoneyTextView.class);
        target.imgMineDePrice3 = Utils.findRequiredViewAsType(source, R.id.img_mine_de_price3, "field 'imgMineDePrice3'", MoneyTextView.class);
        target.bllMineBottom = Utils.findRequiredViewAsType(source, R.id.bll_mine_bottom, "field 'bllMineBottom'", LinearLayout.class);
        // bllMineKstore is looked up under the id spelled bll_mine_kstoe; renaming either the
        // layout id or this lookup alone breaks the binding.
        target.bllMineKstore = Utils.findRequiredViewAsType(source, R.id.bll_mine_kstoe, "field 'bllMineKstore'", LinearLayout.class);
        // GifImageView comes from the android-gif-drawable library, and the layout must declare
        // that type under this id or the cast fails.
        target.gimgMineClock = Utils.findRequiredViewAsType(source, R.id.gimg_mine_clock, "field 'gimgMineClock'", GifImageView.class);

    }


    /**
     * Releases every reference taken in the constructor. It is valid only once per binding,
     * because the first call nulls target and any later call fails the check below.
     */
    public void unbind() {
        // Copied to a local first so the field can be cleared before the per-field work. Any later
        // call then fails the null check instead of clearing everything a second time.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so the fragment no longer
        // references views from a discarded layout. A field added to the constructor must also be
        // added to this list, or it keeps the old view alive.
        target.bimgMineScan = null;
        target.bimgMineSetting = null;
        target.bimgMineIcon = null;
        target.btvMineName = null;
        target.btvMineContent = null;
        target.tvMineCoupon = null;
        target.bllMineCoupon = null;
        target.tvMineMoney = null;
        target.bllMineMoney = null;
        target.tvMineGold = null;
        target.llMineGold = null;
        target.bllMineGold = null;
        target.bllMinePersonal = null;
        target.bllMineOrder = null;
        target.bllMineCollect = null;
        target.bllMineGame = null;
        target.bllMineKf = null;
        target.bllMineAd = null;
        target.bllMineVerify = null;
        target.imgMineDynamic1 = null;
        target.imgMineDynamic2 = null;
        target.imgMineDynamic3 = null;
        target.imgMineDynamic4 = null;
        target.tvMineByCollect = null;
        target.tvMineByGold = null;
        target.tvMineByDaka = null;
        target.bllMineClock = null;
        target.llMineContent = null;
        target.rlMineMap1 = null;
        target.rlMineMap2 = null;
        target.rlMineMap3 = null;
        target.bllMineTomall = null;
        target.scroll = null;
        target.stvMineGold = null;
        target.vMineCouponDot = null;
        target.vMineCoupon = null;
        target.vMineGoldDot = null;
        target.vMineOrderDot = null;
        target.imgMineMap1 = null;
        target.imgMinePrice1 = null;
        target.imgMineDePrice1 = null;
        target.imgMineMap2 = null;
        target.imgMinePrice2 = null;
        target.imgMineDePrice2 = null;
        target.imgMineMap3 = null;
        target.imgMinePrice3 = null;
        target.imgMineDePrice3 = null;
        target.bllMineBottom = null;
        target.bllMineKstore = null;
        target.gimgMineClock = null;


        // Listeners are cleared through the stored views, because the fragment's fields were
        // already nulled above; this is why clickable views are kept twice. The order differs from
        // the constructor, but each pair of steps is independent of the others.
        view2131624213.setOnClickListener(null);
        view2131624213 = null;
        view2131624215.setOnClickListener(null);
        view2131624215 = null;
        view2131624216.setOnClickListener(null);
        view2131624216 = null;
        view2131624218.setOnClickListener(null);
        view2131624218 = null;
        view2131624219.setOnClickListener(null);
        view2131624219 = null;
        view2131624220.setOnClickListener(null);
        view2131624220 = null;
        view2131624222.setOnClickListener(null);
        view2131624222 = null;
        view2131624228.setOnClickListener(null);
        view2131624228 = null;
        view2131624229.setOnClickListener(null);
        view2131624229 = null;
        view2131624230.setOnClickListener(null);
        view2131624230 = null;
        view2131624231.setOnClickListener(null);
        view2131624231 = null;
        view2131624232.setOnClickListener(null);
        view2131624232 = null;
        view2131624233.setOnClickListener(null);
        view2131624233 = null;
        view2131624234.setOnClickListener(null);
        view2131624234 = null;
        view2131624236.setOnClickListener(null);
        view2131624236 = null;
        view2131624404.setOnClickListener(null);
        view2131624404 = null;
        view2131624391.setOnClickListener(null);
        view2131624391 = null;
    }
}
