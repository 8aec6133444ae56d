/*
 * A YYBaseDialog subclass that supplies its layout through layoutRes and fills it in initData. It
 * shows a money amount and a point count taken from an optional GethomePageWindowBean, plus a
 * close control. With no bean, the views are bound but left unfilled.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MainBean.GethomePageWindowBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class ShoppingStreetDialog extends YYBaseDialog{

    /**
     * Stays null when the one-argument constructor is used.
     */
    private GethomePageWindowBean obj;

    public ShoppingStreetDialog(Context context) {
        super(context);
    }

    public ShoppingStreetDialog(Context context,GethomePageWindowBean obj) {
        super(context);
        this.obj = obj;
    }

    @Override
    protected void initData(View view) {
        // Turns off closing by touching outside; the back key is not changed here.
        setCanceledOnTouchOutside(false);
        ViewHolder viewHolder=new ViewHolder(view);

        // With no bean, this returns before any text is set or the close listener is attached, so
        // the close control does nothing.
        if (obj == null) {
            return;
        }

        // getObj() is called without a null check, so the bean must carry a nested object.
        viewHolder.moneyTextView.setMoney100(obj.getObj().getTotal_money());
        // Concatenating with "" makes a String, so setText treats the value as text.
        viewHolder.collNumber.setText(""+obj.getObj().getPoint());

        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeDialog comes from the base dialog.
                closeDialog();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_shopping_street;
    }

    static class ViewHolder {
        @BindView(R.id.moneyTextView)
        MoneyTextView moneyTextView;
        @BindView(R.id.collNumber)
        TextView collNumber;
        @BindView(R.id.close)
        View close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
