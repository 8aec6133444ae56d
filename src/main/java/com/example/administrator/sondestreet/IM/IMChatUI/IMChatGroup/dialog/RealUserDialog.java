/*
 * A modal dialog with a close icon and an upload button that returns the user's choice to the
 * caller. The caller registers an OnClickLisenter through the chainable setOnItemClickLisenter and
 * then calls show. Tapping upload runs that listener and closes the dialog, and tapping the icon
 * only closes it. Each call to show also sets MyApplicition.inJifen to 0.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class RealUserDialog extends Dialog {
    Context mContext;
    ImageView dimg_realuser_cancel;
    TextView dbtv_realuser_upload;
    private OnClickLisenter mOnClickLisenter;
    private OnImageClickListener onImageClickListener;
    private ArrayList<ImageView> imageList = new ArrayList<>();


    public RealUserDialog(Context context) {
        // The dialog_dyna style gives the window its look; the layout is set later in onCreate.
        super(context, R.style.dialog_dyna);
        mContext = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_user_dialog);
        dimg_realuser_cancel = findViewById(R.id.dimg_realuser_cancel);
        dbtv_realuser_upload = findViewById(R.id.dbtv_realuser_upload);


        // If no listener is set, the upload tap does nothing and the dialog stays open. The
        // listener runs before dismiss, so it sees the dialog still showing.
        dbtv_realuser_upload.setOnClickListener(view -> {

            if (mOnClickLisenter != null) {
                mOnClickLisenter.onClick();
                this.dismiss();
            }


        });


        dimg_realuser_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RealUserDialog.this.dismiss();

            }
        });


    }

    /**
     * Returns this so the setter can be chained straight into show().
     */
    public RealUserDialog setOnItemClickLisenter(OnClickLisenter onClickLisenter) {
        mOnClickLisenter = onClickLisenter;
        return this;
    }

    public RealUserDialog setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    public interface OnClickLisenter {
        void onClick();

    }

    public interface OnImageClickListener {
        void onImageClick(Context context, ArrayList<ImageView> list);
    }


    @Override
    public void show() {
        // The reset runs before super.show, so the value is already 0 when the dialog appears,
        // including on repeated shows.
        MyApplicition.inJifen = 0;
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
