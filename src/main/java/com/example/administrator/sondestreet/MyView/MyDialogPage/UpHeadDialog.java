/*
 * Shows the result of a head-image check. It loads imgUrl into a round image view and, depending
 * on auth, shows either a success text with a dismiss button or a failure text with a re-upload
 * button. The constructor builds and shows the dialog at once. setOnRestarClickLisenter returns
 * this, so it can be chained right after the constructor. The listener is only read when the
 * button is clicked, so setting it after the dialog is showing still takes effect.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpHeadDialog {
    private Context mContext;
    private Dialog dialog;
    private String imgUrl;
    /**
     * auth is a boxed Boolean that initView unboxes, so it must be non-null.
     */
    private Boolean auth;
    private OnRestarClickLisenter onRestarClickLisenter;

    public UpHeadDialog(Context context, Boolean auth, String imgUrl) {
        mContext = context;
        this.auth = auth;
        this.imgUrl = imgUrl;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside touches don't close it. The back key still can, because setCancelable keeps the
        // Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_uphead, null);
        TextView text_hint = view.findViewById(R.id.btv_uphead_hint);
        ImageView img_cancel = view.findViewById(R.id.dimg_dynamic_cancel);
        CircleImageView img_icon = view.findViewById(R.id.img_uphead_icon);
        ImageView img_tag = view.findViewById(R.id.img_uphead_tag);
        TextView text_tag = view.findViewById(R.id.btv_uphead_tag);

        // Glide loads asynchronously, so the dialog may appear before the picture does.
        Glide.with(mContext).load(imgUrl).into(img_icon);
        if (auth) {
            text_hint.setText("恭喜你，真人头像认证成功");
            img_tag.setImageResource(R.mipmap.auth_succeed);
            text_tag.setText("我知道了");
            text_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            text_hint.setText("很抱歉！该图片未通过真人头像认证");
            img_tag.setImageResource(R.mipmap.auth_fail);
            text_tag.setText("重新上传");
            text_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener has been set, the re-upload button does nothing and the
                    // dialog stays open. If one is set, it runs before the dismiss.
                    if (onRestarClickLisenter != null) {
                        onRestarClickLisenter.onRestarClick();
                        dialog.dismiss();
                    }
                }
            });
        }

        // In both outcomes the cancel icon only dismisses and never calls the listener.
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * 关闭弹窗
     */
    public void closeDialog() {
        // Does nothing until initView has created the dialog. Dismissing a dialog that is already
        // closed has no further effect.
        if (dialog != null)
            dialog.dismiss();
    }


    public UpHeadDialog setOnRestarClickLisenter(OnRestarClickLisenter onRestarClickLisenter) {
        this.onRestarClickLisenter = onRestarClickLisenter;
        return this;
    }

    public interface OnRestarClickLisenter {
        void onRestarClick();
    }
}
