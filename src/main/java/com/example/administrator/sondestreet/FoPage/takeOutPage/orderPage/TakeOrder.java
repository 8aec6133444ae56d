/*
 * Order-confirmation screen for takeout. It reads the cart request, shop and address coordinates
 * and delivery tiers from the launching Intent, shows items, packing fee and totals, and collects
 * address, remark, tableware count and voucher into the request bean. getMyLocation loads
 * addresses into the static locationList and picks the one shown. Each address change runs
 * getDistanceAndPrice before checkCanSendFood, so the minimum order amount is current when the pay
 * button is toggled. Remark and tableware are kept per shop in SaveTakeOutBean's static fields,
 * EventBus events bring address add, edit, delete and payment success, and httpPay creates the
 * order and starts WeChat Pay.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.TakeOrderAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AddReceiveAddrBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.FindReceiveAddrByShopBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindShopInfoByIdBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.SaveTakeOutBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.upDataReceiveAddrBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutRemarkActivity;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.TakeOrderDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.TakeOutAdressDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.MyView.bean.WxSignInfoBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CallPhoneUtil;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PayUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.TakeOutBuySuccess;
import com.example.administrator.sondestreet.event.TakeOutLocationEvent;
import com.example.administrator.sondestreet.event.TakeoutBuyFailureEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * takeOrderRequestBean is the one object posted to shop/createOrder. Listeners, activity results
 * and event handlers all write into it, so receive_addr_id, remark, tbware_num, voucher_id and
 * dedc_feel must be set before the pay click. Money values in it and in the views are integer
 * cents, divided by 100 for display.
 */
public class TakeOrder extends BaseActivityNewest {


