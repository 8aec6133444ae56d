/*
 * Shows a two-column, paged list of shops near a chosen location, filtered by category, sort order
 * and search text. initView builds the grid and the loading dialog. initData takes coordinates
 * from User, loads the category tree, resolves the location and asks for the first page. Filter
 * changes, address picks and home-list events all call initData("down"), which resets paging.
 * Pull-up calls initData("up") to append the next page. Each shop's cart count ("pop") is merged
 * from the cache that getSaveData reads, and it is refreshed when the user comes back from the
 * shop screen.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapTakeOutAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AddressBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetFindIndexShopListBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetTakeOutClassListBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.LocationBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.UpShopListBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPickerDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PickPaixuDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.TakeOutLocationDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.EventBusHomeListRefer;
import com.example.administrator.sondestreet.event.ShopCarClearEven;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 地图定位外卖
 **/
public class TakeOutActivity extends BaseActivityNewest {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.seach_layout)
    RelativeLayout seachLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.back)
    YYArrowheadView back;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.pinlei_tv)
    TextView pinleiTv;
    @BindView(R.id.paixu_tv)
    TextView paixuTv;
    @BindView(R.id.paixuJT)
    YYArrowheadView paixuJT;
    @BindView(R.id.paixuLayout)
    ShapeRelativeLayout paixuLayout;

    /**
     * Request code for the address picker; onActivityResult checks it to know that an AddressBean
     * is in the returned Intent.
     */
    public static final int SELECT_CITY_CODE=201;//外卖选择地址

    private MapTakeOutAdapter adapter;
    private Context context;
    /**
     * Cached cart entries read by getSaveData; shops are matched to them by shop id to fill in
     * their pop count. May be null.
     */
    private List<GetfindProductInfoBean> saveList;
    /**
     * Index in list of the shop the user last opened; the cart-return branch of onActivityResult
     * and the cart-clear event update this entry.
     */
    private int olderPosition;
    /**
     * Set by the scroll listener: true while the grid cannot scroll further up.
     */
    private boolean isTop = false;
    /**
     * Page index sent as size: reset to 0 by a "down" load, raised by one before each pull-up
     * request and lowered again if that request fails.
     */
    private int pageSize = 0;
    private boolean isSeach = false;//是否是搜索
    /**
     * Sort type sent with each request: 1 when the label picked is "综合排序", 2 for any other label.
     */
    private int paixuType = 1;//拍序
    /**
     * Category ids string from MyPickerDialog, sent unchanged as class2Id.
     */
    private String pinleiType = "0,0";//品类
    /**
     * Category tree shown by MyPickerDialog; getTakeOutClassList fills it and puts a synthetic
     * "all" entry at index 0.
     */
    private List<GetTakeOutClassListBean.ListBeanX> pinleiList = new ArrayList<>();
    /**
     * City and coordinates of the current search location, passed to the address picker and sent
     * with every shop request.
     */
    private String cityName;
    private double lat;
    private double lon;
    private MyLoardingMapDialog myLoardingMapDialog;
    /**
     * Shops gathered across all loaded pages; adapter positions index straight into it.
     */
    private List<GetFindIndexShopListBean.ObjBean.ListBean> list = new ArrayList<>();

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_takeout;
    }


    @Override
    protected void initView() {
        context = this;
        getSaveData();
        swipeRefreshPlus.setRefreshMode(3);
        myLoardingMapDialog = new MyLoardingMapDialog(context);

        // Two columns laid out vertically in a staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new MapTakeOutAdapter(context);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Start from the location stored on User; initLocation may replace these values before the
        // first request is built.
        lat = User.getInstance().getLatitude();
        lon = User.getInstance().getLongitude();
        locationTv.setText(User.getInstance().getAddrSmall());
        cityName = User.getInstance().getCity();

        // The category request runs asynchronously. initLocation runs before initData("down"), so
        // the first page uses any location it has chosen.
        getTakeOutClassList();
        initLocation();//外卖获取地址
        initData("down");

    }

    /**
     * 外卖获取地址
     **/
    private void initLocation() {
        // Without location permission, use the location saved under "mylocation", or else User's
        // base coordinates with a default label. Then show a dialog that opens the same address
        // picker as the location text.
        if (!PermissionPlusUtil.isHasPermissionLocation(context)) {
            LocationBean object = (LocationBean) SpUtil.getObject(context, "mylocation");
            // Label used in the dialog only when no location is saved.
            String addrSmall = "天府广场";
            if (object == null) {
                lat = User.getInstance().getBase_lat();
                lon = User.getInstance().getBase_lon();
                locationTv.setText("天府广场");
                cityName = "成都";
            } else {
                lat =object.getLat();
                lon =object.getLon();
                locationTv.setText(object.getAddress());
                cityName = object.getCity();
            }
            new TakeOutLocationDialog(context, object != null ? object.getAddress() : addrSmall, new TakeOutLocationDialog.OnGoToSelectClick() {
                @Override
                public void goClick() {
                    Intent intent = new Intent(context, TakeOutChoiceAddressActivity.class);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    // The picked address comes back to onActivityResult under SELECT_CITY_CODE.
                    startActivityForResult(intent,SELECT_CITY_CODE);
                }
            }).init().showDialog();
        } else {
            // With permission granted, the work goes to LocationUtil; lat and lon keep the values
            // from User.
            LocationUtil locationUtil = new LocationUtil(context);
            locationUtil.ManifestPermissions();
        }

    }


    @Override
    protected void initListener() {
        /**
         * 选择位置
         * **/
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到location page
                Intent intent = new Intent(context, TakeOutChoiceAddressActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                startActivityForResult(intent,SELECT_CITY_CODE);

            }
        });

        //点击品类
        pinleiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from pinleiList; if the category request has not returned yet, the picker
                // gets an empty list.
                final MyPickerDialog myPickerDialog = (MyPickerDialog) new MyPickerDialog(context, pinleiList).init();
                myPickerDialog.setOnSelectClick(new MyPickerDialog.onSelectListener() {
                    @Override
                    public void onSelect(String ids, String strings) {
                        // The label "全部品类" is shown as "品类" so the button reads as a plain heading
                        // when no filter applies.
                        pinleiType = ids;
                        if(strings.equals("全部品类")){
                            strings = "品类";
                        }
                        pinleiTv.setText(strings);
                        myPickerDialog.closeDialog();
                        initData("down");
                    }
                });
                myPickerDialog.showDialog();
            }
        });

        /**
         * 点击排序
         * **/
        paixuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label is passed to the dialog; the label it returns sets paixuType,
                // as described above.
                new PickPaixuDialog(context, paixuTv.getText().toString(), new PickPaixuDialog.OnSureClick() {
                    @Override
                    public void sure(String sortName) {
                        paixuType = sortName.equals("综合排序") ? 1 : 2;
                        paixuTv.setText(sortName);
                        initData("down");
                    }
                }).init().showDialog();

            }
        });
        /**
         * 删除搜索内容
         * **/
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires afterTextChanged, which clears value before the reload below.
                seachEdit.setText("");
                delete.setVisibility(View.GONE);
                initData("down");
            }
        });
        /**
         * 后退
         * **/
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 点击店铺
         * **/
        adapter.setPositionListener(new MapTakeOutAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int position) {
                // Stored so the cart count can be written back to this shop when the user returns.
                olderPosition = position;
                //跳转到点菜
                Intent intent = new Intent(context, TakeOutShopCar.class);
                intent.putExtra("shopId", list.get(position).getShop_id());
                intent.putExtra("adressLat", HomeDataBean.getInstance().getLocation_lat());
                intent.putExtra("adressLon", HomeDataBean.getInstance().getLocation_lon());
                // The return is recognised in onActivityResult by result code 567, not by this
                // request code.
                startActivityForResult(intent, 567);
            }

        });

        //搜索输入
        seachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the text and shows the delete icon. The search runs on the
                // keyboard's search action; emptying the field reloads at once.
                if (s.toString().length() > 0) {
                    value = s.toString();
                    delete.setVisibility(View.VISIBLE);
                } else {
                    value = "";
                    delete.setVisibility(View.GONE);
                    initData("down");
                }
            }
        });
        //搜索键盘
        seachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default action (such as closing the keyboard) still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initData("down");
                }
                return false;
            }
        });
        /**
         * 刷新
         * **/
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
            }
            @Override
            public void onPullUpToRefresh() {
                    //上拉加载,下拉获取网络
                    if(haveTop){
                        haveTop = false;
                        pageSize++;
                        initData("up");
                    }
            }
        });
        /**
         * 返回到顶部
         * **/
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is already at its top.
                if (!recyclerView.canScrollVertically(-1)) {//滚动到顶部
                    if (!isTop) {
                        isTop = true;
                    }
                } else {
                    if (isTop) {
                        isTop = false;
                    }
                }
            }
        });
    }

    /**
     * 获取完整的品类名称
     **/
    private void getTakeOutClassList() {
        // On status 200, replaces pinleiList with the server tree and puts first an "all"
        // level-one entry with id "0" that holds one "all" level-two entry, also id "0". On error,
        // or on any other status, the list is left as it was.
        MyEasyHttp.get("shop/getTakeOutClassList", GetTakeOutClassListBean.class, new MyEasyHttp.OnResult<GetTakeOutClassListBean>() {
            @Override
            public void onSuccess(GetTakeOutClassListBean getTakeOutClassListBean) {
                //数据转换
                if (getTakeOutClassListBean.getStatus() == 200) {
                    pinleiList.clear();
                    pinleiList.addAll(getTakeOutClassListBean.getList());
                    GetTakeOutClassListBean.ListBeanX.ListBean listBean = new GetTakeOutClassListBean.ListBeanX.ListBean();
                    listBean.setClass2_name("全部品类");
                    listBean.setClass2_id("0");
                    List<GetTakeOutClassListBean.ListBeanX.ListBean> listBeanX1 = new ArrayList<>();
                    listBeanX1.add(0, listBean);
                    GetTakeOutClassListBean.ListBeanX listBeanX = new GetTakeOutClassListBean.ListBeanX();
                    listBeanX.setClass1_name("全部品类");
                    listBeanX.setClass1_id("0");
                    listBeanX.setList(listBeanX1);
                    pinleiList.add(0, listBeanX);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /***
     * 购物车清空后重置店铺数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initShopCarClearEven(ShopCarClearEven shopCarClearEven) {
        // olderPosition is the index of the shop last tapped. It is skipped when a reload has
        // left the list without that index.
        if (olderPosition >= list.size())
            return;
        list.get(olderPosition).setPop(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips both branches, so neither the address nor the cart count is updated.
        if(data == null)
            return;
        // Applies the picked address label, city and coordinates, then reloads from the first
        // page.
        if (requestCode == SELECT_CITY_CODE) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            if(addressBean == null)
                return;

            /** 设置地址详情 **/
            locationTv.setText(addressBean.getAddressName());
            cityName = addressBean.getName();
            lat = addressBean.getLat();
            lon = addressBean.getLon();

            initData("down");
        }
        //购物车改变
        if (resultCode == 567) {
            getSaveData();
            if (saveList == null) {
                return;
            }
            if (saveList.size() == 0) {
                return;
            }
            boolean isfind = false;
            // The labelled break stops at the first matching cache entry.
            visible:
            for (int i = 0; i < saveList.size(); i++) {
                if (list.get(olderPosition).getShop_id().equals(saveList.get(i).getObj().getShopId())) {
                    list.get(olderPosition).setPop(saveList.get(i).getObj().getTotal_takeOrder());
                    isfind = true;
                    break visible;
                }
            }
            if (!isfind) {
                list.get(olderPosition).setPop(0);
            }
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * 读取缓存
     **/

    private void getSaveData() {
        // Stored under "findProductInfo"; null when nothing is cached.
        saveList = SpUtil.getList(context, "findProductInfo");
        if (saveList != null) {
            MyLoge.addLoge("getSaveData11111", saveList.size() + "   --   " + saveList.toString());
        }
    }


    /**
     * 首页列表刷新数据
     **/
    private  int distance = 0;
    /**
     * True when no page request is pending; the pull-up handler checks it.
     */
    private  boolean haveTop = true;
    /**
     * Current search text, kept up to date by the text watcher.
     */
    private String value = "";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHomeList(EventBusHomeListRefer refer) {
        // Reloads only for event types 0 and 5; other types are ignored.
        if(refer.getType() == 0 || refer.getType() == 5){
            initData("down");
        }
    }

    private void initData(final String isDown) {
        // "down" resets the paging state and shows the loading dialog; any other string appends
        // the next page to list.
        if (isDown.equals("down")) {
            distance = 0;
            pageSize = 0;
            showMapFinishList();
        }
        UpShopListBean bean = new UpShopListBean();
        bean.setClass2Id(pinleiType);
        bean.setLat(lat);
        bean.setLon(lon);
        bean.setSize(pageSize);
        bean.setValue(value);
        bean.setType(paixuType);
        bean.setDistance(distance);
        MyLoge.addLoge("UpShopListBean",bean.toString());
        MyEasyHttp.json("shop/findIndexShopList", bean, GetFindIndexShopListBean.class, new MyEasyHttp.OnResult<GetFindIndexShopListBean>() {
            @Override
            public void onSuccess(GetFindIndexShopListBean hoF1Recommend) {
                if (hoF1Recommend.getStatus() == 200) {
                    // The server's distance is kept and sent with the next page request.
                    distance = hoF1Recommend.getObj().getDistance();
                    if (isDown.equals("down"))
                        list.clear();
                    //有缓存数据
                    if (saveList != null)
                        for (int i = 0; i < hoF1Recommend.getObj().getList().size(); i++) {
                            for (int j = 0; j < saveList.size(); j++) {
                                if (hoF1Recommend.getObj().getList().get(i).getShop_id().equals(saveList.get(j).getObj().getShopId())) {
                                    hoF1Recommend.getObj().getList().get(i).setPop(saveList.get(j).getObj().getTotal_takeOrder());
                                }
                            }
                        }
                    // New shops are appended after the pages already loaded; a "down" load cleared
                    // list just above.
                    list.addAll(hoF1Recommend.getObj().getList());
                    adapter.setList(list);
                    // The empty view appears only when a first page comes back empty; an empty
                    // later page leaves the shops already shown.
                    if (isDown.equals("down") && list.size() == 0) {
                        recycleView.setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        recycleView.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                    }
                }
                // Runs for every status: a non-200 reply leaves list unchanged but still closes
                // the loading dialog and ends the pull-up.
                closeMapFinishList();
                if(swipeRefreshPlus != null)
                    swipeRefreshPlus.stopLoading();
                haveTop = true;
            }

            @Override
            public void onError(String message) {
                haveTop = true;
                // A failed next-page request undoes the increment, so the next pull-up asks for
                // the same page again.
                if (!isDown.equals("down")) {
                    pageSize--;
                }
                closeMapFinishList();
                if(swipeRefreshPlus != null)
                    swipeRefreshPlus.stopLoading();
            }
        });
    }



    /**
     * Shows the loading dialog only when GlobalVariable.homePageTab is 0 and the dialog is not
     * already showing. A timer then closes it after 10 seconds in case no response arrives.
     */
    public void showMapFinishList() {
        if(myLoardingMapDialog == null)
            return;
        if(GlobalVariable.homePageTab != 0)
            return;
        if(myLoardingMapDialog.isShow())
            return;
        myLoardingMapDialog.show();
        try {
            // The timer emits once and then completes, and onCompleted closes the dialog. The
            // subscription is not kept, so this close can follow the one made by the response
            // callbacks.
            Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                            closeMapFinishList();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                        }
                    });
        } catch (Exception e) {
            closeMapFinishList();
        }
    }

    /**
     * Called by both request callbacks and by the timer; it does nothing before initView has
     * created the dialog.
     */
    public void closeMapFinishList() {
        if (myLoardingMapDialog == null)
            return;
        myLoardingMapDialog.close();
    }

}
