/*
 * Shows the pay sheet for a membership plan, and on confirm creates an order on the server. The
 * order is created through MyEasyHttp, and on status 200 its signed payment fields go to
 * PayUtil.wxPay. The order id and type are saved in the static OrderData before WeChat Pay is
 * launched.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PayUtil;
import com.example.administrator.sondestreet.mall.model.BuyModel;
import com.example.administrator.sondestreet.mall.model.MiShiCreateBean;
import com.netease.nim.uikit.User;

/**
 * 开通会员 payment: the pay sheet for the chosen membership plan (see PaySheetDialog). 确认支付
 * creates the plan's order (pay/buyBproductByMiShi, as the other purchases) and hands it to
 * WeChat Pay; the order stays unpaid until WeChat confirms it.
 */
public class MyPayVipDialog {

    private final Context context;
    private final PaySheetDialog sheet;

    public MyPayVipDialog(Context context) {
        this.context = context;
        sheet = new PaySheetDialog(context);
    }

    /** @param id the plan's id, @param money its price in yuan */
    public void show(final String id, final double money) {
        // The pay callback is replaced on every show, so a confirm always pays for the plan passed
        // to the latest show.
        sheet.onPay = new Runnable() {
            @Override
            public void run() {
                createOrder(id, money);
            }
        };
        sheet.show("开通会员", money);
    }

    private void createOrder(String id, double money) {
        MiShiCreateBean bean = new MiShiCreateBean();
        bean.setProductId(id);
        // Only totalFee carries the amount; gold and money stay at 0 and the quantity is 1.
        bean.setGold("0");
        bean.setMoney("0");
        // Yuan becomes fen with rounding rather than truncation, because 19.9 * 100 is
        // 1989.9999999999998 in double; round gives 1990, where a cast would give 1989.
        bean.setTotalFee(String.valueOf(Math.round(money * 100)));
        bean.setBuySum("1");
        bean.setBuyType("1");
        bean.setOrderId("");
        bean.setPayType("wx");
        bean.setUserid(User.getInstance().getUserId());
        bean.setOpenid("");
        bean.setSexRole(User.getInstance().getSex());
        MyEasyHttp.json("pay/buyBproductByMiShi", bean, BuyModel.class, new MyEasyHttp.OnResult<BuyModel>() {
            @Override
            public void onSuccess(BuyModel value) {
                if (value.getStatus() == 200) {
                    BuyModel.ObjBean obj = value.getObj();
                    // These statics are shared with other code and are set before wxPay starts, so
                    // they already hold this order when any payment result arrives.
                    OrderData.ORDER_ID = obj.getOrderId();
                    OrderData.ORDER_TYPE = "vip";
                    new PayUtil(context).wxPay(obj.getAppid(), obj.getPartnerid(), obj.getPrepayid(), obj.getNoncestr(),
                            obj.getTimestamp() + "", obj.getPackageValue(), obj.getSign());
                } else {
                    // Any non-200 status shows the server's message and does not start a payment.
                    MyToast.addToast(value.getMessage());
                }
            }

            @Override
            public void onError(String e) {
            }
        });
    }
}
