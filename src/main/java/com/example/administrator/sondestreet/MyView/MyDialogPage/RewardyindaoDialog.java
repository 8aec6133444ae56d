/*
 * Shows a two-page guide in a full-screen dialog that cannot be cancelled. A ViewPager shows two
 * drawables, two dot images mark the current page, and one commit button's label decides what a
 * tap does. On the first page the label is "继续" and a tap moves to the second page. On the second
 * page the label is "我知道了" and a tap calls the listener's sure() and then dismisses. Unlike
 * RedRuleDialog, construction only builds the dialog, and show() must be called to display it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class RewardyindaoDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    /**
     * A listener must be set before the user reaches the final tap, because sure() is called on
     * mListener without a null check.
     */
    public void setOnListener(OnListener mListener) {
        this.mListener = mListener;
    }

    private OnListener mListener;
    public interface OnListener{
        void sure();
    }
    public RewardyindaoDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context,R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_rewardyindao, null);
        viewHolder = new ViewHolder(inflate);

        // The page order here matches the indicator logic: position 0 uses red_one and position 1
        // uses red_two.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.red_guide1);
        list.add(R.drawable.red_guide2);
        ManyPictureAdapter manyPictureAdapter = new ManyPictureAdapter(context, list);
        viewHolder.viewpager.setAdapter(manyPictureAdapter);
        viewHolder.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the last page. With two images, that is
                // position 1.
                if (position == 0) {
                    viewHolder.commit.setText("继续");
                    viewHolder.red_one.setImageResource(R.drawable.circle_ed_dialog);
                    viewHolder.red_two.setImageResource(R.drawable.circle_dialog);
                } else {
                    viewHolder.red_one.setImageResource(R.drawable.circle_dialog);
                    viewHolder.red_two.setImageResource(R.drawable.circle_ed_dialog);
                    viewHolder.commit.setText("我知道了");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewHolder.commit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The branch is chosen by the button label, not by the pager position. Swiping to
                // page 1 also changes the label, through onPageSelected.
                if (viewHolder.commit.getText().toString().equals("继续")) {
                    viewHolder.commit.setText("我知道了");
                    // Changing the current item also fires onPageSelected(1), which updates the
                    // dots and sets the same label again.
                    viewHolder.viewpager.setCurrentItem(1);
                } else {
                    mListener.sure();
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(inflate);

        // The dialog is stretched to the full window after its content is set, as in the other
        // dialogs here.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Hides the dialog without calling the listener.
     */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Views are bound by annotated id through ButterKnife.bind in the constructor, so the fields
     * are usable immediately after construction.
     */
    static class ViewHolder {
        @BindView(R.id.commit)
        TextView commit;
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.red_one)
        ImageView red_one;
        @BindView(R.id.red_two)
        ImageView red_two;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
