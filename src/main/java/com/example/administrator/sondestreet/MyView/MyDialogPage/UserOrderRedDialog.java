/*
 * Shows one of two result layouts chosen by type and lets the caller fill in the amount and the
 * click handlers afterwards. The value "success" inflates one layout and sets close, money and
 * linqv. The value "success_lq" inflates the other and sets close_success and money_success. The
 * constructor shows the dialog at once, so the setters act on a dialog that is already visible.
 * Each setter works only for the layout its view came from, because the fields of the other layout
 * stay null.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class UserOrderRedDialog {
    private Context mContext;
    private Dialog dialog;
    private ImageView close;
    private TextView money;
    private String type;
    /**
     * Set only when type is "success"; close and money follow the same rule.
     */
    private View linqv =null;
    /**
     * close_success and money_success are set only when type is "success_lq".
     */
    private ImageView close_success=null;
    private TextView money_success=null;

    /**
     * @param context
     */
    public UserOrderRedDialog(Context context, String type) {
        mContext = context;
        this.type = type;
        initView();
    }

    private void initView() {

        dialog = new Dialog(mContext, R.style.mydialog);
        View view = null;
        if (type.equals("success")) {
            // This layout ignores outside touches, while the "success_lq" layout closes on them.
            dialog.setCanceledOnTouchOutside(false);
            view = LayoutInflater.from(mContext).inflate(R.layout.mv_freedialog_success, null);

            close = view.findViewById(R.id.close);
            money = view.findViewById(R.id.money);
            linqv = view.findViewById(R.id.linqv);

        } else if (type.equals("success_lq")) {
            dialog.setCanceledOnTouchOutside(true);
            view = LayoutInflater.from(mContext).inflate(R.layout.style_lqcg, null);
            close_success = view.findViewById(R.id.close_success);
            money_success = view.findViewById(R.id.money_success);
        }

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Both layouts share the same window size, animation and centring.
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 关闭弹窗
     */
    public void close() {

        dialog.dismiss();

    }


    /**
     * 关闭按钮监听
     */
    public void ColseListener(View.OnClickListener onClickListener) {
        close.setOnClickListener(onClickListener);
    }

    /**
     * 设置金额
     *
     * @param money_string
     */
    public void setMoney(String money_string) {
        money.setText(money_string);
    }
    /**
     * 抢到布局点击监听
     */
    public void linqvListener(View.OnClickListener onClickListener) {
        linqv.setOnClickListener(onClickListener);

    }
    /**
     * 关闭按钮监听
     */
    public void SuccessColseListener(View.OnClickListener onClickListener) {
        close_success.setOnClickListener(onClickListener);
    }
    /**
     * 设置金额
     *
     * @param money_string
     */
    public void setSuccessMoney(String money_string) {
        money_success.setText(money_string);
    }


}
