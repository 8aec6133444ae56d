/*
 * Shows a centered, wrap-content dialog whose image reflects a data status. When the user
 * confirms, it asks for storage, audio and camera permissions and then reports a capture type to
 * an AuthorListener. The constructor builds the window once. Each call to show rebinds both
 * buttons for its status and type. The listener set through setAuthorListener is read only when
 * the permission result arrives, so it can be set before or after show.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class DataAuthorDialog {
    private Context mContext;
    private Dialog dialog;
    private View inflate;

    private View cancel, success;
    private AuthorListener authorListener;
    private ImageView statusImage;

    public DataAuthorDialog(Context context) {
        this.mContext = context;
        // The dialog is created once here and reused by every show call. Touching outside does not
        // close it, so only the buttons dismiss it.
        dialog = new Dialog(mContext, R.style.mydialog);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_author_data, null);
        cancel = inflate.findViewById(R.id.cancel);
        success = inflate.findViewById(R.id.success);
        statusImage = inflate.findViewById(R.id.img);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * @param status  资料状态
     * @param typeint  1 拍照  2录音  3视频
     */
    public void show(final int status, final int typeint) {
        // Status 1 shows the under-review image and hides cancel. Any other value, such as 2,
        // shows the verified image and makes cancel visible again, so the same instance can be
        // reshown with a different status.
        if (status == 1) {
            statusImage.setImageResource(R.drawable.my_data_popup_under_review);
            cancel.setVisibility(View.GONE);
        } else {
            statusImage.setImageResource(R.drawable.my_data_popup_verified);
            cancel.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each show, so the status and typeint captured by these
        // callbacks are those of the latest call.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 2 starts the permission request; for any other status the button
                // just closes the dialog below.
                if (status == 2) {
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.RECORD_AUDIO);
                    permissionList.add(Manifest.permission.CAMERA);

                    // mContext must be an AppCompatActivity here, or the cast throws
                    // ClassCastException.
                    XXPermissions.with(((AppCompatActivity) mContext))
                            .permission(permissionList)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean all) {
                                    // The listener fires only when all three permissions are
                                    // granted; a partial grant does nothing.
                                    if (all) {
                                        // typeint 1 and 2 are passed through unchanged, while any
                                        // other value, for example 0 or 5, is reported as 3.
                                        if(typeint==1){
                                            //拍照
                                            if (authorListener != null) {
                                                authorListener.onAuthorListener(1);
                                            }
                                        }else if(typeint==2){
                                            //录音
                                            if (authorListener != null) {
                                                authorListener.onAuthorListener(2);
                                            }
                                        }else{
                                            //视频
                                            if (authorListener != null) {
                                                authorListener.onAuthorListener(3);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean never) {
                                    // Any denial, temporary or permanent, gets the same toast and
                                    // no listener call.
                                    MyToast.addToast(mContext, "请打开权限");
                                }
                            });
                }
                // The dialog is dismissed right after the request is made, without waiting for the
                // result, so the listener runs after the dialog has closed.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    /**
     * The field is read inside the permission callback, so a listener set after show still
     * receives the result.
     */
    public void setAuthorListener(AuthorListener listener) {
        this.authorListener = listener;
    }

    /**
     * Receives 1, 2 or 3 as the capture type chosen in show.
     */
    public interface AuthorListener {
        void onAuthorListener(int type);
    }
}
