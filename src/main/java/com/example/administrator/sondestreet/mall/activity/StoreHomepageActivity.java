/*
 * Shows one shop's page. onCreate builds a header (shop info, a horizontal strip of the shop's
 * products and details of the selected product) and a footer around the recommendation adapter,
 * then getDatails loads the shop and, on success or error, chains to getDataBottom("down") for the
 * first recommendation page. Scrolling to the bottom fetches later pages with "up". Picking a
 * product sets product_id, totalFee and totalFee_s, which createOrder later signs and sends before
 * starting wxPay; a JifenPayWebEven arriving over EventBus then closes the page, and the
 * registration made in onCreate is removed in onDestroy.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.MinutelyPage.ShopDialog.LocationGuideDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.bean.WxSignInfoBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CallPhoneUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PayUtil;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.event.JifenPayWebEven;
import com.example.administrator.sondestreet.event.MishiPaySucceed;
import com.example.administrator.sondestreet.mall.adapter.JbListAdapter;
import com.example.administrator.sondestreet.mall.adapter.PlayDAdapter;
import com.example.administrator.sondestreet.mall.dialog.CreatePlayDialog;
import com.example.administrator.sondestreet.mall.model.BuyModel;
import com.example.administrator.sondestreet.mall.model.MiShiCreateBean;
import com.example.administrator.sondestreet.mall.model.StoreHomeModel;
import com.example.administrator.sondestreet.mall.model.StoreRecomModel;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.common.util.string.MD5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreHomepageActivity extends BaseActivity {
    @BindView(R.id.bimg_stored_back)
    ImageView bimgStoredBack;
    @BindView(R.id.rcv_stored_recommend)
    RecyclerView rcvStoredRecommend;

    /**
     * Footer parts added to badapter; the text of loadingDataTv doubles as the end-of-list flag
     * that the scroll listener compares against loardEndStr.
     */
    private View footView;
    private ProgressBar progressBar;
    private TextView loadingDataTv;
    private RelativeLayout no_data_layout;
    private TextView no_data_text;
    private LinearLayout loding_layout;

    private Context context;
    private MyLoardingDialog loadDialog;
    /**
     * The shop's products from getDatails, shared with adapter; after any selection exactly one
     * item has its check flag set.
     */
    ArrayList<StoreHomeModel.ObjBean.BproductsBean> jbList = new ArrayList<>();
    private JbListAdapter adapter;//吉吧列表
    private PlayDAdapter badapter;//推荐列表

    /**
     * Footer texts; loardEndStr is matched by text in onScrolled to stop further paging.
     */
    private String loardStr = "正在加载全部动态";
    private String loardEndStr = "我也是有底线的";

    @BindView(R.id.bimg_stored_creat)
    ImageView bimg_stored_creat;
    CreatePlayDialog createPlayDialog;
    private PayUtil payUtil;

    /**
     * Set only by setMiddleView and read at click or order time, so it always reflects the most
     * recently selected product.
     */
    private String product_id;
    private ViewHolder headHolder;
    private View headView;

    /**
     * totalFee is the selected price divided by 100 and is shown in the create dialog; totalFee_s
     * keeps the raw server string used in the order and its sign, e.g. "1250" gives 12.5 and
     * "1250".
     */
    private float totalFee;
    private String totalFee_s;

    /**
     * Left empty; all layout and view setup happens in onCreate instead.
     */
    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_store_homepage);
        // Must follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
        context = this;
        createPlayDialog = new CreatePlayDialog(context);
        loadDialog = new MyLoardingDialog(context, true);
        adapter = new JbListAdapter(context);
        badapter = new PlayDAdapter(context);
        payUtil = new PayUtil(context);

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //设置头部
        headView = LayoutInflater.from(context).inflate(R.layout.head_storedetails, null);
        headHolder = new ViewHolder(headView);
        badapter.addHeaderView(headView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headHolder.rcvStoredCover.setLayoutManager(manager);
        headHolder.rcvStoredCover.setAdapter(adapter);
        // Coordinates and phone are read when clicked, so they hold whatever the last successful
        // getDatails stored.
        headHolder.bllStoredNav.setOnClickListener(view -> {
            new LocationGuideDialog(StoreHomepageActivity.this, shop_lat + "", shop_lon + "").init().showDialog();
        });
        headHolder.bllStoredTel.setOnClickListener(view -> {
            CallPhoneUtil.callPhone(context, shop_tel);
        });

        //设置底部
        footView = LayoutInflater.from(context).inflate(R.layout.footview_mainpage, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress);
        loadingDataTv = (TextView) footView.findViewById(R.id.more_tv);
        no_data_layout = (RelativeLayout) footView.findViewById(R.id.no_data_layout);
        no_data_text = (TextView) footView.findViewById(R.id.no_data_text);
        loding_layout = (LinearLayout) footView.findViewById(R.id.loding_layout);
        badapter.addFooterView(footView);

        // Clears every check flag, marks only the clicked index and hands the list back so the
        // strip redraws with a single selection, then fills the header details for that product.
        adapter.setOnItemClickListener((i, bean) -> {
            for (int j = 0; j < jbList.size(); j++) {
                jbList.get(j).setCheck(false);
            }
            jbList.get(i).setCheck(true);
            adapter.setList(jbList);
            setMiddleView(bean);
        });

        // Starts the load chain; the recommendation list is requested from inside this call's
        // callbacks.
        getDatails();

        // Shows the dialog with the price as text, e.g. 12.5 becomes "12.5" and 20 becomes "20.0".
        bimg_stored_creat.setOnClickListener(view -> {
            createPlayDialog.show();
            createPlayDialog.setPrice(totalFee + "");
        });
        // The dialog's pay callback hands its role flag and over_time straight to createOrder.
        createPlayDialog.setOnPayClickLisenter((isChangeRole, over_time) -> {
            createOrder(isChangeRole, over_time);
        });


        rcvStoredRecommend.setLayoutManager(new LinearLayoutManager(context));
        rcvStoredRecommend.setAdapter(badapter);
        rcvStoredRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Loads the next page only when the bottom is reached, at least one item exists, no
            // bottom request is running and the footer does not show the end text; sizePage is
            // raised before the request.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (list.size() > 0 && !isLoadingBottom) {
                        if (!loadingDataTv.getText().toString().equals(loardEndStr)) {
                            sizePage++;
                            getDataBottom("up");
                        }
                    }

                }
            }
        });

    }

    /**
     * Prices come as strings in hundredths and are divided by 100; whole values drop the decimal:
     * "2000" gives "￥20/人", "1250" gives "￥12.5/人". Float.parseFloat throws on null or non-numeric
     * text.
     */
    private void setMiddleView(StoreHomeModel.ObjBean.BproductsBean bean) {
        product_id = bean.getProduct_id();
        headHolder.tvStoredJbName.setText(bean.getProduct_name());
        String mprice = bean.getMprice();
        String wprice = bean.getWprice();
        float price1 = Float.parseFloat(mprice) / 100;
        int priceInt1 = (int) price1;
        if (price1 == priceInt1) {
            headHolder.tvStoredJbPrice.setText("￥" + priceInt1 + "/人");
        } else {
            headHolder.tvStoredJbPrice.setText("￥" + price1 + "/人");
        }
        float price2 = Float.parseFloat(wprice) / 100;
        int priceInt2 = (int) price2;
        if (price2 == priceInt2) {
            headHolder.tvStoredJbPriceMan.setText("￥" + priceInt2 + "/人");
        } else {
            headHolder.tvStoredJbPriceMan.setText("￥" + price2 + "/人");
        }
        // Sex 1 pays mprice, any other value pays wprice; the float is for display, the string
        // goes to the order.
        if (User.getInstance().getSex() == 1) {
            totalFee = price1;
            totalFee_s = mprice;
        } else {
            totalFee = price2;
            totalFee_s = wprice;
        }
        // time_out is multiplied by 60 to show minutes: "1.5" gives 90 and "0.25" gives 15.
        float time = Float.parseFloat(bean.getTime_out()) * 60;
        int timeInt = (int) time;
        if (time == timeInt) {
            headHolder.tvStoredDuration.setText("时长" + timeInt + "分钟");
        } else {
            headHolder.tvStoredDuration.setText("时长" + time + "分钟");
        }
        headHolder.tvStoredGirlNum.setText(bean.getWoman());
        headHolder.tvStoredBoyNum.setText(bean.getMan());
        // At most three tag views are filled: more than three tabs shows the first three, fewer
        // fills from the first view onward; views are only ever made visible here.
        List<String> tabs = bean.getTabs();
        if (tabs != null && tabs.size() > 0) {
            ArrayList<TextView> viewList = new ArrayList<>();
            viewList.add(headHolder.tvPlayTag1);
            viewList.add(headHolder.tvPlayTag2);
            viewList.add(headHolder.tvPlayTag3);
            if (tabs.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    viewList.get(i).setVisibility(View.VISIBLE);
                    viewList.get(i).setText(tabs.get(i));
                }
            } else {
                for (int i = 0; i < tabs.size(); i++) {
                    viewList.get(i).setVisibility(View.VISIBLE);
                    viewList.get(i).setText(tabs.get(i));
                }
            }
        }
        headHolder.tvStoredDescribe.setText(bean.getProduct_content());

        // The listener is rebound on every selection but reads product_id when clicked.
        headHolder.bllStoredDetails.setOnClickListener(view -> {
            Intent intent = new Intent(context, JbDetailsActivity.class);
            intent.putExtra("productId", product_id);
            startActivity(intent);
        });
    }

    @OnClick(R.id.bimg_stored_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bimg_stored_back:
                finish();
                break;
        }
    }

    /**
     * Request parameters reused across calls; the shop fields below are filled only by a
     * successful getDatails.
     */
    HashMap<String, Object> map = new HashMap<>();
    String shop_lat;
    String shop_lon;
    String shop_tel;

    /**
     * Posts the current location and the "shop_id" intent extra with a 3000 timeout; the loading
     * dialog stays up until a callback closes it.
     */
    private void getDatails() {
        loadDialog.show();
        map.put("lat", "" + HomeDataBean.getInstance().getLocation_lat());
        map.put("lon", "" + HomeDataBean.getInstance().getLocation_lon());
        map.put("shopId", getIntent().getStringExtra("shop_id"));
        MyEasyHttp.postTimeOut(3000, "other/findBshopInfoByMiShi", map, StoreHomeModel.class, new MyEasyHttp.OnResult<StoreHomeModel>() {
            @Override
            public void onSuccess(StoreHomeModel value) {
                // The dialog is closed and the first recommendation page requested before the
                // usability check, so that request starts even when the activity can no longer be
                // used.
                loadDialog.close();
                getDataBottom("down");
                if (!JudgeActivtiy.isUseable((Activity) context)) return;
                if (value.getStatus() == 200) {
                    StoreHomeModel.ObjBean obj = value.getObj();
                    StoreHomeModel.ObjBean.BshopBean bshop = obj.getBshop();
                    shop_lat = bshop.getShop_lat();
                    shop_lon = bshop.getShop_lon();
                    shop_tel = bshop.getShop_tel();
                    GlideUtil.load(context, bshop.getShop_head(), headHolder.imgStoredIcon);
                    headHolder.tvStoredTitle.setText(bshop.getShop_name());
                    headHolder.tvStoredDesc.setText(bshop.getShop_addr());
                    // Distance is in metres; above 1000 it becomes kilometres rounded up to one
                    // decimal: 1234 gives 1.234, ceil(12.34) is 13, shown as "1.3km". Exactly 1000
                    // stays "1000m", and 850.5 shows "850.5m".
                    float distance = Float.parseFloat(bshop.getDistance());
                    if (distance > 1000) {
                        distance = distance / 1000;
                        distance = (float) Math.ceil(distance * 10) / 10;
                        headHolder.tvStoredDistance.setText(distance + "km");
                    } else {
                        int distanceInt = (int) distance;
                        if (distance == distanceInt) {
                            headHolder.tvStoredDistance.setText(distanceInt + "m");
                        } else {
                            headHolder.tvStoredDistance.setText(distance + "m");
                        }
                    }
                    // Appends to jbList and selects the first product by default, which also sets
                    // the price used by the create dialog.
                    jbList.addAll(obj.getBproducts());
                    if (jbList.size() > 0) {
                        jbList.get(0).setCheck(true);
                        adapter.setList(jbList);
                        setMiddleView(jbList.get(0));
                    }
                } else {
                    MyToast.addToast(value.getMessage());
                }

            }

            @Override
            public void onError(String e) {
                MyLoge.addLoge("findBshopInfoByMiShi", e);
                loadDialog.close();
                getDataBottom("down");
            }
        });
    }

    //刷新列表(down，up)-->刷新，加载
    private List<StoreRecomModel.ListBean> list = new ArrayList<>();
    /**
     * Page index sent as "size"; reset to 0 by a "down" load and raised by the scroll listener.
     */
    private int sizePage = 0;
    /**
     * Set while a bottom request runs so scrolling cannot start overlapping loads; cleared in both
     * callbacks.
     */
    private boolean isLoadingBottom = false;
    HashMap<String, Object> mapBottom = new HashMap<>();

    /**
     * "down" resets paging and replaces the list, any other status appends. mapBottom is a shared
     * field, so it is cleared before refilling; productId comes from the "type" intent extra.
     */
    private void getDataBottom(final String status) {
        isLoadingBottom = true;
        loadDialog.show();
        if (status.equals("down")) {
            sizePage = 0;
        }
        mapBottom.clear();
        mapBottom.put("lat", "" + HomeDataBean.getInstance().getLocation_lat());
        mapBottom.put("lon", "" + HomeDataBean.getInstance().getLocation_lon());
        mapBottom.put("size", sizePage);
        mapBottom.put("productId", getIntent().getStringExtra("type"));
        mapBottom.put("shopId", getIntent().getStringExtra("shop_id"));
        MyEasyHttp.postTimeOut(3000
                , "other/findBshopInfoByMiShiDown"
                , mapBottom, StoreRecomModel.class, new MyEasyHttp.OnResult<StoreRecomModel>() {
                    @Override
                    public void onSuccess(StoreRecomModel value) {
                        isLoadingBottom = false;
                        if (!JudgeActivtiy.isUseable((Activity) context)) return;
                        if (value.getStatus() == 200) {
                            // setRemov is called before upData, true when replacing and false when
                            // appending.
                            if (status.equals("down")) {
                                list.clear();
                                badapter.setRemov(true);
                                list.addAll(value.getList());
                                badapter.upData(list);
                            } else {
                                badapter.setRemov(false);
                                // A page with fewer than 10 items counts as the last: the footer
                                // shows loardEndStr, which stops onScrolled from paging further.
                                // Only appended pages change the footer text.
                                if (value.getList().size() < 10) {
                                    loadingDataTv.setText("");
                                    loadingDataTv.setText(loardEndStr);
                                } else {
                                    loadingDataTv.setText(loardStr);
                                }
                                list.addAll(value.getList());
                                badapter.upData(list);
                            }
                            // Runs for every successful response, whether replacing or appending.
                            progressBar.setVisibility(View.GONE);
                        } else {
                            MyToast.addToast(value.getMessage());
                        }
                        loadDialog.close();
                    }

                    @Override
                    public void onError(String e) {
                        isLoadingBottom = false;
                        MyLoge.addLoge("checkUserChatNums", e);
                        loadDialog.close();
                    }
                });
    }

    /**
     * Builds a purchase of one unit with gold and money set to "0" and payType "wx", using the
     * product and price last chosen in setMiddleView.
     */
    private void createOrder(int isChangeRole, String over_time) {
        loadDialog.show();
        MiShiCreateBean bean = new MiShiCreateBean();
        bean.setProductId(product_id);
        bean.setGold("0");
        bean.setMoney("0");
        bean.setTotalFee(totalFee_s + "");
        bean.setBuySum("1");
        bean.setBuyType("1");
        bean.setOrderId("");
        bean.setPayType("wx");
        bean.setUserid(User.getInstance().getUserId());
        bean.setOpenid("");
        int role = User.getInstance().getSex();
        bean.setSexRole(role);
        // The joined values follow the bean's fields: productId, gold, money, totalFee, buySum,
        // buyType, payType, an empty orderId, userid, an empty openid, changeRole, sexRole,
        // over_time, then a fixed suffix; changing any field on the bean needs the same change
        // here or the sign no longer matches the values sent.
        String str = product_id + "|0|0|" + totalFee_s + "|1|1|wx||" + User.getInstance().getUserId() + "||" + isChangeRole + "|" + role + "|" + over_time + "|YOUR_SIGN_KEY";
        bean.setSign(MD5.MD5_Cap(str) + "");
        bean.setByuserid(null);
        bean.setOver_time(over_time);
        bean.setChangeRole(isChangeRole);
        MyEasyHttp.json("pay/buyBproductByMiShi", bean, BuyModel.class, new MyEasyHttp.OnResult<BuyModel>() {
            @Override
            public void onSuccess(BuyModel value) {
                loadDialog.close();
                if (value.getStatus() == 200) {
                    BuyModel.ObjBean obj = value.getObj();
                    // The order id and type are kept in static OrderData fields before payment
                    // starts.
                    OrderData.ORDER_ID = obj.getOrderId();
                    OrderData.ORDER_TYPE = "payBoom";
                    // Copies the server's prepay fields into the bean wxPay expects; the numeric
                    // timestamp is turned into a string.
                    WxSignInfoBean wxSignInfoBean = new WxSignInfoBean();
                    wxSignInfoBean.setAppId(obj.getAppid());
                    wxSignInfoBean.setPartnerId(obj.getPartnerid());
                    wxSignInfoBean.setPrepayId(obj.getPrepayid());
                    wxSignInfoBean.setNonceStr(obj.getNoncestr());
                    wxSignInfoBean.setTimeStamp(obj.getTimestamp() + "");
                    wxSignInfoBean.setPackageValue(obj.getPackageValue());
                    wxSignInfoBean.setSign(obj.getSign());
                    payUtil.wxPay(wxSignInfoBean);
                } else {
                    MyToast.addToast(value.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                loadDialog.close();
            }
        });
    }

    /**
     * Runs on the main thread; only status "1" is handled, other statuses are ignored. On success
     * it hides the dialog, posts MishiPaySucceed to other subscribers and closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(JifenPayWebEven jifenPayWebEven) {
        if (jifenPayWebEven.getStaus().equals("1")) {
            MyToast.addToast("支付成功！");
            createPlayDialog.hide();
            EventBus.getDefault().post(new MishiPaySucceed());
            finish();
        }
    }

    /**
     * Removes the registration made in onCreate so EventBus no longer delivers events to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Binds the header layout's views so onCreate, getDatails and setMiddleView can fill them.
     */
    static class ViewHolder {
        @BindView(R.id.img_stored_icon)
        RoundImageView imgStoredIcon;
        @BindView(R.id.tv_stored_title)
        TextView tvStoredTitle;
        @BindView(R.id.tv_stored_desc)
        TextView tvStoredDesc;
        @BindView(R.id.tv_stored_distance)
        TextView tvStoredDistance;
        @BindView(R.id.bll_stored_nav)
        LinearLayout bllStoredNav;
        @BindView(R.id.bll_stored_tel)
        LinearLayout bllStoredTel;
        @BindView(R.id.rcv_stored_cover)
        RecyclerView rcvStoredCover;
        @BindView(R.id.tv_stored_jb_name)
        TextView tvStoredJbName;
        @BindView(R.id.tv_stored_jb_price)
        TextView tvStoredJbPrice;
        @BindView(R.id.tv_stored_jb_price_man)
        TextView tvStoredJbPriceMan;
        @BindView(R.id.tv_stored_duration)
        TextView tvStoredDuration;
        @BindView(R.id.tv_stored_girl_num)
        TextView tvStoredGirlNum;
        @BindView(R.id.tv_stored_boy_num)
        TextView tvStoredBoyNum;
        @BindView(R.id.tv_play_tag1)
        TextView tvPlayTag1;
        @BindView(R.id.tv_play_tag2)
        TextView tvPlayTag2;
        @BindView(R.id.tv_play_tag3)
        TextView tvPlayTag3;
        @BindView(R.id.tv_stored_describe)
        TextView tvStoredDescribe;
        @BindView(R.id.tv_play_all)
        TextView tvPlayAll;
        @BindView(R.id.bll_stored_details)
        LinearLayout bllStoredDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
