/*
 * Shows a two-page collection screen: a ViewPager holding a TakeOutCollF page and a NoteFragment
 * page, with a MagicIndicator tab strip kept in step with it. addlayout sets dark status bar text,
 * inflates the layout and binds the annotated views. initView relies on those bound views, so it
 * must run after addlayout; it builds the pages and tabs and wires the back button. The list of
 * tab titles and the list of fragments are built separately and are matched by index.
 */
package com.example.administrator.sondestreet.FoPage.collectionPage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.collection.TakeOutCollF;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.NewShouCang.NoteFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCollectionActivity extends BaseActivity {


    /**
     * The three views below are filled by ButterKnife.bind in addlayout and stay null until that
     * call.
     */
    @BindView(R.id.tab)
    MagicIndicator tab;
    @BindView(R.id.vp)
    ViewPager    vp;
    @BindView(R.id.back)
    RelativeLayout back;
    private Context context;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        // ButterKnife.bind must come after setContentView, because it looks the ids up in the
        // inflated layout; bound earlier, the required views would be missing and the lookup would
        // throw.
        setContentView(R.layout.th_nshoucang);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        initTab();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initTab() {
        // Tab titles, where index 0 pairs with TakeOutCollF and index 1 with NoteFragment from
        // getData, so both lists must keep the same order and length.
        List<String> mDataList = new ArrayList<>();
        mDataList.add("商品 ");
        mDataList.add("内容");

        MyPageFmAdapter adapter = new MyPageFmAdapter(getSupportFragmentManager(),getData(), mDataList);
        vp.setAdapter(adapter);
        // A limit of 2 keeps pages up to two positions away alive, so with only two pages neither
        // fragment is torn down while swiping.
        vp.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        MyPageCommonNavigatorAdapter commonNavigatorAdapter = new MyPageCommonNavigatorAdapter(vp, mDataList, 0xfff55050);

        commonNavigator.setAdapter(commonNavigatorAdapter);
        tab.setNavigator(commonNavigator);


        // Feeds the pager's scroll and selection events to the indicator, so the highlighted tab
        // follows swipes and tab changes.
        ViewPagerHelper.bind(tab, vp);
    }


    /**
     * Creates new fragment instances on each call; initTab calls it once, when it builds the
     * adapter.
     */
    public ArrayList<Fragment> getData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TakeOutCollF());
        fragments.add(new NoteFragment());
        return fragments;
    }

}
