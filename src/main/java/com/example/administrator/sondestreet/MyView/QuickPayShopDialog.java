/*
 * Builds and immediately shows a bottom-anchored payment sheet where the user picks one of two
 * payment types and confirms. The constructor turns the total into a fen string, inflates the
 * layout, then posts the shop id and that amount to the voucher endpoint. The reply decides
 * whether the voucher row or the no-voucher text is visible, which amount is shown, and sets
 * voucherId. Confirming passes the selected payType and voucherId to OnSurePay and dismisses. show
 * and close reuse the same Dialog instance.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.FoPage.MyPage.transfer_accounts.bean.GetShopMoneyVoucher;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.example.administrator.sondestreet.Util.YYHttp;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 支付bottomdialog
 */
public class QuickPayShopDialog {

    private Context context;
    //支付方式
    private String payType = "alipay";
    private Dialog dialog;
    private OnSurePay onSurePay;
    private HashMap<String, Object> maps = new HashMap<>();
    private String allPriceS;//总价
    /**
     * Built in the constructor from allPriceS as a double string, so it carries a decimal part,
     * for example "1250.0".
     */
    private String sumS;//总价分为单位
    private String uid;
    /**
     * Written by the voucher response callback, so they must be bound in initView before
     * shopMoneyVoucher runs.
     */
    private TextView allPrice, redPrice, useRed, noRedPageText;
    private LinearLayout haveRedPageLayout;
    /**
     * Stays null until a successful reply with a non-null obj, so the confirm callback can receive
     * null.
     */
    private String voucherId;

    public QuickPayShopDialog(Context context, String allPriceS, String uid, OnSurePay onSurePay) {
        this.allPriceS = allPriceS;
        this.onSurePay = onSurePay;
        this.uid = uid;
        // BigDecimal scaling avoids binary rounding in the multiply: "12.5" gives 1250.0, so sumS
        // is "1250.0"; a non-numeric or null total throws here, before any view exists.
        double sumD = BigDecimal.valueOf(Double.parseDouble(allPriceS)).multiply(BigDecimal.valueOf(100)).doubleValue();
        sumS = sumD + "";
        this.context = context;
        initView();
    }


    /**
     * Views are looked up before shopMoneyVoucher is called because its callback writes to
     * redPrice, useRed, noRedPageText, haveRedPageLayout and allPrice.
     */
    private void initView() {

        //初始化dialog

        dialog = new Dialog(context, R.style.BottomDialog);
        //获取加载的内容
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_quickpayshop, null);
        RadioGroup radioGroup = view.findViewById(R.id.pop_rg);
        ImageView close = view.findViewById(R.id.closeIcon);
        TextView payTv = view.findViewById(R.id.sure);//确认付款
        redPrice = view.findViewById(R.id.redPrice);
        useRed = view.findViewById(R.id.useRed);
        noRedPageText = view.findViewById(R.id.noRedPageText);
        haveRedPageLayout = view.findViewById(R.id.haveRedPageLayout);
        allPrice = view.findViewById(R.id.allPrice);

        //设置支付价格
        shopMoneyVoucher();

        //关闭按钮点击事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        //设置单选按钮的监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int changeId) {
                if (changeId == R.id.pop_alipay) {   //选择支付宝
                    payType = "alipay";
                } else if (changeId == R.id.pop_wx) {//选择微信支付
                    payType = "wx";
                }
            }
        });

        //确认点击事件
        payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // voucherId may still be null here if no voucher was returned or the reply has not
                // arrived yet.
                onSurePay.onSurePay(payType, voucherId);
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //获取dialog布局的信息
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);
        //设置dialog的位置在底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //添加动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The sheet is shown on construction, so show() is only needed to reopen it after close().
        dialog.show();//显示对话框
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Posts shop_id and the fen amount; the success handler falls back to the undiscounted total
     * both when status is not 200 and when obj is null.
     */
    private void shopMoneyVoucher() {
        maps.clear();
        maps.put("shop_id", uid);
        maps.put("sum", sumS);
        new YYHttp(context).post("pay/ShopMoneyVoucher", maps, GetShopMoneyVoucher.class, new YYHttp.OnSuccess<GetShopMoneyVoucher>() {
            @Override
            public void onSuccess(GetShopMoneyVoucher pageInfo) {

                MyLoge.addLoge("GetShopMoneyVoucher",pageInfo.toString());

                if (pageInfo.getStatus() == 200) {
                    if (pageInfo.getObj() == null) {
                        haveRedPageLayout.setVisibility(View.GONE);
                        noRedPageText.setVisibility(View.VISIBLE);
                        allPrice.setText(MyPriceUtil.changePrice(allPriceS));
                    } else {
                        haveRedPageLayout.setVisibility(View.VISIBLE);
                        noRedPageText.setVisibility(View.GONE);
                        voucherId = pageInfo.getObj().get_id();
                        useRed.setText(pageInfo.getObj().getCmoney());
                        // The voucher sum is in fen and shown in yuan: "300" is displayed as
                        // "3.0".
                        redPrice.setText((Double.parseDouble(pageInfo.getObj().getSum()) / 100) + "");
                        // Amount still to pay in fen: 1250.0 minus 300 gives 950.0, shown as 9.5
                        // after dividing by 100 and formatting with changePrice.
                        double needPay = Double.parseDouble(sumS) - Double.parseDouble(pageInfo.getObj().getSum());
                        allPrice.setText(MyPriceUtil.changePrice((needPay == 0 ? 0 : (needPay / 100)) + ""));
                    }
                } else {
                    haveRedPageLayout.setVisibility(View.GONE);
                    noRedPageText.setVisibility(View.VISIBLE);
                    allPrice.setText(MyPriceUtil.changePrice(allPriceS));
                }
            }
        });
    }

    /**
     * Receives the chosen payment type ("alipay" or "wx") and the voucher id, which may be null.
     */
    public interface OnSurePay {
        void onSurePay(String payType, String voucherId);
    }
}
