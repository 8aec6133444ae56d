/*
 * Builds and at once shows a centered, content-sized dialog with a rank message and a rank value.
 * The constructor does all the work through initView, so the dialog is visible as soon as the
 * object exists and no other call is needed. The sure view only dismisses the dialog. The xy view
 * dismisses it and then runs getTrendsYDShare. Tapping outside also dismisses it.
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
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.HashMap;

public class HotMVPDialog {

    private Context mContext;
    private Dialog dialog;
    private View inflate = null;
    private TextView msg;
    private TextView rank;
    private View sure;
    private View xy;

    private String rankMsgStr;
    private String rankStr;

    private String shopUrl;
    private String shopState;
    private String shopInfo;
    private String shopTitle;
    private String shopImg;
    private String shopPath;

    private String shopOldImg;
    private String shopOldUrl;

    private HashMap<String, Object> maps = new HashMap<String, Object>();
    private HashMap<String,Object> header = new HashMap<>();


    /**
     * Leaves rankStr and rankMsgStr null; TextView.setText shows null as empty text, so both
     * labels appear blank.
     */
    public HotMVPDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public HotMVPDialog(Context mContext, String rankStr, String rankMsgStr) {
        this.mContext = mContext;
        this.rankMsgStr = rankMsgStr;
        this.rankStr = rankStr;
        initView();
    }


    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // 设置点击屏幕Dialog消失
        dialog.setCanceledOnTouchOutside(true);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mvp, null);
        msg = (TextView) inflate.findViewById(R.id.msg);
        rank = (TextView) inflate.findViewById(R.id.rank);
        sure = inflate.findViewById(R.id.sure);
        xy = inflate.findViewById(R.id.xy);

        // Both texts come from fields, so the three-argument constructor must assign them before
        // it calls initView, as it does.
        msg.setText(rankMsgStr);
        rank.setText(rankStr);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // The dialog is dismissed first, so getTrendsYDShare runs after the dialog is gone and
        // cannot count on it being visible.
        xy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                getTrendsYDShare();
            }
        });

        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // Show is the last step, so content, size and gravity are all in place before the dialog
        // appears.
        dialog.show();
    }

    private void getTrendsYDShare() {
    }

}
