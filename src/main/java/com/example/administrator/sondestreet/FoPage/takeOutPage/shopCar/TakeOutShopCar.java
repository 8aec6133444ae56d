/*
 * Shop storefront for takeout ordering: a collapsing header shows the shop's image, name, distance
 * and sales, and a two-page ViewPager holds an ordering fragment (ShopCarF) and a shop-info
 * fragment (ShopMessageF). initView reads the shop id and coordinates from the intent and shows a
 * loading dialog, then initData posts shop/findShopInfoById. Its success handler fills the header,
 * pushes the response into both fragments and passes shopCarF.isHintListAdd a flag that is false
 * only for an open, in-range shop. The favourite button toggles through add and delete requests,
 * and a TakeOutBuySuccess event reloads the shop. Leaving the screen calls
 * shopCarF.clearNum0SpData and returns result code 567.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindShopInfoByIdBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MaxHeightRecyclerView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.TextViewDrawableUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.TakeOutBuySuccess;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeOutShopCar extends BaseActivityNewest {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.head)
    RoundRectImageView head;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.backAv)
    YYArrowheadView backAv;
    @BindView(R.id.coll)
    TextView coll;
    @BindView(R.id.titleTop)
    TextView titleTop;
    @BindView(R.id.backgroundImg)
    ImageView backgroundImg;
    @BindView(R.id.moonTake)
    TextView moonTake;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tb)
    MagicIndicator tb;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.shopCarIconLayout)
    LinearLayout shopCarIconLayout;
    @BindView(R.id.startMoney)
    TextView startMoney;
    @BindView(R.id.shopCarDialogDelete)
    TextView shopCarDialogDelete;
    @BindView(R.id.shopCarDialogRecyclerView)
    MaxHeightRecyclerView shopCarDialogRecyclerView;
    @BindView(R.id.shopCarDialogLayout)
    LinearLayout shopCarDialogLayout;
    @BindView(R.id.total_price)
    MoneyTextView totalPrice;
    @BindView(R.id.needGoPay)
    TextView needGoPay;
    @BindView(R.id.goPay)
    RelativeLayout goPay;
    @BindView(R.id.shopPageGoLayout)
    LinearLayout shopPageGoLayout;
    @BindView(R.id.redMsg)
    TextView redMsg;
    @BindView(R.id.openLayout)
    LinearLayout openLayout;
    @BindView(R.id.outLocationLayout)
    TextView outLocationLayout;
    @BindView(R.id.sleepTv)
    TextView sleepTv;
    @BindView(R.id.sleepLayout)
    LinearLayout sleepLayout;

    /**
     * Replaced in initView by the "shopId" extra. If the extra is absent the field becomes null
     * and the requests send a null shopId.
     */
    private String shopId = "711d0aaeaf39451eadee833337ebf70a20200723";
    /**
     * The map-centre coordinates are the fallback; initView uses them again as the defaults for
     * the "adressLat" and "adressLon" extras.
     */
    private double lat = User.getInstance().getMapCenterLat();
    private double lon = User.getInstance().getMapCenterLon();
    private Context context;

    /**
     * Created with the activity and handed to the pager in getFmData, so these same instances
     * receive the shop data in findShopInfoById.
     */
    private ShopCarF shopCarF = new ShopCarF();
    private ShopMessageF shopMessageF = new ShopMessageF();
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Shop owner id from the shop info response; it stays null until that request succeeds.
     */
    private String userid;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * Voucher amount from the last successful shop info response. It is overwritten only when the
     * response has a voucher, and page 0 uses it to decide whether to redraw the voucher UI.
     */
    private int voucherMoney;

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_takeoutshopcar;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so getInfo receives TakeOutBuySuccess
        // events while the activity exists.
        EventBus.getDefault().register(this);
        context = this;
        shopId = getIntent().getStringExtra("shopId");
        lat = getIntent().getDoubleExtra("adressLat", User.getInstance().getMapCenterLat());
        lon = getIntent().getDoubleExtra("adressLon", User.getInstance().getMapCenterLon());
        // The pager and its fragments are set up before the request in initData, whose callback
        // writes into those fragments.
        initTab();
        myLogeLoardingDialog = new MyLogeLoardingDialog(context);
        // The dialog is closed once the shop info request finishes, whether it succeeds or fails.
        myLogeLoardingDialog.show();
        // The small top title stays hidden until the app bar collapses past half its range; the
        // offset listener shows it.
        titleTop.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        findShopInfoById();
    }

    @Override
    protected void initListener() {
        shopPageGoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userid is null until the shop info request succeeds, so a tap before then passes
                // null.
                IntentNormalPageUtil.intentNormalPage(context, userid);
            }
        });
        coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label serves as the favourite state. The literal "收藏" means not yet
                // favourited, so a tap adds; any other label deletes. The label is set from isColl
                // on load and after each successful request.
                if (coll.getText().toString().equals("收藏")) {
                    addShopColl();
                } else {
                    delShopColl();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

                // Page 0 is shopCarF, following the order in getFmData. Returning to it redraws
                // the voucher UI when a positive voucher amount is known, and the bottom cart bar
                // shows only on that page.
                if (i == 0 && voucherMoney > 0) {
                    shopCarF.voucherMoShowUI();
                }

                bottomLayout.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });

        shopCarDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cart dialog layout hides it; onBackPressed does the same while it is
                // visible.
                shopCarDialogLayout.setVisibility(View.GONE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit path as onBackPressed: the fragment's clearNum0SpData runs first, then
                // the launching intent is returned with extra "1" and result code 567.
                shopCarF.clearNum0SpData();
                Intent intent = getIntent();
                intent.putExtra("1", 1);
                setResult(567, intent);
                finish();
            }
        });

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to -totalScroll when collapsed. With a
                // range of 400, offsets above -200 keep a white arrow and hide the top title,
                // while -200 and below switch to a dark arrow and show it. totalScroll / 2 is
                // integer division, so a range of 401 also splits at -200.
                int totalScroll = appBarLayout.getTotalScrollRange();
                MyLoge.addLoge("onOffsetChanged", totalScroll + "..." + verticalOffset);
                float ratio = verticalOffset * 1f / totalScroll;
                int round = Math.round(ratio);
                int totalScrollR = Math.abs(round * 10) / 10;
                if (verticalOffset > -(totalScroll / 2)) {
                    backAv.setColor(Color.parseColor("#FFFFFFFF"));
                    titleTop.setVisibility(View.GONE);
                } else {
                    backAv.setColor(Color.parseColor("#FF222222"));
                    titleTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initTab() {
        List<String> strings = new ArrayList<>();
        strings.add("   点菜   ");
        strings.add("   商家   ");
        // Titles and fragments are matched by index, so the two lists must keep the same order.
        MyPageFmAdapter fmAdapter = new MyPageFmAdapter(getSupportFragmentManager(), getFmData(), strings);
        viewPager.setAdapter(fmAdapter);
        // A limit of 2 keeps both pages alive, so the fragments are not destroyed and rebuilt
        // while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        CommonNavigator navigator = new CommonNavigator(this);
        MyPageCommonNavigatorAdapter adapter1 = new MyPageCommonNavigatorAdapter(viewPager, strings, -700336);
        navigator.setAdapter(adapter1);
        tb.setNavigator(navigator);
        // Links the indicator and the pager so swipes and tab taps stay in sync.
        ViewPagerHelper.bind(tb, viewPager);
    }

    /**
     * Returns the field instances rather than new fragments, which is what lets the activity call
     * shopCarF and shopMessageF directly.
     */
    public List<Fragment> getFmData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(shopCarF);
        fragments.add(shopMessageF);
        return fragments;
    }

    private void findShopInfoById() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("lat", lat);
        hashMap.put("lon", lon);
        MyEasyHttp.post("shop/findShopInfoById", hashMap, GetfindShopInfoByIdBean.class,
                new MyEasyHttp.OnResult<GetfindShopInfoByIdBean>() {
                    @Override
                    public void onError(String s) {
                        // The callback can arrive after the activity is finishing or destroyed.
                        // JudgeActivtiy.isUseable gates all view and dialog work, so in that case
                        // the dialog is not closed here.
                        if (!JudgeActivtiy.isUseable((Activity) context)) {
                            return;
                        }
                        myLogeLoardingDialog.close();
                        MyToast.addToast(s);
                    }

                    @Override
                    public void onSuccess(GetfindShopInfoByIdBean response) {
                        if (!JudgeActivtiy.isUseable((Activity) context)) {
                            return;
                        }
                        if (response.getStatus() == 200) {
                            userid = response.getObj().getUserid();
                            shopCarF.getResponse(response);
                            distance.setText(DistanceUtil.getDistanceYY("" + response.getObj().getDistance()));
                            // The label shows delivery_money divided by 100, while setStartMoney
                            // receives the undivided value.
                            startMoney.setText("起送" + PriceUtil.showMoney("" + response.getObj().getDelivery_money() / 100));
                            shopCarF.setStartMoney(response.getObj().getDelivery_money());
                            GlideUtil.load(context, response.getObj().getShop_head(), head);
                            shopCarF.sethead(response.getObj().getShop_head(), response.getObj().getShop_name(), "" + response.getObj().getShop_lat(), "" + response.getObj().getShop_lon(), response.getObj().getMax_distance(), response.getObj().getDelivery(), response.getObj().getDelivery_time(), response.getObj().getVoucher());
                            Glide.with(context)
                                    .load(response.getObj().getShop_back_img())
                                    .placeholder(R.drawable.default_background)
                                    .error(R.drawable.default_background)
                                    .into(backgroundImg);
                            // The monthly sales label shows only at 80 or more; a value of 79
                            // hides it.
                            if (response.getObj().getTotal_sell() >= 80) {
                                moonTake.setText("月售" + response.getObj().getTotal_sell());
                                moonTake.setVisibility(View.VISIBLE);
                            } else {
                                moonTake.setVisibility(View.GONE);
                            }
                            titleTop.setText(response.getObj().getShop_name());
                            title.setText(response.getObj().getShop_name());
                            shopMessageF.getAcData(response);

                            if (response.getObj().getIsColl() == 1) {
                                coll.setText("已收藏");
                                TextViewDrawableUtil.changeTextDrawable(context, coll, R.drawable.business_homepage_icon_collected, TextViewDrawableUtil.LEFT);
                            } else {
                                coll.setText("收藏");
                                TextViewDrawableUtil.changeTextDrawable(context, coll, R.drawable.business_homepage_icon_collect, TextViewDrawableUtil.LEFT);
                            }
                            // Without a voucher, voucherMoney keeps whatever an earlier load
                            // stored, and the page listener still uses that value.
                            if (null != response.getObj().getVoucher()) {
                                voucherMoney = response.getObj().getVoucher().getMoney();
                            }

                            if (response.getObj().getVoucher() != null && voucherMoney > 0) {
                                shopCarF.voucherMoShowUI();
                            }

                            // All three status layouts are reset first, so a reload triggered by
                            // getInfo does not keep a state from the previous response.
                            openLayout.setVisibility(View.VISIBLE);
                            outLocationLayout.setVisibility(View.INVISIBLE);
                            sleepLayout.setVisibility(View.INVISIBLE);

                            // The distance check runs first and wins over bus_type. With
                            // max_distance 3000 and distance 3500 the difference is -500, so the
                            // out-of-range layout shows even for an open shop. Only bus_type 1
                            // within range passes false to isHintListAdd; 2 and every other value
                            // show the sleep layout with different messages.
                            if (response.getObj().getMax_distance() - response.getObj().getDistance() < 0) {
                                openLayout.setVisibility(View.INVISIBLE);
                                outLocationLayout.setVisibility(View.VISIBLE);
                                sleepLayout.setVisibility(View.INVISIBLE);
                                shopCarF.isHintListAdd(true);
                            } else if (response.getObj().getBus_type() == 1) {
                                openLayout.setVisibility(View.VISIBLE);
                                outLocationLayout.setVisibility(View.INVISIBLE);
                                sleepLayout.setVisibility(View.INVISIBLE);
                                shopCarF.isHintListAdd(false);
                            } else if(response.getObj().getBus_type() == 2){
                                openLayout.setVisibility(View.INVISIBLE);
                                outLocationLayout.setVisibility(View.INVISIBLE);
                                sleepLayout.setVisibility(View.VISIBLE);
                                shopCarF.isHintListAdd(true);
                                sleepTv.setText("店家在忙碌，暂时无法下单");
                            }else {
                                openLayout.setVisibility(View.INVISIBLE);
                                outLocationLayout.setVisibility(View.INVISIBLE);
                                sleepLayout.setVisibility(View.VISIBLE);
                                shopCarF.isHintListAdd(true);
                                sleepTv.setText("店铺整改升级中，暂停营业");
                            }


                            myLogeLoardingDialog.close();
                        } else {
                            // A non-200 status closes the dialog and toasts the server message,
                            // leaving the header as it was.
                            myLogeLoardingDialog.close();
                            MyToast.addToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts only shopId. The label and icon switch to the favourited state only on status 200.
     */
    private void addShopColl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        MyEasyHttp.post("shop/addShopColl", hashMap, GetBaseBean.class,
                new MyEasyHttp.OnResult<GetBaseBean>() {
                    // Network errors are ignored, so the label keeps its old state and the next
                    // tap sends the same request again.
                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onSuccess(GetBaseBean response) {
                        if (!JudgeActivtiy.isUseable((Activity) context)) {
                            return;
                        }
                        if (response.getStatus() == 200) {
                            TextViewDrawableUtil.changeTextDrawable(context, coll, R.drawable.business_homepage_icon_collected, TextViewDrawableUtil.LEFT);
                            coll.setText("已收藏");
                        } else {
                            MyToast.addToast(response.getMessage());
                        }
                    }
                });

    }

    /**
     * Mirror of addShopColl that restores the not-favourited label and icon on success.
     */
    private void delShopColl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        MyEasyHttp.post("shop/delShopColl", hashMap, GetBaseBean.class,
                new MyEasyHttp.OnResult<GetBaseBean>() {
                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onSuccess(GetBaseBean response) {
                        if (!JudgeActivtiy.isUseable((Activity) context)) {
                            return;
                        }
                        if (response.getStatus() == 200) {
                            TextViewDrawableUtil.changeTextDrawable(context, coll, R.drawable.business_homepage_icon_collect, TextViewDrawableUtil.LEFT);
                            coll.setText("收藏");
                        } else {
                            MyToast.addToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cart dialog; only a second press leaves the screen.
        if (shopCarDialogLayout.getVisibility() == View.VISIBLE) {
            shopCarDialogLayout.setVisibility(View.GONE);
        } else {
            shopCarF.clearNum0SpData();
            Intent intent = getIntent();
            intent.putExtra("1", 1);
            setResult(567, intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(TakeOutBuySuccess event) {
        // A completed purchase reloads the shop info so the header, fragments and status layouts
        // reflect new data. The loading dialog is not shown again for this reload.
        findShopInfoById();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further TakeOutBuySuccess deliveries to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
