/*
 * Starts Alipay and WeChat Pay payments. For Alipay, zfbPay runs PayTask.payV2 on a new thread
 * because the call blocks. The result map is sent to mHandler, built in the constructor, which
 * wraps it in PayResult and calls the success or failure listener along with a toast. For WeChat,
 * the seven signed order fields are copied into one shared PayReq and sent through the IWXAPI
 * registered in the constructor; this class does not handle the WeChat result. The context must be
 * an Activity, because it is cast to one for PayTask.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.sondestreet.FoPage.Wallet.ZFBPayPage.PayResult;
import com.example.administrator.sondestreet.MyView.bean.WxSignInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * pay支付
 *
 */

public class PayUtil {
    private Context context;
    private IWXAPI api;
    /**
     * One request object is reused, and each wxPay call overwrites all seven fields before
     * sending.
     */
    private PayReq req = new PayReq();
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds PayUtil, usually the main thread, and handleMessage runs there.
     */
    private Handler mHandler;

    private final int SDK_PAY_FLAG = 1;//阿里支付


    private OnAliPaySuccess onAliPaySuccess;
    private OnAliPayFail onAliPayFail;


    public PayUtil(Context context) {
        this.context = context;
        // Building the handler in the constructor guarantees mHandler exists before any payment
        // thread posts to it.
        aliPay();

        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void zfbPay(String signInfo) {
        payToOrderService(signInfo);
    }

    public void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;

        api.sendReq(req);
    }


    public void wxPay(WxSignInfoBean wxSignInfoBean) {

        req.appId = wxSignInfoBean.getAppId();
        req.partnerId = wxSignInfoBean.getPartnerId();
        req.prepayId = wxSignInfoBean.getPrepayId();
        req.nonceStr = wxSignInfoBean.getNonceStr();
        req.timeStamp = wxSignInfoBean.getTimeStamp();
        req.packageValue = wxSignInfoBean.getPackageValue();
        req.sign = wxSignInfoBean.getSign();

        api.sendReq(req);
    }

    public void setOnAliPaySuccess(OnAliPaySuccess onAliPaySuccess) {
        this.onAliPaySuccess = onAliPaySuccess;
    }

    public void setOnAliPayFail(OnAliPayFail onAliPayFail) {
        this.onAliPayFail = onAliPayFail;
    }

    private void payToOrderService(final String signInfo) {
        // PayTask cannot run on the main thread because payV2 blocks until the user finishes
        // paying; only the result message returns to the handler's thread.
        Thread payThread = new Thread() {

            @Override
            public void run() {
                super.run();
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                //支付宝返回的支付结果
                Map<String, String> result = alipay.payV2(signInfo, true);
                // obtainMessage reuses a pooled Message, tags it with SDK_PAY_FLAG and carries the
                // raw result map.
                Message msg = mHandler.obtainMessage();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        payThread.start();
    }

    private void aliPay() {

        //支付宝支付
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Only SDK_PAY_FLAG is handled; any other message type is ignored.
                switch (msg.what) {
                    case SDK_PAY_FLAG://阿里支付
                        PayResult payResult = null;
                        try {
                            payResult = new PayResult((Map<String, String>) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        //判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (onAliPaySuccess != null) {
                                onAliPaySuccess.aliPaySuccess();
                            }

                            MyToast.addToast(context, "支付成功");
                        } else {
                            MyToast.addToast(context, "支付失败");
                            if (onAliPayFail != null) {
                                onAliPayFail.aliPayFail();
                            }

                        }
                        break;

                }
            }
        };

    }

    //回调
    public interface OnAliPaySuccess {
        void aliPaySuccess();
    }

    public interface OnAliPayFail {
        void aliPayFail();
    }
}
