/*
 * Hosts a ViewPager of four fragment pages with a MagicIndicator tab strip, under a header row
 * with back, city and publish controls. addlayout sets the status bar and the layout and binds the
 * views; initView then builds the pages and tabs from those bound views, so binding must come
 * first. topAnim slides the header and uses the isTopShow flag to skip repeat calls, and goAnim
 * fades the pager in. The two loading methods toggle one view that initView looks up.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapHomeCommonNavigatorAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment.ChatRoomF;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment.NearbyF;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment.NewsF;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment.TakeOutF;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map home's list pages: notes, chat rooms, people nearby and take-out, one tab each ("position"
 * picks the first tab shown). The tabs hide the header while their list is scrolled (topAnim) and
 * show the loading bar while they load.
 */
public class HomeMainPagerActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myAdress)
    TextView myAdress;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.tabLayout)
    MagicIndicator tabLayout;
    @BindView(R.id.selectLayout)
    LinearLayout selectLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.hotText)
    TextView hotText;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    @BindView(R.id.title_adress)
    RelativeLayout titleAdress;
    @BindView(R.id.selectImg_one)
    ImageView selectImgOne;
    @BindView(R.id.selectImg_two)
    ImageView selectImgTwo;
    @BindView(R.id.selectImg_three)
    ImageView selectImgThree;
    @BindView(R.id.sex_select_layout)
    LinearLayout sexSelectLayout;
    @BindView(R.id.hot_select_layout)
    RelativeLayout hotSelectLayout;
    @BindView(R.id.one_sex_layout)
    LinearLayout oneSexLayout;
    @BindView(R.id.two_sex_layout)
    LinearLayout twoSexLayout;
    @BindView(R.id.hotOneSex)
    TextView hotOneSex;
    @BindView(R.id.hotOneLLayout)
    LinearLayout hotOneLLayout;
    @BindView(R.id.select_bg)
    View select_bg;
    @BindView(R.id.hot_Layout)
    LinearLayout hotLayout;
    @BindView(R.id.publishNote)
    ImageView publishNote;
    @BindView(R.id.is_new_msgNumTh)
    TextView is_new_msgNumTh;
    @BindView(R.id.seach_pop_layout)
    LinearLayout seach_pop_layout;
    @BindView(R.id.seach_pop_text)
    TextView seach_pop_text;
    @BindView(R.id.gulide_imgtwo)
    ImageView gulide_imgtwo;
    @BindView(R.id.two_view)
    View two_view;
    @BindView(R.id.zhonghe_layout)
    RelativeLayout zhongheLayout;
    @BindView(R.id.zhongheOnetext)
    TextView zhongheOnetext;
    @BindView(R.id.zhongheOneLLayout)
    RelativeLayout zhongheOneLLayout;
    @BindView(R.id.zhonghe_select_layout)
    RelativeLayout zhongheSelectLayout;
    @BindView(R.id.pinglei_layout)
    LinearLayout pingleiLayout;
    @BindView(R.id.zhonghe_text)
    TextView zhongheText;
    @BindView(R.id.zhonghe)
    LinearLayout zhonghe;
    @BindView(R.id.tab)
    RelativeLayout tab;
    @BindView(R.id.takeout_img)
    ImageView takeoutImg;
    @BindView(R.id.pinglie_text)
    TextView pinglieText;
    @BindView(R.id.takeout_img_view)
    View takeoutImgView;

    /**
     * Found by id in initView rather than bound, so showMapFinishList and closeMapFinishList may
     * only be called after initView.
     */
    private View loading;
    /**
     * Starts true, so a first topAnim(true) does nothing and only topAnim(false) starts an
     * animation.
     */
    private boolean isTopShow = true;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_home_main_pager);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        loading = findViewById(R.id.loading);
        myAdress.setText(User.getInstance().getCity());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewsF());
        fragments.add(new ChatRoomF());
        fragments.add(new NearbyF());
        fragments.add(new TakeOutF());
        // Titles follow the same order as the fragments: index 0 is NewsF under 笔记, and index 3 is
        // TakeOutF under 外卖.
        List<String> titles = Arrays.asList("笔记", "聊天室", "附近的人", "外卖");
        // With four pages and a limit of three, every other page stays in range of the current one
        // (from page 0, pages 1 to 3), so no tab's fragment view is torn down when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FmAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[0])));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly over the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MapHomeCommonNavigatorAdapter(viewPager, titles));
        tabLayout.setNavigator(commonNavigator);
        // Feeds the pager's scroll and page-selected events to the indicator, so its highlight
        // follows swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Without a position extra, the notes page opens. ViewPager clamps out-of-range values, so
        // 7 opens the take-out page and -1 opens the notes page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publishNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeMainPagerActivity.this, PublishnoteActivity.class));
            }
        });
        seach_pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only hides the popup; nothing in this class shows it again.
                seach_pop_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the header when the list is at its top, hides it while the list is scrolled.
     */
    public void topAnim(boolean isTop) {
        // A call with the value already in effect returns here without restarting the animation.
        if (isTop == isTopShow) {
            return;
        }
        isTopShow = isTop;
        // The header moves up by its own current height, for example to translationY -120 for a
        // 120 px header, and back to 0 when shown.
        topLayout.animate().translationY(isTop ? 0 : -topLayout.getHeight()).setDuration(200).start();
        // Visibility is switched in the same call, so the layout space the header takes is given
        // up or restored at once.
        topLayout.setVisibility(isTop ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry animation of the list pages after the first notes are in.
     */
    public void goAnim() {
        // Alpha is reset to 0 first, so every call fades the pager in over 300 ms, even if it was
        // already fully visible.
        viewPager.setAlpha(0f);
        viewPager.animate().alpha(1f).setDuration(300).start();
    }

    public void showMapFinishList() {
        // A plain visibility flag, not a counter: two shows followed by one close leave the bar
        // hidden.
        loading.setVisibility(View.VISIBLE);
    }

    public void closeMapFinishList() {
        loading.setVisibility(View.GONE);
    }
}
