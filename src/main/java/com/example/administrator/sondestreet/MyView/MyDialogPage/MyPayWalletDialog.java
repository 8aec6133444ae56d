/*
 * Shows a full-width dialog at the bottom of the screen with a transfer amount and a service
 * charge, and submits the transfer when the user confirms. The dialog is built and shown as soon
 * as the object is created. Confirming turns the apply bean into JSON with Gson and posts it to
 * "pay/transferMoneyApply" through YYHttp. The dialog is dismissed straight away, and the result
 * comes back later, either through OnPayClick when the status is 200 or as a toast with the
 * server's message.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.FoPage.Wallet.bean.SendtransferMoneyApplyBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;

public class MyPayWalletDialog {

    private TextView sure;
    private Dialog dialog;
    private Context context;
    private String moneyStr;
    private String cover_chargeStr;
    private OnPayClick onPayClick;
    /**
     * Fields are assigned before initView runs, because initView puts moneyStr and cover_chargeStr
     * into the text views and the click handlers later use context and onPayClick.
     */
    public MyPayWalletDialog(Context context, final SendtransferMoneyApplyBean applyBean, String moneyStr, String cover_chargeStr, OnPayClick onPayClick){
        this.context=context;
        this.onPayClick=onPayClick;
        this.moneyStr=moneyStr;
        this.cover_chargeStr=cover_chargeStr;

        initView(applyBean);

    }

    private void initView(final SendtransferMoneyApplyBean applyBean) {
        dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_paywallet, null);

        sure = (TextView) inflate.findViewById(R.id.sure);
        final TextView money = (TextView)inflate.findViewById(R.id.money);
        ImageView xx=(ImageView)inflate.findViewById(R.id.xx);
        TextView fuwufei=(TextView)inflate.findViewById(R.id.fuwufei);

        money.setText(moneyStr);
        // Only the service charge gets a currency prefix, so "5.00" is shown as "¥5.00", while the
        // amount is shown exactly as it was passed in.
        fuwufei.setText("¥"+cover_chargeStr);
        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts and the dialog is dismissed right after, so the dialog is
                // already gone when the response arrives.
                pay(applyBean);
                dialog.dismiss();
            }
        });


        //对相关dialog参数操作
        dialog.setContentView(inflate);//设置dialog的布局
        dialog.setCanceledOnTouchOutside(true);
        // Reading the layout params here depends on setContentView having attached params to the
        // root view, since that view was inflated without a parent.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // The width is the display width in pixels, so on a screen 1080 pixels wide the dialog
        // spans all 1080 pixels.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;//设置dialog的宽度
        inflate.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//dialog位于底部
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();//显示dialog


    }
    private void pay(SendtransferMoneyApplyBean bean){
        Gson gson=new Gson();
        String s = gson.toJson(bean);
        YYHttp yyHttp=new YYHttp(context);
        yyHttp.josn("pay/transferMoneyApply",s, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean success) {
                // Only status 200 counts as success, and any other status shows the server's
                // message as a toast.
                if (success.getStatus()==200){
                    onPayClick.success(moneyStr);
                }else {
                    MyToast.addToast(context,success.getMessage());
                }
            }
        });
    }
    /**
     * Lets the owner dismiss the dialog without a tap on the close or confirm button.
     */
    public void close(){
        if (dialog!=null){
            dialog.dismiss();
        }

    }
    /**
     * success receives the moneyStr given to the constructor, not a value taken from the response.
     */
    public interface OnPayClick{
        void success(String money);
    }
}
