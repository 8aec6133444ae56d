/*
 * Shows the user's list of company and occupation entries, loaded page by page from
 * users/getCompanyAuthList into a shared list that backs the RecyclerView adapter. Adapter
 * callbacks drive three actions. Deleting a row posts to users/companyAddAuth and drops the row
 * locally. Editing a row or adding one opens EditOccupationActivity for a result. Certifying a row
 * requests permissions, then opens CrownWebActivity with the row's fields. The list reloads from
 * page 0 when the editor returns result code 0x14D or when a GetInfoEven event arrives on the
 * EventBus, and on leaving, the current list size is handed back as a result.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData.bean.GetCompanyAuthListBean;
import com.example.administrator.sondestreet.FoPage.MyData.AddData.bean.SendCompanyAddAuthBean;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.GetInfoEven;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOccupationActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.tv_noData)
    TextView tv_noData;
    private AddOccupationAdapter addOccupationAdapter;
    private Context context;
    /**
     * Request parameters shared by both network calls; each call clears the map before filling it,
     * so it carries only that call's keys.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Rows shown by the adapter; the positions passed to the adapter callbacks index into this
     * list.
     */
    private List<GetCompanyAuthListBean.ListBean> list = new ArrayList<>();
    /**
     * Page index sent as "size": reset to 0 for a refresh and raised before each pull-up load, so
     * two pull-ups after the first load request pages 1 and 2.
     */
    private int size;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_addoccupation);
        ButterKnife.bind(this);
        // EventBus rejects registering the same subscriber twice with an exception, so
        // registration happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Paired with the registration in addlayout so a destroyed activity stops receiving
        // GetInfoEven events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        swipeRefreshPlus.setRefreshMode(3);
        addOccupationAdapter = new AddOccupationAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(addOccupationAdapter);
        getCompanyAuthList("down");
        // initListener attaches callbacks to the adapter, so it must run after the adapter is
        // created above.
        initListener();
    }

    /**
     * Asks for storage, audio and camera permissions, and only when all three are granted copies
     * the row at position into a GetInfoEven and opens CrownWebActivity with type "occ" and that
     * object as the "info" extra.
     */
    private void certIntent(final int position) {
        List<String> list1 = new ArrayList<>();
        list1.add("android.permission.WRITE_EXTERNAL_STORAGE");
        list1.add("android.permission.RECORD_AUDIO");
        list1.add("android.permission.CAMERA");
        XXPermissions.with((Activity) context).permission(list1).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // A partial grant arrives with isAll false and does nothing further here.
                if (isAll) {
                    GetInfoEven getInfoEven = new GetInfoEven();
                    getInfoEven.setState(list.get(position).getState());
                    getInfoEven.setCompany(list.get(position).getCompany_name());
                    getInfoEven.setProfession(list.get(position).getPosition_name());
                    getInfoEven.setIndustry(list.get(position).getIndustry_name());
                    getInfoEven.setIndustry_id(list.get(position).getIndustry_id());
                    getInfoEven.setCompany_id(list.get(position).getCompany_id());
                    getInfoEven.setProfession_id(list.get(position).getPosition_id());
                    getInfoEven.setCid(list.get(position).get_id());
                    Intent intent = new Intent(context, CrownWebActivity.class);
                    intent.putExtra("type", "occ");
                    intent.putExtra("info", getInfoEven);
                    startActivity(intent);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                MyToast.addToast(context, "请打开权限");
            }
        });
    }

    private void initListener() {
        addOccupationAdapter.setOnAdapterClick(new AddOccupationAdapter.OnAdapterClick() {
            @Override
            public void certClick(final int position) {
                // Rows whose state is 4 go through a confirmation dialog before certification;
                // every other state opens certification directly.
                if (list.get(position).getState() == 4) {
                    MyAlertDialog myAlertDialog = new MyAlertDialog();
                    myAlertDialog.addDialog(context, "该资料已认证，若要修改请重新认证", "重新认证", "取消");
                    myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            certIntent(position);
                        }
                    });
                } else {
                    certIntent(position);
                }
            }

            @Override
            public void deleteClick(final int position) {
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(context, "", "是否删除该公司信息");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        // Only the row id is set, so the bean's other fields stay null and
                        // companyAddAuth sends them as empty strings.
                        SendCompanyAddAuthBean bean = new SendCompanyAddAuthBean();
                        bean.set_id(list.get(position).get_id());
                        companyAddAuth(bean);
                        // The row is removed locally right after the request is sent, without
                        // waiting for its response; a failed response only shows a toast.
                        list.remove(position);
                        addOccupationAdapter.notifyDataSetChanged();
                    }
                });
                // Cancelling leaves the list unchanged.
                myAlertDialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                    @Override
                    public void dialogCancel() {

                    }
                });
            }

            @Override
            public void changeClick(int position) {
                // Copies the row's ids and names into the "data" extra so the editor opens with
                // the existing values; request code 1 is shared with the add button.
                SendCompanyAddAuthBean bean = new SendCompanyAddAuthBean();
                bean.set_id(list.get(position).get_id());
                bean.setIndustry_id(list.get(position).getIndustry_id());
                bean.setIndustry_name(list.get(position).getIndustry_name());
                bean.setCompany_id(list.get(position).getCompany_id());
                bean.setCompany_name(list.get(position).getCompany_name());
                bean.setPosition_id(list.get(position).getPosition_id());
                bean.setPosition_name(list.get(position).getPosition_name());
                Intent intent = new Intent(context, EditOccupationActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, 1);
            }
        });
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // The page index is advanced before the request, so the call below asks for the
                // next page.
                size++;
                getCompanyAuthList("up");
                //上拉加载更多
            }

            // Pull-down does nothing here; a reload from page 0 comes only from the initial load,
            // a 0x14D edit result or a GetInfoEven event.
            @Override
            public void onPullDownToRefresh() {
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor without a "data" extra to add a new entry; its result is
                // handled in onActivityResult the same way as an edit.
                startActivityForResult(new Intent(context, EditOccupationActivity.class), 1);
            }
        });
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                // Same result as onBackPressed: the current row count goes back under "listSize"
                // with result code 0X1D1.
                setResult(0X1D1, new Intent().putExtra("listSize", list.size()));
                finish();
            }
        });
    }

    //获取公司列表
    private void getCompanyAuthList(final String isDown) {
        // isDown chooses between a refresh ("down": page 0, list replaced) and a load-more ("up":
        // current page, rows appended).
        if (isDown.equals("down")) {
            //如果是下拉刷新
            size = 0;
        }
        maps.clear();
        maps.put("size", size);
        new YYHttp(context).post("users/getCompanyAuthList", maps, GetCompanyAuthListBean.class, new YYHttp.OnSuccess<GetCompanyAuthListBean>() {
            @Override
            public void onSuccess(GetCompanyAuthListBean status) {
                // A non-200 status leaves the list untouched and shows the server message, but
                // loading still stops below.
                if (status.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    // After a refresh the list was cleared above and now holds only page 0; after
                    // a pull-up the new page is appended to the rows already shown.
                    list.addAll(status.getList());
                    addOccupationAdapter.setList(list);
                    //是否到底了
                    swipeRefreshPlus.setNoMore(isDown, status.getList());
                    // setNoMore is given the mode and the page just loaded. The empty hint appears
                    // only when a refresh yields no rows; a pull-up always hides it, even when
                    // nothing was added.
                    if (isDown.equals("down")) {
                        tv_noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        tv_noData.setVisibility(View.GONE);
                    }
                } else {
                    MyToast.addToast(context, status.getMessage());
                }
                // Stops the loading indicator for any reply that reaches onSuccess, whatever its
                // status.
                swipeRefreshPlus.stopLoading();
            }
        });
    }

    //删除公司信息
    private void companyAddAuth(final SendCompanyAddAuthBean bean) {
        // Sends type 3 with the bean's ids and names to users/companyAddAuth, replacing null
        // fields with empty strings.
        maps.clear();
        maps.put("type", 3);
        maps.put("industry_id", bean.getIndustry_id() == null ? "" : bean.getIndustry_id());
        maps.put("industry_name", bean.getIndustry_name() == null ? "" : bean.getIndustry_name());
        maps.put("company_id", bean.getCompany_id() == null ? "" : bean.getCompany_id());
        maps.put("company_name", bean.getCompany_name() == null ? "" : bean.getCompany_name());
        maps.put("position_id", bean.getPosition_id() == null ? "" : bean.getPosition_id());
        maps.put("position_name", bean.getPosition_id() == null ? "" : bean.getPosition_id());
        maps.put("_id", bean.get_id() == null ? "" : bean.get_id());
        // Only failures are reported, as a toast with the server message; success changes nothing
        // here because the caller has already removed the row.
        new YYHttp(context).post("users/companyAddAuth", maps, GetCompanyAuthListBean.class, new YYHttp.OnSuccess<GetCompanyAuthListBean>() {
            @Override
            public void onSuccess(GetCompanyAuthListBean status) {
                if (status.getStatus() != 200) {
                    MyToast.addToast(context, status.getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns the current row count, which includes this screen's deletions and reloads, under
        // "listSize" with result code 0X1D1 before finishing.
        setResult(0X1D1, new Intent().putExtra("listSize", list.size()));
        finish();
    }

    //接收返回的资料是否 有数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored even if its code matches, so the editor must
        // attach data for a reload to happen.
        if (data == null)
            return;
        // Only result code 0x14D triggers a reload from page 0; requestCode is not checked, so add
        // and edit results are handled alike.
        switch (resultCode) {
            case 0x14D:
                getCompanyAuthList("down");
                break;
        }

    }

    /**
     * Any GetInfoEven posted on the EventBus reloads the list from page 0 on the main thread; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(GetInfoEven getInfoEven) {
        getCompanyAuthList("down");
    }
}
