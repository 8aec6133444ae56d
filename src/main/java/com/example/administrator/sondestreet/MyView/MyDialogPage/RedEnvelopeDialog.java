/*
 * Shows the result of a claimed reward: with type 1 the sum appears as gold put into a chest,
 * otherwise as a ¥ amount put into a wallet. The constructor only stores type, sum and remaining;
 * initData fills and wires the view it is given from layoutRes. The success button closes the
 * dialog and then opens JiFenActivity for a logged-in user or PhoneLogin otherwise.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.netease.nim.uikit.User;

public class RedEnvelopeDialog extends YYBaseDialog {
    private int type;
    private String sum;
    /**
     * Only written to the log in initData; no view shows it.
     */
    private int remaining;
    private ImageView close;

    public RedEnvelopeDialog(Context context, int type , String sum, int remaining) {
        super(context);
        this.type = type;
        this.sum = sum;
        this.remaining = remaining;
    }

    @Override
    public void initData(View view) {
        MyLoge.addLoge("RedEnvelopeDialog",type+"   --   "+sum+"  --   "+remaining);
        ViewHolder viewHolder=new ViewHolder(view);
        // A touch outside closes this dialog.
        setCanceledOnTouchOutside(true);
        // Any type other than 1 takes the money branch; each branch hides the other's amount view
        // so only one shows.
        if (type==1){
            viewHolder.goldLayout.setVisibility(View.VISIBLE);
            viewHolder.priceNumber.setVisibility(View.GONE);
            viewHolder.goldText.setText(sum);
            viewHolder.content.setText("已存入宝箱");
        }else {
            viewHolder.goldLayout.setVisibility(View.GONE);
            viewHolder.priceNumber.setVisibility(View.VISIBLE);
            viewHolder.priceNumber.setText("¥"+sum);
            viewHolder.content.setText("已存入钱包");
        }
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        viewHolder.success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the next screen starts, whichever path is taken.
                closeDialog();
                // The login path casts the context to Activity, so this dialog must be built on an
                // Activity context.
                if (User.getInstance().isLogin())
                    getContext().startActivity(new Intent(getContext(), JiFenActivity.class));
                else
                    IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class, false, 2);
            }
        });
    }

    /**
     * ButterKnife fills these fields from the view by id when the holder is built; a new holder is
     * made on each initData call.
     */
    static class ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.close)
        ImageView close;
        @BindView(R.id.gold_text)
        TextView goldText;
        @BindView(R.id.gold_layout)
        LinearLayout goldLayout;
        @BindView(R.id.price_number)
        TextView priceNumber;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.success)
        TextView success;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.re_one)
        LinearLayout reOne;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_redenvelope;
    }
}
