/*
 * Switches between two child pages inside one container. It hides the old page and then shows or
 * adds the new one, all in a single child-fragment transaction. selectPage is the only path: each
 * tab view calls it on click, and onViewCreated calls it with the stored tab. It keeps the pages
 * array, current and the tabs' selected state in step.
 */
package com.example.administrator.sondestreet.HomePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeAmapPage;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.GlobalVariable;

/**
 * The home tab: its sub-tabs are the map (0, HomeAmapPage) and the follow feed (1, NewHoFragment);
 * GlobalVariable.homePageTab keeps the sub-tab shown. Each page is created when first shown.
 */
public class HomeTabFragment extends BaseFragment {
    private final Fragment[] pages = new Fragment[2];
    private TextView[] tabs;
    /**
     * Stays -1 until the first selectPage. That tells selectPage to fill pages from the fragment
     * manager, because after recreation the restored child fragments exist while the array is
     * empty.
     */
    private int current = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tabs, container, false);
        tabs = new TextView[]{view.findViewById(R.id.home_sub_map), view.findViewById(R.id.home_sub_focus)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectPage(index));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectPage(GlobalVariable.homePageTab);
    }

    public void selectPage(int index) {
        // Tapping the tab already shown commits no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // First call only. It picks up child fragments the manager already holds under the
        // home_sub_ tags and hides every one except the page to show, so restored pages never
        // overlap.
        if (current < 0) {
            for (int i = 0; i < pages.length; i++) {
                pages[i] = getChildFragmentManager().findFragmentByTag("home_sub_" + i);
                if (pages[i] != null && i != index) {
                    transaction.hide(pages[i]);
                }
            }
        }
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            // Index 1 creates the follow feed; any other index creates the map page.
            pages[index] = index == 1 ? new NewHoFragment() : new HomeAmapPage();
            transaction.add(R.id.home_sub_container, pages[index], "home_sub_" + index);
        } else {
            transaction.show(pages[index]);
        }
        // Committed at once so that the array and the fragment manager agree before the next call.
        // Allowing state loss lets the switch run even after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
        // Stored globally so that a new HomeTabFragment opens on the same sub-tab.
        GlobalVariable.homePageTab = index;
    }
}
