/*
 * A popup with five text values: the original price, the group price, the postage, a shop number
 * and a person number. Construction builds the dialog but does not show it, so callers construct
 * it, call setContent and then call show. setContent depends on the views that initview looks up,
 * so it only works after the constructor has run.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class LookTuanpriceDialog {
    private TextView shop_number;
    private TextView sure;
    private TextView person_number;
    private TextView pt_price;
    private TextView old_price;
    private TextView postage;
    private Dialog dialog;
    private Context context;
    public LookTuanpriceDialog(Context context) {
            this.context=context;
        initview();
    }

    /**
     * The dialog can be dismissed by a tap outside, by the back key, or by the sure button, which
     * only dismisses it.
     */
    public void initview() {
        dialog=new Dialog(context,R.style.mydialog);
        dialog.setCanceledOnTouchOutside (true);
        dialog.setCancelable(true);
        View view=LayoutInflater.from(context).inflate(R.layout.looktuanpricedialog,null);
        old_price=view.findViewById(R.id.old_price);
        pt_price=view.findViewById(R.id.pt_price);
        postage=view.findViewById(R.id.postage);
        shop_number=view.findViewById(R.id.shop_number);
        person_number=view.findViewById(R.id.person_number);
        sure=view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The content is set before the window attributes are read, and then the window is sized
        // to WRAP_CONTENT both ways, so it fits the inflated layout.
        dialog.setContentView(view);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.width=WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations (R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

    }

    /**
     * The arguments map by position: the first goes to old_price and the last to person_number.
     * Swapping two of them puts text in the wrong fields without any error. The strings are shown
     * exactly as passed.
     */
    public void setContent(String old_price1, String pt_price1, String postage1, String shop_number1, String person_number1) {
        old_price.setText(old_price1);
        pt_price.setText(pt_price1);
        postage.setText(postage1);
        shop_number.setText(shop_number1);
        person_number.setText(person_number1);
    }

    public void show(){
        // The dialog is assigned in the constructor, so show works at any time after construction.
        if (dialog!=null){
            dialog.show();
        }
    }
}
