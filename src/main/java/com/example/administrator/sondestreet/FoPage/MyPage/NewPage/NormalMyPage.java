/*
 * Shows the signed-in user's own profile page: a header with name, tags, occupation and
 * verification marks, a photo banner with a small photo wall under it, and a pager holding a
 * single main-page fragment. Each resume calls findUserInfo, unless the static isgo flag skips
 * that resume. On status 200 it fills the header, builds the pager once through initTab, and
 * rebuilds cmgList before initSmallPhotoWall and initBanner read it. The share menu item fetches
 * share data through getShareContent. Images chosen in the picker come back through
 * onActivityResult and are passed to compress. The maps field is shared by both requests and
 * cleared before each one.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.SmallPhotoWallAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.WallPageAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage.MainPage;
import com.example.administrator.sondestreet.MyView.BannerIndicatorView;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.LookHeadImgDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SendOutGoodsDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.onLineStaticsUtil.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NormalMyPage extends BaseActivity {
    private RecyclerView smallRecyclerView;
    private SmallPhotoWallAdapter smallPhotoWallAdapter;
    private CustomRoundAngleImageView bgImg;
    private ViewPager banner;
    private LinearLayout topLayout;
    private TextView fans_number,no_city;
    private Context context;
    private ImageView sex,crownIcon,verifiedIcon,other_changeData;
    private TextView location;
    private TextView titleTo,occupationText,myName;
    private Toolbar toolbar;
    private BannerIndicatorView bannerIndicatorView;
    /**
     * Static, so every instance shares it. When it is true, the next onResume skips findUserInfo
     * once and resets it to false.
     */
    private  static  boolean isgo=false;
    private MyLogeLoardingDialog myLoardingFullDialog;
    /**
     * Request parameters reused by findUserInfo and getShareContent; each clears it before putting
     * the user id, so no stale keys carry over.
     */
    private HashMap<String ,Object>maps=new HashMap<>();
    private HashMap<String ,Object>head=new HashMap<>();
    private MagicIndicator tabIndicator;
    private ViewPager mViewPager;
    private MyPageFmAdapter myPageFmAdapter;
    private AppBarLayout appBarLayout;
    private MyLoardingDialog myLoardingDialog;
    private Typeface typeface;
    private String myHead;
    private TextView sgTab,ageTab,constellation;
    private LinearLayout sexLayout;
    private String authImg,authUrl,authPath,backImgFile;
    /**
     * Request code passed to the picker in openCamera; onActivityResult handles results only when
     * they carry this code.
     */
    private int REQUEST_CODE = 151;
    /**
     * Created once in addlayout and reused on every findUserInfo, which is why that method calls
     * clear() before configuring it again.
     */
    private MyIdCardUtils.Builder builder;
    private TextView gougou1;
    private LinearLayout fansLayout;
    private View dot_fans;
    /**
     * Photo list feeding both the small wall and the banner. After a fetch it holds the head image
     * first, then up to four background images, then a "wall" marker entry.
     */
    private List<GetaddUsersBackImgBean.ObjBean>cmgList=new ArrayList<>();
    /**
     * Sets up the immersion bar and the content view, keeps the Context used by the dialogs and
     * requests, and creates the shared MyIdCardUtils builder before initView runs.
     */
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.fo_normalpage_my);
        context=this;
        builder = new MyIdCardUtils.Builder(context);


    }

    /**
     * Closes both loading dialogs, but only when JudgeActivtiy.isUseable accepts this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(JudgeActivtiy.isUseable(this)){
            myLoardingDialog.close();
            myLoardingFullDialog.close();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mypage, menu);
        return true;
    }

    /**
     * Refreshes profile data on every return to the page, so edits made in MyInfoActivity show up
     * after coming back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isgo){
            findUserInfo();
        }else{
            isgo=false;
        }

    }

    /**
     * Creates both dialogs and binds every view that findUserInfo, initTab and the banner code
     * later write to. The first fetch happens in onResume.
     */
    @Override
    public void initView() {
        // The full-screen loading dialog stays up until findUserInfo returns, whether with data,
        // an error status or a network error.
        myLoardingFullDialog=new MyLogeLoardingDialog(context);
        myLoardingFullDialog.show();
        myLoardingDialog=new MyLoardingDialog(context,true);
        bannerIndicatorView = findViewById(R.id.indicator_view);
        gougou1=findViewById(R.id.gougou1);
        crownIcon=findViewById(R.id.crownIcon);
        verifiedIcon=findViewById(R.id.v);
        topLayout = findViewById(R.id.topLayout);
        smallRecyclerView = findViewById(R.id.smallRecyclerView);
        bgImg = findViewById(R.id.bgImg);
        other_changeData=findViewById(R.id.other_changeData);
        fans_number =  findViewById(R.id.fans_number);
        fansLayout=findViewById(R.id.fansLayout);
        dot_fans=findViewById(R.id.dot_fans);
        sex =  findViewById(R.id.sex);
        tabIndicator = findViewById(R.id.tb);
        mViewPager =  findViewById(R.id.viewPager);
        sgTab = findViewById(R.id.sgTab);
        constellation = findViewById(R.id.constellation);
        ageTab = findViewById(R.id.ageTab);
        sexLayout =  findViewById(R.id.sexLayout);
        no_city =  findViewById(R.id.no_city);
        banner =  findViewById(R.id.banner);
        location = findViewById(R.id.lacationA);
        titleTo = findViewById(R.id.titleTo);
        occupationText = findViewById(R.id.jj);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // Making the toolbar the support action bar lets onCreateOptionsMenu inflate menu_mypage
        // into it. The share item is then handled by the listener set in initListener.
        setSupportActionBar(toolbar);
        myName =  findViewById(R.id.myName);
        appBarLayout = findViewById(R.id.app_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击处理事件
        initListener();
        //滑动监听
        appbarlayoutListener();
        // Shows the overlay guide stored under label "guide1". Whether it repeats on every visit
        // depends on GlobalVariable.newbieGuide_AlwaysShow, and the whole overlay can only be
        // dismissed through the R.id.click view.
        NewbieGuide.with((Activity)context)
                .setLabel("guide1")//引导页标识
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.newguide_page,R.id.click)
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(0xCC000000)
                )
                .alwaysShow(GlobalVariable.newbieGuide_AlwaysShow)
                .show();
    }
    /**
     * Builds the tab pager only on the first successful fetch. Later fetches return early, so the
     * MainPage fragment keeps the bean it received first.
     */
    private void initTab(GetfindUserInfoBean bean){
        if(myPageFmAdapter!=null){
            return;
        }
        // The single padded title here must line up with the single fragment returned by
        // getFmData.
        List<String> mDataList = new ArrayList<>();
        mDataList.add("   主页   ");
        myPageFmAdapter = new MyPageFmAdapter(getSupportFragmentManager(),getFmData(bean),mDataList);
        mViewPager.setAdapter(myPageFmAdapter);
        mViewPager.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        MyPageCommonNavigatorAdapter myPageCommonNavigatorAdapter = new MyPageCommonNavigatorAdapter(mViewPager,mDataList);
        commonNavigator.setAdapter(myPageCommonNavigatorAdapter);
        tabIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(tabIndicator,mViewPager);
    }
    /***
     * 打开图片选择
     * @param maxSelectCount 可选取的最大数量
     */
    private void openCamera(int maxSelectCount) {
        // Starts the media picker with a size cap and a count cap. The choice returns through
        // onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long maxSize=488743680L;
        intent.putExtra("max_select_size",maxSize);
        intent.putExtra("max_select_count", maxSelectCount);
        startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * Wires the fan counter, the toolbar menu and the edit-profile button.
     */
    private void initListener() {
        //点击粉丝
        fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the new-fans dot until the next findUserInfo shows it again for a non-zero
                // today_fans.
                dot_fans.setVisibility(View.GONE);
            }
        });

        // Only sharePage triggers an action, but every menu item returns true, marking the click
        // as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.sharePage:
                        getShareContent();
                        break;
                }
                return  true;
            }
        });
        other_changeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NormalMyPage.this, MyInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Fades in the collapsed toolbar title as the header scrolls away.
     */
    private void appbarlayoutListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is 0 when expanded and falls to minus the total scroll range when fully
                // collapsed. Math.round turns the ratio into 0 or -1, so the alpha jumps rather
                // than fades. With a range of 400, i = -200 gives -0.5, which rounds to 0 (alpha
                // 0), and i = -300 gives -0.75, which rounds to -1 (alpha 1).
                float currentPage =  Math.round((float) i * 1.0f / appBarLayout.getTotalScrollRange());
                float abs = Math.abs(currentPage * 10) / 10;
                if (i == 0){
                    //展开状态
                    titleTo.setAlpha(0);
                }else {
                    //折叠状态
                    titleTo.setAlpha(abs);
                }
            }
        });

    }

    /**
     * Posts the current user id to users/findUserInfo. On status 200 it updates the header and
     * photo views; other statuses show the server message in a toast. Every branch closes the
     * full-screen loading dialog.
     */
    private void findUserInfo() {
        maps.clear();
        maps.put("userid", User.getInstance().getUserId());
        new YYHttp(context).post("users/findUserInfo", maps,  GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean bean) {
                MyLoge.addLoge("GetfindUserInfoBean",bean.getMessage().toString());
                if (bean.getStatus() == 200) {
                    myLoardingFullDialog.close();
                    initTab(bean);
                    // The city tag is shown only for a non-null, non-empty city name.
                    if(bean.getObj().getCity_name()!=null && !bean.getObj().getCity_name().equals("")){
                        location.setVisibility(View.VISIBLE);
                        location.setText(bean.getObj().getCity_name());
                    }else{
                        location.setVisibility(View.GONE);
                    }
                    // A height of 0 is treated as unset and hides the tag; otherwise it shows as,
                    // for example, "170cm".
                    if(bean.getObj().getHeight()!=0){
                        sgTab.setVisibility(View.VISIBLE);
                        sgTab.setText(bean.getObj().getHeight()+"cm");
                    }else{
                        sgTab.setVisibility(View.GONE);
                    }
                    // OrderData.isSetting is set before the dialog appears, so later resumes skip
                    // this prompt while the flag stays true. Confirming the prompt opens
                    // MyInfoActivity.
                    if( bean.getObj().getPerfect()==1 &&  !OrderData.isSetting){
                        OrderData.isSetting=true;
                        SendOutGoodsDialog.setOnListener listener=new SendOutGoodsDialog.setOnListener() {
                            @Override
                            public void sureOrder() {
                                Intent intent=new Intent(NormalMyPage.this, MyInfoActivity.class);
                                startActivity(intent);
                            }
                        };
                        new SendOutGoodsDialog(NormalMyPage.this, "用户设置",listener);
                    }
                    MyLoge.addLoge("occupation",bean.getObj().getContent()+"-----");
                    // The occupation line prefers school, then company. Otherwise it shows
                    // industry, or content when industry is empty.
                    if (!JudgeNullUtil.isNull(bean.getObj().getSchoolContent()))//就读
                    {
                        Drawable drawable= getResources().getDrawable(R.drawable.homepage_icon_education);
                        // Relative compound drawables need API 17. On older devices the text shows
                        // without an icon.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                        }
                        occupationText.setText(bean.getObj().getSchoolContent() + "");

                        // The check mark shows when the school is certified (value 2) or the ID
                        // card is verified (is_card 2). The company branch below uses company_cert
                        // the same way.
                        gougou1.setVisibility((bean.getObj().getSchool_cert() == 2 || bean.getObj().getIs_card()==2) ? View.VISIBLE : View.GONE);
                    }else  if (!JudgeNullUtil.isNull(bean.getObj().getCompanyContent()))//职业
                    {
                        Drawable drawable= getResources().getDrawable(R.drawable.homepage_icon_enterprise);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                        }
                        occupationText.setText(bean.getObj().getCompanyContent() + "");
                        gougou1.setVisibility((bean.getObj().getCompany_cert() == 2 || bean.getObj().getIs_card()==2) ? View.VISIBLE : View.GONE);
                    }else
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }
                        occupationText.setText((JudgeNullUtil.isNull(bean.getObj().getIndustry()) ?bean.getObj().getContent():bean.getObj().getIndustry())+ "");
                        gougou1.setVisibility(bean.getObj().getIs_card()==2 ?View.VISIBLE:View.GONE);
                    }
                    verifiedIcon.setVisibility(bean.getObj().getIs_card()==2 ?View.VISIBLE:View.GONE);
                    // A null age tag hides the whole sex/age block, not only the age text.
                    if(bean.getObj().getAgeTab()==null){
                        ageTab.setText("");
                        sexLayout.setVisibility(View.GONE);
                    }else{
                        sexLayout.setVisibility(View.VISIBLE);
                        ageTab.setText(bean.getObj().getAgeTab());
                    }
                    if(bean.getObj().getConstellation()==null){
                        constellation.setVisibility(View.GONE);
                    }else{
                        constellation.setText(bean.getObj().getConstellation());
                    }
                    fans_number.setText(bean.getObj().getFans()+"");//粉丝数量
                    // The red dot marks fans gained today; tapping the fans area hides it.
                    if(bean.getObj().getToday_fans()==0){
                        dot_fans.setVisibility(View.GONE);
                    }else{
                        dot_fans.setVisibility(View.VISIBLE);
                    }

                    // Resets the shared builder so settings from the previous fetch don't leak in,
                    // then applies VIP level, page mode, sex icon and crown.
                    builder.clear();
                    builder.setVip(bean.getObj().getVip()).setIsPage(true).setSex(sex,bean.getObj().getSex()).setCrownImg(crownIcon).build();
                    myName.setText(bean.getObj().getName());
                    titleTo.setText(bean.getObj().getName());
                    myHead = "" + bean.getObj().getHead();
                    cmgList.clear();
                    // Rebuilds cmgList from scratch on every fetch. A null background list leaves
                    // only the head and wall entries.
                    if(bean.getObj().getBackImgs() !=null){
                        cmgList.addAll(bean.getObj().getBackImgs());
                    }
                    // Keeps at most four background images. For example, six images become four,
                    // and after the head and the "wall" marker are added the list holds six
                    // entries.
                    if(cmgList.size()>4){
                        cmgList=cmgList.subList(0,4);
                    }
                    cmgList.add(0,new GetaddUsersBackImgBean.ObjBean(bean.getObj().getHead(),"1"));
                    cmgList.add(new GetaddUsersBackImgBean.ObjBean("wall","1"));
                    // Both views read cmgList, so it must be complete before these two calls.
                    initSmallPhotoWall(bean.getObj().getGameNum());
                    initBanner();
                    myLoardingFullDialog.close();
                }else{
                    myLoardingFullDialog.close();
                    MyLoge.addLoge("GetfindUserInfoBean",bean.getMessage().toString());
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                myLoardingFullDialog.close();
                MyLoge.addLoge("GetfindUserInfoBean",message.toString());
            }
        });
    }

    /**
     * Creates a new adapter on each fetch over the current cmgList.
     */
    private void initSmallPhotoWall(int gameNum) {
        smallPhotoWallAdapter = new SmallPhotoWallAdapter(context, cmgList);
        // Six columns fit the most entries cmgList can hold (head, four images, wall), so the wall
        // stays on one row.
        smallRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        smallRecyclerView.setAdapter(smallPhotoWallAdapter);
        smallPhotoWallAdapter.setOnItemClick(new SmallPhotoWallAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                MyLoge.addLoge("initSmallPhotoWall", position + "");
                // Wall positions match banner pages because the banner reads cmgList in the same
                // order up to the "wall" marker.
                banner.setCurrentItem(position);
            }
        });
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the resize runs once per layout pass. It waits for
                // layout because topLayout reports height 0 until it has been measured.
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgImg.getLayoutParams();
                layoutParams.height = topLayout.getHeight();
                bgImg.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds the banner from cmgList's URLs and syncs the page indicator with it.
     */
    private void initBanner() {
        List<String> list = new ArrayList<>();
        for (GetaddUsersBackImgBean.ObjBean bean : cmgList) {
            // Stops at the "wall" marker so the add-photo cell never becomes a banner page; only
            // the head and background URLs before it are used.
            if(bean.getUrl().equals("wall")){
                break;
            }
            list.add(bean.getUrl());
        }
        // A single page needs no indicator, so it is hidden below two pages.
        if (list.size() < 2) {
            bannerIndicatorView.setVisibility(View.GONE);
        } else {
            bannerIndicatorView.setVisibility(View.VISIBLE);
        }
        WallPageAdapter adapter = new WallPageAdapter(context, list, new WallPageAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                LookHeadImgDialog lookHeadImgDialog = new LookHeadImgDialog(context, list.get(position) + "");
            }
        });
        banner.setAdapter(adapter);
        // Gives the indicator at least one cell, even when the list is empty.
        bannerIndicatorView.setCellCount(list.size() == 0 ? 1 : list.size());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerIndicatorView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerIndicatorView.setLayoutParams(layoutParams);
        // setOnPageChangeListener replaces any earlier listener, so repeated fetches don't stack
        // callbacks.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerIndicatorView.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Posts the user id to other/getPersonShareInfo while the small loading dialog is shown; both
     * callbacks close the dialog.
     */
    private void getShareContent() {
        myLoardingDialog.show();
        // The findUserInfo parameters are cleared first because maps is shared.
        maps.clear();
        maps.put("userid", User.getInstance().getUserId());
        MyEasyHttp.post( "other/getPersonShareInfo", maps, OtherShareBean.class, new MyEasyHttp.OnResult<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                MyLoge.addLoge("OtherShareBean",bean.toString());
                myLoardingDialog.close();
                LogUtils.e("@@@1", "onNext=");

                if(bean.getStatus()==200){
                    LogUtils.e("@@@2", "onNext=");
                    int state=bean.getObj().getState();
                    String title=bean.getObj().getTitle();
                    String info=bean.getObj().getInfo();
                    // State 1 uses the new image and URL and takes oldUrl as the mini-program
                    // path. Other states use the old image and URL. authPath is assigned only in
                    // the state 1 branch and otherwise keeps its previous value.
                    if(state==1){
                        authImg=bean.getObj().getImg();
                        authUrl=bean.getObj().getUrl();
                        authPath=bean.getObj().getOldUrl();
                    }else{
                        authImg=bean.getObj().getOldImg();
                        authUrl=bean.getObj().getOldUrl();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(authImg)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(""+state)
                            .setWebUrl(authUrl)
                            .setMiniPath(authPath)
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                }else{
                    MyToast.addToast(NormalMyPage.this, bean.getMessage());
                }

            }
            @Override
            public void onError(String message) {
                myLoardingDialog.close();
            }


        });
    }
    /**
     * 图像选择结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results. A null intent or an empty selection does nothing.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<Media> selectList = data.getParcelableArrayListExtra("select_result");
                if (selectList != null && selectList.size() != 0) {
                    // Only the first selected item is used, even if several were picked; its path
                    // is kept in backImgFile.
                    backImgFile=selectList.get(0).path;
                    MyLoge.addLoge("add Img:", backImgFile+".....");
                    compress(backImgFile);
                }
            }
        }
    }

    /**
     * Compresses the image at path on a background task through Luban. A null path returns without
     * doing anything.
     */
    private void compress(String path) {
        MyLoge.addLoge("@@@@@compress_onStart111=","=======");
        if (path==null){
            return;
        }
        Luban.with(context)
                .load(path)//传人要压缩的图片
                .ignoreBy(100)//不压缩的阈值，单位为K
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    //设置回调
                    @Override
                    public void onStart() {
                        MyLoge.addLoge("@@@@@compress_onStart222=","=======");

                    }

                    // The compression callbacks only write log entries.
                    @Override
                    public void onSuccess(File file) {
                        MyLoge.addLoge("dfagtagatatag","进来了");
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLoge.addLoge("@@@@@compress_onStart_eee=","=======");
                    }
                }).launch();
    }





    /**
     * Returns one MainPage fragment that carries the profile bean as a Serializable argument under
     * "bean"; the list size must match the tab titles in initTab.
     */
    public List<Fragment> getFmData(GetfindUserInfoBean bean) {
        List<Fragment> list = new ArrayList<>();
        MainPage mainPage=new MainPage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        mainPage.setArguments(bundle);
        list.add(mainPage);
        return list;
    }
}
