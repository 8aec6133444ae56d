/*
 * A spinner dialog with a text label, built once in the constructor. show and close call the
 * Dialog directly, with no null or Activity-state check, so they work with any Context.
 * initTextView can change the label at any time after construction.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyLoardingTextDialog {
    private Dialog dialog;
    private  SpinKitView progress;
    private TextView textView;
    private boolean isFinish;
    private Context context;
    /**
     * Receives the label view so a caller can style it or set its text.
     */
    public interface OnChangeText{
        void changeText(TextView textView);
    }
    public OnChangeText onChangeText;
    public MyLoardingTextDialog(Context context,boolean isFinish){
        this.isFinish = isFinish;
        this.context = context;
        initView();
    }


     private void initView() {
        dialog = new Dialog(context, R.style.loadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loadingtextdialog, null);
        progress = (SpinKitView) inflate.findViewById(R.id.progress);
        textView = (TextView) inflate.findViewById(R.id.text_Loading);
         // initView runs inside the constructor, so onChangeText is checked here before any setter
         // call.
         if(onChangeText!=null){
             onChangeText.changeText(textView);
         }
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen height less the status bar, e.g. 1920 - 60 = 1860 px, full width and centred.
        layoutParams.height = ScreenUtil.getScreenHeight(context)-ScreenUtil.getStatusHeight(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }
    public void show(){

        dialog.show();

    }
    public void close(){
        dialog.dismiss();
    }

    /**
     * 更改文字提示
     * @param text
     */
    public void initTextView(String text){
        // textView comes from initView. It is null only if the layout has no text_Loading view,
        // and in that case the call does nothing.
        if(textView!=null){
            textView.setText(text);
        }
    }

    public void setOnChangeText(OnChangeText onChangeText){
        this.onChangeText = onChangeText;
    }
}
