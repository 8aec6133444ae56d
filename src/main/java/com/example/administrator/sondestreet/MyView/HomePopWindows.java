/*
 * Builds a small popup beside a list item showing a praise icon, a praise count and a comment
 * count, and shows it as soon as the object is constructed. Taps on the praise or comment area are
 * forwarded to an OnPositionListener and close the popup half a second later. The listener is set
 * through setPositionListener after construction and is called without a null check, so it must be
 * set before the user can tap.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

/**
 * 类名: HomePopWindows
 * 描述: 首页列表点击事件的弹出框
 */


public class HomePopWindows {
    private Context context;
    private boolean isgo=false;
    public HomePopWindows(Context context ,View view,int isPraise , int praiseNumber , int commitNum){
        this.context=context;
        logPopWindows(view,isPraise,praiseNumber,commitNum);
    }
    public void setPositionListener(OnPositionListener positionListener){
        this.onPositionListener=positionListener;
    }
    public interface OnPositionListener{
        void onPraiseClick(ImageView price_img,TextView price_number);
        void onCommentClick();
    }
    public OnPositionListener onPositionListener;

    private void logPopWindows(View view, int isPraise, int praiseNumber, int commitNum) {
        View v = LayoutInflater.from(context).inflate(R.layout.icon_more_pop, null, false);
        final ImageView price_img = (ImageView) v.findViewById(R.id.price_img);
        final TextView price_number = (TextView) v.findViewById(R.id.price_number);
        TextView commentNumber = (TextView) v.findViewById(R.id.comment_num);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.price_liner);
        final LinearLayout comment_layout = (LinearLayout) v.findViewById(R.id.comment_layout);
        // An isPraise of exactly 1 shows the filled icon; any other value shows the plain one.
        if (isPraise == 1) {
            price_img.setImageResource(R.drawable.icon_share_icon_fabulous_ed);
        } else {
            price_img.setImageResource(R.drawable.icon_share_icon_fabulous);
        }
        // Both counts follow the same rule: zero or below shows blank text, 1 to 999 shows the
        // number, and 1000 or more shows "999+", so 1500 displays as "999+".
        if (praiseNumber <= 0) {
            price_number.setText("");
        } else if (praiseNumber > 0 && praiseNumber < 1000) {
            price_number.setText(praiseNumber + "");
        } else {
            price_number.setText("999+");
        }
        if (commitNum <= 0) {
            commentNumber.setText("");
        } else if (commitNum > 0 && commitNum < 1000) {
            commentNumber.setText(commitNum + "");
        } else {
            commentNumber.setText("999+");
        }
        final PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //加载动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞
                onPositionListener.onPraiseClick(price_img,price_number);
                // The popup stays open 500 ms after the tap, so any change the listener makes to
                // the passed icon and count views can be seen before it closes.
                comment_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                },500);

            }
        });
        comment_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论
                onPositionListener.onCommentClick();
                comment_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                },500);

            }
        });
        // Measuring with 0 for both specs (UNSPECIFIED) gives the content's natural size, which
        // the offsets below need before the popup has ever been laid out.
        v.measure(0, 0);
        int x =  v.getMeasuredWidth();
        int y =  v.getMeasuredHeight();

        popupWindow.getContentView();
        // The popup was created just above and has not been shown yet, so this check always leads
        // to showing it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {


            // Example: anchor height h=100 and popup height y=60 give a y offset of -80, so the
            // popup spans 20 to 80 px down the anchor, centred on its middle at 50; the x offset
            // puts its right edge 8 dp left of the anchor's left edge.
            int h = view.getHeight();

            // 显示在锚点左侧并垂直居中
            popupWindow.showAsDropDown(view,-x-PxtoDpUntils.dp2pxInt(context, 8),-(y+h)/2);

        }
    }
    }
