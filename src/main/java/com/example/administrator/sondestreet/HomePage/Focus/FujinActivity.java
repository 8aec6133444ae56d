/*
 * Shows a nearby-interest screen in which one GET to users/showNearByInterest returns the tab
 * list. That list feeds a TabVPAdapter on a LazyViewPager tied to a VPindicator. addlayout sets
 * the layout and binds the annotated views with ButterKnife, so initView, which wires the back
 * button and starts the request, depends on it having run. The pager and indicator stay empty
 * until a status-200 reply with a non-null list arrives.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.bean.NearByInterestBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.weight.indicator.VPindicator;
import com.example.administrator.sondestreet.weight.viewpager.LazyViewPager;
import com.example.administrator.sondestreet.weight.viewpager.TabVPAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢（附近）
 */
public class FujinActivity extends BaseActivity {

    /**
     * ButterKnife fills these by id when bind runs, and they are package-visible because
     * ButterKnife cannot assign private fields.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.main_fujin_indicator)
    VPindicator mainFujinIndicator;
    @BindView(R.id.fl_bind_content)
    FrameLayout flBindContent;
    @BindView(R.id.main_bind_viewpager)
    LazyViewPager mainBindViewpager;

    private Context context;
    /**
     * Tab data for the adapter; replies are appended without clearing, so a repeated request would
     * add its items again.
     */
    private List<NearByInterestBean.ObjBean> toplist = new ArrayList<>();


    @Override
    public void addlayout() {
        context = this;
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_fujin);
        // Binding must come after setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initListener();
        // 请求网络
        showNearByInterest();
    }

    //猜你喜欢列表
    private void showNearByInterest() {
        MyEasyHttp.get(context, "users/showNearByInterest", NearByInterestBean.class, new MyEasyHttp.OnResult<NearByInterestBean>() {
            @Override
            public void onSuccess(NearByInterestBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    List<NearByInterestBean.ObjBean> obj = bean.getObj();
                    for (int i = 0; i < obj.size(); i++) {
                        toplist.add(obj.get(i));
                    }
                    // On success the pager gets a new adapter over toplist, then the indicator is
                    // linked to the pager and styled.
                    FragmentManager mfManager = getSupportFragmentManager();
                    TabVPAdapter mainAdapter = new TabVPAdapter(mfManager, toplist);
                    mainBindViewpager.setAdapter(mainAdapter);
                    mainFujinIndicator.setViewPager(mainBindViewpager);
                    setTabPagerIndicator();
                } else {
                    // Other statuses, or a null list, only toast the server message, and the
                    // screen stays without tabs.
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }

    /**
     * 设置指示器样式
     */
    private void setTabPagerIndicator() {
        // 设置模式
        mainFujinIndicator.setIndicatorMode(VPindicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // 分割线间距
        mainFujinIndicator.setDividerPadding(getResources().getDimensionPixelSize(R.dimen.dp_1));
        // 指示器颜色
        mainFujinIndicator.setIndicatorColor(Color.parseColor("#1A1A1A"));
        // The selected text and the indicator share #1A1A1A, while unselected tabs use #999999.
        mainFujinIndicator.setTextColorSelected(Color.parseColor("#1A1A1A"));
        mainFujinIndicator.setTextColor(Color.parseColor("#999999"));
        // getDimensionPixelSize turns the sp_13 resource into whole pixels, so the setter is given
        // pixels, not sp.
        mainFujinIndicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_13));
    }


    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
