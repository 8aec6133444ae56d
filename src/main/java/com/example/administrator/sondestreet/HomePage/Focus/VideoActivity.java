/*
 * Hosts three fragments, OneFg, TwoFg and ThreeFg, in a ViewPager through MyVideoPagerAdapter and
 * opens on the middle one. initView builds the fragment list first, because fglist is null until
 * initFragment runs and the adapter receives it before being attached to the pager.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.Focus.focus_adapter.MyVideoPagerAdapter;
import com.example.administrator.sondestreet.HomePage.Focus.video_fragment.OneFg;
import com.example.administrator.sondestreet.HomePage.Focus.video_fragment.ThreeFg;
import com.example.administrator.sondestreet.HomePage.Focus.video_fragment.TwoFg;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    private ViewPager             pager   = null;
    private List<Fragment>        fglist  = null;
    private MyVideoPagerAdapter   adapter = null;
    private OneFg  oneFg;
    private TwoFg  twoFg;
    private ThreeFg  threeFg;

    @Override
    public void addlayout() {
        setContentView(R.layout.activity_video);
    }

    @Override
    public void initView() {
        initFragment();
        pager = (ViewPager) findViewById(R.id.mypager);
        adapter = new MyVideoPagerAdapter(getSupportFragmentManager());
        adapter.setList(fglist);
        pager.setAdapter(adapter);
        // Index 1 is twoFg, the second entry in fglist, so the user can swipe to either neighbour.
        pager.setCurrentItem(1);
    }

    private void initFragment() {
        fglist = new ArrayList<>();
        oneFg = new OneFg();
        twoFg = new TwoFg();
        threeFg = new ThreeFg();
        // The order of these adds sets the page order: index 0, 1 and 2.
        fglist.add(oneFg);
        fglist.add(twoFg);
        fglist.add(threeFg);
    }
}
