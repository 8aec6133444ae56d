/*
 * Copies the offered interests into a local list, shows them three per row and flips a bean's
 * check flag on each tap. On commit, the checked names are joined with commas and posted to
 * users/saveInterest. A 200 status opens the discover page and closes this one, and any other
 * status shows the server message. The adapter is given this same list object, and beans are
 * changed in place.
 */
package com.example.administrator.sondestreet.FoPage.interestPage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.adapter.InsterestAdapter;
import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.FujinActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * First visit of the discover page: the user picks the interests offered in "data"
 * (InterestRecommend.ObjBean); they are saved and the discover page (FujinActivity) opens.
 */
public class InterestChooseActivity extends BaseActivity {
    /**
     * This is the list passed to the adapter; beans are changed in place rather than copied.
     */
    private List<InterestRecommend.ObjBean.ListBean> list = new ArrayList<>();
    private InsterestAdapter adapter;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_interest_choose);
    }

    @Override
    public void initView() {
        // A missing extra or a null list leaves the grid empty instead of failing.
        InterestRecommend.ObjBean data = (InterestRecommend.ObjBean) getIntent().getSerializableExtra("data");
        if (data != null && data.getList() != null) {
            list.addAll(data.getList());
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new InsterestAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new InsterestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the flag on the bean itself and then redraws only that cell.
                list.get(position).setCheck(!list.get(position).getCheck());
                adapter.notifyItemChanged(position);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInterest();
            }
        });
    }

    private void saveInterest() {
        StringBuilder names = new StringBuilder();
        // With A checked, B unchecked and C checked, the loop builds A,C; a comma is added only
        // before a name that follows another name.
        for (InterestRecommend.ObjBean.ListBean bean : list) {
            if (bean.getCheck()) {
                names.append(names.length() == 0 ? "" : ",").append(bean.getName());
            }
        }
        // With nothing checked, a toast is shown and no request is sent.
        if (names.length() == 0) {
            MyToast.addToast("请至少选择一个兴趣");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("interest", names.toString());
        MyEasyHttp.post(this, "users/saveInterest", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Only status 200 counts as saved, and finish removes this screen so that Back
                // does not return to the chooser.
                if (bean.getStatus() == 200) {
                    startActivity(new Intent(InterestChooseActivity.this, FujinActivity.class));
                    finish();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
