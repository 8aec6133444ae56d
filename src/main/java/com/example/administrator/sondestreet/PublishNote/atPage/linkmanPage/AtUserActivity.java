/*
 * Screen that lists users to mention, merging recent contacts and followers into one sectioned
 * list and handing the chosen user back to the caller. initView shows a loading dialog and
 * requests page 0, and pulling up fetches further pages of followers. Every reply becomes
 * AtUserBean rows for LinkAdapter. A pick made here or forwarded from LinkSearchActivity is
 * returned as the Intent extra "user" with result code 336, while leaving by the back control or
 * key returns 500.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetfindEitUsrsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtUserActivity extends BaseActivity {
    private Context context;
    private SwipeRefreshPlus refreshPlus;
    private RecyclerView recyclerView;
    private RelativeLayout back;

    private LinkAdapter adapter;
    private List<AtUserBean> list = new ArrayList<>();

    //分页参数
    private int pageSize;

    /**
     * Request parameters shared by both posts; each call clears the map first so a byuserid from
     * addLinkMan never travels with a page request.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    private RelativeLayout searchLayout;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_atuser);
        context = this;
    }

    private MyLogeLoardingDialog myLogeLoardingDialog;

    @Override
    public void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        myLogeLoardingDialog.show();
        searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
        refreshPlus = (SwipeRefreshPlus) findViewById(R.id.refreshPlus);
        back = (RelativeLayout) findViewById(R.id.back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LinkAdapter(context);
        recyclerView.setAdapter(adapter);

        // Initial load: "down" resets the page index to 0 and rebuilds the list, and its reply is
        // what closes the dialog shown above.
        findEitUsrs("down");


        initListener();
    }

    private void initListener() {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LinkSearchActivity.class);
                // Request code 1234; onActivityResult checks the result code, not this request
                // code, when it forwards a pick.
                startActivityForResult(intent, 1234);
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                findEitUsrs("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The page index advances only when rows are already present; with an empty list
                // it stays 0 and no request is made.
                if (list == null || list.size() == 0) {
                    pageSize = 0;
                } else {
                    pageSize++;
                }
                if (list != null && list.size() > 0) {
                    findEitUsrs("up");
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(500);
                finish();
            }
        });

        adapter.setOnItemClick(new LinkAdapter.OnItemClick() {
            @Override
            public void click(AtUserBean bean) {

                // Records the contact on the server and finishes without waiting; the reply is
                // ignored, so the pick is returned whatever that call yields.
                addLinkMan(bean.getId());

                Intent intent = new Intent();
                intent.putExtra("user", bean);
                // The caller receives 336 for a chosen user, and picks forwarded from the search
                // screen use the same code.
                setResult(336, intent);
                finish();
            }
        });
    }

    private void addLinkMan(String id) {
        maps.clear();
        maps.put("byuserid", id);
        new YYHttp(context).post("content/addLinkMan", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets result 500 and finishes, and the event is still passed on to the
        // superclass afterwards.
        if (keyCode == event.KEYCODE_BACK) {
            setResult(500);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isDown chooses between rebuilding from page 0 ("down") and appending the page at the current
     * pageSize ("up"). The page index is sent under the key "size".
     */
    private void findEitUsrs(final String isDown) {
        if (isDown.equals("down")) {
            pageSize = 0;
        }
        maps.clear();
        maps.put("size", pageSize);
        new YYHttp(context).post("content/findEitUsrs", maps, GetfindEitUsrsBean.class, new YYHttp.OnSuccess<GetfindEitUsrsBean>() {
            @Override
            public void onSuccess(GetfindEitUsrsBean bean) {
                if (bean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();

                        // One index range covers both groups: positions below count2 take recent
                        // contacts, the rest take followers at i - count2, and a label row goes in
                        // front of each group's first user. With 2 recent users and 3 followers,
                        // all_size is 5 and the list becomes label, r0, r1, label, f0, f1, f2,
                        // which is 7 rows. An empty group gets no label.
                        int count1 = bean.getObj().getFansusers().size();
                        int count2 = bean.getObj().getLastlyusers().size();
                        int all_size = count1 + count2;
                        for (int i = 0; i < all_size; i++) {
                            if (bean.getObj().getLastlyusers().size() > 0 && i < count2) {
                                if (i == 0) {
                                    list.add(new AtUserBean("最近联系人"));
                                }
                                list.add(new AtUserBean(bean.getObj().getLastlyusers().get(i).getName(),
                                        bean.getObj().getLastlyusers().get(i).get_id(),
                                        bean.getObj().getLastlyusers().get(i).getHead(),
                                        bean.getObj().getLastlyusers().get(i).getUser_role()
                                ));

                            }

                            if (bean.getObj().getFansusers().size() > 0 && i >= count2) {
                                // True only at i == count2, the first follower position, so the
                                // follower label is added once.
                                if (i == bean.getObj().getLastlyusers().size()) {
                                    list.add(new AtUserBean("最新关注"));
                                }
                                list.add(new AtUserBean(bean.getObj().getFansusers().get(i - count2).getName(),
                                        bean.getObj().getFansusers().get(i - count2).get_id(),
                                        bean.getObj().getFansusers().get(i - count2).getHead(),
                                        bean.getObj().getFansusers().get(i - count2).getUser_role()
                                ));
                            }
                        }
                        adapter.setList(list);
                    } else {
                        // Later pages hold followers only, built without a role, and are appended
                        // after the rows already shown.
                        for (GetfindEitUsrsBean.ObjBean.FansusersBean bean1 : bean.getObj().getFansusers()) {
                            list.add(new AtUserBean(bean1.getName(),
                                    bean1.get_id(),
                                    bean1.getHead()
                            ));
                        }
                        adapter.setList(list);
                        // Only this branch passes the fetched page to setNoMore; the first load
                        // never calls it.
                        refreshPlus.setNoMore(isDown, bean.getObj().getFansusers());
                    }
                    // The loading dialog from initView closes on a 200 reply and on an error
                    // status alike.
                    myLogeLoardingDialog.close();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                    myLogeLoardingDialog.close();
                }
                // Runs for both status outcomes, so the swipe indicator stops after any reply that
                // reaches this callback.
                refreshPlus.stopLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent leaves this screen open and unchanged.
        if (data == null) {
            return;
        }
        // Result code 1234 means the search screen returned a user. It is re-sent under 336 so the
        // caller handles search picks and list picks alike.
        if (resultCode == 1234) {
            Intent intent = new Intent();
            intent.putExtra("user", (AtUserBean) data.getSerializableExtra("user"));
            setResult(336, intent);
            finish();
        }
    }
}
