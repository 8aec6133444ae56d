/*
 * Shows a centered prompt built from onlinecity_dialog, with a title line and a body whose
 * highlighted part is styled through SpannableStringBuilderUtil. Tapping the success image closes
 * the prompt and opens a SelectListDialog offering "学籍认证" and "职业认证"; the chosen entry starts
 * AddSchoolActivity or AddOccupationActivity. The close view and closeDialog only dismiss.
 * Everything is built in the constructor and shown there when JudgeActivtiy.isUseable accepts the
 * activity; outside taps never dismiss the prompt.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.FoPage.MyData.AddData.AddOccupationActivity;
import com.example.administrator.sondestreet.FoPage.MyData.AddData2.AddSchoolActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineCityDialog {
    private Context mContext;
    private Dialog dialog;
    private ImageView success;
    private View close;

    private TextView textview, text_top;

    /**
     * mContext must be an AppCompatActivity, because initView casts it before showing; it is also
     * the context used to start the follow-up activities.
     */
    public OnlineCityDialog(Context mContext, String content, String highlighted_text, String top) {
        this.mContext = mContext;
        initView(content, highlighted_text, top);
    }

    private void initView(String content, String highlighted_text, String top) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.onlinecity_dialog, null);
        success = view.findViewById(R.id.success);
        textview = view.findViewById(R.id.textview);
        text_top = view.findViewById(R.id.text_top);
        close = view.findViewById(R.id.close);

        text_top.setText(top);
        // Any exception from the styling helper falls back to the plain content, so the body text
        // is always set and construction continues.
        try {
            textview.setText(SpannableStringBuilderUtil.getSSBSizeAndColor(content, highlighted_text, textview));
        } catch (Exception e) {
            textview.setText(content);
        }
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the prompt first, then builds the selection list with the same context
                // and a callback that starts the chosen activity.
                dialog.dismiss();
                List<String> attest_dialog = new ArrayList<>();
                attest_dialog.add("学籍认证");
                attest_dialog.add("职业认证");
                new SelectListDialog(mContext, attest_dialog, new SelectListDialog.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        // Position 0 maps to the first list entry, "学籍认证", and opens
                        // AddSchoolActivity; every other position, including 1 for "职业认证", opens
                        // AddOccupationActivity.
                        if (position == 0) {//学籍认证
                            mContext.startActivity(new Intent(mContext, AddSchoolActivity.class));
                        } else {//职业认证
                            mContext.startActivity(new Intent(mContext, AddOccupationActivity.class));
                        }
                    }
                });
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowManager);
        //设置动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
