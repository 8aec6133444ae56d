/*
 * Shows a screen with a description whose tail is coloured red through an HTML font tag, and a
 * button that opens MainActivity flagged as a new user. Views are bound with ButterKnife in
 * onCreate. The BaseActivity hooks addlayout and initView are left empty, so all setup happens in
 * onCreate.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.LoginPage.adapter.FiveImageAdapter;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class FirstDynamicActivity extends BaseActivity {
    @BindView(R.id.bimg_first_back)
    ImageView bimgFirstBack;  //返回
    @BindView(R.id.img_first_icon)
    ImageView imgFirstIcon;  //一念登陆的图标
    @BindView(R.id.tv_first_description)
    TextView tvFirstDescription;   //描述
    @BindView(R.id.btv_first_next)
    TextView btvFirstNext; //立即开启

    private FiveImageAdapter adapter; //第一动态Adapter
    private ArrayList<String> hintList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before the layout is set. ButterKnife.bind must follow
        // setContentView because it looks the views up in the window's decor view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_first_dynamic);
        ButterKnife.bind(this);


        tvFirstDescription.setText(Html.fromHtml("获得第一笔金币， 开启<font color='#FC2A2A'>免费吃喝玩生活</font>"));



        for(int i=0;i<5;i++){
            hintList.add("1");
        }
        adapter=new FiveImageAdapter(FirstDynamicActivity.this,hintList);
        GridLayoutManager layoutManager=new GridLayoutManager(FirstDynamicActivity.this,2);


    }


    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.bimg_first_back, R.id.btv_first_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bimg_first_back:
                finish();
                break;
            case R.id.btv_first_next:
                // The money string from the launching intent is passed through unchanged, or null
                // if it was not supplied. This screen then finishes so that back does not return
                // to it.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("isNewUser",true);
                intent.putExtra("money",getIntent().getStringExtra("money"));
                startActivity(intent);
                finish();

                break;
        }
    }
}
