/*
 * Displays one take-out order, fetched by the id passed in the launching intent, and applies some
 * state changes on the client side. The normal order view is always drawn through bindData, which
 * copies the last server response held in original into the working objBean and hands it to
 * notifyOrderStatus. There a state number picks which sections and labels appear. Local actions
 * such as countdown expiry, a cancel confirmation or a returned result patch original and rebind,
 * while a push event reloads original from the server. The refund detail view overwrites objBean
 * for a while and is undone by rebinding on back press.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.OrderDetailsAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.BackOrderInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.OrderInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.OrderDetailGoWalletDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CallPhoneUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.OrderStatusEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetails extends BaseActivityNewest {
    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.freeLayout)
    RelativeLayout freeLayout;
    @BindView(R.id.canjuLayout)
    RelativeLayout canjuLayout;
    @BindView(R.id.orderInfo)
    TextView orderInfo;
    @BindView(R.id.orderInfo1)
    TextView orderInfo1;
    @BindView(R.id.orderInfo2)
    TextView orderInfo2;
    @BindView(R.id.orderInfo3)
    TextView orderInfo3;
    @BindView(R.id.orderInfoText1)
    TextView orderInfoText1;
    @BindView(R.id.orderInfoText2)
    TextView orderInfoText2;
    @BindView(R.id.orderInfoText3)
    TextView orderInfoText3;
    @BindView(R.id.freeMoney)
    TextView freeMoney;
    @BindView(R.id.backMoney)
    TextView backMoney;
    @BindView(R.id.shopHead)
    RoundRectImageView shopHead;
    @BindView(R.id.riderText)
    TextView riderText;
    @BindView(R.id.riderName)
    TextView riderName;
    @BindView(R.id.riderPhone)
    TextView riderPhone;
    @BindView(R.id.riderPhoneText)
    TextView riderPhoneText;
    @BindView(R.id.totalMoney)
    MoneyTextView totalMoney;
    @BindView(R.id.packetMoney)
    MoneyTextView packetMoney;
    @BindView(R.id.songMoney)
    MoneyTextView songMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.warning)
    TextView warning;
    @BindView(R.id.orderLayout1)
    LinearLayout orderLayout1;
    @BindView(R.id.orderLayout2)
    LinearLayout orderLayout2;
    @BindView(R.id.orderLayout3)
    LinearLayout orderLayout3;
    @BindView(R.id.backMoneyLayout)
    LinearLayout backMoneyLayout;
    @BindView(R.id.riderLayout)
    LinearLayout riderLayout;
    @BindView(R.id.moneyIcon)
    ImageView moneyIcon;
    @BindView(R.id.moneyArrowIcon)
    ImageView moneyArrowIcon;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.markLayout)
    LinearLayout markLayout;
    @BindView(R.id.markText)
    TextView markText;
    @BindView(R.id.canJuTextView)
    TextView canJuTextView;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.shopOrderText)
    TextView shopOrderText;
    @BindView(R.id.shopOrderLayout)
    LinearLayout shopOrderLayout;
    @BindView(R.id.shopPhoneText)
    TextView shopPhoneText;
    @BindView(R.id.shopPhoneLayout)
    LinearLayout shopPhoneLayout;
    @BindView(R.id.shopLine)
    View shopLine;
    @BindView(R.id.shopDivider)
    View shopDivider;
    /**
     * Backing list for the product adapter; bindData clears and refills it on each render, while
     * the refund view passes objBean's own product list to the adapter instead.
     */
    List<OrderInfoBean.ObjBean.ProductEntityListBean> list = new ArrayList<>();
    OrderDetailsAdapter adapter;
    /**
     * Request parameter maps reused across calls; each request clears its map before putting the
     * single orderId entry, so no stale keys are sent.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    HashMap<String, Object> backHashMap = new HashMap<>();
    /**
     * Order id read from the intent extra "_id" in initData; used for loading the order, the
     * refund lookup and the CancelOrder screen.
     */
    private String _id;
    //倒计时
    long duration;
    /**
     * Main-thread handler whose message 1 ticks the accept countdown once per second; the load,
     * cancel and result paths clear its queue before rebinding so a second tick chain does not
     * start beside the first.
     */
    private Handler handler;
    //获取到的数据
    OrderInfoBean original;
    /**
     * Working copy rebuilt by bindData from a clone of original on each render; the refund view
     * overwrites its fees, sum and product list, so state changes meant to last are written to
     * original instead.
     */
    OrderInfoBean.ObjBean objBean;
    //订单状态：1待接单，2商家已接单，3已完成，4已申请取消，5已申请退款，6已取消，7已退款，8骑手取餐中，9骑手配送中
    private int status = 1;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    //是否正在显示退款详情
    private boolean isDetail = false;
    /**
     * Confirmation dialog for cancelling an order the shop has not yet accepted; built once in
     * initDialog and closed in onDestroy.
     */
    ChatRoomAllDialog allDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // Registers for OrderStatusEvent when the layout is requested; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.order_details;
    }

    @Override
    protected void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // The loading dialog stays up until the first getOrderInfo response or error closes it.
        myLogeLoardingDialog.show();
        initDialog();
        // Each message 1 shows the remaining time, takes one second off duration and posts itself
        // again a second later. Example: a countdown of 90 seconds gives duration 90000, shown at
        // once, then 89000 and so on; after the tick that shows 1000 the value is 0, initTime
        // returns an empty string and the order switches to cancelled.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Stops the tick chain once the bound status view is no longer available.
                if (orderInfo == null) {
                    return false;
                }
                if (msg.what == 1) {
                    //带倒计时的需要先判断倒计时是否走完
                    if (!TextUtils.isEmpty(initTime(duration))) {
                        orderInfo.setText(initTime(duration));
                        duration -= 1000;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        duration = 0;
                        // When the countdown reaches zero the order is marked cancelled (state 6)
                        // locally, without a server call, with the sum minus the voucher as the
                        // refund. The state is written into original, not objBean, because
                        // bindData rebuilds objBean from a clone of original.
                        original.getObj().setRefund_fee(objBean.getSum() - objBean.getVoucher());
                        status = 6;
                        original.getObj().setState(status);
                        bindData();
                    }
                }
                return false;
            }
        });
    }

    private void initDialog() {
        // Two-button dialog without a title; the left button only closes it, the right one closes
        // it and sends the cancel request with a fixed reason.
        allDialog = new ChatRoomAllDialog(this);
        allDialog.isHaveTitle(false);
        allDialog.isOneBtn(false);
        allDialog.setTitleText("提示");
        allDialog.setContentText("商家未接单时可自由取消订单\n是否确认？");
        allDialog.setContentTextColor(0xff333333);
        allDialog.setLeftBtnText("取消");
        allDialog.setLeftBtnTextColor(0xff333333);
        allDialog.setRightBtnText("确定");
        allDialog.setRightBtnTextColor(0xfff57070);
        allDialog.setBackgroundResource(R.drawable.shop_order_bg);
        allDialog.setDividerColor(0xffeaeaec);

        allDialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.close();
            }
        });

        allDialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.close();
                // applyCancelOrder changes the page only when the server answers status 200.
                applyCancelOrder("商家未接单时用户主动取消订单");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped before teardown so the countdown callback does not run again
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (allDialog != null) {
            allDialog.close();
            allDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing "_id" leaves _id null; a missing "show_dialog" defaults to false.
            _id = getIntent().getStringExtra("_id");
            isShowDialog = getIntent().getBooleanExtra("show_dialog", false);
        }
        // The adapter must be attached before httpData, because the response callback calls
        // adapter.upData through bindData.
        adapter = new OrderDetailsAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        httpData();

        // The wallet prompt is requested alongside the order and shown only if its endpoint
        // answers status 200.
        if (isShowDialog) {
            goWallDialog();
        }
    }

    private boolean isShowDialog;

    private void goWallDialog() {
        // Builds and initialises the wallet dialog from the response's obj; any other status, or
        // an error, shows nothing.
        MyEasyHttp.get(this, "content/isGoWalletDialog", CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                if (bean.getStatus() == 200) {
                    OrderDetailGoWalletDialog dialog = new OrderDetailGoWalletDialog(OrderDetails.this, bean.getObj());
                    dialog.init();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Loads the order from shop/getOrderInfo. On status 200 with a body it leaves the refund view,
     * stops any running countdown, stores the response as original and renders it; otherwise the
     * server message is toasted. Responses arriving after the activity is no longer usable are
     * ignored.
     */
    private void httpData() {
        hashMap.clear();
        hashMap.put("orderId", _id);
        MyEasyHttp.post("shop/getOrderInfo", hashMap, OrderInfoBean.class, new MyEasyHttp.OnResult<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean bean) {
                if (!JudgeActivtiy.isUseable(OrderDetails.this)) {
                    return;
                }
                myLogeLoardingDialog.close();
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    if (!JudgeActivtiy.isUseable(OrderDetails.this)) {
                        return;
                    }
                    isDetail = false;
                    // Without this, a state-1 order would start a second tick chain beside the old
                    // one, and the countdown would drop two seconds every second.
                    handler.removeCallbacksAndMessages(null);
                    original = bean;
                    bindData();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // The error toast is shown either way; only closing the dialog is guarded.
                if (JudgeActivtiy.isUseable(OrderDetails.this)) {
                    myLogeLoardingDialog.close();
                }
                MyToast.addToast(error);
            }
        });
    }

    /**
     * Fetches refund or cancellation details for the same order; a 200 response with a body sets
     * isDetail and switches to the refund view, and anything else is toasted.
     */
    private void backOrderData() {
        backHashMap.clear();
        backHashMap.put("orderId", _id);
        MyEasyHttp.post("shop/findRefundOrCancelOrderInfo", backHashMap, BackOrderInfoBean.class, new MyEasyHttp.OnResult<BackOrderInfoBean>() {
            @Override
            public void onSuccess(BackOrderInfoBean bean) {
                if (!JudgeActivtiy.isUseable(OrderDetails.this)) {
                    return;
                }
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    isDetail = true;
                    bindBackOrderData(bean.getObj());
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                MyToast.addToast(error);
            }
        });
    }

    /**
     * Renders the order view from a clone of original, so changes the refund view makes to objBean
     * never reach original. If cloning yields null, nothing is redrawn. The voucher is in
     * hundredths: 500 is shown as -¥ followed by PriceUtil.getTwoPoint applied to 5.0.
     */
    private void bindData() {
        OrderInfoBean temp = original.myClone();
        if (temp == null) {
            return;
        }

        objBean = temp.getObj();
        list.clear();
        // list receives the product references into its own ArrayList, separate from objBean's
        // list, which bindBackOrderData later clears and refills.
        list.addAll(objBean.getProductEntityList());
        adapter.upData(list);

        // The status field is updated here so the cancel button sees the state that was just
        // rendered.
        status = objBean.getState();
        if (objBean.getVoucher() > 0) {
            freeLayout.setVisibility(View.VISIBLE);
            freeMoney.setText(String.format("-¥%s", PriceUtil.getTwoPoint(objBean.getVoucher() / 100D)));
        } else {
            freeLayout.setVisibility(View.GONE);
        }
        notifyOrderStatus(status, objBean);
    }

    /**
     * Switches the page to refund detail mode by overwriting the working objBean. Fees, refund
     * reason and voucher come from the refund record, and sum is replaced by the refund amount,
     * which is why notifyOrderStatus shows sum without subtracting the voucher for state 20.
     * original is untouched, so judgeBack can rebuild the normal view.
     */
    private void bindBackOrderData(BackOrderInfoBean.ObjBean bean) {
        //主要需要商品列表和退款金额
        objBean.setPackage_fee(bean.getPackage_fee());
        objBean.setDelivery_fee(bean.getDelivery_fee());
        objBean.setSum(bean.getRefund_fee());
        objBean.setRefund_reson(bean.getRefund_reson());

        objBean.getProductEntityList().clear();

        objBean.setVoucher(bean.getVoucher());
        if (objBean.getVoucher() > 0) {
            freeLayout.setVisibility(View.VISIBLE);
            freeMoney.setText(String.format("-¥%s", PriceUtil.getTwoPoint(objBean.getVoucher() / 100D)));
        } else {
            freeLayout.setVisibility(View.GONE);
        }


        // Each refund product is copied field by field into the order's product type, with
        // properties going into propertiesStr, so the same adapter can display it.
        for (int i = 0; i < bean.getProductEntityList().size(); i++) {
            OrderInfoBean.ObjBean.ProductEntityListBean productBean = new OrderInfoBean.ObjBean.ProductEntityListBean();
            productBean.setProduct_id(bean.getProductEntityList().get(i).getProduct_id());
            productBean.setProduct_img(bean.getProductEntityList().get(i).getProduct_img());
            productBean.setProduct_name(bean.getProductEntityList().get(i).getProduct_name());
            productBean.setBuy_num(bean.getProductEntityList().get(i).getBuy_num());
            productBean.setBuy_price(bean.getProductEntityList().get(i).getBuy_price());
            productBean.setBuy_sum(bean.getProductEntityList().get(i).getBuy_sum());
            productBean.setPropertiesStr(bean.getProductEntityList().get(i).getProperties());
            objBean.getProductEntityList().add(productBean);
        }
        adapter.upData(objBean.getProductEntityList());

        // 20 is not an order state but a marker that notifyOrderStatus handles as the refund
        // detail layout.
        notifyOrderStatus(20, objBean);
    }

    /**
     * Fades in the top section over 800 ms, fills the common fields, then sets section visibility
     * and labels by state. The status parameter is used here, not the field. A state outside 1 to
     * 9 and other than 20 leaves every section visible with the default labels. Amounts are passed
     * in hundredths: sum 3000 with voucher 500 sends "2500" to the total.
     */
    private void notifyOrderStatus(int status, OrderInfoBean.ObjBean objBean) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(topLayout, "alpha", 0f, 1f);
        rotation.setDuration(800);
        rotation.start();

        address.setText(objBean.getAddr());
        name.setText(objBean.getUname());
        phone.setText(objBean.getTel());
        if (status != 20) {
            totalMoney.setMoney100(objBean.getSum() - objBean.getVoucher() + "");
        } else {
            totalMoney.setMoney100(objBean.getSum() + "");
        }
        bar.setText("订单详情");
        //有骑手显示骑手信息
        if (!TextUtils.isEmpty(objBean.getRider_name())) {
            riderName.setText(objBean.getRider_name());
        }
        if (!TextUtils.isEmpty(objBean.getRider_tel())) {
            riderPhone.setText(objBean.getRider_tel());
        }
        packetMoney.setMoney100(objBean.getPackage_fee() + "");
        songMoney.setMoney100(objBean.getDelivery_fee() + "");
        GlideUtil.load(this, objBean.getShop_head(), shopHead);
        shopName.setText(objBean.getShop_name());
        markText.setText(JudgeNullUtil.isNull(objBean.getRemark()) ? "无" : objBean.getRemark());
        // The tableware count falls back to the placeholder text when empty, like the remark
        // above.
        canJuTextView.setText(!JudgeNullUtil.isNull(objBean.getTbware_num()) ? objBean.getTbware_num() : "无");
        //先全部显示，再按状态隐藏
        riderLayout.setVisibility(View.VISIBLE);
        shopLayout.setVisibility(View.VISIBLE);
        shopLine.setVisibility(View.VISIBLE);
        backMoneyLayout.setVisibility(View.VISIBLE);
        markLayout.setVisibility(View.VISIBLE);
        orderLayout3.setVisibility(View.VISIBLE);
        shopPhoneLayout.setVisibility(View.VISIBLE);
        shopOrderLayout.setVisibility(View.VISIBLE);
        shopDivider.setVisibility(View.VISIBLE);
        warning.setVisibility(View.VISIBLE);
        addressLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);


        // Button labels are reset on each render; only state 3 switches the order button to the
        // refund request label, and the click handler matches on that text.
        shopPhoneText.setText("联系商家");
        shopOrderText.setText("取消订单");
        if (status != 20) {
            switch (status) {
                case 1:
                    backMoneyLayout.setVisibility(View.GONE);
                    orderLayout3.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    shopOrderText.setText("取消订单");
                    //待付款，待接单
                    duration = objBean.getCountdownTime() * 1000L;
                    MyLoge.addLoge("OrderDetails", "duration=" + duration);
                    orderInfo.setText(initTime(duration));
                    handler.sendEmptyMessage(1);
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    warning.setText("若未及时接单，请打电话提醒商家哟～辛苦客官啦！");
                    break;
                case 2:
                    backMoneyLayout.setVisibility(View.GONE);
                    orderLayout3.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    shopOrderText.setText("取消订单");
                    //商家以接单
                    orderInfo.setText("商家已接单，等待骑手接单");
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    warning.setText("若配送严重超时，请联系客服投诉，核实后我们将商家的罚金作为对您的补偿！");
                    break;
                case 3:
                    backMoneyLayout.setVisibility(View.GONE);
                    warning.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    shopOrderText.setText("申请退款");
                    //订单以完成
                    orderInfo.setText("商品已送达，订单已完成");
                    orderInfo2.setText("下单时间");
                    orderInfo3.setText("送达时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    orderInfoText3.setText(String.format("%s", objBean.getSuccess_time()));
                    break;
                // The pending-cancel, refund-pending, cancelled and refunded states hide the order
                // action button and its divider, so only the shop call remains at the bottom.
                case 4:
                    orderLayout3.setVisibility(View.GONE);
                    shopOrderLayout.setVisibility(View.GONE);
                    shopDivider.setVisibility(View.GONE);
                    warning.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    //已申请取消
                    backMoney.setText(String.format("退款金额：%s元", PriceUtil.getTwoPoint(objBean.getRefund_fee() / 100D)));
                    orderInfo.setText("已申请取消，等待商家处理");
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    break;
                case 5:
                    shopOrderLayout.setVisibility(View.GONE);
                    shopDivider.setVisibility(View.GONE);
                    warning.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    //已申请退款
                    orderInfo.setText("已申请退款，等待商家处理");
                    backMoney.setText(String.format("退款金额：%s元", PriceUtil.getTwoPoint(objBean.getRefund_fee() / 100D)));
                    orderInfo2.setText("下单时间");
                    orderInfo3.setText("送达时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    orderInfoText3.setText(objBean.getSuccess_time());
                    break;
                case 6:
                    orderLayout3.setVisibility(View.GONE);
                    shopOrderLayout.setVisibility(View.GONE);
                    shopDivider.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    warning.setVisibility(View.GONE);
                    //订单已取消
                    backMoney.setText(String.format("退款金额：%s元", PriceUtil.getTwoPoint(objBean.getRefund_fee() / 100D)));
                    orderInfo.setText("订单已取消");
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    break;
                case 7:
                    shopOrderLayout.setVisibility(View.GONE);
                    shopDivider.setVisibility(View.GONE);
                    warning.setVisibility(View.GONE);
                    riderLayout.setVisibility(View.GONE);
                    //订单退款完成
                    backMoney.setText(String.format("退款金额：%s元", PriceUtil.getTwoPoint(objBean.getRefund_fee() / 100D)));
                    orderInfo.setText("订单已退款");
                    orderInfo2.setText("下单时间");
                    orderInfo3.setText("送达时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    orderInfoText3.setText(objBean.getSuccess_time());
                    break;
                // The rider states keep the rider section visible, showing the name and phone
                // filled in above when they are present.
                case 8:
                    backMoneyLayout.setVisibility(View.GONE);
                    orderLayout3.setVisibility(View.GONE);
                    orderInfo.setText(String.format("骑手取餐中，%s前送达", objBean.getDelivery_time()));
                    orderInfo1.setText("订单编号");
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    warning.setText("若配送严重超时，请联系客服投诉，核实后我们将商家的罚金作为对您的补偿！");
                    break;
                case 9:
                    backMoneyLayout.setVisibility(View.GONE);
                    orderLayout3.setVisibility(View.GONE);
                    orderInfo.setText(String.format("骑手配送中，%s前送达", objBean.getDelivery_time()));
                    orderInfo1.setText("订单编号");
                    orderInfo2.setText("下单时间");
                    orderInfoText1.setText(objBean.getOrder_id());
                    orderInfoText2.setText(objBean.getCreate_time());
                    warning.setText("若配送严重超时，请联系客服投诉，核实后我们将商家的罚金作为对您的补偿！");
                    break;
            }
        }
        //申请退款订单详情
        else {
            // The refund view hides the shop, address, remark, rider, third info row and bottom
            // actions, and reuses the second row for the refund reason.
            shopLayout.setVisibility(View.GONE);
            shopLine.setVisibility(View.GONE);
            backMoneyLayout.setVisibility(View.GONE);
            riderLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            markLayout.setVisibility(View.GONE);
            orderLayout3.setVisibility(View.GONE);
            warning.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            bar.setText("退款信息");
            orderInfo.setText("退款申请通过后\n将于2小时内退回您原支付渠道");
            orderInfo2.setText("退款原因");
            orderInfoText1.setText(objBean.getOrder_id());
            orderInfoText2.setText(objBean.getRefund_reson());
        }
    }

    /**
     * 接单倒计时文本，倒计时结束时返回空串
     */
    private String initTime(long duration) {
        // A zero or negative duration yields the empty string, which the tick handler treats as
        // expiry.
        if (duration > 0) {
            return "等待商家接单，若商家未接单将自动退款\n" + TimeUtil.getDateToString3(duration);
        } else {
            return "";
        }
    }

    @Override
    protected void initListener() {
        // The title back arrow finishes directly and does not pass through judgeBack, so it leaves
        // even from the refund view.
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
        bar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials a fixed number when the title bar's right text is tapped.
                CallPhoneUtil.callPhone(OrderDetails.this, "010-00000000");
            }
        });

        // Tapping the refund amount opens the refund detail view through backOrderData.
        backMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backOrderData();
            }
        });

        //点击了店铺
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop id and coordinates are read from original, not from the working objBean.
                Intent intent = new Intent(OrderDetails.this, TakeOutShopCar.class);
                intent.putExtra("shopId", original.getObj().getShop_id());
                intent.putExtra("adressLat", original.getObj().getLat());
                intent.putExtra("adressLon", original.getObj().getLon());
                startActivity(intent);
            }
        });

        shopOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the button's current label as set in notifyOrderStatus. A
                // state-1 order goes to the confirm dialog; other cancel states open CancelOrder,
                // and the refund label opens Refund with the working order. Both screens use
                // request code 100, and their results are handled in onActivityResult.
                if (shopOrderText.getText().toString().equals("取消订单")) {
                    //未接单时可以直接取消订单
                    if (status == 1) {
                        allDialog.show();
                        return;
                    }
                    Intent intent = new Intent(OrderDetails.this, CancelOrder.class);
                    intent.putExtra("orderId", _id);
                    startActivityForResult(intent, 100);
                } else if (shopOrderText.getText().toString().equals("申请退款")) {
                    Intent intent = new Intent(OrderDetails.this, Refund.class);
                    intent.putExtra("order", objBean);
                    startActivityForResult(intent, 100);
                }
            }
        });


        //拨打商家电话
        shopPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // objBean stays null until the first successful load, so taps before then do
                // nothing.
                if (objBean != null) {
                    CallPhoneUtil.callPhone(OrderDetails.this, objBean.getShop_tel());
                }
            }
        });

        //拨打骑手电话
        riderPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objBean != null) {
                    CallPhoneUtil.callPhone(OrderDetails.this, objBean.getRider_tel());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        judgeBack();
    }

    /**
     * 返回键判断处理
     */
    private void judgeBack() {
        // Rebinding from original undoes the refund view's changes to objBean and restores the
        // order layout and title.
        if (isDetail) {
            isDetail = false;
            bindData();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 未接单时可以直接点击确定，然后去取消订单
     */
    private void applyCancelOrder(String reason) {
        // Sends the order number from original, not the intent's _id. On status 200 the
        // cancellation is applied locally: the reason is recorded, the refund is set to sum minus
        // voucher, the state becomes 4, the countdown stops and the page is rebuilt. onError does
        // nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", original.getObj().getOrder_id());
        map.put("reson", reason);
        MyEasyHttp.post("shop/applyCancelOrder", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (!JudgeActivtiy.isUseable(OrderDetails.this)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    original.getObj().setCancel_reson(reason);
                    original.getObj().setRefund_fee(objBean.getSum() - objBean.getVoucher());
                    status = 4;
                    original.getObj().setState(status);
                    handler.removeCallbacksAndMessages(null);
                    bindData();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Delivered on the main thread; every status push triggers a full reload, whatever its type or
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderStatusChange(OrderStatusEvent event) {
        MyLoge.addLoge("OrderDetails", "订单状态变化--极光推送接收刷新页面  type=" + event.getType() + "   code=" + event.getCode());
        httpData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked and a data intent is required. Result 200 is applied as
        // a submitted cancellation, the same way applyCancelOrder does it, and result 400 loads
        // the refund detail view.
        if (data == null) {
            return;
        }
        if (resultCode == 200) {
            handler.removeCallbacksAndMessages(null);
            String reason = data.getStringExtra("reason");
            original.getObj().setCancel_reson(reason);
            // The refund is computed from the current working objBean before the state is
            // rewritten in original.
            original.getObj().setRefund_fee(objBean.getSum() - objBean.getVoucher());
            status = 4;
            original.getObj().setState(status);
            bindData();
        }
        //申请退款成功
        else if (resultCode == 400) {
            backOrderData();
        }
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }
}