    /**
     * Read from the "data" extra in initView and dereferenced there and in initData without a null
     * check, so the launching page must always supply it.
     */
    TakeOrderRequestBean takeOrderRequestBean;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.qisong)
    TextView qisong;
    @BindView(R.id.xiangjv)
    TextView xiangjv;
    @BindView(R.id.shopHead)
    RoundRectImageView shopHead;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dikou_img)
    ImageView dikouImg;
    @BindView(R.id.dikou_layout)
    RelativeLayout dikouLayout;
    @BindView(R.id.beizhuLayout)
    RelativeLayout beizhuLayout;
    @BindView(R.id.canjuLayout)
    RelativeLayout canjuLayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.beizhuTv)
    TextView beizhuTv;
    @BindView(R.id.canjuTextView)
    TextView canjuTextView;
    @BindView(R.id.payText)
    TextView payText;
    @BindView(R.id.payLayout)
    RelativeLayout payLayout;
    @BindView(R.id.youhui)
    TextView youhui;
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.dikou_money)
    TextView dikouMoney;
    @BindView(R.id.totalMoney)
    MoneyTextView totalMoney;
    @BindView(R.id.totalMoney2)
    MoneyTextView totalMoney2;
    @BindView(R.id.yuanjia)
    TextView yuanjia;
    @BindView(R.id.hintText)
    TextView hintText;
    @BindView(R.id.dabao)
    MoneyTextView dabao;
    @BindView(R.id.haveLocationLayout)
    LinearLayout haveLocationLayout;
    @BindView(R.id.noLocationLayout)
    RelativeLayout noLocationLayout;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.addressInfoLayout)
    LinearLayout addressInfoLayout;
    @BindView(R.id.timeLayout)
    RelativeLayout timeLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.adress_select)
    RelativeLayout adressSelect;
    /*商家经纬度*/
    String shopLat;
    /**
     * Both shop coordinates are decimal text. Every distance computation parses them with
     * Double.parseDouble, so a missing or non-numeric value throws at that point.
     */
    String shopLon;
    /**
     * Short loader shown while an address edit or the deletion of the shown address triggers a
     * refetch. getMyLocation closes it on success and on error.
     */
    private MyLoardingDialog myLoardingDialog;
    /**
     * Items shown by the RecyclerView, filled once in initData from the request's order infos. The
     * adapter holds this same list instance.
     */
    private List<TakeOrderRequestBean.OrderInfosBean> list = new ArrayList<>();
    private TakeOutAdressDialog adressDialog;
    private TakeOrderDialog takeOrderDialog;
    private TakeOrderAdapter adapter;
    private Context context;
    /**
     * Id of the address currently shown, empty when none is chosen. deleteAdress compares against
     * it to decide whether a refetch is needed.
     */
    private String myadressId = "";
    /**
     * Set from the createOrder response before WeChat Pay starts. It is later passed to
     * OrderDetails when the success event arrives.
     */
    private String orderId = "";
    /**
     * Reused request parameters; getMyLocation clears the map before every call, so no keys are
     * left over from a previous request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Empty until VoucherActivity returns one; it is sent back to that page each time it is
     * opened.
     */
    private String voucher_id = "";
    private int voucherMoney;
    /**
     * Voucher value in cents, taken from result code 1000, with 0 when the extra is missing.
     */
    private int voucher_money;
    /**
     * Order sum before any voucher. checkCanSendFood compares this value, not the discounted
     * total, against startMoney.
     */
    private double yuanJiaMoney;
    /**
     * Latest edited address from the updataAdress event. It is kept until the type 2 branch of
     * getMyLocation reads it when the response arrives.
     */
    private upDataReceiveAddrBean upDataReceiveAddrBean = null;
    /**
     * Delivery radius in meters, taken from the "maxDistance" extra, or 2000 if the extra is
     * absent. It is compared with straight-line distances from AMapUtils.
     */
    private int maxDistance;
    private String phone_number;
    private String adressLat;
    private String adressLon;
    /**
     * Id from the latest delete event. The type 3 branch of getMyLocation reads it, and that
     * branch only runs after deleteAdress has set it.
     */
    private String deleteId;
    /**
     * Key under which remark and tableware are saved in SaveTakeOutBean, copied from the request's
     * shop id.
     */
    private String shopid;
    /*起送金额*/
    int startMoney = 0;
    /**
     * Distance tiers from the "delivery" extra, each with distance_min, distance_max and money in
     * cents. It is not null-checked, so getDistanceAndPrice needs this extra whenever an address
     * is chosen.
     */
    List<GetfindShopInfoByIdBean.ObjBean.DeliveryBean> delivery;
    /**
     * Full-page loader shown at the start of initView. Every completion of getMyLocation closes
     * it, successful or not.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /*外卖配送时间*/
    private String times;
    /**
     * The user's addresses for the delivery point, as returned by the server. It is static and
     * public, so its content outlives this activity and is shared by every instance. getMyLocation
     * replaces it wholesale on each successful call, while the event handlers insert or remove
     * single entries.
     */
    public static List<FindReceiveAddrByShopBean.ListBean> locationList = new ArrayList<>();
    @Override
    protected int setStatusBar() {
        return 0;
    }
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_takeorder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        context = this;
        /*开启dialog*/
        myLogeLoardingDialog = new MyLogeLoardingDialog(context, false);
        myLogeLoardingDialog.show();
        if (getIntent() != null) {
            /*获取配送地址*/
            adressLat = getIntent().getStringExtra("adressLat");
            adressLon = getIntent().getStringExtra("adressLon");
            takeOrderRequestBean = (TakeOrderRequestBean) getIntent().getSerializableExtra("data");
            String shopHeads = getIntent().getStringExtra("shopHead");
            String shopNames = getIntent().getStringExtra("shopName");
            /*获取商家经纬度*/
            shopLat = getIntent().getStringExtra("shopLat");
            shopLon = getIntent().getStringExtra("shopLon");
            phone_number = getIntent().getStringExtra("phone_number");
            maxDistance = getIntent().getIntExtra("maxDistance", 2000);
            // The request's remark starts empty; onActivityResult is the only place that sets it
            // again.
            takeOrderRequestBean.setRemark("");
            times = getIntent().getStringExtra("deliveryTime");
            delivery = (List<GetfindShopInfoByIdBean.ObjBean.DeliveryBean>) getIntent().getSerializableExtra("delivery");
            shopid = takeOrderRequestBean.getShop_id();
            // Reads the request's shop id, so it must run after the bean is read above.
            initSaveData();
            // Original-price, saving and deduction views stay hidden and the voucher icon shows
            // the unused state until VoucherActivity returns a voucher.
            yuanjia.setVisibility(View.GONE);
            youhui.setVisibility(View.GONE);
            dikouMoney.setVisibility(View.GONE);
            dikouImg.setImageResource(R.drawable.order_icon_not_used);
            // Both totals start at the full sum in cents; onActivityResult lowers them when a
            // voucher is chosen.
            totalMoney.setMoney100(takeOrderRequestBean.getSum() + "");
            totalMoney2.setMoney100(takeOrderRequestBean.getSum() + "");
            yuanJiaMoney = takeOrderRequestBean.getSum();
            GlideUtil.load(this, shopHeads, shopHead);
            shopName.setText(shopNames);
            initdabaoFier();
        }
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        time.setText(times);
        myLoardingDialog = new MyLoardingDialog(context, false);
        // Tableware dialog callback: shows the count, saves it per shop and copies it into the
        // request. If SaveTakeOutBean holds data for another shop, all three saved fields are
        // cleared first so that shop's remark is not carried over. An empty count updates the view
        // and the request but leaves the saved data unchanged.
        takeOrderDialog = (TakeOrderDialog) new TakeOrderDialog(context, new TakeOrderDialog.OnItemClick() {
            @Override
            public void itemClick(String tbwareNum) {
                canjuTextView.setText(tbwareNum);
                if (!JudgeNullUtil.isNull(tbwareNum)) {
                    if (JudgeNullUtil.isNull(SaveTakeOutBean.shopId)) {
                        SaveTakeOutBean.shopId = shopid;
                        SaveTakeOutBean.tbwareNum = tbwareNum;
                    } else {
                        if (!SaveTakeOutBean.shopId.equals(shopid)) {
                            SaveTakeOutBean.shopId = "";
                            SaveTakeOutBean.tbwareNum = "";
                            SaveTakeOutBean.info = "";
                        }
                        SaveTakeOutBean.shopId = shopid;
                        SaveTakeOutBean.tbwareNum = tbwareNum;
                    }
                }
                if (takeOrderRequestBean != null) {
                    takeOrderRequestBean.setTbware_num(tbwareNum);
                }
            }
        }).init();
        adapter = new TakeOrderAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Type 0 is the first load. It also creates the address dialog and preselects the first
        // address.
        getMyLocation(0);
    }

    /*初始化打包费*/
    private void initdabaoFier() {
        // Packing fee in cents is the sum of package_fee × buy_num over all items, e.g. 100 × 2
        // plus 50 × 1 gives 250.
        int daba = 0;
        for (int i = 0; i < takeOrderRequestBean.getOrderInfos().size(); i++) {
            daba = daba + takeOrderRequestBean.getOrderInfos().get(i).getPackage_fee() * takeOrderRequestBean.getOrderInfos().get(i).getBuy_num();
        }
        dabao.setMoney100(daba + "");
    }

    /*初始化保存的信息*/
    private void initSaveData() {
        // Restores remark and tableware only when the saved shop matches this order's shop. Data
        // saved for another shop is left as it is here and is cleared only when a new value is
        // saved.
        if (!JudgeNullUtil.isNull(SaveTakeOutBean.shopId)) {
            if (SaveTakeOutBean.shopId.equals(takeOrderRequestBean.getShop_id())) {
                if (!JudgeNullUtil.isNull(SaveTakeOutBean.info)) {
                    beizhuTv.setText(SaveTakeOutBean.info);
                }
                if (!JudgeNullUtil.isNull(SaveTakeOutBean.tbwareNum)) {
                    canjuTextView.setText(SaveTakeOutBean.tbwareNum);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so event handlers stop running once the page is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Copies the order's items into the shared list and refreshes the adapter.
        list.addAll(takeOrderRequestBean.getOrderInfos());
        adapter.upData(list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        /*优惠券抵扣*/
        dikouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 is sent, but onActivityResult dispatches on the result code,
                // so VoucherActivity must answer with result code 1000 for the voucher to apply.
                Intent intent = new Intent(context, VoucherActivity.class);
                intent.putExtra("voucher_id", voucher_id);
                startActivityForResult(intent, 1000);
            }
        });
        beizhuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the voucher page: the current remark goes out as "put", and
                // TakeOutRemarkActivity must answer with result code 666.
                Intent intent = new Intent(context, TakeOutRemarkActivity.class);
                intent.putExtra("put", beizhuTv.getText().toString());
                startActivityForResult(intent, 666);
            }
        });
        /*餐具  包装*/
        canjuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeOrderDialog.showDialog();
            }
        });
        /*返回上一页*/
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        // adressDialog exists only after getMyLocation(0) succeeds; taps before that do nothing.
        adressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adressDialog != null) {
                    adressDialog.show();
                    // The position listener is set again on every open. A choice updates the view
                    // and the request, then runs getDistanceAndPrice before checkCanSendFood so
                    // the check uses the minimum amount for the new distance.
                    adressDialog.setPositionListener(new TakeOutAdressDialog.OnPositionListener() {
                        @Override
                        public void onOpsitionClick( FindReceiveAddrByShopBean.ListBean addressBean) {
                            haveLocationLayout.setVisibility(View.VISIBLE);
                            noLocationLayout.setVisibility(View.GONE);
                            address.setText(String.format("%s%s", addressBean.getAddr_name(), addressBean.getAddr_mark()));
                            phoneNumber.setText(addressBean.getTel());
                            people.setText(addressBean.getUname());
                            myadressId = addressBean.getId();
                            takeOrderRequestBean.setReceive_addr_id(addressBean.getId());
                            getDistanceAndPrice(addressBean.getLat(), addressBean.getLon(), addressBean.getAddr_name());
                            checkCanSendFood();
                            MyLoge.addLoge("sdfawefa3213123wefawe", addressBean.getId() + "   --   " + addressBean.getAddr_name());
                        }
                    });
                }
            }
        });
        noLocationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adressDialog != null) {
                    adressDialog.show();
                }
            }
        });
        // Pay needs a receive address id, otherwise a toast asks for one. checkCanSendFood also
        // makes this layout non-clickable when the minimum amount isn't met.
        payLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (!JudgeNullUtil.isNull(takeOrderRequestBean.getReceive_addr_id())) {
                    httpPay();
                } else {
                    MyToast.addToast("请选择送餐地址！");
                }
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneUtil.callPhone(context, phone_number);
            }
        });
    }

    /*判断是否能支付*/
    private void checkCanSendFood() {
        // Payment is enabled only with a chosen address and an original sum at least equal to the
        // minimum. E.g. sum 1800 with startMoney 2000 gives -200, so the button turns to the
        // blocked state and hintText appears. Both else branches produce the same blocked state.
        if (!JudgeNullUtil.isNull(takeOrderRequestBean.getReceive_addr_id())) {
            if ((yuanJiaMoney - startMoney) >= 0) {
                payLayout.setBackgroundResource(R.drawable.takeorderbtright);
                payText.setText("微信支付");
                hintText.setVisibility(View.GONE);
                payLayout.setClickable(true);
            } else {
                payLayout.setBackgroundResource(R.drawable.takeorderbtright2);
                payText.setText("无法下单");
                hintText.setVisibility(View.VISIBLE);
                payLayout.setClickable(false);
            }
        } else {
            payLayout.setBackgroundResource(R.drawable.takeorderbtright2);
            payText.setText("无法下单");
            hintText.setVisibility(View.VISIBLE);
            payLayout.setClickable(false);
        }
    }

    /*调取支付方法*/
    private void httpPay() {
        // Logs the whole request before it is sent.
        MyLoge.addLoge("takeOrderRequestBean", takeOrderRequestBean.toString());
        // Posts the bean as JSON. Status 200 with an obj carries the WeChat Pay signing fields,
        // 300 opens a dialog that ends this page, and any other status only shows the server
        // message.
        MyEasyHttp.json("shop/createOrder", takeOrderRequestBean, TakeOrderResultBean.class, new MyEasyHttp.OnResult<TakeOrderResultBean>() {
            @Override
            public void onSuccess(TakeOrderResultBean takeOrderResultBean) {
                if (takeOrderResultBean.getStatus() == 200 && takeOrderResultBean.getObj() != null) {
                    PayUtil payUtil = new PayUtil(context);
                    WxSignInfoBean wxSignInfoBean = new WxSignInfoBean();
                    wxSignInfoBean.setAppId(takeOrderResultBean.getObj().getAppid());
                    wxSignInfoBean.setNonceStr(takeOrderResultBean.getObj().getNoncestr());
                    wxSignInfoBean.setPackageValue(takeOrderResultBean.getObj().getPackageX());
                    wxSignInfoBean.setPartnerId(takeOrderResultBean.getObj().getPartnerid());
                    wxSignInfoBean.setPrepayId(takeOrderResultBean.getObj().getPrepayid());
                    wxSignInfoBean.setSign(takeOrderResultBean.getObj().getSign());
                    wxSignInfoBean.setTimeStamp(takeOrderResultBean.getObj().getTimestamp() + "");
                    OrderData.ORDER_TYPE = "waiMai";
                    OrderData.ORDER_ID = takeOrderResultBean.getObj().getOrderId();
                    // Kept so the TakeOutBuySuccess handler can open this order's details after
                    // payment.
                    orderId = takeOrderResultBean.getObj().getOrderId();
                    payUtil.wxPay(wxSignInfoBean);
                } else if (takeOrderResultBean.getStatus() == 300) {
                    outDialog(takeOrderResultBean.getMessage());
                } else {
                    MyToast.addToast(context, takeOrderResultBean.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                MyToast.addToast(message);
            }
        });
    }

    /*弹框*/
    private void outDialog(String message) {
        // Confirming posts TakeoutBuyFailureEvent before the page finishes, so subscribers
        // elsewhere hear that the order could not be placed.
        ChatRoomAllDialog allDialog = new ChatRoomAllDialog(TakeOrder.this);
        allDialog.isHaveTitle(false);
        allDialog.isOneBtn(false);
        allDialog.setTitleText("提示");
        allDialog.isOneBtn(true);
        allDialog.setContentText(message);
        allDialog.setLeftBtnText("确定");
        allDialog.setLeftBtnTextColor(0xFFF55050);
        allDialog.setContentTextColor(0xFF333333);
        allDialog.setBackgroundResource(R.drawable.shop_order_bg);
        allDialog.setDividerColor(0xFFECECEC);
        allDialog.show();
        allDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TakeoutBuyFailureEvent());
                allDialog.close();
                finish();
            }
        });
    }

    /*筛选地址*/
    private void selectData() {
        // Walks locationList from its last index down to 0. Each examined address whose
        // straight-line distance to the shop is below maxDistance is replaced by a field-by-field
        // copy inserted at index 0, with its select flag kept. Callers read index 0 after this
        // runs, and an empty list is left unchanged.
        MyLoge.addLoge("sdfawefwaefwefw", "111111111111111111");
        if (locationList.size() > 0) {
            for (int i = locationList.size() - 1; i >= 0; i--) {
                float distacence = AMapUtils.calculateLineDistance(new LatLng(locationList.get(i).getLat(), locationList.get(i).getLon())
                        , new LatLng(Double.parseDouble(shopLat), Double.parseDouble(shopLon)));
                if (maxDistance > distacence) {
                    FindReceiveAddrByShopBean.ListBean listBean = new FindReceiveAddrByShopBean.ListBean();
                    listBean.setSelect(locationList.get(i).isSelect());
                    listBean.setAddr(locationList.get(i).getAddr());
                    listBean.setAddr_mark(locationList.get(i).getAddr_mark());
                    listBean.setAddr_name(locationList.get(i).getAddr_name());
                    listBean.setCity(locationList.get(i).getCity());
                    listBean.setDistrict(locationList.get(i).getDistrict());
                    listBean.setId(locationList.get(i).getId());
                    listBean.setLat(locationList.get(i).getLat());
                    listBean.setLon(locationList.get(i).getLon());
                    listBean.setProvince(locationList.get(i).getProvince());
                    listBean.setSex(locationList.get(i).getSex());
                    listBean.setTel(locationList.get(i).getTel());
                    listBean.setUname(locationList.get(i).getUname());
                    locationList.remove(i);
                    locationList.add(0, listBean);
                }
            }
        }
    }

    /*获取我的位置*/
    @SuppressLint("SetTextI18n")
    private void getMyLocation(final int type) {
        // type picks what happens after the list loads: 0 builds the address dialog and shows
        // entry 0 or the empty state, 1 only logs, 2 applies an edited address, and 3 handles
        // deletion of the shown address. The request always uses the delivery point from the
        // Intent extras, not the chosen address.
        hashMap.clear();
        hashMap.put("lat", adressLat);
        hashMap.put("lon", adressLon);
        MyEasyHttp.post("shop/findReceiveAddrByShop", hashMap, FindReceiveAddrByShopBean.class, new MyEasyHttp.OnResult<FindReceiveAddrByShopBean>() {
            @Override
            public void onSuccess(FindReceiveAddrByShopBean result) {
                if (result.getStatus() == 200) {
                    // Replaces the shared list wholesale, which drops entries earlier inserted or
                    // removed by the event handlers.
                    locationList.clear();
                    locationList.addAll(result.getList());
                    selectData();
                    if (type == 1) {
                        MyLoge.addLoge("sdfawefa3213123wefawe", locationList.get(0).getId() + "   --   " + locationList.get(0).getAddr_name());
                    } else if (type == 2) {
                        haveLocationLayout.setVisibility(View.VISIBLE);
                        noLocationLayout.setVisibility(View.GONE);
                        // Type 2: the view and the request take the edited values straight from
                        // upDataReceiveAddrBean.
                        address.setText(upDataReceiveAddrBean.getAddr_name() + upDataReceiveAddrBean.getAddr_mark());
                        people.setText(upDataReceiveAddrBean.getUname());
                        phoneNumber.setText(upDataReceiveAddrBean.getTel());
                        takeOrderRequestBean.setReceive_addr_id(upDataReceiveAddrBean.getId());
                        MyLoge.addLoge("sdfawefa3213123wefawe", upDataReceiveAddrBean.getId() + "   --  " + upDataReceiveAddrBean.getAddr_name());
                        // When the edited id is in the list, a copy with select true moves to
                        // index 0, so the get(0) calls below refer to the edited address.
                        for (int i = 0; i < locationList.size(); i++) {
                            if (locationList.get(i).getId().equals(upDataReceiveAddrBean.getId())) {
                                FindReceiveAddrByShopBean.ListBean listBean = new FindReceiveAddrByShopBean.ListBean();
                                listBean.setSelect(true);
                                listBean.setAddr(upDataReceiveAddrBean.getAddr());
                                listBean.setAddr_mark(upDataReceiveAddrBean.getAddr_mark());
                                listBean.setAddr_name(upDataReceiveAddrBean.getAddr_name());
                                listBean.setCity(upDataReceiveAddrBean.getCity());
                                listBean.setDistrict(upDataReceiveAddrBean.getDistrict());
                                listBean.setId(upDataReceiveAddrBean.getId());
                                listBean.setLat(upDataReceiveAddrBean.getLat());
                                listBean.setLon(upDataReceiveAddrBean.getLon());
                                listBean.setProvince(upDataReceiveAddrBean.getProvince());
                                listBean.setSex(upDataReceiveAddrBean.getSex());
                                listBean.setTel(upDataReceiveAddrBean.getTel());
                                listBean.setUname(upDataReceiveAddrBean.getUname());
                                locationList.remove(i);
                                locationList.add(0, listBean);
                            }
                        }
                        // Updates startMoney before checkCanSendFood reads it.
                        getDistanceAndPrice(locationList.get(0).getLat(), locationList.get(0).getLon(), locationList.get(0).getAddr_name());
                        myadressId = locationList.get(0).getId();
                        checkCanSendFood();
                    } else if (type == 3) {
                        // Type 3 acts only when the deleted id is the one shown. Entry 0 of the
                        // new list is taken if it lies within maxDistance; otherwise, or on an
                        // empty list, the selection is cleared and payment is blocked. E.g. with
                        // maxDistance 2000, an entry 0 at 2500 m clears the selection.
                        if (deleteId.equals(myadressId)) {
                            if (locationList.size() > 0) {
                                float distacence = AMapUtils.calculateLineDistance(new LatLng(locationList.get(0).getLat(),
                                        locationList.get(0).getLon()), new LatLng(Double.parseDouble(shopLat), Double.parseDouble(shopLon)));
                                if (maxDistance > distacence) {
                                    haveLocationLayout.setVisibility(View.VISIBLE);
                                    noLocationLayout.setVisibility(View.GONE);
                                    address.setText(locationList.get(0).getAddr_name() + locationList.get(0).getAddr_mark());
                                    takeOrderRequestBean.setReceive_addr_id(locationList.get(0).getId());
                                    MyLoge.addLoge("sdfawefa3213123wefawe", locationList.get(0).getId() + "   --   " + locationList.get(0).getAddr_name());
                                    people.setText(locationList.get(0).getUname());
                                    phoneNumber.setText(locationList.get(0).getTel());
                                    myadressId = locationList.get(0).getId();
                                    getDistanceAndPrice(locationList.get(0).getLat(), locationList.get(0).getLon(), locationList.get(0).getAddr_name());
                                    checkCanSendFood();
                                } else {
                                    haveLocationLayout.setVisibility(View.GONE);
                                    noLocationLayout.setVisibility(View.VISIBLE);
                                    takeOrderRequestBean.setReceive_addr_id("");
                                    address.setText("");
                                    people.setText("");
                                    phoneNumber.setText("");
                                    myadressId = "";
                                    checkCanSendFood();
                                }
                            } else {
                                haveLocationLayout.setVisibility(View.GONE);
                                noLocationLayout.setVisibility(View.VISIBLE);
                                takeOrderRequestBean.setReceive_addr_id("");
                                address.setText("");
                                people.setText("");
                                phoneNumber.setText("");
                                myadressId = "";
                                checkCanSendFood();
                            }
                        }
                    } else {
                        // Type 0 and any other value: the dialog gets the radius and the shop
                        // position. Entry 0 is then preselected with no further distance check
                        // beyond the reordering in selectData.
                        adressDialog = (TakeOutAdressDialog) new TakeOutAdressDialog(context, maxDistance, new LatLng(Double.parseDouble(shopLat), Double.parseDouble(shopLon))).init();
                        if (locationList.size() > 0) {
                            haveLocationLayout.setVisibility(View.VISIBLE);
                            noLocationLayout.setVisibility(View.GONE);
                            address.setText(locationList.get(0).getAddr_name() + locationList.get(0).getAddr_mark());
                            people.setText(locationList.get(0).getUname());
                            phoneNumber.setText(locationList.get(0).getTel());
                            myadressId = locationList.get(0).getId();
                            getDistanceAndPrice(locationList.get(0).getLat(), locationList.get(0).getLon(), locationList.get(0).getAddr_name());
                            takeOrderRequestBean.setReceive_addr_id(locationList.get(0).getId());
                            checkCanSendFood();
                            MyLoge.addLoge("sdfawefa3213123wefawe", locationList.get(0).getId() + "   --   " + locationList.get(0).getAddr_name());
                        } else {
                            haveLocationLayout.setVisibility(View.GONE);
                            noLocationLayout.setVisibility(View.VISIBLE);
                            takeOrderRequestBean.setReceive_addr_id("");
                            address.setText("");
                            people.setText("");
                            phoneNumber.setText("");
                            myadressId = "";
                            checkCanSendFood();
                        }
                    }
                }
                // The full-page loading dialog is closed on every outcome, so the page is never
                // left blocked.
                myLogeLoardingDialog.close();
                if (myLoardingDialog != null) {
                    myLoardingDialog.close();
                }
            }

            @Override
            public void onError(String msg) {
                // On error the list, the views and the request keep their earlier state; only the
                // loaders close.
                myLogeLoardingDialog.close();
                if (myLoardingDialog != null) {
                    myLoardingDialog.close();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the child page returned no data, so nothing changes.
        if (data == null) {
            return;
        }
        // Dispatches on resultCode rather than requestCode: 666 comes from the remark page, 1000
        // from the voucher page.
        if (resultCode == 666) {
            String info = data.getStringExtra("data");
            beizhuTv.setText(info + "");
            // A non-empty remark is saved per shop, after clearing data saved for a different
            // shop. An empty remark updates the view and the request but leaves the saved data as
            // it was.
            if (!JudgeNullUtil.isNull(info)) {
                if (JudgeNullUtil.isNull(SaveTakeOutBean.shopId)) {
                    SaveTakeOutBean.shopId = shopid;
                    SaveTakeOutBean.info = info + "";
                } else {
                    if (!SaveTakeOutBean.shopId.equals(shopid)) {
                        SaveTakeOutBean.shopId = "";
                        SaveTakeOutBean.tbwareNum = "";
                        SaveTakeOutBean.info = "";
                    }
                    SaveTakeOutBean.shopId = shopid;
                    SaveTakeOutBean.info = info + "";
                }
            }
            // A null or empty remark becomes an empty string in the request.
            if (takeOrderRequestBean != null)
                takeOrderRequestBean.setRemark(TextUtils.isEmpty(info) ? "" : info);
        } else if (resultCode == 1000) {
            voucher_id = data.getStringExtra("voucher_id");
            voucher_money = data.getIntExtra("voucher_money", 0);
            // An empty voucher id leaves any earlier voucher, its totals and the request fields as
            // they were.
            if (!JudgeNullUtil.isNull(voucher_id)) {
                dikouImg.setImageResource(R.drawable.order_icon_used);
                yuanjia.setVisibility(View.GONE);
                yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                yuanjia.getPaint().setAntiAlias(true);
                // Original price in yuan, e.g. sum 3000 gives "¥30.0".
                yuanjia.setText(String.format("¥%s", takeOrderRequestBean.getSum() / 100.0));
                dikouMoney.setVisibility(View.VISIBLE);
                dikouMoney.setText("-¥" + PriceUtil.showMoney100(voucher_money * 1.0));
                // Total after the voucher, floored at 0 for display: sum 3000 with voucher 500
                // shows 2500 cents, while voucher 3500 gives -500 and shows 0. moneys is a double,
                // so the text passed on reads like "2500.0".
                double moneys = takeOrderRequestBean.getSum() - voucher_money;
                if (moneys > 0) {

                    totalMoney.setMoney100(moneys + "");
                    totalMoney2.setMoney100(moneys + "");
                } else {
                    totalMoney.setMoney100(0 + "");
                    totalMoney2.setMoney100(0 + "");
                }
                youhui.setText(SpannableStringBuilderUtil.getSSB_Singe("已优惠" + PriceUtil.showMoney100(voucher_money * 1.0) + "元", PriceUtil.showMoney100(voucher_money * 1.0) + "", 0xFFF55050));
                youhui.setVisibility(View.VISIBLE);
                // The request carries the deduction and the voucher id. yuanJiaMoney is left
                // unchanged, so the minimum-amount check still uses the full sum.
                takeOrderRequestBean.setDedc_feel(voucher_money);
                takeOrderRequestBean.setVoucher_id(voucher_id);
            }
        }
    }

    /*添加收藏地址*/
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAdress(AddReceiveAddrBean addressBean) {
        // An added address is shown and selected at once, and a copy marked selected goes to the
        // front of locationList. No maxDistance check is made here, and getDistanceAndPrice runs
        // before checkCanSendFood so the minimum amount matches the new distance.
        haveLocationLayout.setVisibility(View.VISIBLE);
        noLocationLayout.setVisibility(View.GONE);
        address.setText(addressBean.getAddr_name() + addressBean.getAddr_mark());
        people.setText(addressBean.getUname());
        phoneNumber.setText(addressBean.getTel());
        myadressId = addressBean.getId();
        takeOrderRequestBean.setReceive_addr_id(myadressId);
        getDistanceAndPrice(addressBean.getLat(), addressBean.getLon(), addressBean.getAddr_name());
        FindReceiveAddrByShopBean.ListBean listBean = new FindReceiveAddrByShopBean.ListBean();
        listBean.setSelect(true);
        listBean.setAddr(addressBean.getAddr());
        listBean.setAddr_mark(addressBean.getAddr_mark());
        listBean.setAddr_name(addressBean.getAddr_name());
        listBean.setCity(addressBean.getCity());
        listBean.setDistrict(addressBean.getDistrict());
        listBean.setId(addressBean.getId());
        listBean.setLat(addressBean.getLat());
        listBean.setLon(addressBean.getLon());
        listBean.setProvince(addressBean.getProvince());
        listBean.setSex(addressBean.getSex());
        listBean.setTel(addressBean.getTel());
        listBean.setUname(addressBean.getUname());
        listBean.setId(addressBean.getId());
        locationList.add(0, listBean);
        MyLoge.addLoge("sdfawefawefawefawefd34324242", myadressId + "   --    " + addressBean.getAddr_name());
        checkCanSendFood();
    }

    /*修改收藏地址*/
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataAdress(upDataReceiveAddrBean upDataReceiveAddrBean) {
        // Shows the short loader, which getMyLocation closes. The bean is stored before the
        // refetch because the type 2 branch reads it when the response arrives.
        myLoardingDialog.show();
        this.upDataReceiveAddrBean = null;
        this.upDataReceiveAddrBean = upDataReceiveAddrBean;
        getMyLocation(2);
    }

    /*删除收藏地址*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAdress(TakeOutLocationEvent locationEvent) {
        // Deleting the shown address needs a refetch to choose a replacement. Any other id is only
        // removed from the local list, with no request.
        deleteId = locationEvent.getId();
        if (deleteId.equals(myadressId)) {
            myLoardingDialog.show();
            getMyLocation(3);
        } else {
            for (int i = 0; i < locationList.size(); i++) {
                if (deleteId.equals(locationList.get(i).getId())) {
                    locationList.remove(i);
                }
            }
        }
    }

    /*支付成功调回订单详情*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataAdress(TakeOutBuySuccess msg) {
        // Runs on the success event after WeChat Pay. orderId comes from the createOrder response
        // in httpPay.
        Intent intent = new Intent(this, OrderDetails.class);
        intent.putExtra("_id", orderId);
        intent.putExtra("show_dialog", true);
        startActivity(intent);
        // Saved remark and tableware are reset when they belong to this shop or when no shop is
        // recorded. Data saved for another shop is kept.
        if (JudgeNullUtil.isNull(SaveTakeOutBean.shopId)) {
            SaveTakeOutBean.shopId = "";
            SaveTakeOutBean.info = "";
            SaveTakeOutBean.tbwareNum = "";
        } else {
            if (SaveTakeOutBean.shopId.equals(shopid)) {
                SaveTakeOutBean.shopId = "";
                SaveTakeOutBean.info = "";
                SaveTakeOutBean.tbwareNum = "";
            }
        }
        finish();
    }

    /*算距离  算价钱*/
    @SuppressLint("SetTextI18n")
    private void getDistanceAndPrice(double lat, double lon, String addr_name) {
        // Straight-line distance in meters between the address and the shop, not a route distance.
        float distacence = AMapUtils.calculateLineDistance(new LatLng(lat, lon), new LatLng(Double.parseDouble(shopLat), Double.parseDouble(shopLon)));
        xiangjv.setText("相距 " + DistanceUtil.getDistance6(distacence + ""));
        // The first tier whose inclusive range [distance_min, distance_max] holds the distance
        // wins, so list order decides at shared bounds. With no match, startMoney keeps its
        // earlier value, which is 0 at the start. E.g. tiers [0,1000]→1000 and [1000,3000]→2000
        // with a distance of 1800 give 2000.
        for (int i = 0; i < delivery.size(); i++) {
            if (distacence >= delivery.get(i).getDistance_min() && distacence <= delivery.get(i).getDistance_max()) {
                startMoney = delivery.get(i).getMoney();
                break;
            }
        }
        // Integer division drops the cents: 2000 shows ¥20起送 and 1550 shows ¥15起送.
        qisong.setText("¥" + startMoney / 100 + "起送");
    }
}
