/*
 * Shows a screen that displays the address passed in the launching intent's "address" extra as the
 * city text, with a back button that closes it. The layout is inflated and its views are bound in
 * addlayout before initView reads the extra.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.gyf.immersionbar.ImmersionBar;

public class LocationDefaultActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.city_text)
    TextView cityText;

    @Override
    public void addlayout() {
        // Dark status-bar icons are set before the content view is inflated.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_location_default);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The extra is read twice. When JudgeNullUtil reports it as null, cityText keeps the text
        // from the layout.
        if (!JudgeNullUtil.isNull(getIntent().getStringExtra("address"))) {
            cityText.setText(getIntent().getStringExtra("address"));
        }
        initListener();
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
