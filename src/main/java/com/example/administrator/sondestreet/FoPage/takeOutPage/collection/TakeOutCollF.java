/*
 * Shows a two-column staggered list of items loaded from "shop/findShopCollList", but only once
 * the location checks pass. Until then it shows a layout with a button that runs the permission
 * flow. Every load goes through httpData. A pull-down resets to page 0 and a pull-up moves one
 * page on. Each request sends the page counter, the latitude and longitude held by User, and the
 * ctime cursor from the last reply. A reply replaces or extends the list the adapter was built
 * with, and a failure rolls the page counter back.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.collection;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.CollAdapter;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TakeOutCollF extends BaseFragmentNewest {

    /**
     * Set in initView and used by the permission helper, the dialogs and the HTTP call, so it is
     * null before initView runs.
     */
    private Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    @BindView(R.id.openLocation)
    ShapeTextView openLocation;
    @BindView(R.id.openLocationLayout)
    LinearLayout openLocationLayout;

    private CollAdapter collAdapter;
    /**
     * The same instance is handed to CollAdapter and later to upData, and it is changed in place
     * rather than replaced.
     */
    private List<TakeOutCollectBean.ObjBean.ListBean> list = new ArrayList<>();

    /**
     * Page index sent as "size": 0 after a pull-down, plus one for each pull-up, and minus one
     * again when that request fails. For example, after two pull-ups it is 2; a failing third
     * pull-up moves it to 3 and then back to 2, so the next pull-up asks for page 3 again.
     */
    private int size;
    /**
     * Cursor taken from the last successful reply and sent with the next request; a pull-down
     * empties it so a refresh does not carry the old cursor.
     */
    private String ctime = "";

    @Override
    public void initView(View view) {
        context = getContext();
        // Two columns stacked vertically; items of different heights fill whichever column is
        // shorter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        collAdapter = new CollAdapter(context, list);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(collAdapter);

        swipeRefresh.setRefreshMode(4);
    }

    @Override
    public void initData(Context context) {
        // The check uses the field set in initView, not the method's parameter.
        if (PermissionPlusUtil.isHasPermissionLocation(this.context)) {
            openLocationLayout.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);

            httpData("down");
        } else {
            // Without permission no request is sent, and the list stays empty until the button
            // flow reaches locationAllSuccess.
            openLocationLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        openLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
                    @Override
                    public void locationEnabledFail() {
                        // Confirming this dialog opens the system location source settings;
                        // nothing reloads when the user returns.
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        myAlertDialog.addDialog(getContext(), "",
                                "\u8bf7\u6253\u5f00\u5b9a\u4f4d\u670d\u52a1\uff0c\u65b9\u53ef\u66f4\u65b0\u5b9a\u4f4d\u5730\u5740\uff01");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                //跳转系统设置开启定位
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void locationPermissionFail() {
                        // The dialog object is created and not kept.
                        new MyLocationSystemDialog(context);
                    }

                    @Override
                    public void locationAllSuccess() {
                        // The first page is requested only when receiveLocation is called, not as
                        // soon as permission is granted; the AMapLocation argument is not read
                        // here.
                        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
                            @Override
                            public void receiveLocation(AMapLocation aMapLocation) {
                                openLocationLayout.setVisibility(View.GONE);
                                swipeRefresh.setVisibility(View.VISIBLE);

                                httpData("down");
                            }
                        });
                    }

                    // Left empty, so loading depends on locationAllSuccess alone.
                    @Override
                    public void locationEnabledSuccess() {

                    }

                    @Override
                    public void locationPermissionSuccess() {

                    }
                });
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Reloads from page 0 and replaces the list.
                httpData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Asks for the next page and appends it.
                httpData("up");
            }
        });
    }

    /**
     * One map reused by every request; it is cleared first so no key from an earlier call stays
     * behind.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    private void httpData(final String type) {
        // Any type other than "down" is treated as a next-page load.
        if (type.equals("down")) {
            size = 0;
            ctime = "";
        } else {
            size++;
        }

        hashMap.clear();
        hashMap.put("size", size);
        // Coordinates are read from User at the moment of each request.
        hashMap.put("lat", User.getInstance().getLatitude());
        hashMap.put("lon", User.getInstance().getLongitude());

        hashMap.put("ctime", ctime);

        MyEasyHttp.post(context, "shop/findShopCollList", hashMap, TakeOutCollectBean.class, new MyEasyHttp.OnResult<TakeOutCollectBean>() {
            @Override
            public void onSuccess(TakeOutCollectBean takeOutCollectBean) {
                // A reply counts as success only with status 200 and a non-null obj; anything else
                // takes the same rollback path as onError.
                if (takeOutCollectBean.getStatus() == 200 && takeOutCollectBean.getObj() != null) {
                    // The binding's unbind sets swipeRefresh to null, so a reply arriving after
                    // that skips the widget calls.
                    if (swipeRefresh != null) {
                        swipeRefresh.stopLoading();//关闭下拉上拉

                        swipeRefresh.setNoMore("up", takeOutCollectBean.getObj().getList());
                    }
                    // A pull-down clears before adding so the new first page replaces the old
                    // content; a pull-up only appends.
                    if (type.equals("down")) {
                        list.clear();
                    }

                    // Stored after every successful reply, including a pull-down, so the next
                    // pull-up continues from it.
                    ctime = takeOutCollectBean.getObj().getCtime();

                    list.addAll(takeOutCollectBean.getObj().getList());

                    collAdapter.upData(list);
                } else {
                    if (swipeRefresh != null) {
                        swipeRefresh.stopLoading();//关闭下拉上拉
                    }
                    // The guard keeps size at 0 when a pull-down fails, since that path never
                    // raised it.
                    if (size > 0) {
                        size = size - 1;
                    }
                }
            }

            @Override
            public void onError(String s) {
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();//关闭下拉上拉
                }
                if (size > 0) {
                    size = size - 1;
                }
            }
        });
    }

    @Override
    public int initLayout() {
        // This layout must contain the four ids that TakeOutCollF_ViewBinding looks up, or binding
        // throws.
        return R.layout.fragment_takeoutcoll;
    }
}
