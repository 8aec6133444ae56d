/*
 * Full-screen dialog that uses its own style and inflates select_camera_layout in onCreate. It
 * then looks up its close, picture, album and text views.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class FullWindowsDialog extends Dialog {

    private ImageView close;

    private LinearLayout taking_pictures;
    private LinearLayout photo_album;

    private LinearLayout task_layout;
    private TextView task_text;
    private ImageView select_note_img;


    public FullWindowsDialog(Context context) {
        super(context,R.style.fullwindows);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_camera_layout);
        // Touches outside the content do not dismiss this dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Must run after setContentView in onCreate; before that, findViewById finds nothing.
     */
    private void initView() {
        close = (ImageView) findViewById(R.id.close);
        taking_pictures = (LinearLayout) findViewById(R.id.taking_pictures);
        photo_album = (LinearLayout) findViewById(R.id.photo_album);
        task_text = (TextView) findViewById(R.id.task_text);
    }

}
