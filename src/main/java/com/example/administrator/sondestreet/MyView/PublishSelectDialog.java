/*
 * Centred dialog offering camera and album buttons that forward a stored cameraType to optional
 * callbacks. The constructor builds the dialog once through initView. show(int) records the type
 * before showing, while plain show reuses the last recorded type, or -1 if none has been set.
 * Clicking a button does not dismiss the dialog, so callers close it themselves.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class PublishSelectDialog {

    private OnCameraClick onCameraClick;

    public interface OnCameraClick{
        void cameraClick(int cameraType);
    }

    public void setOnCameraClick(OnCameraClick onCameraClick){
        this.onCameraClick = onCameraClick;
    }

    private OnAlbumClick  onAlbumClick;

    public interface OnAlbumClick{
        void albumClick(int cameraType);
    }

    public void setOnAlbumClick(OnAlbumClick  onAlbumClick){
        this.onAlbumClick =  onAlbumClick;
    }


    private Dialog dialog;
    private Context context;
    private TextView tv_show, camera, album;
    /**
     * Stays -1 until show(int) is called, and keeps its last value across later plain show calls.
     */
    private int cameraType = -1;
    /**
     * 是否显示
     */
    private boolean isShow = true;

    public PublishSelectDialog(Context context){
        this.context = context;
        initView();
    }

    public PublishSelectDialog(Context context, boolean isShow){
        this.context = context;
        this.isShow = isShow;
        initView();
    }

    /**
     * Calling this again builds a new dialog and replaces the reference, so close and show then
     * act on the new one.
     */
    public void initView() {

        dialog = new Dialog(context, R.style.MyDialog);
        // A later call in this method sets touch-outside cancelling to true, and that later
        // setting is the one in effect.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_publishselect, null);
        tv_show = (TextView) inflate.findViewById(R.id.tv_show);
        camera = inflate.findViewById(R.id.camera);
        album = inflate.findViewById(R.id.album);

        tv_show.setVisibility(isShow ? View.VISIBLE : View.GONE);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callbacks are read at click time and receive whatever cameraType holds at
                // that moment.
                if(onCameraClick != null)
                    onCameraClick.cameraClick(cameraType);
            }
        });

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onAlbumClick != null)
                    onAlbumClick.albumClick(cameraType);
            }
        });


        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();

        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Stretches the window across the screen width while the height follows the content.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void show(int cameraType) {
        if (dialog != null) {
            this.cameraType = cameraType;
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
