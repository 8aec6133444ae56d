/*
 * Shows a second-level category screen: a TabLayout linked to a ViewPager whose pages come from
 * G2FmAdapter, labelled with titles passed in the launching intent. addlayout reads the starting
 * tab, the grade list and the title list from the intent extras, and initView then builds the
 * pager, jumps to the starting tab and wires the listeners. The page index last reported during
 * scrolling is kept in selectVp. When the custom-filter area is tapped, that index picks the
 * matching grade entry, which is sent to SelfNewDom together with the index.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfNewDom;
import com.example.administrator.sondestreet.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

//back是返回键 tb是滑动组件 vp是viewpage

public class GradeMain extends BaseActivity{
    private ImageView selfdom;
    private int selectVp;
    private RelativeLayout selfDomLayout,back;
    private TabLayout tb;
    private ViewPager vp;
    private String[] title = {"时装","美妆","时尚","休闲"};
    private String grade2_1,grade2_2,grade2_3,grade2_4;
    private ArrayList<Fragment> list;
    private G2FmAdapter fmAdapter;
    private int tabSelect;
    private List<String> grade2List = new ArrayList<String>(), titleList = new ArrayList<>();
    @Override
    public void addlayout() {
        // The launching intent must carry extras. tabSelect, gradeList and titleList are read here
        // because initView later uses them for the page titles and the starting page.
        Bundle bundle = this.getIntent().getExtras();
        tabSelect = bundle.getInt("tabSelect");
        grade2List = bundle.getStringArrayList("gradeList");
        titleList = bundle.getStringArrayList("titleList");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.ho_newf2_grade);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        selfDomLayout = (RelativeLayout) this.findViewById(R.id.selfDomLayout);
        selfdom = (ImageView) this.findViewById(R.id.selfdom);
        back = (RelativeLayout) this.findViewById(R.id.back);
        tb = (TabLayout) this.findViewById(R.id.tb);
        vp = (ViewPager) this.findViewById(R.id.vp);
        fmAdapter = new G2FmAdapter(this.getSupportFragmentManager(),getData(),titleList);
        vp.setAdapter(fmAdapter);
        // ViewPager raises any limit below 1 to 1, so the neighbouring pages stay loaded.
        vp.setOffscreenPageLimit(0);
        tb.setupWithViewPager(vp);
        // This runs after the adapter is set and the tabs are linked, so the tab strip also shows
        // the starting page. tabSelect must be a valid page index.
        vp.setCurrentItem(tabSelect);
        initLstener();
    }

    private void initLstener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of the scroll, which is the page shown
                // once scrolling settles. selectVp stays 0 until a scroll is reported.
                selectVp = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selfDomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(GradeMain.this, SelfNewDom.class);
                // getGrade2 indexes grade2List by selectVp, so the list needs an entry for every
                // page. For example, on page 2 the third grade string is sent.
                in.putExtra("grade2",getGrade2(selectVp));
                in.putExtra("nowVp",selectVp);
                startActivity(in);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GradeMain.this.finish();
            }
        });
    }

    private String getGrade2(int x){
        // Throws IndexOutOfBoundsException when x is not below the list size.
        return grade2List.get(x);
    }

    public ArrayList <Fragment> getData(){
        // Each call creates a new empty list and stores it in the list field, so the adapter
        // receives the same instance the field refers to.
        list = new ArrayList<Fragment>();
        return list;
    }
}
