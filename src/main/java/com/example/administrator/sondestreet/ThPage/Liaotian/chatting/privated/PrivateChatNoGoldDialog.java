/*
 * Shows a centered modal prompt, inflated from private_chat_no_gold_dialog, whose three controls
 * close it, open VipCertActivity or open JiFenActivity. One shared instance holds the dialog, its
 * view holder and the context it was built on. init builds and shows the dialog; close dismisses
 * it and clears all three fields, so the next init builds a fresh one. The stored context must be
 * an Activity, because every handler casts it.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.vipCertPage.VipCertActivity;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

public class PrivateChatNoGoldDialog {

    private static PrivateChatNoGoldDialog mSingleton;

    private Dialog dialog;
    private  ViewHolder viewHolder;
    private Context context;

    private PrivateChatNoGoldDialog() {

    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static PrivateChatNoGoldDialog getInstance() {
        if (mSingleton == null) {
            synchronized (PrivateChatNoGoldDialog.class) {
                if (mSingleton == null) {
                    mSingleton = new PrivateChatNoGoldDialog();
                }
            }
        }
        return mSingleton;
    }

    public void init(Context context) {
        // A dialog built on a different context is closed first so it is rebuilt on the new one;
        // with the same context and a live dialog, init does nothing and does not show it again.
        if (dialog != null && this.context != context) {
            close();
        }
        this.context = context;
        if (dialog == null) {
            initDialog();
        }
    }


    private void initDialog() {
        dialog = new Dialog(context, R.style.mydialog);
        View view = LayoutInflater.from(context).inflate(R.layout.private_chat_no_gold_dialog, null);
        viewHolder = new ViewHolder(view);
        dialog.setContentView(view);
        // Outside taps are ignored, so only the buttons or the back key remove the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();//获取对话框所在的窗体
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得窗体的属性
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);  //添加动画
        dialogWindow.setGravity(Gravity.CENTER);

        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!JudgeActivtiy.isUseable((Activity) context)) {return;}
                if (null == dialog) {
                    return;
                }
                close();
            }
        });

        viewHolder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // close runs only while the Activity is usable, but the page starts either way;
                // v.getContext() is used because close sets context to null.
                if (JudgeActivtiy.isUseable((Activity) context) && null != dialog) {
                    close();
                }
                v.getContext().startActivity(new Intent(v.getContext(), VipCertActivity.class));
            }
        });

        viewHolder.doTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeActivtiy.isUseable((Activity) context) && null != dialog) {
                    close();
                }
                v.getContext().startActivity(new Intent(v.getContext(),JiFenActivity.class));
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog's own cancel never runs and
                // close does the teardown; onKey also receives the key-up event, and that second
                // close only re-clears the fields.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }
                return false;
            }
        });
        dialog.show();
    }

    public void close() {
        // The && short-circuits, so the Activity check runs only when a dialog exists; the fields
        // are cleared even when dismiss is skipped.
        if (null != dialog && JudgeActivtiy.isUseable((Activity) context)) {
            dialog.dismiss();
        }
        dialog = null;
        viewHolder = null;
        context = null;
    }

    /**
     * ButterKnife fills the three click targets by id from the inflated view.
     */
    static class ViewHolder {
        @BindView(R.id.close)
        View close;
        @BindView(R.id.doTask)
        View doTask;
        @BindView(R.id.commit)
        View commit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
