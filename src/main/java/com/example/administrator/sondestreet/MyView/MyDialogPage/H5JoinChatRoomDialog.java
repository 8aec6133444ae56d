/*
 * Asks whether to join a chat room named after its source. It builds and shows a centred dialog
 * from the constructor, which cannot be closed by tapping outside. The label is shortened to a
 * 200dp width by checkText, which trims the name inside 【】 and adds "...". Tapping the coming view
 * calls the caller's sure callback and then closes the dialog; the close view only closes it. The
 * context must be an Activity, because usability is checked on it both before showing and before
 * dismissing.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

public class H5JoinChatRoomDialog {


    private Context context;
    private String str;
    /**
     * The 200dp width limit for the label, converted to pixels by PxtoDpUntils.
     */
    private float textViewWidth;
    private Dialog dialog;
    private OnSureClick onSureClick;

    public H5JoinChatRoomDialog(Context context, String str,OnSureClick onSureClick) {
        this.context = context;
        this.str = str;
        // Must be set before initView, because checkText reads it while the label is built.
        textViewWidth = PxtoDpUntils.dp2px(this.context,200.0F);
        this.onSureClick = onSureClick;
        initView();
    }

    private void initView(){
        dialog = new Dialog(context,R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_h5joinchatroom, null);
        // Binds the three views through ButterKnife into the field declared below.
        viewHolder = new ViewHolder(inflate);

        // The label has the form 来自【name】的聊天室, and checkText relies on its last 】 to find the
        // name.
        viewHolder.text.setText(checkText(viewHolder.text,"来自【"+str+"】的聊天室"));
        viewHolder.coming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onSureClick is not null-checked, so the caller must pass a non-null callback
                // before the user taps.
                onSureClick.sure();
                closeDialog();
            }
        });
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        if (JudgeActivtiy.isUseable(((Activity) context))){
            dialog.show();
        }
    }

    ViewHolder viewHolder;

    /**
     * Returns without dismissing when the activity is not usable, so the dialog may stay open.
     */
    public void closeDialog(){
        if (!JudgeActivtiy.isUseable(((Activity) context))){
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnSureClick{
        void sure();
    }





    static class ViewHolder  {
        @BindView(R.id.close)
        View close;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.coming)
        View coming;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }



    /**
     * Fits a string into textViewWidth by trimming characters from the end of the part before the
     * last 】. For example, "来自【LongName】的聊天室" becomes the prefix "来自【LongName" plus the suffix
     * "...】的聊天室". The prefix then loses one character at a time until the prefix width plus the
     * suffix width fits, giving something like "来自【Lon...】的聊天室".
     */
    private String checkText(TextView mTvCardBalance, String str) {
        //判断文字的宽度是否超过限制的宽度
        float price_width = mTvCardBalance.getPaint().measureText(str);
        // Text that already fits is returned unchanged.
        if (textViewWidth >= price_width) {
            return str;
        }
        //超出时，将最后一个“】”之前的部分截短，并在其后加上...，使整体显示在限制宽度内
        int index = str.lastIndexOf("】");
        // Without a 】 there is no known place to cut, so the text is left as it is.
        if (index == -1){
            return str;
        }
        String titlePre = str.substring(0, index);
        String titleSuffix = "..." + str.substring(index);
        float title_width = mTvCardBalance.getPaint().measureText(titlePre);
        float titleSuff_width = mTvCardBalance.getPaint().measureText(titleSuffix);
        //如果后缀部分已大于限制宽度就不截取
        if (titleSuff_width > textViewWidth) {
            return str;
        }
        // Each pass measures the prefix again, because character widths differ between CJK and
        // Latin text.
        while (textViewWidth - title_width < titleSuff_width) {
            titlePre = titlePre.substring(0, titlePre.length() - 1);
            title_width = mTvCardBalance.getPaint().measureText(titlePre);
        }
        return String.format("%s%s", titlePre, titleSuffix);
    }
}
