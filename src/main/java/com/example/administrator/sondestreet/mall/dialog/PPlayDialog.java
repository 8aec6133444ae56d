/*
 * Join prompt for a group play that shows the product name and a pay button labelled with the
 * price. One listener receives both choices: "look" triggers onDetailsClick and pay triggers
 * onPayClick. Each tap dismisses only when a listener is set. The price string given to the
 * constructor is parsed in onCreate, and show() resets MyApplicition.inJifen to 0.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class PPlayDialog extends Dialog {

    private TextView tv_play_look;
    private TextView tv_play_pay;
    private TextView tv_play_name;
    private String price;
    private String title;
    Context mContext;

    /**
     * price is stored as text in hundredths of a yuan and is only parsed in onCreate. A
     * non-numeric value therefore fails there, not here.
     */
    public PPlayDialog(Context context, String price, String productName) {
        super(context, R.style.dialog_play);
        this.mContext = context;
        this.price = price;
        this.title = productName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_play_dialog);
        tv_play_look = (TextView) findViewById(R.id.tv_play_look);
        tv_play_pay = (TextView) findViewById(R.id.tv_play_pay);
        tv_play_name = (TextView) findViewById(R.id.tv_play_name);
        // Appending "" turns a null productName into the text "null" instead of passing null to
        // setText.
        tv_play_name.setText(title + "");
        tv_play_look.setOnClickListener(v -> {
            if (mOnClickLisenter != null) {
                mOnClickLisenter.onDetailsClick();
                dismiss();
            }
        });
        // The value is divided by 100 and the decimal point is dropped for whole amounts. For
        // example, "2000" gives 20.0, which equals 20, so the label reads "￥20抢位加入". "1990" gives
        // 19.9, so the label reads "￥19.9抢位加入".
        float moneyyuan = Float.parseFloat(price) / 100;
        int money = (int) moneyyuan;
        if (moneyyuan == money) {
            tv_play_pay.setText("￥" + money + "抢位加入");
        } else {
            tv_play_pay.setText("￥" + moneyyuan + "抢位加入");
        }
        tv_play_pay.setOnClickListener(view -> {
            if (mOnClickLisenter != null) {
                mOnClickLisenter.onPayClick();
                dismiss();
            }
        });
    }

    private OnClickLisenter mOnClickLisenter;

    /**
     * The single listener handles both buttons, so the caller must implement both methods.
     */
    public PPlayDialog setOnItemClickLisenter(OnClickLisenter onClickLisenter) {
        this.mOnClickLisenter = onClickLisenter;
        return this;
    }

    public interface OnClickLisenter {
        void onPayClick();

        void onDetailsClick();
    }


    @Override
    public void show() {
        // Zeroes the shared static counter before the dialog is displayed.
        MyApplicition.inJifen = 0;
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
