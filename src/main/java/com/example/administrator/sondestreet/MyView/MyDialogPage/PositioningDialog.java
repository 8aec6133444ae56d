/*
 * Builds a centred dialog with no title from positioning_dialog, picks its background image from
 * type, and shows it from the constructor when JudgeActivtiy.isUseable accepts the context. The
 * close view dismisses it. The success view does nothing until successListener gives it a
 * listener, and setBackImg can replace the chosen image afterwards.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;

/*定位页面的弹出框
 */
public class PositioningDialog {
    private Dialog dialog;
    private Context mContext;
    private View success;
    private View close;//关闭弹窗
    private ImageView friend_img; //弹窗背景图片
    private int type;

    /**
     * context must be an AppCompatActivity, because initView casts it before showing; any other
     * Context throws ClassCastException.
     */
    public PositioningDialog(Context context, int type) {
        this.mContext = context;
        this.type = type;
        initView();
        // Logged only after initView has already built the dialog and possibly shown it.
        MyLoge.addLoge("PositioningDialog", "  ---  " + type);
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside taps are ignored, but the back key can still cancel the dialog because
        // setCancelable is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.positioning_dialog, null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        friend_img = view.findViewById(R.id.friend_img);
        // 按类型选择背景图
        if (type == 2) {
            friend_img.setImageResource(R.drawable.home_page_popup_location2);
        } else if (type == 3) {
            friend_img.setImageResource(R.drawable.home_page_popup_location3);
        } else if (type == 4) {
            friend_img.setImageResource(R.drawable.home_page_popup_location4);
        } else {
            // Any type other than 2, 3 or 4, such as 0 or 1, falls back to this default image.
            friend_img.setImageResource(R.drawable.my_pop_location);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //得到弹窗的Window对象
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //不能少！！
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // The requestFeature call above must come before setContentView, since Android rejects
        // feature requests once content has been added.
        dialog.setContentView(view);
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//设置动画
        mWindow.setGravity(Gravity.CENTER);
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            dialog.show();
        }
    }

    public void setBackImg(int resouse) {
        friend_img.setImageResource(resouse);
    }

    /**
     * 关闭窗口
     */
    public void closeDialog() {
        dialog.dismiss();
    }


    /**
     * 设置确认按钮的点击监听
     */
    public void successListener(View.OnClickListener listener) {
        success.setOnClickListener(listener);
    }


}
