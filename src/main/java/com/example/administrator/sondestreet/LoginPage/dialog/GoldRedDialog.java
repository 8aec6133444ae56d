/*
 * Shows a number string in the gold_red_dialog layout, with a cancel view that dismisses.
 * setGoldNum changes the text later and substitutes "1" for a null or empty value. It writes to
 * tv_gold_num, which is assigned only in onCreate, so it needs the dialog to have been created
 * first.
 */
package com.example.administrator.sondestreet.LoginPage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class GoldRedDialog extends Dialog  {
    View v_gold_cancel;
    TextView tv_gold_num;
    Context mContext;
    String num;

    public GoldRedDialog(Context context,String num) {
        super(context, R.style.dialog_dyna);
        mContext = context;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_red_dialog);
        v_gold_cancel = findViewById(R.id.v_gold_cancel);
        tv_gold_num = findViewById(R.id.tv_gold_num);
        // The constructor's num is shown as given, without the "1" fallback that setGoldNum
        // applies.
        tv_gold_num.setText(num);
        v_gold_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                dismiss();
            }
        });
    }

    public GoldRedDialog setGoldNum(String num){
        // For example, null or "" shows "1", while "20" shows "20".
        if (num!=null&&!num.equals("")){
            tv_gold_num.setText(num);
        }else {
            tv_gold_num.setText("1");
        }
        return this;
    }

    @Override
    public void show() {
        // Like the other dialogs in this package, showing clears inJifen.
        MyApplicition.inJifen=0;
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
