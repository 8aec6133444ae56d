/*
 * Shows a centered, transparent-background dialog with three figures (today, yesterday, total) for
 * one user id. Both constructors build and show the dialog first, then post the user id to the
 * red-info endpoint. On status 200 each figure is written, with empty values shown as "0"; any
 * other status shows the server message in a toast. On error nothing changes, so the text views
 * keep their layout values.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage.ReadBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class ReadDialog {

    private Dialog dialog;
    private Context mContext;
    private TextView read_today, read_yestoday, read_total;
    private ImageView read_close;
    private String uid;
    private HashMap<String, Object> maps = new HashMap<>();

    public ReadDialog(Context mContext) {
        this.mContext = mContext;
        // Without an explicit id the current signed-in user's id from the User singleton is used.
        uid = User.getInstance().getUserId();
        initView();
        findAllHotInfo();
    }

    public ReadDialog(Context mContext,String uid) {
        this.mContext = mContext;
        this.uid = uid;
        initView();
        findAllHotInfo();
    }

    private void initView() {
        dialog = new Dialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_layout_dialog, null);
        read_close = view.findViewById(R.id.read_close);
        read_today = view.findViewById(R.id.read_today);
        read_yestoday = view.findViewById(R.id.read_yestoday);
        read_total = view.findViewById(R.id.read_total);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window wraps the layout instead of taking the default dialog width.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        read_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown before the request is sent, so the figures fill in once the reply
        // arrives.
        if (mContext != null) {
            dialog.show();
        }
    }

    public void close() {
        dialog.dismiss();
    }

    /**
     * The map is cleared and reused for each request, carrying only the userid key.
     */
    private void findAllHotInfo() {
        maps.clear();
        maps.put("userid", uid);
        MyEasyHttp.post("users/findAllRedInfo", maps, ReadBean.class, new MyEasyHttp.OnResult<ReadBean>() {
            @Override
            public void onSuccess(ReadBean readBean) {
                if (readBean.getStatus() == 200) {
                    // Blank values fall back to "0", so none of the three fields is left empty on
                    // a 200 reply.
                    read_today.setText(TextUtil.isEmpty(readBean.getObj().getToday_red())?"0":readBean.getObj().getToday_red());
                    read_yestoday.setText(TextUtil.isEmpty(readBean.getObj().getYesday_red())?"0":readBean.getObj().getYesday_red());
                    read_total.setText(!TextUtil.isEmpty(readBean.getObj().getRed_sum())?readBean.getObj().getRed_sum():"0");
                } else {
                    MyToast.addToast(readBean.getMessage());
                }
            }

            // Failures are ignored: no toast and no change to the text views.
            @Override
            public void onError(String error) {
            }
        });
    }
}
