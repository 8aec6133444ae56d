/*
 * Shows a centered input dialog for writing a reply, evaluation or comment, and returns the
 * trimmed text through setOnListener. The isReply code chooses title, hint and the empty-input
 * toast: "0" is a reply to the given title, "2" replies to an evaluation, "3" writes an
 * evaluation, and any other value writes a comment. Back and outside taps are disabled, so only
 * the two buttons close it. The dialog is built and shown in the constructor.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class ReplyDialog {

    private Dialog dialog;
    private Context context;
    private MyEditText editContent;
    private TextView cancle, sure, tvTitle;
    private String title;
    /**
     * Replaced by the constructor argument; a null code makes the equals checks in initView throw.
     */
    private String isReply = "0";
    private String content;
    private setOnListener mListener;

    public ReplyDialog(Context context, String isReply, String title, setOnListener mListener) {
        this.context = context;
        this.title = title;
        this.isReply = isReply;
        this.mListener = mListener;
        initView();
    }

    private void initView() {

        dialog = new Dialog(context, R.style.interpolatorDialog);
        // With both disabled, the dialog closes only through the sure or cancel buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.reply_dialog, null);
        tvTitle = view.findViewById(R.id.reply_title);
        editContent = view.findViewById(R.id.replay_content);
        cancle = view.findViewById(R.id.reply_cancle);
        sure = view.findViewById(R.id.reply_sure);

        if (isReply.equals("0")) {
            tvTitle.setText("回复" + title);
            editContent.setHint("点赞的都是套路，回复才是真爱，请输入你的回复");
        } else if (isReply.equals("2")) {
            tvTitle.setText("回复评价");//回复评价
            editContent.setHint("输入想回复的评价");
        } else if (isReply.equals("3")) {
            tvTitle.setText("评价");//评价
            editContent.setHint("输入您对它的评价");
        } else {
            tvTitle.setText("评论");//评论
            editContent.setHint("点赞的都是套路，评论才是真爱，请输入你的评论");
        }
        sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Whitespace-only input counts as empty: the listener is not called and the dialog
                // stays open.
                if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                    // The listener gets the trimmed text before the dialog is dismissed.
                    mListener.sure(editContent.getText().toString().trim());
                    dialog.dismiss();
                } else {
                    // The toast follows the same mapping as the title: "0" asks for reply text,
                    // "2" and "3" for evaluation text, any other code for comment text.
                    if (isReply.equals("0")) {
                        MyToast.addToast(context, "请输入回复信息");
                    } else {
                        if (isReply.equals("2") || isReply.equals("3")) {
                            MyToast.addToast(context, "请输入评价信息");
                        } else {
                            MyToast.addToast(context, "请输入评论信息");
                        }
                    }
                }
            }
        });

        cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public interface setOnListener {
        public void sure(String comment);
    }
}
