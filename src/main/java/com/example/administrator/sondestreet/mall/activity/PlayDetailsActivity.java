package com.example.administrator.sondestreet.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.mall.adapter.ImgsHAdapter;
import com.example.administrator.sondestreet.mall.adapter.PlayUserAdapter;
import com.example.administrator.sondestreet.mall.model.PlayDetailsModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * A group play ("orderId" of product "productId"): its title, store, time, pictures and the people
 * who joined; a joined person opens their page.
 */
public class PlayDetailsActivity extends BaseActivity {
    private PlayUserAdapter userAdapter;
    private ImgsHAdapter imgsAdapter;
    private PlayDetailsModel.ObjBean obj;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_play_details);
    }

    @Override
    public void initView() {
        RecyclerView userRecycler = findViewById(R.id.userRecycler);
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        userAdapter = new PlayUserAdapter(this);
        userRecycler.setAdapter(userAdapter);
        userAdapter.setOnClickListener(new PlayUserAdapter.OnInviteClickListener() {
            @Override
            public void onInviteClick(int position) {

            }

            @Override
            public void onToPersonal(int position) {
                IntentNormalPageUtil.intentNormalPage(PlayDetailsActivity.this, obj.getPeoples().get(position).getUserid());
            }
        });
        RecyclerView imgRecycler = findViewById(R.id.imgRecycler);
        imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgsAdapter = new ImgsHAdapter(this);
        imgRecycler.setAdapter(imgsAdapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getDetails();
    }

    private void getDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("orderId"));
        map.put("productId", getIntent().getStringExtra("productId"));
        MyEasyHttp.post(this, "other/findBorderInfoByMiShi", map, PlayDetailsModel.class, new MyEasyHttp.OnResult<PlayDetailsModel>() {
            @Override
            public void onSuccess(PlayDetailsModel model) {
                if (model.getStatus() == 200 && model.getObj() != null) {
                    obj = model.getObj();
                    ((TextView) findViewById(R.id.title)).setText(obj.getProduct_name());
                    ((TextView) findViewById(R.id.shopName)).setText(obj.getShop_name());
                    ((TextView) findViewById(R.id.time)).setText(obj.getOver_time());
                    imgsAdapter.setList(obj.getImgs());
                    userAdapter.setList(obj.getPeoples(), ScreenUtil.getScreenWidth(PlayDetailsActivity.this) / 4);
                } else {
                    MyToast.addToast(model.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
