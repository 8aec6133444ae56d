/*
 * Shows a fixed congratulation message with a coloured amount, a button and a cancel icon. The
 * button calls the listener given to setOnItemClickLisenter and then dismisses. Cancel only
 * dismisses. Both setters return this, so they can be chained before show(), and show clears
 * MyApplicition.inJifen.
 */
package com.example.administrator.sondestreet.LoginPage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class PointDialog extends Dialog  {
    ImageView dimg_point_cancel;
    ImageView bimg_point_tomall_free;
    TextView dtv_point_desc;

    Context mContext;
    private OnClickLisenter mOnClickLisenter;
    private OnImageClickListener onImageClickListener;

    public interface OnClickLisenter {
        void onClick();
    }

    public interface OnImageClickListener{
        void onImageClick(Context mContext,ArrayList<ImageView> imageList);
    }

    public PointDialog(Context context) {
        super(context, R.style.dialog_dyna);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_dialog);
        dimg_point_cancel = findViewById(R.id.dimg_point_cancel);
        bimg_point_tomall_free = findViewById(R.id.bimg_point_tomall_free);
        dtv_point_desc = findViewById(R.id.dtv_point_desc);
        dtv_point_desc.setText(Html.fromHtml("恭喜您，获得  <font color='#FED542'>50金币</font>！"));

        // Until a listener is set, the button does nothing and the dialog stays open. With one,
        // the callback runs first and the dialog closes after it.
        bimg_point_tomall_free.setOnClickListener(v -> {
            if(null !=  mOnClickLisenter) {
                mOnClickLisenter.onClick();
                dismiss();
            }
        });

        // Cancel closes the dialog without calling any listener.
        dimg_point_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                dismiss();
            }
        });


    }

    /**
     * Sets the listener for the bimg_point_tomall_free button and returns this for chaining.
     */
    public PointDialog setOnItemClickLisenter(OnClickLisenter onClickLisenter){
        mOnClickLisenter = onClickLisenter;
        return this;
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public PointDialog setOnImageClickListener(OnImageClickListener listener){
        this.onImageClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // inJifen is reset before the window appears.
        MyApplicition.inJifen=0;
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
