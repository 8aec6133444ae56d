/*
 * Shows a paged list of shops fetched from the shop/findIndexShopList endpoint. The request is
 * filtered by the typed search text and by the category, location and type held in HomeDataBean.
 * initData builds each request: a "down" call resets paging and replaces the list, while an "up"
 * call from pull-up appends the next page, with haveTop blocking overlapping pull-ups until a
 * reply or error arrives. Each shop's pop badge is filled from cart data saved under
 * "findProductInfo". That badge is refreshed for the tapped shop (olderPosition) when the cart
 * screen returns or a cart-clear event arrives, and scrolling toggles the host activity's top
 * animation through isTop.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.mapFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeMainPagerActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapTakeOutAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetFindIndexShopListBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.UpShopListBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.event.EventBusHomeListRefer;
import com.example.administrator.sondestreet.event.ShopCarClearEven;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeOutF extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.seach_layout)
    RelativeLayout seachLayout;

    private LinearLayoutManager manager;
    /**
     * Whether the list is currently scrolled to its top, kept so topAnim is called only when that
     * state changes.
     */
    private boolean isTop = false;
    private MapTakeOutAdapter adapter;
    private ViewPager viewPager;
    private HomeMainPagerActivity activity;
    private boolean isSeach = false;
    private Context context;
    /**
     * Page index sent as size in each request; reset to 0 on a "down" load and incremented before
     * each pull-up load.
     */
    private int pageSize = 0;
    /**
     * Search text sent with every request; set to an empty string when the box is cleared.
     */
    private String value = "";
    /**
     * Paging cursor taken from each successful reply and sent back with the next page request;
     * reset to 0 on a fresh load.
     */
    private int distance = 0;
    /**
     * Index into list of the shop last tapped; the cart-result and cart-clear handlers update that
     * entry's badge.
     */
    private int olderPosition;
    /**
     * False while a pull-up load is in flight, so repeated pull-ups cannot request several pages
     * at once; set back to true on success or error.
     */
    private boolean haveTop = true;
    /**
     * Cart entries read through SpUtil; null when nothing is stored.
     */
    private List<GetfindProductInfoBean> saveList;
    /**
     * Shops shown, accumulated across pages and handed whole to the adapter.
     */
    private List<GetFindIndexShopListBean.ObjBean.ListBean> list = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_takeout, null);
        this.context = getContext();
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again when the view is recreated, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // Saved cart data is read before the first load so the first reply can already fill
        // badges.
        getSaveData();
        swipeRefreshPlus.setRefreshMode(3);
        activity = (HomeMainPagerActivity) getActivity();
        viewPager = Objects.requireNonNull(getActivity()).findViewById(R.id.viewPager);
        View headView = LayoutInflater.from(context).inflate(R.layout.item_takeout_head, null);
        manager = new LinearLayoutManager(context);
        adapter = new MapTakeOutAdapter(context);
        // The header is added before the adapter is attached to the RecyclerView.
        adapter.addHeaderView(headView);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        initData("down");
        initListener();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initShopCarClearEven(ShopCarClearEven shopCarClearEven) {
        // Zeroes the badge of the shop at olderPosition, the one last opened in the cart screen.
        list.get(olderPosition).setPop(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 567 is also the request code used when the cart screen is started; other result codes
        // leave the badges unchanged.
        switch (resultCode) {
            case 567:
                getSaveData();
                // A null or empty saved cart returns before any badge is touched.
                if (saveList == null) {
                    return;
                }
                if (saveList.size() == 0) {
                    return;
                }
                boolean have =false;
                // The first saved entry whose shop id matches the tapped shop sets its badge, e.g.
                // a stored total of 3 shows 3; with no match the badge becomes 0.
                for (int i = 0; i < saveList.size(); i++) {
                    if (list.get(olderPosition).getShop_id().equals(saveList.get(i).getObj().getShopId())) {
                        list.get(olderPosition).setPop(saveList.get(i).getObj().getTotal_takeOrder());
                        have=true;
                        break;
                    }
                }
                if(!have){
                    list.get(olderPosition).setPop(0);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initListener() {

        // Tapping a shop remembers its position and opens the cart screen with that shop's id and
        // the current location.
        adapter.setPositionListener(new MapTakeOutAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int position) {
                olderPosition = position;
                Intent intent = new Intent(context, TakeOutShopCar.class);
                intent.putExtra("shopId", list.get(position).getShop_id());
                intent.putExtra("adressLat", HomeDataBean.getInstance().getLocation_lat());
                intent.putExtra("adressLon", HomeDataBean.getInstance().getLocation_lon());
                startActivityForResult(intent, 567);
            }
        });

        seachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the text; the search itself runs when the keyboard's search action
                // fires.
                if (editable.toString().length() > 0) {
                    value = editable.toString();
                } else {
                    value = "";
                }
            }
        });
        seachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    initData("down");
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
            }

            @Override
            public void onPullUpToRefresh() {

                // pageSize is stepped before loading, e.g. from page 0 the pull-up requests size
                // 1; onError steps it back.
                if (haveTop) {
                    haveTop = false;
                    pageSize++;
                    initData("up");
                }
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    if (!recycleView.canScrollVertically(-1)) {
                        if (isTop) {
                            isTop = true;
                            activity.topAnim(isTop);
                        }
                    } else {
                        if (!isTop) {
                            isTop = false;
                            activity.topAnim(isTop);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is false when the list cannot scroll further up, i.e. it
                // sits at its top; topAnim fires only on a change between the two states.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (!isTop) {
                        isTop = true;
                        activity.topAnim(isTop);
                    }

                } else {
                    if (isTop) {
                        isTop = false;
                        activity.topAnim(isTop);
                    }
                }
            }
        });
    }


    private void getSaveData() {
        // Reads the list stored under "findProductInfo" and logs its size and contents when
        // present.
        saveList = SpUtil.getList(context, "findProductInfo");
        if (saveList != null) {
            MyLoge.addLoge("getSaveData11111", saveList.size() + "   --   " + saveList.toString());
        }
    }

    private void initData(String isDown) {

        // "down" starts a fresh search and shows the activity's loading state; any other value
        // continues with the current pageSize and distance.
        if (isDown.equals("down")) {
            distance = 0;
            pageSize = 0;
            activity.showMapFinishList();
        }
        UpShopListBean upShopListBean = new UpShopListBean();
        upShopListBean.setClass2Id(HomeDataBean.getInstance().getPinglei());
        upShopListBean.setLat(HomeDataBean.getInstance().getLocation_lat());
        upShopListBean.setLon(HomeDataBean.getInstance().getLocation_lon());
        upShopListBean.setSize(pageSize);
        upShopListBean.setValue(value);
        upShopListBean.setType(HomeDataBean.getInstance().getZhongheType());
        upShopListBean.setDistance(distance);

        MyLoge.addLoge("UpShopListBean", upShopListBean.toString());

        MyEasyHttp.json("shop/findIndexShopList", upShopListBean, GetFindIndexShopListBean.class, new MyEasyHttp.OnResult<GetFindIndexShopListBean>() {
            @Override
            public void onSuccess(GetFindIndexShopListBean getFindIndexShopListBean) {

                // A non-200 status leaves the list unchanged, but loading still ends and the
                // pull-up guard is still released below.
                if (getFindIndexShopListBean.getStatus() == 200) {
                    distance = getFindIndexShopListBean.getObj().getDistance();
                    if (isDown.equals("down")) {
                        // Clearing only after a successful reply keeps the old list visible if a
                        // fresh load fails.
                        list.clear();
                    }

                    if(saveList!=null){
                        // Each shop in the new page takes its badge from a matching saved entry;
                        // there is no break, so when several entries share a shop id the last one
                        // wins.
                        for (int i = 0; i < getFindIndexShopListBean.getObj().getList().size(); i++) {
                            for(int j=0;j<saveList.size();j++){
                                if(getFindIndexShopListBean.getObj().getList().get(i).getShop_id()
                                        .equals(saveList.get(j).getObj().getShopId())){
                                    getFindIndexShopListBean.getObj().getList().get(i).setPop(saveList.get(j).getObj().getTotal_takeOrder());
                                }
                            }

                        }
                    }


                    list.addAll(getFindIndexShopListBean.getObj().getList());
                    adapter.setList(list);
                    // The empty state is decided only on a fresh load; an empty appended page
                    // keeps the existing list visible.
                    if (isDown.equals("down")) {
                        if (list.size() == 0) {
                            recycleView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            recycleView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                    } else {
                        recycleView.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                    }

                }
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }

                // Releases the pull-up guard so the next pull-up can load another page.
                haveTop = true;
            }

            @Override
            public void onError(String error) {
                // Releasing the lock on failure lets a later pull-up retry the same page; pageSize
                // is stepped back because the pull-up had already incremented it.
                if (!isDown.equals("down")) {
                    pageSize--;
                }
                haveTop = true;
                activity.closeMapFinishList();
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHomeList(EventBusHomeListRefer homeListRefer) {
        int type = homeListRefer.getType();
        switch (type) {
            case 0:
                initData("down");
                break;

            case 5:
                initData("down");

                break;
        }
    }


}
