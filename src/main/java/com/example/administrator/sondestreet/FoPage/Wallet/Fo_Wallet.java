/*
 * Hosts a two-page ViewPager, a wallet page and a voucher page, under a MagicIndicator tab strip
 * in the top bar. initView builds both fragments through getData, binds the tab strip to the pager
 * and opens the voucher page when the launching intent asks for it. initListener wires the back
 * button and a page listener that keeps currentItem in step with the visible page. currentItem
 * decides which fragment a quick double tap on the top bar scrolls to the top. Results for request
 * codes 111 and 112 are passed to the wallet fragment.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class Fo_Wallet extends BaseActivityNewest {
    /**
     * Bound from the R.layout.fo_wallet layout returned by getLayoutId.
     */
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    private WalletFragment walletFragment;
    private VoucherFragment voucherFragment;

    List<Fragment> fList = new ArrayList<>();
    /**
     * Time of the last top-bar tap that did not trigger a scroll; it starts at 0, so the first tap
     * only records a time.
     */
    private long lastTime;
    private boolean selectVoucher;
    private int currentItem;

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    public void initView() {
        if (getIntent() != null){
            // The extra defaults to false, so the wallet page, at index 0, shows unless the caller
            // sets "shopCar" to true.
            selectVoucher = getIntent().getBooleanExtra("shopCar",false);
        }

        List<String> titles = new ArrayList<>();
        titles.add("钱包");
        titles.add("卡券");
        // Titles are matched by position to the list from getData, so index 0 is the wallet page
        // and index 1 is the voucher page.
        MyPageFmAdapter adapter = new MyPageFmAdapter(getSupportFragmentManager(),getData(),titles);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Links the indicator to the pager so that swiping the pages moves the tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        MyPageCommonNavigatorAdapter myPageCommonNavigatorAdapter = new MyPageCommonNavigatorAdapter(viewPager, titles);
        myPageCommonNavigatorAdapter.setIndicatorColor(Color.WHITE);
        myPageCommonNavigatorAdapter.setSelectedColor(Color.WHITE);
        myPageCommonNavigatorAdapter.setNormalColor(Color.WHITE);
        commonNavigator.setAdapter(myPageCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // currentItem is set here as well as on the pager, so the top-bar handler targets the
        // voucher page from the start.
        if (selectVoucher) {
            currentItem = 1;
            viewPager.setCurrentItem(currentItem);

        }
    }


    /**
     * Clearing first keeps fList at exactly two entries even on repeated calls. The new instances
     * are also kept in fields for the top-bar handler and onActivityResult.
     */
    private List<Fragment> getData(){
        fList.clear();
        walletFragment = new WalletFragment();
        voucherFragment = new VoucherFragment();
        fList.add(walletFragment);
        fList.add(voucherFragment);
        return fList;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fo_wallet;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place currentItem follows swipes, so a top-bar double tap
                // always acts on the visible page.
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two taps count as a double tap only when they fall within 50 ms. For example, a
                // tap at t=1000 records lastTime=1000, and a tap at 1030 gives 30 < 50, so the
                // page scrolls to the top. lastTime is left unchanged on that path.
                if (System.currentTimeMillis() - lastTime < 50) {
                    if (currentItem == 0){
                        walletFragment.goTop();
                    }else {
                        voucherFragment.goTop();
                    }
                } else {

                    lastTime = System.currentTimeMillis();
                }
            }
        });
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 triggers notifyAllData, and code 112 triggers the hookLatLonNotifyAllData
        // variant. Both calls rely on walletFragment having been created in initView.
        if (requestCode == 111) {
            walletFragment.notifyAllData();
        }
        if (requestCode == 112) {
            walletFragment.hookLatLonNotifyAllData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
