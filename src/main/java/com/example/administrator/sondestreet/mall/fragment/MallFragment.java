/*
 * Hosts the mall screen: an address header, a share button, and a tab strip over a ViewPager whose
 * pages come from the categories returned by other/getProductGrade. A category of type 3 becomes a
 * PlayListFragment, and any other type becomes a MallListFragment. Selecting a page restyles the
 * tabs and backgrounds by that same type and records the choice in tName, which onResume reads to
 * restore the tab colors. The fragment stays subscribed to the default EventBus from onCreateView
 * until onDestroy; MallPositionEvent switches pages and UpdateAddressEvent refreshes the address.
 * Tapping share opens MallShareDialog, whose item callback asks pay/shareStore for share data.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MainBean.GetShareBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.MainEvent;
import com.example.administrator.sondestreet.event.MallPositionEvent;
import com.example.administrator.sondestreet.event.MallUpevent;
import com.example.administrator.sondestreet.event.ToAddressEvent;
import com.example.administrator.sondestreet.event.UpdateAddressEvent;
import com.example.administrator.sondestreet.mall.dialog.MallShareDialog;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends BaseFragmentNewest {

    @BindView(R.id.tv_mall_address)
    TextView tvMallAddress;
    @BindView(R.id.bll_mall_address)
    LinearLayout bllMallAddress;
    @BindView(R.id.fl_mall_content)
    FrameLayout flMallContent;
    @BindView(R.id.bimg_mall_share)
    ImageView bimgMallShare;
    @BindView(R.id.bimg_mall_top)
    ImageView bimgMallTop;
    @BindView(R.id.xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.v_tab_layout)
    View v_tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_mall_bg)
    LinearLayout ll_mall_bg;
    @BindView(R.id.rl_mall_topbg)
    RelativeLayout rl_mall_topbg;

    private MallShareDialog mallShareDialog;
    /**
     * Categories in server order: entry i is pager page i and tab i, which the page and tab
     * listeners index into by position.
     */
    private List<ProductModel.ObjBean> toplist=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again for the same instance, and EventBus refuses a second register
        // of a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Tab titles passed to FmAdapter, filled in step with toplist.
     */
    String typename[];
    @Override
    public void initView(View view) {
        // Addresses longer than six characters are cut to their first six, so "ABCDEFGH" shows
        // "ABCDEF" and a six-character address shows whole; onResume and updateAddress repeat this
        // rule.
        if (HomeDataBean.getInstance().getMy_adress().length()>6){
            tvMallAddress.setText(""+HomeDataBean.getInstance().getMy_adress().substring(0, 6));
        }else {
            tvMallAddress.setText(HomeDataBean.getInstance().getMy_adress());
        }
        // One dialog per view setup; each share tap installs the item callback again and then
        // shows it.
        mallShareDialog = new MallShareDialog(getActivity());
        getProductGrade();
        bimgMallShare.setOnClickListener(view1 -> mallShareDialog.setOnItemClickLisenter(() -> {
            getShareHttp();
        }).show());
        bimgMallTop.setOnClickListener(view1 -> {
        });
    }

    /**
     * On status 200, shares the returned title, info, image and url through ShareUtil; any other
     * status only shows the server message as a toast.
     */
    private void getShareHttp() {
   new YYHttp(getActivity()).get("pay/shareStore", GetShareBean.class, new YYHttp.OnSuccess<GetShareBean>() {
       @Override
       public void onSuccess(GetShareBean getShareBean) {
           if (getShareBean.getStatus()==200){
               ShareUtil shareUtil=new ShareUtil(getActivity(),false);
               shareUtil.shareWXfrind(getShareBean.getObj().getTitle(),getShareBean.getObj().getInfo(),getShareBean.getObj().getImg(),getShareBean.getObj().getUrl());
           }else {
               MyToast.addToast(getActivity(),getShareBean.getMessage());
           }

       }
   });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header because the address may have changed while another screen was in
        // front.
        if (HomeDataBean.getInstance().getMy_adress().length()>6){
            tvMallAddress.setText(""+HomeDataBean.getInstance().getMy_adress().substring(0, 6));
        }else {
            tvMallAddress.setText(HomeDataBean.getInstance().getMy_adress());
        }
        // Only the tab strip and divider colors are restored here, chosen by the type of the last
        // selected page; other backgrounds keep what onPageSelected last set.
        if (tName==1){
            xTabLayout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            v_tab_layout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }else {
            xTabLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            v_tab_layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMallpos(MallPositionEvent mallPositionEvent){
        // The target index comes from the shared User singleton, and MallUpevent is posted only
        // after the pager has moved.
        viewPager.setCurrentItem(User.getInstance().getCurrent());
        EventBus.getDefault().post(new MallUpevent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddressEvent updateAddressEvent){
        if (HomeDataBean.getInstance().getMy_adress().length()>6){
            tvMallAddress.setText(""+HomeDataBean.getInstance().getMy_adress().substring(0, 6));
        }else {
            tvMallAddress.setText(HomeDataBean.getInstance().getMy_adress());
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_mall;
    }

    @OnClick({R.id.tv_mall_address, R.id.bll_mall_address})
    public void onViewClicked(View view) {
        // Both address views share one branch, so a tap on either has the same effect.
        switch (view.getId()) {
            case R.id.tv_mall_address:
            case R.id.bll_mall_address:
                // Resets the home tab index and marks the mall as the origin, then posts MainEvent
                // before ToAddressEvent.
                GlobalVariable.homePageTab=0;
                User.getInstance().setMall(true);
                EventBus.getDefault().post(new MainEvent("loadingMsg"));
                EventBus.getDefault().post(new ToAddressEvent());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the view is destroyed keeps the subscription alive
        // across view recreation, matching the guarded register.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getProductGrade() {
        MyEasyHttp.get("other/getProductGrade", ProductModel.class, new MyEasyHttp.OnResult<ProductModel>() {
            @Override
            public void onSuccess(ProductModel successData) {
                // A non-200 response changes nothing, so the pager keeps whatever adapter it had.
                if (successData.getStatus()==200){
                    List<ProductModel.ObjBean> obj=successData.getObj();
                    // An empty category list returns before any adapter is set, leaving the pager
                    // and tabs empty.
                    if (obj.size()>0){
                        for (int i = 0; i < obj.size(); i++) {
                            toplist.add(obj.get(i));
                        }
                    }else {
                        return;
                    }
                    typename=new String[toplist.size()];
                    ArrayList<Fragment> list=new ArrayList<>();
                    List<String> titles=new ArrayList<>();
                    for (int i = 0; i < toplist.size(); i++) {
                        // Type 3 picks the play page; every other type, whatever its value, gets
                        // the standard mall list, each built from the category's code and name.
                        if (toplist.get(i).getType()==3){
                            list.add(new PlayListFragment(toplist.get(i).getCode(),toplist.get(i).getName()));
                        }else {
                            list.add(new MallListFragment(toplist.get(i).getCode(),toplist.get(i).getName()));
                        }
                        typename[i]=toplist.get(i).getName();
                        titles.add(toplist.get(i).getName());
                    }
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    viewPager.setAdapter(new FmAdapter(getChildFragmentManager(),list, typename));
                    // Sets the visible tab count to the number of categories, for example four
                    // categories give four tabs in the strip.
                    xTabLayout.setxTabDisplayNum(titles.size());
                    xTabLayout.setupWithViewPager(viewPager);
                    // Opens on the index saved in User, the same value toMallpos uses.
                    viewPager.setCurrentItem(User.getInstance().getCurrent());
                    // This listener is added after setCurrentItem, so the jump to the saved index
                    // does not pass through it; the restyling applies from the next page change.
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Type 3 pages get transparent tab and header areas over the jbs_bg
                            // drawable, a pink indicator and white selected text.
                            if (toplist.get(position).getType()==3){
                                tName=1;
                                xTabLayout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                                v_tab_layout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                                xTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#F64596"));
                                xTabLayout.setTabTextColors(getContext().getResources().getColor(R.color.grey_1), getContext().getResources().getColor(R.color.white));
                                ll_mall_bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.jbs_bg));
                                rl_mall_topbg.setBackgroundResource(R.color.transparent);
                                flMallContent.setBackgroundResource(R.color.transparent);
                            }else {
                                // Other pages get a white tab strip, red indicator and selected
                                // text, a red outer background, and image backgrounds for the
                                // header and content.
                                tName=0;
                                xTabLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                                v_tab_layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));

                                xTabLayout.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.red_bg));
                                xTabLayout.setTabTextColors(getContext().getResources().getColor(R.color.grey), getContext().getResources().getColor(R.color.red_bg));
                                ll_mall_bg.setBackgroundResource(R.color.red_bg);
                                rl_mall_topbg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.homepage_pic_head_background));
                                flMallContent.setBackgroundDrawable(getResources().getDrawable(R.mipmap.mall_bg));
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    xTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(XTabLayout.Tab tab) {
                            toplist.get(tab.getPosition()).getName();

                        }

                        @Override
                        public void onTabUnselected(XTabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(XTabLayout.Tab tab) {

                        }
                    });
                }
            }

            // Request errors are ignored, so the screen stays without category tabs.
            @Override
            public void onError(String error) {

            }
        });
    }
    /**
     * 1 while the last selected page has type 3, otherwise 0; onResume reads it to pick the tab
     * colors.
     */
    private int tName=0;
}
