/*
 * Shows a dialog that cannot be cancelled and has two exits. The close icon only dismisses it. The
 * other button dismisses it and opens the Fo_Wallet screen. The amount is given once in the
 * constructor and written into the MoneyTextView when initData runs, and initData ends by calling
 * showDialog itself.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.FoPage.Wallet.Fo_Wallet;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class OrderDetailGoWalletDialog extends YYBaseDialog {
    /**
     * The int is turned into text by concatenating it with an empty string, so 1250 reaches
     * setMoney100 as "1250".
     */
    private int moneyStr;
    private ImageView close;
    private ShapeTextView share_btn;
    private MoneyTextView money;
    private TextView text;

    public OrderDetailGoWalletDialog(Context context, int moneyStr) {
        super(context);
        this.moneyStr=moneyStr;
    }

    @Override
    protected void initData(View view) {
        // Both flags are off, so neither back nor an outside tap dismisses it; only the two
        // buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        close = view.findViewById(R.id.close);
        share_btn = view.findViewById(R.id.share_btn);
        money = view.findViewById(R.id.money);
        text = view.findViewById(R.id.text);
        money.setMoney100(""+moneyStr);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                getContext().startActivity(new Intent(getContext(), Fo_Wallet.class));
            }
        });
        showDialog();

    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_go_wallet;
    }
}
