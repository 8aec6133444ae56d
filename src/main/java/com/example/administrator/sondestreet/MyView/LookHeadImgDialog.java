/*
 * Shows one image full screen in a dialog that opens as soon as the object is constructed. Glide
 * loads the picture from url into a PhotoView. A tap dismisses the dialog, and a long press offers
 * a single save option through SelectListDialog. Saving goes to SaveImageUtil either by url or by
 * file path, and close() dismisses the dialog from outside.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectListDialog;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SaveImageUtil;

public class LookHeadImgDialog {
    private Context mContext;

    private Dialog dialog;
    private String url;

    public LookHeadImgDialog(Context context, String url) {
        this.mContext = context;
        this.url = url;
        initView();
    }

    /**
     * Called from the constructor; calling it again builds and shows a second dialog and replaces
     * the dialog field.
     */
    public void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lookheadimg, null);
        ShapeTextView saveBt = view.findViewById(R.id.saveBt);
        PhotoView photo_view = view.findViewById(R.id.photo_view);
        final RelativeLayout layout = view.findViewById(R.id.layout);
        photo_view.enable();
        photo_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(url).into(photo_view);
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        photo_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new SelectListDialog(mContext, new String[]{"保存图片"}, new SelectListDialog.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        if (url.contains("http")) {
                            SaveImageUtil.saveImageUrl(mContext, url, new SaveImageUtil.OnSaveStatus() {
                                @Override
                                public void saveBegin() {

                                }

                                @Override
                                public void saveFail() {

                                }

                                @Override
                                public void saveSuccess(String str) {

                                }
                            });
                        } else {
                            SaveImageUtil.saveImagePath(mContext, url, new SaveImageUtil.OnSaveStatus() {
                                @Override
                                public void saveBegin() {

                                }

                                @Override
                                public void saveFail() {

                                }

                                @Override
                                public void saveSuccess(String str) {

                                }
                            });
                        }
                    }
                });
                return false;

            }
        });
        Window dialogWindow = dialog.getWindow();
        // requestFeature must come before setContentView, because the window rejects feature
        // requests once its content is set.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp;
        lp = dialogWindow.getAttributes();
        // MATCH_PARENT in both dimensions makes the dialog window cover the screen, with the image
        // fit-centred inside it.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is shown at the end of construction, so callers need not call show
        // themselves.
        dialog.show();


    }

    /**
     * Dismisses the dialog built in the constructor.
     */
    public void close() {
        dialog.dismiss();
    }


}
