/*
 * Lets the user choose how many of each product in an order to refund, shows the resulting
 * subtotal and refund amount, and submits a refund request with a reason. The order arrives as a
 * serializable intent extra. Its product lines fill both the adapter's list and, through
 * initTuikuanList, the per-product refund entries. Count changes from the adapter rerun initPrice
 * and initTuikuanList, and edits to the reason box toggle haveText; both paths end in selectBtn,
 * which enables the submit button and rewrites the amount texts. Submitting copies the current
 * state into orderBean and posts it, and on success the refunded subtotal is returned as the
 * activity result.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.RefundAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.OrderInfoBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.RefundOrderBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;

public class Refund extends BaseActivityNewest {

    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Product lines of the order. Their buy_num values are overwritten with the counts chosen for
     * refund, and the adapter is built with this same list.
     */
    private List<OrderInfoBean.ObjBean.ProductEntityListBean> list = new ArrayList<>();
    private RefundAdapter adapter;
    private Context context;

    @BindView(R.id.xiaoji)
    MoneyTextView xiaoji;      //小计
    @BindView(R.id.tuikuan_edit)
    EditText tuikuanEdit;
    @BindView(R.id.tuikuanbtn)
    RelativeLayout tuikuanbtn;
    @BindView(R.id.shiji_Money)
    TextView shijiMoneyText;
    @BindView(R.id.backMoney)
    TextView backMoney;
    @BindView(R.id.payText)
    TextView payText;
    private String TAG = "Refund";
    private MyLoardingDialog dialog;
    private boolean haveText = false;
    /**
     * Sum over list of buy_num times (buy_price plus package_per_fee), recomputed by initPrice;
     * zero means nothing is selected, and it blocks submission.
     */
    private int allMoney = 0;
    private OrderInfoBean.ObjBean orderInfor;
    private RefundOrderBean orderBean = new RefundOrderBean();
    private List<RefundOrderBean.ListBean> tuikuanList = new ArrayList<>();
    /**
     * voucher is the order's voucher amount and shijiMoney is the order sum minus it. Both are set
     * once in initView and stay 0 when no order was passed, which sends selectBtn to its
     * no-voucher branch.
     */
    private int voucher = 0;
    private int shijiMoney = 0;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView() {
        context = this;
        dialog = new MyLoardingDialog(context, false);
        adapter = new RefundAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (getIntent() != null) {
            // Without an "order" extra, orderInfor stays null, the lists stay empty and allMoney
            // stays 0, so a submit tap only shows a toast and no request is sent.
            orderInfor = (OrderInfoBean.ObjBean) getIntent().getSerializableExtra("order");
            MyLoge.addLoge("sdfaefawefw",String.valueOf(orderInfor));
            if (orderInfor != null) {
                list.clear();
                // addAll copies element references, so count changes made later through list also
                // change the entries inside orderInfor's product list.
                list.addAll(orderInfor.getProductEntityList());
                adapter.upData(list);
                voucher = orderInfor.getVoucher();
                // Example: sum 1000 and voucher 200 give shijiMoney 800.
                shijiMoney = orderInfor.getSum()-voucher;
                // initTuikuanList must follow the list fill because it reads buy_num from list;
                // initPrice then sets allMoney and updates the views.
                initTuikuanList();
                initPrice();
            }
        }
    }

    /**
     * Rebuilds the refund entries from list, keeping only lines with a nonzero count; for example,
     * counts 2, 0, 1 give two entries with counts 2 and 1. It runs after every count change so the
     * request sent by upData matches the screen.
     */
    private void initTuikuanList() {
        tuikuanList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBuy_num() != 0) {
                RefundOrderBean.ListBean bean = new RefundOrderBean.ListBean();
                bean.setBuy_num(list.get(i).getBuy_num());
                bean.setProduct_id(list.get(i).getProduct_id());
                bean.setOrder_info_id(list.get(i).getOrder_info_id());
                tuikuanList.add(bean);
            }
        }
    }

    /**
     * Fills orderBean from the current state just before posting: the order id, allMoney as the
     * sum, the refund entries and the reason text. It reads orderInfor, which is always loaded
     * here, because allMoney can only be nonzero once an order has filled the list.
     */
    private void initOutMoneyData() {
        if (orderBean != null) {
            orderBean.setOrder_id(orderInfor.getOrder_id());
            orderBean.setSum(allMoney);
            orderBean.setList(tuikuanList);
            orderBean.setReson(tuikuanEdit.getText().toString());
            MyLoge.addLoge("initOutMoneyData", orderBean.toString());
        }
    }

    /**
     * Example: a line with buy_num 2, buy_price 300 and package_per_fee 50 adds 2 times 350, which
     * is 700. Ends with selectBtn so the button state and refund texts follow the new total.
     */
    private void initPrice() {
        allMoney = 0;
        for (int i = 0; i < list.size(); i++) {
            allMoney += list.get(i).getBuy_num() * (list.get(i).getBuy_price() + list.get(i).getPackage_per_fee());
        }
        xiaoji.setMoney100("" + allMoney);
        selectBtn();
    }

    @Override
    protected void initListener() {
        // Relies on adapter having been created in initView.
        adapter.setPositionListener(new RefundAdapter.OnPositionListener() {
            @Override
            public void onOpsitionClick(int position, int count) {
                // position indexes list; the count is stored before initPrice and initTuikuanList
                // so both of them read it.
                list.get(position).setBuy_num(count);
                initPrice();
                initTuikuanList();
            }
        });

        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

        tuikuanEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    haveText = true;
                } else {
                    haveText = false;
                }
                // Only shows a warning at 50 or more characters; the text itself is not shortened
                // here.
                if (s.toString().length() >= 50) {
                    MyToast.addToast(context, "最多支持50个字");
                }
                selectBtn();
            }
        });
        tuikuanbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the request even if the button is tapped while nothing is selected.
                if (allMoney == 0) {
                    MyToast.addToast("请选择需要退款的商品！");
                } else {
                    upData();
                }
            }
        });
        // Runs after setOnClickListener, which in Android makes the view clickable, so the
        // disabled state comes back while there is no reason text or no total yet.
        selectBtn();
    }

    /**
     * The button is enabled only when the reason text is non-empty and allMoney is nonzero. The
     * refund text depends on the voucher. With sum 1000, voucher 200 and shijiMoney 800: allMoney
     * 1000 refunds 800 and returns the voucher; allMoney 500 refunds 500 and uses up the voucher;
     * allMoney 900 refunds the capped 800 and uses up the voucher.
     */
    private void selectBtn() {
        if (haveText && allMoney != 0) {
            tuikuanbtn.setBackgroundResource(R.drawable.takeorderbtright);
            tuikuanbtn.setClickable(true);
        } else {
            tuikuanbtn.setBackgroundResource(R.drawable.takeorderbtright2);
            tuikuanbtn.setClickable(false);
        }

        if (voucher>0){
            MyLoge.addLoge("sfawefawefawef",allMoney+"  --  "+shijiMoney+"  ---   "+voucher);
            if ((allMoney == shijiMoney+voucher)){
                shijiMoneyText.setText("该订单实际支付金额¥"+ PriceUtil.showMoney100(shijiMoney * 1.0));
                backMoney.setText(SpannableStringBuilderUtil.getSSB_Singe("退回¥" + PriceUtil.showMoney100(shijiMoney * 1.0)+"，返回"+PriceUtil.showMoney100(voucher * 1.0)+"元抵扣红包", "¥" + PriceUtil.showMoney100(shijiMoney * 1.0), 0xFFF55050));

            }else if (allMoney<=shijiMoney){
                shijiMoneyText.setText("该订单实际支付金额¥"+ PriceUtil.showMoney100(shijiMoney * 1.0));
                backMoney.setText(SpannableStringBuilderUtil.getSSB_Singe("退回¥" + PriceUtil.showMoney100(allMoney * 1.0)+"，"+PriceUtil.showMoney100(voucher * 1.0)+"元抵扣红包被正常消耗", "¥" + PriceUtil.showMoney100(allMoney * 1.0), 0xFFF55050));
            }else {
                shijiMoneyText.setText("该订单实际支付金额¥"+ PriceUtil.showMoney100(shijiMoney * 1.0));
                backMoney.setText(SpannableStringBuilderUtil.getSSB_Singe("退回¥" + PriceUtil.showMoney100(shijiMoney * 1.0)+"，"+PriceUtil.showMoney100(voucher * 1.0)+"元抵扣红包被正常消耗", "¥" + PriceUtil.showMoney100(shijiMoney * 1.0), 0xFFF55050));
            }
        }else {
            // With no voucher, the shown paid amount is allMoney itself, so it changes with the
            // selection.
            shijiMoneyText.setText("该订单实际支付金额¥"+ PriceUtil.showMoney100(allMoney * 1.0));
            backMoney.setText(SpannableStringBuilderUtil.getSSB_Singe("退回¥" + PriceUtil.showMoney100(allMoney * 1.0)+"，本单未使用抵扣红包", "¥" + PriceUtil.showMoney100(allMoney * 1.0), 0xFFF55050));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    /**
     * Shows the loading dialog, builds orderBean and posts it as JSON to shop/applyRefundOrder. On
     * status 200 it puts allMoney under "backMoney", sets result code 400 and finishes; any other
     * status shows the server message and keeps the screen open. The dialog is closed both on
     * success and on error, and onError shows no message.
     */
    private void upData() {
        dialog.show();
        initOutMoneyData();
        MyEasyHttp.json("shop/applyRefundOrder", orderBean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean baseBean) {
                if (baseBean.getStatus() == 200) {
                    MyToast.addToast("申请退款中！");
                    Intent intent = new Intent();
                    intent.putExtra("backMoney",allMoney);
                    setResult(400,intent);
                    finish();
                } else {
                    MyToast.addToast(baseBean.getMessage());
                }
                dialog.close();
            }

            @Override
            public void onError(String error) {
                dialog.close();
            }
        });
    }
}
