/*
 * Shows the notice in privacyText, passing the two bracketed titles in list to
 * SpannableStringBuilderUtil to style the text. Agreeing and declining both store the choice under
 * the SpUtil key PrivacyDialog, dismiss the dialog and call the same OnCloseClick, so the stored
 * boolean is the only record of which button was pressed. The constructor only builds the dialog,
 * and show must be called to display it.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.MainBean.PrivacyBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;

import java.util.ArrayList;
import java.util.List;

/*隐私政策弹出框
 */
public class PrivacyDialog {
    private Dialog dialog;
    private Context mContext;
    private TextView sure_btn;//同意
    private TextView close_btn;//不同意
    private TextView textview; //隐私说明文本
    private String privacyText = "请你务必审慎阅读、充分理解用户协议和隐私政策各条款，包括但不限于用户注意事项、用户行为规范以及为了向你提供服务而收集、使用、存储你个人信息的情况等。你可以阅读《用户协议》和《隐私政策》了解详细信息。";

    /**
     * Both entries appear word for word in privacyText.
     */
    private List<PrivacyBean> list = new ArrayList<>();

    public PrivacyDialog(Context context) {
        this.mContext = context;
        if (list != null) {
            list.add(new PrivacyBean("《用户协议》"));
            list.add(new PrivacyBean("《隐私政策》"));
        }
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside taps are ignored. The back key can still cancel the dialog, and doing so stores
        // no choice and does not call onCloseClick.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.privacy_dialog, null);
        sure_btn = view.findViewById(R.id.sure_btn);
        close_btn = view.findViewById(R.id.close_btn);
        textview = view.findViewById(R.id.textview);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before dismissing, so the flag is already true when onCloseClick runs.
                SpUtil.putBoolean(mContext, "PrivacyDialog", true);
                dialog.dismiss();
                if (onCloseClick != null) {
                    onCloseClick.close();
                }
            }
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.putBoolean(mContext, "PrivacyDialog", false);

                dialog.dismiss();
                if (onCloseClick != null) {
                    onCloseClick.close();
                }
            }
        });

        textview.setText(SpannableStringBuilderUtil.getSSB_List_Link_home(mContext, privacyText, list, 0xff0D8BF7, textview));
        //得到弹窗的Window对象
        Window mWindow = dialog.getWindow();
        //不能少！！
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature must come before setContentView, otherwise Android throws when the
        // feature is requested.
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
        mWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//设置动画
        mWindow.setGravity(Gravity.CENTER);
    }

    public void show() {
        // mContext must be an AppCompatActivity, because both show and closeDialog cast it.
        // Nothing is shown when JudgeActivtiy.isUseable rejects it.
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        // dialog is created in the constructor, so it is not null here. This returns false before
        // show and after either button has dismissed the dialog.
        return dialog.isShowing();
    }

    /**
     * 关闭窗口
     */
    public void closeDialog() {
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    public interface OnCloseClick {
        void close();
    }

    /**
     * Optional, and checked for null on each click, so it can be set after construction.
     */
    public OnCloseClick onCloseClick;

    public void setOnCloseClick(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

}
