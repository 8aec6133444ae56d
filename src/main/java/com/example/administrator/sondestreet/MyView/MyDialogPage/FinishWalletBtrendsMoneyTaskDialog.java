/*
 * A YYBaseDialog subclass that shows an amount in the dialog_finishwalletbtrendsmoneytask layout
 * and closes when the sure button is tapped. The constructor receives the amount as an int.
 * initData formats it with PriceUtil.showMoney100 when it binds the views.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class FinishWalletBtrendsMoneyTaskDialog extends YYBaseDialog {

    /**
     * Raw integer amount as received by the constructor; it is turned into text only in initData.
     */
    private int moneyInt;
    public FinishWalletBtrendsMoneyTaskDialog(Context context, int money) {
        super(context);
        this.moneyInt = money;
    }

    @Override
    protected void initData(View inflate) {
        ViewHolder viewHolder = new ViewHolder(inflate);
        // The formatted text replaces whatever the layout holds for the money view.
        viewHolder.money.setText(PriceUtil.showMoney100(moneyInt));
        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_finishwalletbtrendsmoneytask;
    }

    static class ViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.sure)
        ShapeTextView sure;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
