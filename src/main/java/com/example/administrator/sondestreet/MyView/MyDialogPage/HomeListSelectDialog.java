/*
 * Offers three filter choices (all, male, female) as image buttons in a centred, wrap-content
 * Dialog. The chosen image uses its "_ed" drawable and the other two use the plain ones. Each tap
 * reports the choice as an index: 0 female, 1 male, 2 all. The constructor inflates and wires
 * everything at once, so setIndex, the listener setters and showDialog can be called right after
 * it. setIndex only repaints the highlight, while a tap repaints it and then calls
 * onImageClickListener directly. Set that listener before the dialog is shown.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.administrator.sondestreet.R;

public class HomeListSelectDialog {
    private ImageView all_img, boy_img, girl_img, close;
    private Context mContext;
    private Dialog dialog;
    /**
     * Initialised before the constructor body runs. initView therefore always sees 2 here, and
     * later values come only from setIndex.
     */
    private int index = 2;/*0:女  1:男  2：全部  默认全部*/

    public HomeListSelectDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        // A tap outside the dialog cancels it, in addition to whatever the close listener does.
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        // Inflated with no parent. Size, position and animation are set on the window afterwards
        // instead of through layout params from a parent.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.home_list_select_dialog, null);
        close = contentView.findViewById(R.id.close);
        all_img = contentView.findViewById(R.id.all_img);
        boy_img = contentView.findViewById(R.id.boy_img);
        girl_img = contentView.findViewById(R.id.girl_img);
        // At this point index still holds its default of 2, so the dialog opens with "all"
        // highlighted until setIndex is called.
        if (index == 0) {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_ed_dialog);
        } else if (index == 1) {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_ed_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
        } else {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_ed_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
        }

        // Each tap marks its own image selected and resets the other two, then reports its index.
        // For example, tapping the female image paints girl_ed and then calls onClick(0). The
        // index field itself is not updated by a tap.
        all_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_ed_dialog);
                boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
                girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
                onImageClickListener.onClick(2);
            }
        });
        boy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
                boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_ed_dialog);
                girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
                onImageClickListener.onClick(1);
            }
        });
        girl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
                boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
                girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_ed_dialog);
                onImageClickListener.onClick(0);
            }
        });
        // The window is fetched after the content is set, so the size, animation and gravity below
        // apply to the window holding this view.
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//设置窗口弹出动画
        dialogWindow.setGravity(Gravity.CENTER);
    }


    /**
     * Stores the value and repaints the same way initView does. Any value other than 0 or 1 is
     * shown as "all"; for example, setIndex(5) highlights "all" but stores 5. It does not notify
     * the listener.
     */
    public void setIndex(int index){
        this.index = index;
        if (index == 0) {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_ed_dialog);
        } else if (index == 1) {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_ed_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
        } else {
            all_img.setImageResource(R.drawable.homepage_screen_popup_btn_people_ed_dialog);
            boy_img.setImageResource(R.drawable.homepage_screen_popup_btn_boy_dialog);
            girl_img.setImageResource(R.drawable.homepage_screen_popup_btn_girl_dialog);
        }
    }

    /**
     * A null listener is ignored, so the close button keeps its previous handler. Without any
     * handler, the close image does nothing by itself, and the listener has to call closeDialog to
     * dismiss.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        if (listener != null) {
            close.setOnClickListener(listener);
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Called with 2, 1 or 0 from the image taps.
     */
    public OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onClick(int index);
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
