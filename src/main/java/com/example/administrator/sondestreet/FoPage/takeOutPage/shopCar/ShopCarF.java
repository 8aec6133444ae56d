/*
 * Shows one shop's menu as two linked lists, with categories on the left and products on the
 * right, and keeps a bottom cart bar with its item dialog in step with the quantities. initView
 * reads the shop id from the host activity's intent, loads the cached product beans from
 * preferences and wires the adapters. initData then calls findProductInfo, which either restores
 * this shop from that cache (loadListData) or posts a request and builds the lists from the reply
 * (restListData). Every quantity change, whether from the right list, the cart dialog or a
 * detail-page event, ends in getAllShopNumber, which recomputes totals and the bar, and usually in
 * saveSpData, which persists the current bean. The right adapter and the dialog adapter are built
 * on the same products list, and orderRequest turns the quantities held in it into the order
 * passed to checkout.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.ShopCarDialogAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.ShopCarFLeftAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.ShopCarFRightAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindShopInfoByIdBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrder;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrderRequestBean;
import com.example.administrator.sondestreet.MyView.MaxHeightRecyclerView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.ShopCarRedView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.RecyclerViewUtils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.ShopCarClearEven;
import com.example.administrator.sondestreet.event.TakeOutBuySuccess;
import com.example.administrator.sondestreet.event.TakeoutBuyFailureEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarF extends BaseFragmentNewest {
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private Context context;
    /**
     * Default value only; initView overwrites it with the "shopId" intent extra before any lookup
     * or request uses it.
     */
    private String shopId = "711d0aaeaf39451eadee833337ebf70a20200723";
    private String shopHead;
    private String shopName;
    private String shopLat;
    private String shopLon;
    /**
     * Filled by sethead from a double, so the fractional part is dropped before it is sent to
     * checkout.
     */
    private int maxDistance;
    private List<GetfindShopInfoByIdBean.ObjBean.DeliveryBean> delivery;
    private String deliveryTime;
    private GetfindShopInfoByIdBean.Voucher voucherBean;
    //获取店铺里面的商品--左
    private List<GetfindProductInfoBean.ObjBean.ClassListBean> classList = new ArrayList<>();
    //右
    private List<GetfindProductInfoBean.ObjBean.ProductsBean> products = new ArrayList<>();
    //底部
    private BottomHolder bottomHolder;
    private ShopCarDialogAdapter bottomAdapter;
    private ShopCarFRightAdapter shopCarFRightAdapter;
    private ShopCarFLeftAdapter shopCarFLeftAdapter;
    /**
     * The bean currently shown. products holds the same product objects as its product list, so
     * saving this bean persists whatever quantities are set on those objects.
     */
    private GetfindProductInfoBean response;
    //缓存
    private List<GetfindProductInfoBean> saveList = new ArrayList<>();
    private int lastVisibleItem;
    private int firstVisibleItem;
    /**
     * True lets scrolling the right list move the left highlight; a left click sets it false and
     * the right list's next idle state sets it true again.
     */
    private boolean isGo = true;
    private LinearLayoutManager manager;
    //加购物车动画的坐标地址/
    private float endX;
    private float endY;
    //起送费用
    private double startMoney;
    //是不是已经满减使用过优惠卷
    private int voucherMoney;

    /**
     * Recomputes the totals at once, because the minimum order decides whether the bar shows the
     * gap text or the pay button. bottomHolder must already exist, so call this only after
     * initView.
     */
    public void setStartMoney(double startMoney) {
        this.startMoney = startMoney;
        getAllShopNumber();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shopcar;
    }

    @Override
    public void initView(View v) {
        // Registered here and unregistered in onDestroy, so the subscriber methods below only
        // receive events while the fragment is alive.
        EventBus.getDefault().register(this);
        context = getContext();
        // If the extra is missing, shopId becomes null, and no cached entry will match it in the
        // shop-id comparisons below.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        //初始化缓存
        if (SpUtil.getList(context, "findProductInfo") != null) {
            //已经存储过缓存数据了，就对初始获取数据重新赋值
            saveList = SpUtil.getList(context, "findProductInfo");
        }
        //初始化底部选择框
        bottomHolder = new BottomHolder();
        // The adapters keep these list objects, which restListData and loadListData clear and
        // refill in place instead of replacing.
        shopCarFRightAdapter = new ShopCarFRightAdapter(context, products);
        shopCarFLeftAdapter = new ShopCarFLeftAdapter(context, classList);
        rvTitle.setLayoutManager(new LinearLayoutManager(context));
        manager = new LinearLayoutManager(context);
        rvContent.setLayoutManager(manager);
        // Two separate footer views are inflated, because one view can be attached to only one
        // list.
        View foot1 = LayoutInflater.from(context).inflate(R.layout.item_shopcarfoot, null);
        View foot2 = LayoutInflater.from(context).inflate(R.layout.item_shopcarfoot, null);
        shopCarFRightAdapter.addFooterView(foot1);
        shopCarFLeftAdapter.addFooterView(foot2);
        rvTitle.setAdapter(shopCarFLeftAdapter);
        rvContent.setAdapter(shopCarFRightAdapter);
    }

    @Override
    public void initData(Context activity) {
        //获取数据
        findProductInfo(false);
        ///初始化底部dialog
        initBottomList();
        //初始化星想加后购物车的坐标动画
        endX = PxtoDpUntils.dp2pxInt(context, 54);
        // The cart animation target sits 54dp from the left and 50dp above the bottom of the
        // screen, e.g. on a 1920px-high screen at density 3: endX = 162 and endY = 1920 - 150 =
        // 1770.
        endY = ScreenUtil.getScreenHeight(context) - PxtoDpUntils.dp2pxInt(context, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //初始化头部的数据
    public void sethead(String shopHead, String shopName, String shopLat, String shopLon,
                        double maxDistance, List<GetfindShopInfoByIdBean.ObjBean.DeliveryBean> delivery,
                        String deliveryTime, GetfindShopInfoByIdBean.Voucher voucherBean) {
        this.shopHead = shopHead;
        this.shopName = shopName;
        this.shopLat = shopLat;
        this.shopLon = shopLon;
        // Truncates toward zero, e.g. 3.8 becomes 3.
        this.maxDistance = (int) maxDistance;
        this.delivery = delivery;
        this.deliveryTime = deliveryTime;
        this.voucherBean = voucherBean;
    }

    private void initBottomList() {
        // Built on the same products list as the right adapter, so the dialog shows and edits the
        // very objects shown on the right.
        bottomAdapter = new ShopCarDialogAdapter(context, products);
        bottomHolder.shopCarDialogRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        bottomHolder.shopCarDialogRecyclerView.setAdapter(bottomAdapter);
    }

    @Override
    public void initListener() {
        shopCarFRightAdapter.setOnGetRawXY(new YYAddRemoveView.OnGetRawXY() {
            @Override
            public void getRawXY(float x, float y) {
            }
        });
        //前往结算的布局
        bottomHolder.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // total_takeOrder is the item count from the last getAllShopNumber run, so
                // checkout opens only when at least one item is counted.
                if (total_takeOrder == 0) {
                    MyToast.addToast("请先购买商品");
                } else {
                    Intent intent = new Intent(context, TakeOrder.class);
                    //赋值头布局的字段到下一个页面
                    intent.putExtra("shopHead", shopHead);
                    intent.putExtra("shopName", shopName);
                    intent.putExtra("shopLat", shopLat);
                    intent.putExtra("shopLon", shopLon);
                    intent.putExtra("maxDistance", maxDistance);
                    intent.putExtra("delivery", (Serializable) delivery);
                    intent.putExtra("deliveryTime", deliveryTime);
                    // orderRequest is built at click time from the quantities currently held in
                    // products.
                    intent.putExtra("data", orderRequest());
                    intent.putExtra("voucher", voucherBean);
                    intent.putExtra("phone_number", phone);
                    // A missing extra yields the default 0, which is sent as the string "0.0".
                    try {
                        intent.putExtra("adressLat", getActivity().getIntent().getDoubleExtra("adressLat", 0) + "");
                        intent.putExtra("adressLon", getActivity().getIntent().getDoubleExtra("adressLon", 0) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            }
        });
        //删除清空购物车数据
        bottomHolder.shopCarDialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRest true skips the cache, rebuilds the lists from the server reply and then
                // drops this shop's cache entry instead of saving it.
                findProductInfo(true);//重新刷新获取最新的数据
                bottomHolder.shopCarDialogLayout.setVisibility(View.GONE);
            }
        });
        //点击购物车图标，弹出商品的选择的dialog
        bottomHolder.shopCarIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAllShopNumber also refreshes the bar as a side effect; the dialog opens only
                // when the count is non-zero.
                if (getAllShopNumber() == 0) {
                    return;
                } else {
                    bottomHolder.shopCarDialogLayout.setVisibility(View.VISIBLE);
                    bottomAdapter.notifyDataSetChanged();
                }
            }
        });
        /*
         * 底部关闭dialog控制器，监听更新购物车，左右两边的数据刷新
         * */
        bottomAdapter.setOnUpChangeNotif(new ShopCarDialogAdapter.OnUpChangeNotif() {
            // Called when the dialog changes a quantity: the right list is redrawn, the totals are
            // recomputed and the bean is cached.
            @Override
            public void upChange() {
                //刷新右边，刷新右边的购买数量
                shopCarFRightAdapter.notifyDataSetChanged();
                //刷新底部数据的人数。金额
                getAllShopNumber();
                saveSpData();//缓存数据
            }
        });
        //滑动右边的recyclerView，控制左边的列表
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Highlight syncing resumes only after any scroll started by a left click has
                // finished.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isGo = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is stored, but only the first visible position drives the
                // category lookup.
                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                // Positions that fall outside products are ignored, such as -1 for an empty list
                // or a position past the product rows.
                if (firstVisibleItem < 0 || firstVisibleItem >= products.size()) {
                    return;
                }
                //查找第一个可见商品所属的分类
                int position = -1;
                // Picks the first category whose class_id matches that of the first visible
                // product.
                for (int j = 0; j < classList.size(); j++) {
                    if (classList.get(j).getClass_id().equals(products.get(firstVisibleItem).getClass_id())) {
                        position = j;
                        break;
                    }
                }
                if (position == -1) {
                    return;
                }
                // While a scroll started by a left click is running, the highlight set by that
                // click is kept. The left list is still scrolled to the matching category below.
                if (isGo) {
                    for (GetfindProductInfoBean.ObjBean.ClassListBean listdata : classList) {
                        listdata.setClick(false);
                    }
                    classList.get(position).setClick(true);
                    shopCarFLeftAdapter.notifyDataSetChanged();
                }
                RecyclerViewUtils.scrollPositionItem(context, rvTitle, position);
            }
        });
        // Called when the right list changes a quantity, so the dialog, the totals and the cache
        // follow.
        shopCarFRightAdapter.setOnSlideListener(new ShopCarFRightAdapter.OnSlideListener() {
            @Override
            public void upNotify() {
                MyLoge.addLoge("upNotify", "upNotify");
                bottomAdapter.notifyDataSetChanged();
                getAllShopNumber();
                saveSpData();
            }
        });
        //点击左边后，右边的列表会去到指定的位置
        shopCarFLeftAdapter.setOnLeftListener(new ShopCarFLeftAdapter.OnLeftListener() {
            @Override
            public void leftClick(String class_id, int position) {
                // restListData groups products in category order, so the first product with this
                // class_id is the start of that category's section.
                int thisPosition = -1;
                for (int k = 0; k < products.size(); k++) {
                    if (products.get(k).getClass_id().equals(class_id)) {
                        thisPosition = k;
                        break;
                    }
                }
                if (thisPosition == -1) {
                    return;
                }
                for (GetfindProductInfoBean.ObjBean.ClassListBean listdata : classList) {
                    listdata.setClick(false);
                }
                classList.get(position).setClick(true);
                shopCarFLeftAdapter.notifyDataSetChanged();
                // Cleared before scrolling so that onScrolled does not move the highlight to
                // categories passed on the way.
                isGo = false;
                RecyclerViewUtils.scrollPositionItem(context, rvContent, thisPosition);
            }
        });
    }

    /**
     * Keeps the shop phone for checkout. When the shop data carries a voucher, voucherMoney is
     * reset to 0, so getAllShopNumber deducts nothing.
     */
    public void getResponse(GetfindShopInfoByIdBean data) {
        phone = data.getObj().getTel();
        if (data.getObj().getVoucher() != null) {
            //以及使用使用优惠卷了就不在使用了
            voucherMoney = 0;
        }
    }

    //用于提交的订单
    private String phone;
    /**
     * Reused between calls; orderRequest clears it first so entries from an earlier checkout do
     * not pile up.
     */
    private List<TakeOrderRequestBean.OrderInfosBean> orderInfos = new ArrayList<>();

    /**
     * Products with a quantity of 0 are skipped. A product with properties gives one entry per
     * spec whose num is above 0, and a plain product gives one entry for its sum. For example, a
     * spec with num 2 and size_price 1500 gives buy_sum 3000.
     */
    private TakeOrderRequestBean orderRequest() {
        orderInfos.clear();
        TakeOrderRequestBean takeOrderRequestBean = new TakeOrderRequestBean();
        takeOrderRequestBean.setShop_id(shopId);
        takeOrderRequestBean.setSum(sum_takeOrder);
        takeOrderRequestBean.setTotal(total_takeOrder);
        for (GetfindProductInfoBean.ObjBean.ProductsBean products1 : products) {
            if (products1.getSum() > 0) {
                //要用属性判断是不是规格
                if (products1.getProperties() != null && products1.getProperties().size() > 0) {
                    // Spec entries take their price and properties text from the spec row, not
                    // from the product.
                    List<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> specsShopList = products1.getSpecsShopList();
                    for (GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean specsListDataBean : specsShopList) {
                        if (specsListDataBean.getNum() > 0) {
                            TakeOrderRequestBean.OrderInfosBean orderInfosDataBean = new TakeOrderRequestBean.OrderInfosBean();
                            orderInfosDataBean.setBuy_price(specsListDataBean.getSize_price() + "");//必须有！！
                            //订单的商品id和尺寸id
                            orderInfosDataBean.setProduct_id(products1.getProduct_id());
                            orderInfosDataBean.setProduct_img(products1.getProduct_img());
                            orderInfosDataBean.setProduct_name(products1.getProduct_name());
                            orderInfosDataBean.setBuy_num(specsListDataBean.getNum());
                            orderInfosDataBean.setProperties(specsListDataBean.getPnameInfo());
                            orderInfosDataBean.setBuy_sum(specsListDataBean.getNum() * specsListDataBean.getSize_price());
                            // sizeId comes from the spec row's product_id, while product_id
                            // remains the parent product's id.
                            orderInfosDataBean.setSizeId(specsListDataBean.getProduct_id());
                            orderInfosDataBean.setPackage_fee(specsListDataBean.getPacking_fee());
                            orderInfosDataBean.setDeliver_fee(products1.getDeliver_fee());
                            orderInfos.add(orderInfosDataBean);
                        }
                    }
                } else {
                    TakeOrderRequestBean.OrderInfosBean orderInfosDataBean = new TakeOrderRequestBean.OrderInfosBean();
                    orderInfosDataBean.setProduct_id(products1.getProduct_id());
                    orderInfosDataBean.setBuy_num(products1.getSum());
                    orderInfosDataBean.setBuy_price(products1.getPrice() + "");
                    orderInfosDataBean.setProduct_img(products1.getProduct_img());
                    // A plain product has no options, so its properties field is sent as an empty
                    // string.
                    orderInfosDataBean.setProperties("");
                    orderInfosDataBean.setProduct_name(products1.getProduct_name());
                    orderInfosDataBean.setBuy_sum(products1.getSum() * products1.getPrice());
                    orderInfosDataBean.setPackage_fee(products1.getPacking_fee());
                    orderInfosDataBean.setDeliver_fee(products1.getDeliver_fee());
                    orderInfos.add(orderInfosDataBean);
                }
            }
        }
        takeOrderRequestBean.setOrderInfos(orderInfos);
        return takeOrderRequestBean;
    }

    //根据购物车数量切换底部布局
    public void voucherMoShowUI() {
        // Reads total_takeOrder, so it must run after that field is updated; getAllShopNumber
        // calls it last for that reason.
        if (total_takeOrder == 0) {
            bottomHolder.shopCarDialogLayout.setVisibility(View.GONE);
            bottomHolder.nohaveNumLayout.setVisibility(View.VISIBLE);
            bottomHolder.haveNumLayout.setVisibility(View.GONE);
        } else {
            bottomHolder.nohaveNumLayout.setVisibility(View.GONE);
            bottomHolder.haveNumLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last computed total price, packing included, sent as the order's sum.
     */
    private double sum_takeOrder;
    /**
     * Last computed item count; the pay button and voucherMoShowUI both read it.
     */
    private int total_takeOrder;

    //返回总数
    private int getAllShopNumber() {
        // A product with properties is counted only through its spec rows, and a plain product
        // through its own sum. For example, a plain product with sum 2, price 1000 and packing fee
        // 100 adds 2 to totalNum, 200 to puck and 2200 to totalPrice.
        int totalNum = 0;
        int puck = 0;
        double totalPrice = 0.00;
        for (GetfindProductInfoBean.ObjBean.ProductsBean datalist : products) {
            if (datalist.getSum() != 0) {
                //要用属性判断是不是规格
                if (datalist.getProperties().size() > 0) {
                    // Spec rows whose num is 0 are skipped, so a product with a non-zero sum but
                    // no counted specs adds nothing.
                    List<GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean> specsShopList = datalist.getSpecsShopList();
                    for (GetfindProductInfoBean.ObjBean.ProductsBean.SpecsShopBean specsListDataBean : specsShopList) {
                        if (specsListDataBean.getNum() != 0) {
                            totalNum += specsListDataBean.getNum();
                            puck += specsListDataBean.getNum() * specsListDataBean.getPacking_fee();
                            totalPrice = totalPrice + specsListDataBean.getNum() * specsListDataBean.getSize_price() + specsListDataBean.getNum() * specsListDataBean.getPacking_fee();
                        }
                    }
                } else {
                    totalNum += datalist.getSum();
                    puck += datalist.getSum() * datalist.getPacking_fee();
                    totalPrice = totalPrice + datalist.getSum() * datalist.getPrice() + datalist.getSum() * datalist.getPacking_fee();
                }
            }
        }
        // 打包费用合计
        bottomHolder.packingTv.setMoney100(puck + "");
        //判断大于多少的起送
        if (startMoney - totalPrice > 0) {
            // Below the minimum order, the full price is shown with no voucher deduction.
            bottomHolder.total_price.setMoney100(totalPrice + "");
        } else {
            // Once the minimum is reached, voucherMoney is deducted and the result is clamped at
            // zero. For example, 2200 - 500 shows 1700, while 2200 - 3000 shows 0.0.
            bottomHolder.total_price.setMoney100((totalPrice - voucherMoney < 0 ? 0.0 : totalPrice - voucherMoney) + "");
        }
        if (totalNum == 0) {
            bottomHolder.redMsg.setVisibility(View.GONE);
        } else {
            bottomHolder.redMsg.setVisibility(View.VISIBLE);
            // The badge caps at "99+", so 150 items shows "99+" and 7 shows "7".
            bottomHolder.redMsg.setText(totalNum > 99 ? "99+" : "" + totalNum);
        }
        // The gap text divides by 100 as a double, e.g. startMoney 2000 and totalPrice 1500 give
        // "差¥5.0起送".
        if (startMoney > totalPrice) {
            bottomHolder.needGoPay.setVisibility(View.VISIBLE);
            bottomHolder.goPay.setVisibility(View.GONE);
            bottomHolder.needGoPay.setText("差¥" + (startMoney - totalPrice) / 100 + "起送");
        } else {
            // With the minimum met but nothing in the cart (only possible when startMoney is 0 or
            // less), the gap text still replaces the pay button.
            if (totalNum == 0) {
                bottomHolder.needGoPay.setVisibility(View.VISIBLE);
                bottomHolder.goPay.setVisibility(View.GONE);
                bottomHolder.needGoPay.setText("差¥" + (startMoney - totalPrice) / 100 + "起送");
            } else {
                bottomHolder.needGoPay.setVisibility(View.GONE);
                bottomHolder.goPay.setVisibility(View.VISIBLE);
            }
        }
        // Stored for orderRequest and the pay-button check.
        sum_takeOrder = totalPrice;
        total_takeOrder = totalNum;
        voucherMoShowUI();
        return totalNum;
    }

    //判断用户是不是多规格加购了，然后不再缓存数据里查找了
    public void isHintListAdd(boolean flag) {
        // Only forwards the flag to the right adapter, which decides how it is used.
        shopCarFRightAdapter.setHintListAdd(flag);
    }

    /*请求数据
     * */
    private void findProductInfo(boolean isRest) {
        // isRest false tries this shop's cache first and requests nothing when an entry is found;
        // isRest true always goes to the server.
        if (!isRest) {
            //查找缓存有没有这个数据
            if (roadSpData()) {
                return;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);

        // The reply arrives in a callback, so the lists, totals and cache change some time after
        // this call returns.
        MyEasyHttp.post("shop/findProductInfo", map, GetfindProductInfoBean.class, new MyEasyHttp.OnResult<GetfindProductInfoBean>() {
            @Override
            public void onSuccess(GetfindProductInfoBean productInfo) {
                // context is cast to Activity; when that activity is no longer usable, the reply
                // is dropped without touching views.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                response = productInfo;
                if (response.getStatus() == 200) {
                    // Server data needs restListData to build the size and property option lists;
                    // cached beans already hold them and use loadListData instead.
                    restListData(response);
                    getAllShopNumber();
                    // A forced refresh removes this shop's cache entry, so the next open starts
                    // from server data.
                    if (isRest) {
                        clearSpData();
                    } else {
                        saveSpData();//缓存数据
                    }
                } else {
                    MyToast.addToast(response.getMessage());
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    //缓存数据
    //读取
    private boolean roadSpData() {
        // The first cached bean whose shop id matches is shown, and its totals are recomputed from
        // the quantities it holds.
        if (saveList != null && saveList.size() > 0) {
            for (GetfindProductInfoBean getfindProductInfoBean : saveList) {
                if (getfindProductInfoBean.getObj().getShopId().equals(shopId)) {
                    response = getfindProductInfoBean;
                    loadListData(response);
                    getAllShopNumber();
                    return true;
                }
            }
        }
        return false;
    }

    //保存
    private void saveSpData() {
        // When this shop already has an entry, response is updated and the whole list is
        // rewritten. This relies on the entry being the same object as response, as it is after
        // roadSpData restored it.
        for (GetfindProductInfoBean getfindProductInfoBean : saveList) {
            if (getfindProductInfoBean.getObj().getShopId().equals(shopId)) {
                response.getObj().setShopId(shopId);
                response.getObj().setTotal_takeOrder(total_takeOrder);
                SpUtil.putList(context, "findProductInfo", saveList);
                return;
            }
        }
        // The cache holds at most 10 shops. With 10 entries the oldest, at index 0, is removed
        // before the new one is added, so the size stays at 10.
        if (saveList.size() > 9) {
            saveList.remove(0);
        }
        response.getObj().setShopId(shopId);
        response.getObj().setTotal_takeOrder(total_takeOrder);
        saveList.add(response);
        SpUtil.putList(context, "findProductInfo", saveList);
    }

    /**
     * Removes only the first matching entry, and posts ShopCarClearEven only when one was found.
     */
    private void clearSpData() {
        for (int i = 0; i < saveList.size(); i++) {
            if (saveList.get(i).getObj().getShopId().equals(shopId)) {
                saveList.remove(i);
                EventBus.getDefault().post(new ShopCarClearEven());
                SpUtil.putList(context, "findProductInfo", saveList);
                break;
            }
        }
    }

    /**
     * Drops this shop's cached entry only when its saved item count is 0, so a cart with items is
     * kept.
     */
    public void clearNum0SpData() {
        for (int i = 0; i < saveList.size(); i++) {
            if (saveList.get(i).getObj().getShopId().equals(shopId) && saveList.get(i).getObj().getTotal_takeOrder() == 0) {
                saveList.remove(i);
                SpUtil.putList(context, "findProductInfo", saveList);
                break;
            }
        }
    }

    /*获取数据动态加载
     * */
    private void restListData(GetfindProductInfoBean productInfo) {
        // The first category starts highlighted. Products are ordered by category order, then by
        // server order within a category. A product whose class_id matches no listed category is
        // left out.
        classList.clear();
        products.clear();
        classList.addAll(productInfo.getObj().getClassList());
        if (classList.size() > 0) {
            classList.get(0).setClick(true);
        }
        for (GetfindProductInfoBean.ObjBean.ClassListBean datalist : classList) {
            for (GetfindProductInfoBean.ObjBean.ProductsBean data : productInfo.getObj().getProducts()) {
                //对比paixu数据是否相等
                if (datalist.getClass_id().equals(data.getClass_id())) {
                    products.add(data);
                    // For each size in sizeData, collects its name and an option row; the first
                    // size starts selected.
                    List<GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean> specs1 = new ArrayList<>();//尺寸数据集合
                    List<String> specsName = new ArrayList<>();//尺寸规格名字
                    GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean Specs2Bean;
                    if (data.getSizeData().size() > 0) {
                        for (int q = 0; q < data.getSizeData().size(); q++) {
                            specsName.add(data.getSizeData().get(q).getSize_name());
                            // Size rows pass true in this flag and the property rows below pass
                            // false; both carry the product's packing fee.
                            Specs2Bean = new GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean(
                                    data.getSizeData().get(q).getProduct_id(),
                                    data.getSizeData().get(q).getSize_name(),
                                    data.getSizeData().get(q).getSize_price(),
                                    q == 0 ? true : false,
                                    true, data.getPacking_fee());
                            specs1.add(Specs2Bean);
                        }
                    }
                    // Each property value becomes an option priced at the product's base price,
                    // with the first value selected. Properties whose pnameInfo is null are
                    // skipped.
                    for (GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean properties : data.getProperties()) {
                        if (properties.getPnameInfo() == null) {
                            continue;
                        }
                        for (int k = 0; k < properties.getPnameInfo().size(); k++) {
                            Specs2Bean = new GetfindProductInfoBean.ObjBean.ProductsBean.Specs2Bean(data.getProduct_id(), properties.getPnameInfo().get(k), data.getPrice() + "", k == 0 ? true : false, false, data.getPacking_fee());
                            properties.getSpecsList().add(Specs2Bean);
                        }
                    }
                    if (data.getSizeData().size() > 0) {
                        // The size group is inserted at index 0, so it comes before the product's
                        // other properties.
                        data.getProperties().add(0, new GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean("规格   ", specsName, specs1));
                    }
                }
            }
        }
        //左边的
        shopCarFLeftAdapter.upData(classList);
        //右边的
        shopCarFRightAdapter.upData(products);
    }

    /**
     * Same grouping as restListData but with no option building, since a cached bean already holds
     * the option lists built before it was saved.
     */
    private void loadListData(GetfindProductInfoBean productInfo) {
        classList.clear();
        products.clear();
        classList.addAll(productInfo.getObj().getClassList());
        if (classList.size() > 0) {
            classList.get(0).setClick(true);
        }
        for (GetfindProductInfoBean.ObjBean.ClassListBean datalist : classList) {
            for (GetfindProductInfoBean.ObjBean.ProductsBean data : productInfo.getObj().getProducts()) {
                //对比paixu数据是否相等
                if (datalist.getClass_id().equals(data.getClass_id())) {
                    products.add(data);
                }
            }
        }
        //左边的
        shopCarFLeftAdapter.upData(classList);
        //右边的
        shopCarFRightAdapter.upData(products);
    }

    //底部菜单公共类
    class BottomHolder {
        /**
         * The views are looked up in the host activity, not in the fragment's own layout, when
         * BottomHolder is constructed in initView. The activity layout must contain these ids by
         * then.
         */
        TextView shopCarDialogDelete = getActivity().findViewById(R.id.shopCarDialogDelete);
        MaxHeightRecyclerView shopCarDialogRecyclerView = getActivity().findViewById(R.id.shopCarDialogRecyclerView);
        LinearLayout shopCarDialogLayout = getActivity().findViewById(R.id.shopCarDialogLayout);
        TextView redMsg = getActivity().findViewById(R.id.redMsg);
        MoneyTextView total_price = getActivity().findViewById(R.id.total_price);
        LinearLayout shopCarIconLayout = getActivity().findViewById(R.id.shopCarIconLayout);
        TextView needGoPay = getActivity().findViewById(R.id.needGoPay);
        RelativeLayout goPay = getActivity().findViewById(R.id.goPay);
        LinearLayout haveNumLayout = getActivity().findViewById(R.id.haveNumLayout);
        TextView nohaveNumLayout = getActivity().findViewById(R.id.nohaveNumLayout);
        ImageView icon = getActivity().findViewById(R.id.icon);
        ShopCarRedView redView = getActivity().findViewById(R.id.redView);
        MoneyTextView packingTv = getActivity().findViewById(R.id.packingTv);
    }

    /*
     * 清空购物车
     * */
    private void clearData() {
        // Sets every product's sum to 0 and empties its spec rows, then redraws both lists and the
        // bar.
        for (GetfindProductInfoBean.ObjBean.ProductsBean list : products) {
            list.setSum(0);
            list.getSpecsShopList().clear();
        }
        shopCarFRightAdapter.notifyDataSetChanged();
        bottomAdapter.notifyDataSetChanged();
        getAllShopNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(TakeOutBuySuccess takeOutBuySuccess) {
        // After a purchase, the cart is rebuilt from server data, this shop's cache entry is
        // dropped and the dialog is closed.
        findProductInfo(true);//重新刷新获取最新的数据
        bottomHolder.shopCarDialogLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfotwo(TakeoutBuyFailureEvent takeoutBuyFailureEvent) {
        // A failed purchase is handled the same way as a successful one: refetch, drop the cache
        // entry and close the dialog.
        findProductInfo(true);//重新刷新获取最新的数据
        bottomHolder.shopCarDialogLayout.setVisibility(View.GONE);
    }

    /*
     * 详情页面购物车
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shopCarDetailsEven(GetfindProductInfoBean.ObjBean.ProductsBean event) {
        // Replaces the product edited on the detail page in both response and the adapter list,
        // so that the cache and the views agree.
        if (shopCarFRightAdapter.getList() == null) {
            // Nothing is replaced until the right adapter has a list.
            return;
        } else {
            for (int i = 0; i < shopCarFRightAdapter.getList().size(); i++) {
                // The event's product id is turned into a string before the comparison; only the
                // first match is replaced.
                if (shopCarFRightAdapter.getList().get(i).getProduct_id().equals(event.getProduct_id() + "")) {
                    // indexOf finds the old product in response's list by equals, so that slot and
                    // the adapter slot both get the edited object.
                    int j = response.getObj().getProducts().indexOf(shopCarFRightAdapter.getList().get(i));
                    response.getObj().getProducts().set(j, event);
                    shopCarFRightAdapter.getList().remove(i);
                    shopCarFRightAdapter.getList().add(i, event);
                    final int finalI = i;
                    // The change notice is posted to run after this event handler returns, not
                    // during it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            shopCarFRightAdapter.notifyItemChanged(finalI);
                        }
                    });
                    // The dialog, the totals and the cache are refreshed from the replaced product
                    // right away.
                    bottomAdapter.notifyDataSetChanged();
                    getAllShopNumber();
                    saveSpData();//缓存数据
                    break;
                }
            }
        }
    }
}
