/*
 * Shows a centered dialog that cannot be cancelled, with the original price formatted by
 * MyPriceUtil.changePrice and an input for a new price. Only the sure and cancel buttons close it.
 * sure accepts only a number greater than zero and strictly below the original price, and passes
 * it through setOnListener.sureOrder exactly as typed.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class ChangePraiseDialog {

    private Context context;
    private Dialog dialog;
    private setOnListener mListener;
    private ViewHolder viewHolder;

    /**
     * The dialog is shown from the constructor; mListener is called without a null check, so it
     * must be non-null before sure is tapped.
     */
    public ChangePraiseDialog(Context context, setOnListener mListener,String price) {
        this.context = context;
        this.mListener = mListener;
        initView(price);
    }

    /**
     * oprice is shown after formatting but compared as raw text through Double.parseDouble, so it
     * must be numeric text.
     */
    public void initView(String oprice) {
        dialog = new Dialog(context,R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.changepraise_dialog,null);
        viewHolder = new ViewHolder(view);
        viewHolder.price.setText(MyPriceUtil.changePrice(oprice));
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With oprice "10": "9.5" calls sureOrder("9.5") and closes the dialog; "10" or
                // "12" shows the not-below-original toast; "0", "-1", "." or empty text shows the
                // invalid-price toast.
                if (!viewHolder.nowPrice.getText().toString().equals("")) {
                    // Non-numeric text such as "." is rejected with the same message as an empty
                    // price.
                    double nowValue;
                    try {
                        nowValue = Double.parseDouble(viewHolder.nowPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        MyToast.addToast(context,"请输入正确的价格");
                        return;
                    }
                    if (nowValue>0) {
                        if (Double.parseDouble(viewHolder.nowPrice.getText().toString())>=Double.parseDouble(oprice)) {
                            MyToast.addToast(context,"输入的价格不能大于等于原价哟");
                            return;
                        }
                        // The listener runs before dismiss and receives the raw input, so text
                        // such as "09.50" is passed unchanged.
                        mListener.sureOrder(viewHolder.nowPrice.getText().toString());
                        dialog.dismiss();
                    } else {
                        MyToast.addToast(context,"请输入正确的价格");
                    }
                } else {
                    MyToast.addToast(context,"请输入正确的价格");
                }
            }
        });
        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public interface setOnListener {
        void sureOrder(String price);
    }

    /**
     * Its four fields are filled by ButterKnife.bind through
     * ChangePraiseDialog$ViewHolder_ViewBinding, and they are null if binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.nowPrice)
        EditText nowPrice;
        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.sure)
        TextView sure;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
