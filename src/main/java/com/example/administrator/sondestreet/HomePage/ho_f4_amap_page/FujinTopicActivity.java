/*
 * Shows a paged list of nearby topics from the "content/nearTopic" endpoint in a RecyclerView with
 * pull-to-refresh. All loading goes through getdata. The first data load and each pull-down pass
 * "down", which resets the page counter and replaces the list. A pull-up passes "up", which
 * appends the new page. The page counter, the request map and the accumulated list are shared by
 * every call, and each response or error closes the loading dialog and stops the refresh
 * animation.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.FujinTopIcAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetNearTopicBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FujinTopicActivity extends BaseActivityNewest {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.noDataText)
    TextView noDataText;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;


    private Context context;
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Page index sent to the server under the key "size". A pull-down sets it to 0 and each
     * pull-up raises it by one.
     */
    private int size = 0;
    private MyLogeLoardingDialog myLoardingDialog;
    /**
     * Holds the items of every page loaded so far. After each successful reply the adapter is
     * given this same list.
     */
    private List<GetNearTopicBean.ObjBean> list = new ArrayList<>();
    private FujinTopIcAdapter adapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        context = this;
        
        return R.layout.activity_fujintopic;
    }

    @Override
    protected void initView() {
        // The dialog stays open until the first response or error closes it.
        myLoardingDialog = new MyLogeLoardingDialog(this, 0);
        myLoardingDialog.show();
        adapter = new FujinTopIcAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initData() {
        getdata("down");
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getdata("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Raised before the request, and rolled back when the request fails, so the
                // next pull-up asks for the same page again.
                size++;
                getdata("up");
            }
        });
    }

    /**
     * isdown is only ever compared with "down", so any other string is treated as a pull-up that
     * appends.
     */
    private void getdata(final String isdown) {
        if (isdown.equals("down")) {
            // Example: after two pull-ups size is 2, a pull-down sends 0 again, and its reply
            // replaces all shown items.
            size = 0;
        }
        // The map field is reused across calls, so clearing it keeps only the current page index
        // in each request.
        maps.clear();
        maps.put("size", size);
        MyEasyHttp.post("content/nearTopic", maps, GetNearTopicBean.class, new MyEasyHttp.OnResult<GetNearTopicBean>() {
            @Override
            public void onSuccess(GetNearTopicBean getNearTopicBean) {
                // On a status other than 200 nothing is added. For "down" the old items and the
                // view visibility stay as they were.
                if (getNearTopicBean.getStatus() == 200) {
                    if (isdown.equals("down")) {
                        list.clear();
                        // The empty-state switch is decided only on "down". An empty page from a
                        // pull-up adds nothing and leaves both views as they are.
                        if (getNearTopicBean.getObj().size() == 0) {
                            noDataText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            noDataText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    list.addAll(getNearTopicBean.getObj());
                    adapter.setList(list);
                } else if (!isdown.equals("down")) {
                    // Example: a pull-up raised size from 1 to 2, and a non-200 reply brings it
                    // back to 1.
                    size--;
                }
                myLoardingDialog.close();
                swipeRefreshPlus.stopLoading();

            }

            @Override
            public void onError(String error) {
                MyToast.addToast(error);
                if (!isdown.equals("down")) {
                    size--;
                }
                myLoardingDialog.close();
                swipeRefreshPlus.stopLoading();

            }
        });
    }

}
