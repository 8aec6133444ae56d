/*
 * Receives WeChat Pay's answer through the SDK, turns a successful payment into an EventBus event
 * chosen by the order type held in OrderData, and closes itself. Both onCreate and onNewIntent
 * pass the incoming intent to the IWXAPI, which calls back onReq or onResp on this activity.
 */
package com.example.administrator.sondestreet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.event.JifenPayWebEven;
import com.example.administrator.sondestreet.event.TakeOutBuySuccess;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay result: WeChat opens this screen with the payment's answer. A paid take-out order
 * (OrderData.ORDER_TYPE "waiMai") posts TakeOutBuySuccess, a paid group play ("payBoom")
 * JifenPayWebEven("1"); a failed or cancelled payment only says so.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent uses it too, relying on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this newest answer, not the
        // one that first opened the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only payment responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other command type skip all branches and only reach finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // ORDER_TYPE is a static set before paying; with the literal first, a null or
                // unknown type posts nothing, even on success.
                if ("waiMai".equals(OrderData.ORDER_TYPE)) {
                    EventBus.getDefault().post(new TakeOutBuySuccess());
                } else if ("payBoom".equals(OrderData.ORDER_TYPE)) {
                    EventBus.getDefault().post(new JifenPayWebEven("1"));
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MyToast.addToast(this, "已取消支付");
            } else {
                MyToast.addToast(this, "支付失败");
            }
        }
        // Runs for every response, so the screen never stays open after an answer.
        finish();
    }
}
