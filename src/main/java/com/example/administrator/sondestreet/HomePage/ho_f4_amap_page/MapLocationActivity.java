/*
 * Shows a place's name, and its address with distance, in the header, then three fragment pages in
 * a ViewPager tied to a TabLayout. The header text comes only from intent extras read in initView.
 * The loading view found there is the one the two public methods show and hide.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment.LocationChatRoomF;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment.LocationNewsF;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapLocationFragment.TakeOutLocationF;
import com.example.administrator.sondestreet.R;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A known place of a note ("lat", "lon", "addr", "address", "diatance"): the notes, chat rooms and
 * take-out shops around it, one tab each. The tabs show the loading bar while they load.
 */
public class MapLocationActivity extends BaseActivity {
    private View loading;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_map_location);
    }

    @Override
    public void initView() {
        loading = findViewById(R.id.loading);
        ((TextView) findViewById(R.id.addr)).setText(getIntent().getStringExtra("addr"));
        String address = getIntent().getStringExtra("address");
        // The distance extra key is spelled diatance; a caller using any other spelling gets null
        // here.
        String distance = getIntent().getStringExtra("diatance");
        ((TextView) findViewById(R.id.address)).setText((address == null ? "" : address) + (distance == null ? "" : "  " + distance));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LocationNewsF());
        fragments.add(new LocationChatRoomF());
        fragments.add(new TakeOutLocationF());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Three pages with a limit of two keep both other pages alive from any current page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FmAdapter(getSupportFragmentManager(), fragments, new String[]{"笔记", "聊天室", "外卖"}));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    public void showMapFinishList() {
        loading.setVisibility(View.VISIBLE);
    }

    public void closeMapFinishList() {
        loading.setVisibility(View.GONE);
    }
}
