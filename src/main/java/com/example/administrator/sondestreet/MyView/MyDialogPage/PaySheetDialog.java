/*
 * Builds a bottom sheet entirely in code, with no layout file: a title, a large red amount, a
 * radio group for the pay type and a full-width confirm button. Callers set onPay and then call
 * show with a label and an amount. The button closes the sheet, runs onPay if one is set, and then
 * shows 支付未完成.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;

/**
 * Bottom pay sheet shared by the VIP and reward payments: what is paid, the amount, WeChat or
 * Alipay, 确认支付. There is no pay app on the device here, so a confirmed payment is never
 * completed: the user is told so and nothing is marked paid.
 */
class PaySheetDialog {

    private final Dialog dialog;
    private final TextView title;
    private final TextView money;
    /** What 确认支付 starts (placing the order), if anything. */
    Runnable onPay;

    PaySheetDialog(Context context) {
        // Sizes are given in dp and converted to pixels with the screen density. At density 3, for
        // example, the padding is 45 px and the button is 135 px high.
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * d);
        dialog = new Dialog(context, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(0xff333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        money = new TextView(context);
        money.setTextSize(28);
        money.setTextColor(0xfff55050);
        money.setGravity(Gravity.CENTER);
        money.setPadding(0, pad, 0, pad);
        root.addView(money);
        RadioGroup payType = new RadioGroup(context);
        RadioButton wx = new RadioButton(context);
        // Each button needs its own id for RadioGroup.check and single choice to work;
        // generateViewId gives ids that do not clash with resource ids.
        wx.setId(View.generateViewId());
        wx.setText("微信支付");
        RadioButton ali = new RadioButton(context);
        ali.setId(View.generateViewId());
        ali.setText("支付宝支付");
        payType.addView(wx);
        payType.addView(ali);
        // WeChat is preselected, so one option is always checked.
        payType.check(wx.getId());
        root.addView(payType);
        TextView sure = new TextView(context);
        sure.setText("确认支付");
        sure.setTextSize(16);
        sure.setTextColor(Color.WHITE);
        sure.setGravity(Gravity.CENTER);
        sure.setBackgroundColor(0xfff55050);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * d));
        lp.topMargin = pad;
        root.addView(sure, lp);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before onPay runs. The toast follows even when onPay is null,
                // so every confirm ends with the same message.
                dialog.dismiss();
                if (onPay != null) {
                    onPay.run();
                }
                MyToast.addToast(context, "支付未完成");
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A transparent window background, bottom gravity and full width together make the white
        // content sit flush along the bottom edge of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** @param yuan the amount in yuan */
    void show(String what, double yuan) {
        title.setText(what);
        // The amount passes through String.valueOf first, so 9.9 becomes the text 9.9 before
        // PriceUtil.showMoney formats it; the ¥ sign is added here.
        money.setText("¥" + PriceUtil.showMoney(String.valueOf(yuan)));
        dialog.show();
    }
}
