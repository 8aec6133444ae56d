/*
 * Shows a loading dialog that cannot be dismissed by an outside tap, whose content is an animated
 * image, with no dimming behind it. It builds on YYBaseDialog: layoutRes names the layout, and
 * initData gets the view holding apng_img and sets up ApngUtil on it. show and close start or stop
 * the animation around the base class's showDialog and closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class MyLoardingMapDialog extends YYBaseDialog {

    private Context context;
    private ImageView apng_img;
    private ApngUtil apngUtil ;

    public MyLoardingMapDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initData(View view) {
        setCanceledOnTouchOutside(false);//设置点击外部不关闭dialog
        closeAnimations();
        apng_img =(ImageView) view.findViewById(R.id.apng_img);
        apngUtil =new ApngUtil(context,apng_img, R.drawable.apng_geneva_drive);
        // A dim amount of 0 leaves the screen behind the dialog fully visible.
        setDimAmount((float) 0.0);
    }

    public void show(){
        // apngUtil is only created in initData, so if that has not run yet the dialog still shows,
        // just without the animation.
        if (apngUtil != null){
            apngUtil.apngStart();
        }
        showDialog();
    }

    public void close(){
        // The animation is stopped before the dialog is closed, so the image does not keep
        // animating after the dialog is gone.
        if (apngUtil != null){
            apngUtil.apngStop();
        }
        closeDialog();
    }

    public OnChangeText onChangeText;

    public void setOnChangeText(OnChangeText onChangeText) {
        this.onChangeText = onChangeText;
    }

    public interface OnChangeText{
        void changeText(TextView textView);
    }

    @Override
    public int layoutRes() {
        return R.layout.loadingmapdialog;
    }
}
