/*
 * Builds and shows a full-screen dialog as soon as it is constructed, with no separate show call.
 * The type string picks one of two remote images, which Glide loads without disk or memory
 * caching. The close view first notifies the optional listener and then dismisses the dialog, and
 * close() lets the owner dismiss it directly.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.sondestreet.R;

public class FabuChenggongDialog {

    private Context mContext;
    private String type;
    /**
     * May be null; the click handler checks for this before calling it.
     */
    private setOnListener mListener;
    private ImageView img;
    private View close;
    Dialog dialog;
    public FabuChenggongDialog(Context context, String type,setOnListener listener) {
        this.mContext = context;
        this.type = type;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.se_fabuchenggongdialog,null);
        close = view.findViewById(R.id.close);
        img = (ImageView) view.findViewById(R.id.img);



        // type must not be null, since equals is called on it; any value other than "note" or
        // "shop" leaves the image unloaded.
        if(type.equals("note")){
            Glide
                    .with(mContext)
                    .load("https://media.example/2018-05-16/10c93f71-a508-57a7-ec17-70192597b7b4.jpg")
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .skipMemoryCache( true )
                    .into(img);
        }else if(type.equals("shop")){
            Glide
                    .with(mContext)
                    .load("https://media.example/2018-05-17/589becf6-b1ce-161f-2d67-58352fde5359.jpg")
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .skipMemoryCache( true )
                    .into(img);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if(mListener != null){
                    mListener.close();
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // The window is sized to match its parent in both directions, so the dialog covers the
        // screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void close(){
        dialog.dismiss();
    }

    public interface setOnListener{
        void close();
    }
}
