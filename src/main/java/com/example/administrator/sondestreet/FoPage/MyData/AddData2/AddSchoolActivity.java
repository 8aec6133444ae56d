/*
 * Lists the user's school records as cards, one page at a time, and lets the user add, edit,
 * delete or start certification of each record. initView shows a loading dialog and fetches page
 * 0. A pull-down resets the page counter and replaces the list, while a pull-up advances the
 * counter and appends; both go through httpSchool. The adapter is given this activity's own list
 * object, so rows and list positions stay aligned, even after a delete. Add and edit open
 * EditSchoolnActivity, and certification opens CrownWebActivity after a permission request. A
 * result code of 200, or any GetInfoEven on the event bus, reloads from page 0, and leaving
 * returns result 201 with the current list size.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectListDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.netease.nim.uikit.MyLoge;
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

public class AddSchoolActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddSchoolAdapter addSchoolAdapter;
    private Context context;
    /**
     * Request body for the list call; it is cleared before each request, so only the current page
     * index is sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Zero-based page index sent as "size": a pull-down sets it to 0, a pull-up increments it, and
     * a failed request steps it back.
     */
    private int size;
    /**
     * Rows loaded so far across all pages; after updata the adapter holds this same object, so a
     * change made through either side is seen by both.
     */
    private List<SchoolCardBean.ListBean> list = new ArrayList<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;
    private HashMap<String, Object> mapsDelete = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_school);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
    }

    @Override
    public void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        myLogeLoardingDialog.show();
        addSchoolAdapter = new AddSchoolAdapter(context);
        // Stable ids come from the adapter's getItemId, which hashes each row object.
        addSchoolAdapter.setHasStableIds(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(addSchoolAdapter);
        initListener();
        // Starts from the first page; the "down" mode clears the list before filling it.
        size = 0;
        httpSchool("down");
    }

    /**
     * isDown is "down" to replace the list or "up" to append the next page. On status 200 the page
     * is added and handed to the adapter. On any other status, or a network error, the page
     * counter steps back: for example, a pull-up that moves size from 1 to 2 and then fails
     * returns size to 1, so the next pull-up asks for page 2 again. The counter never goes below
     * 0.
     */
    private void httpSchool(String isDown) {
        maps.clear();
        maps.put("size", size);
        new YYHttp(AddSchoolActivity.this).post("users/getSchoolAuthList", maps, SchoolCardBean.class,
                new YYHttp.OnSuccess<SchoolCardBean>() {
                    @Override
                    public void onSuccess(SchoolCardBean bean) {
                        // The loading dialog is shown only by initView, but it is closed after
                        // every response.
                        myLogeLoardingDialog.close();
                        if (bean.getStatus() == 200) {
                            // The empty hint is updated only on a full reload; appending an empty
                            // page leaves it unchanged.
                            if (isDown.equals("down")) {
                                list.clear();
                                if (bean.getList().size() == 0) {
                                    nodata.setVisibility(View.VISIBLE);
                                } else {
                                    nodata.setVisibility(View.GONE);
                                }
                            }
                            list.addAll(bean.getList());
                            // Passing the same list object again makes the adapter rebind every
                            // row.
                            addSchoolAdapter.updata(list);
                            // Receives the mode and only this page's rows, not the whole
                            // accumulated list.
                            swipeRefreshPlus.setNoMore(isDown, bean.getList());
                        } else {
                            if (size > 0) {
                                size--;
                            }
                            MyToast.addToast(AddSchoolActivity.this, bean.getMessage());
                        }
                        // Ends the refresh indicator whatever the status was.
                        swipeRefreshPlus.stopLoading();
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String s) {
                        swipeRefreshPlus.stopLoading();
                        if (size > 0) {
                            size--;
                        }
                        myLogeLoardingDialog.close();
                        MyToast.addToast(AddSchoolActivity.this, "网络错误");
                    }
                });
    }

    private void initListener() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choice();
            }
        });
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                // Result 201 carries the number of loaded rows, which counts only the pages
                // fetched so far.
                setResult(201, new Intent().putExtra("listSize", list.size()));
                finish();
            }
        });
        addSchoolAdapter.setOnCertListener(new AddSchoolAdapter.OnViewListener() {
            @Override
            public void onEdited(int position) {
                Intent intent = new Intent(context, EditSchoolnActivity.class);
                SchoolBean bean = new SchoolBean();
                bean.set_id(list.get(position).get_id());
                bean.setSchoolName(list.get(position).getSchool_name());
                bean.setSchoolID(list.get(position).getSchool_id());
                bean.setCollegeName(list.get(position).getCollege_name());
                bean.setCollegeID(list.get(position).getCollege_id());
                bean.setMajorName(list.get(position).getMajor_name());
                bean.setMajorID(list.get(position).getMajor_id());
                bean.setYear(list.get(position).getSchool_time());
                bean.setLevel(list.get(position).getType());
                bean.setFlag("edit");
                MyLoge.addLoge("222----====", bean.toString());
                intent.putExtra("bean", bean);
                startActivityForResult(intent, 200);
            }

            @Override
            public void onDeleted(int position) {
                MyAlertDialog dialog = new MyAlertDialog();
                dialog.addDialog(context, "", "是否删除该学校信息");
                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        deleteHttp(position);
                    }
                });
                dialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                    @Override
                    public void dialogCancel() {

                    }
                });
            }

            @Override
            public void onCert(int position) {
                if (list.get(position).getState() == 4) {
                    MyAlertDialog dialog = new MyAlertDialog();
                    dialog.addDialog(context, "该资料已认证，若要修改请重新认证", "重新认证", "取消");
                    dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            gopage(position);
                        }
                    });
                    dialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {

                        }
                    });
                } else {
                    gopage(position);
                }
            }
        });
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                size = 0;
                httpSchool("down");
            }

            @Override
            public void onPullUpToRefresh() {
                size++;
                httpSchool("up");
            }
        });
    }

    /**
     * Asks for storage-write, audio-recording and camera permissions together. Certification
     * starts only when all three are granted, and a denial shows a toast asking the user to enable
     * them.
     */
    private void gopage(int position) {
        // This local list shadows the field of the same name and holds only permission names.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.RECORD_AUDIO);
        list.add(Manifest.permission.CAMERA);
        XXPermissions.with((Activity) context)
                .permission(list)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            certed(position);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        MyToast.addToast(context, "请打开权限");
                    }
                });
    }

    /**
     * Packs the row's ids, names, year and state into a GetInfoEven and hands it to
     * CrownWebActivity as an intent extra with type "sm"; the event is not posted on the event bus
     * here.
     */
    private void certed(int position) {
        GetInfoEven even = new GetInfoEven();
        even.setState(list.get(position).getState());
        even.setSid(list.get(position).get_id());
        even.setSchool(list.get(position).getSchool_name());
        even.setCollege(list.get(position).getCollege_name());
        even.setMajor(list.get(position).getMajor_name());
        even.setSchool_time(list.get(position).getSchool_time());
        even.setSchool_id(list.get(position).getSchool_id());
        even.setCollege_id(list.get(position).getCollege_id());
        even.setMajor_id(list.get(position).getMajor_id());
        Intent intent = new Intent(this, CrownWebActivity.class);
        intent.putExtra("type", "sm");
        intent.putExtra("info", even);
        startActivityForResult(intent, 200);
    }

    /**
     * Reads the row's _id before removing the row, because the removal shifts later rows down, and
     * sends it with type 0. The row leaves the screen at once, and the success callback does
     * nothing with the reply.
     */
    private void deleteHttp(int position) {
        mapsDelete.clear();
        mapsDelete.put("_id", list.get(position).get_id());
        mapsDelete.put("type", 0);
        // The adapter shares list, so this call also removes the row from list.
        addSchoolAdapter.remove(position);
        new YYHttp(AddSchoolActivity.this).post("users/updateSchoolInfo", mapsDelete, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {

                    }
                });
    }

    /**
     * Holds the level of the most recent choice; choice overwrites it before each use.
     */
    int level = 3;

    /**
     * Offers university, middle school and primary school; the picked level goes to
     * EditSchoolnActivity flagged "add", with request code 200.
     */
    private void choice() {
        List<String> list = new ArrayList<>();
        list.add("大学");
        list.add("中学");
        list.add("小学");
        new SelectListDialog(this, list, new SelectListDialog.OnSelectListener() {
            @Override
            public void onSelected(int which) {
                Intent intent = new Intent(context, EditSchoolnActivity.class);
                // university -> 3, middle school -> 2, primary school -> 1
                if (which == 0) {
                    level = 3;
                } else if (which == 1) {
                    level = 2;
                } else {
                    level = 1;
                }
                SchoolBean bean = new SchoolBean();
                bean.setLevel(level);
                bean.setFlag("add");
                intent.putExtra("bean", bean);
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(201, new Intent().putExtra("listSize", list.size()));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            size = 0;
            httpSchool("down");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while the registration made in addlayout is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so it can touch views. Any GetInfoEven posted anywhere reloads the
     * list from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(GetInfoEven even) {
        size = 0;
        httpSchool("down");
    }
}
