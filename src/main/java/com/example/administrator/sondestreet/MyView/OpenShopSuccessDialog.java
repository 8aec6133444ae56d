/*
 * Shows a full-screen dialog with close and invite buttons and an image area that can be saved as
 * a picture. Both buttons only forward to the setOnListener given in the constructor, and the
 * dialog stays open until close() is called. A long press on the image area first asks for
 * confirmation. It then renders the area through its drawing cache after a short delay and writes
 * it as a JPEG to external storage. Finally it asks the media scanner to index the file and toasts
 * the outcome.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class OpenShopSuccessDialog {
    Dialog dialog;
    private Context mContext;
    private setOnListener mListener;

    private ImageView ivClose, ivInvite, img;
    private RelativeLayout imgLayout;

    /**
     * Bound to the Looper of the constructing thread, so the dialog must be built on a thread that
     * has one.
     */
    private Handler mHandler=new Handler();


    /**
     * Builds and shows the dialog at once. onListener must not be null, because both buttons call
     * it.
     */
    public OpenShopSuccessDialog(Context context,setOnListener onListener) {

        mContext = context;
        mListener = onListener;
        initView();

    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(mContext).inflate(R.layout.shop_open_success_dialog, null);

        imgLayout = (RelativeLayout) v.findViewById(R.id.imgLayout);
        ivClose = (ImageView) v.findViewById(R.id.shop_close);
        ivInvite = (ImageView) v.findViewById(R.id.shop_invite);
        img = (ImageView) v.findViewById(R.id.img);


        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Does not dismiss; the listener decides whether to call close().
                mListener.cancle();
            }
        });

        ivInvite.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.open();
            }
        });

        imgLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This local MyAlertDialog hides the field of the same name, which still holds the
                // shop dialog.
                MyAlertDialog dialog = new MyAlertDialog();
                dialog.addDialog(mContext, "提示：", "是否保存二维码?");
                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        saveLayoutImg(imgLayout);
                    }
                });

                dialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                    @Override
                    public void dialogCancel() {

                    }
                });

                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //  宽度填满
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;   //  高度填满
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void saveLayoutImg(final RelativeLayout relativeLayout) {
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();

        // The cache is read 100 ms later on the Handler's thread and destroyed once the picture
        // has been saved.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap drawingCache = relativeLayout.getDrawingCache();
                savePicture(drawingCache, "rq.jpg");
                relativeLayout.destroyDrawingCache();
            }
        }, 100);
    }

    /*保存到系统相册*/
    public void savePicture(Bitmap bm, String picName) {
        // A null bitmap, such as a cache that was never built, saves nothing and shows no toast.
        if (bm == null) return;
        File fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/rq_code");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The caller always passes rq.jpg, so each save overwrites the previous file in the
        // rq_code folder.
        File f = new File(fileDir, picName);
        try {
            if (!f.exists()) {
                f.createNewFile();
            }
            // Writes JPEG at quality 90. The result of compress decides which toast is shown,
            // while the scan broadcast is sent either way.
            OutputStream os = new BufferedOutputStream(new FileOutputStream(f));
            //保存为jpg文件
            boolean bll = bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();
            Uri uri = Uri.fromFile(f);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (bll) {
                MyToast.addToast(mContext, "保存成功!");
            } else {
                MyToast.addToast(mContext, "保存失败!");
            }

        } catch (IOException e) {
            // On an I/O failure only the stack trace is printed, and no toast appears.
            e.printStackTrace();
        }

    }

    /**
     * Apart from the Back key, this is the only way the dialog closes, since outside touches are
     * ignored and the buttons do not dismiss it.
     */
    public void close() {
        dialog.dismiss();
    }

    public interface setOnListener {
        void open();

        void cancle();
    }


}
