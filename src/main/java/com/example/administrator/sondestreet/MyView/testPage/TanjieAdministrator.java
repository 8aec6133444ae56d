/*
 * Admin settings screen that shows which environment the app's API and H5 base URLs point to, and
 * stores switch states as booleans through SpUtil. initView first loads three saved flags into
 * their switches, then labels both environments, then attaches listeners that write each change
 * back under the same key. Because the switches are set before any listener exists, restoring the
 * saved state writes nothing. addlayout must run first, since it binds every view used here.
 */
package com.example.administrator.sondestreet.MyView.testPage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;

public class TanjieAdministrator extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.textH5)
    TextView textH5;
    @BindView(R.id.switch_juli)
    SwitchButton switchJuli;
    @BindView(R.id.switch_five)
    SwitchButton switch_five;    @BindView(R.id.switch_app)
    SwitchButton switchApp;
    @BindView(R.id.switch_H5)
    SwitchButton switchH5;
    private Context context;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)

                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_administrator);
        ButterKnife.bind(this);
        context=this;
    }

    @Override
    public void initView() {
        // Keys and defaults: switch_five defaults to false, admjuli to false and admH5 to true.
        // Each listener below writes the same key, so a toggle is restored on the next visit.
        switch_five.setChecked(SpUtil.getBoolean(context, "switch_five",false));
        MyLoge.addLoge(  "switch_five","switch_five  "+SpUtil.getBoolean(context, "switch_five",false));
        switchJuli.setChecked(SpUtil.getBoolean(context, "admjuli",false));
        switchH5.setChecked(SpUtil.getBoolean(context, "admH5",true));
        // The label depends only on whether the URL contains "wang". A URL with that substring
        // shows the test label; any other URL shows the production label.
        if (HttpUrl.url.contains("wang")){
            text1.setText("测试环境");
        }else {
            text1.setText("正式环境");
        }
        if (HttpUrl.url_h5.contains("wang")){
            textH5.setText("测试环境");
        }else {
            textH5.setText("正式环境");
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
        switchJuli.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SpUtil.putBoolean(context, "admjuli", isChecked);
            }
        });
        switch_five.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                MyLoge.addLoge( "switch_five","switch_five  "+isChecked);
                SpUtil.putBoolean(context, "switch_five", isChecked);
            }
        });
        switchH5.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SpUtil.putBoolean(context, "admH5", isChecked);
                if (isChecked){
                    textH5.setText("正式环境");
                }else {
                    textH5.setText("测试环境");
                }

            }
        });
        switchApp.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });


    }
}
