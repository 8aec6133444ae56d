/*
 * Dismissable dialog that shows a title given by the caller. When the order_sure view is tapped,
 * it closes itself and then calls the OnSureClick passed to the constructor. Back or outside taps
 * dismiss it without calling the listener.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class PermissionSettingDialog extends YYBaseDialog {
    private String titleStr;
    private OnSureClick onSureClick;
    public PermissionSettingDialog(Context context,String titleStr, OnSureClick onSureClick) {
        super(context);
        this.titleStr=titleStr;
        this.onSureClick=onSureClick;
    }

    @Override
    protected void initData(View view) {
        TextView title = view.findViewById(R.id.title);
        TextView sure = view.findViewById(R.id.order_sure);
        title.setText(titleStr);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
                // The listener from the constructor must be non-null, or this throws
                // NullPointerException on the tap.
                onSureClick.sure();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_premission;
    }

    public interface OnSureClick{
        void sure();
    }
}
