/*
 * A dialog put together by its nested Builder. The builder holds an inflated content view, size
 * values, the outside-touch cancellation flag, an optional theme and gravity flags, and build()
 * copies them into the dialog. The view and gravity take effect only in onCreate. Listeners added
 * through addViewOnclick therefore attach to the same view instance that is later shown. Call
 * Dialog(int) before addViewOnclick, and set location before the dialog is shown.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShopDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MutilDialog extends Dialog {
    private int height, width;
    private boolean cancelTouchout;
    private View view;
    private Context context;
    private int[] location;

    private MutilDialog(Builder builder) {
        super(builder.context);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        location = builder.location;
    }

    /**
     * Hands the chosen theme to the two-argument Dialog constructor. Apart from that, it copies
     * the same fields as the constructor above.
     */
    private MutilDialog(Builder builder, int resstyle) {
        super(builder.context, resstyle);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        location = builder.location;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // two values are combined into one gravity
        if (location.length == 2) {
            // For example, location(Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL) ORs both flags into
            // a single gravity value.
            params.gravity = location[0] | location[1];
        } else {
            // With one value, or three or more, only the first value is used. An empty array makes
            // location[0] throw ArrayIndexOutOfBoundsException, and a location that was never set
            // throws NullPointerException.
            params.gravity = location[0];
        }

        window.setAttributes(params);
    }

    public static class Builder {
        private int height, width;
        private boolean cancelTouchout;
        private View view;
        /**
         * The value -1 means no theme was chosen, so build() falls back to the constructor that
         * takes no theme.
         */
        private int resStyle = -1;
        private Context context;
        private int[] location;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder Dialog(int layout) {
            // Inflates with a null parent, so the root layout parameters are not resolved against
            // any container.
            view = LayoutInflater.from(context).inflate(layout, null);

            return this;
        }


        public Builder heightPx(int height) {
            this.height = height;
            return this;
        }

        public Builder widthPx(int width){
            this.width = width;
            return this;
        }

        public Builder themeID(int resstyle){
            this.resStyle = resstyle;
            return this;
        }


        public Builder heightDimenRes(int dimenres){
            // getDimensionPixelSize rounds the dimension to whole pixels, while the width variant
            // uses getDimensionPixelOffset, which truncates instead.
            height = context.getResources().getDimensionPixelSize(dimenres);
            return this;

        }

        public Builder widthDimenRes(int dimenres){
            width = context.getResources().getDimensionPixelOffset(dimenres);
            return this;

        }

        public Builder heightdp(int dip){
            this.height = DensityUtil.dip2px(context,dip);
            return this;

        }

        public Builder widthdp(int dip){
            this.width = DensityUtil.dip2px(context,dip);
            return this;

        }


        /**
         * 点击dialog以外的部分是否可以取消dialog
         */
        public Builder cancelTouchout(boolean cancle) {
            cancelTouchout = cancle;
            return this;
        }


        /**
         * 给dialog视图中的组件设置点击事件
         */
        public Builder addViewOnclick(int viewID, View.OnClickListener listener) {
            // Throws NullPointerException if Dialog(int) has not been called yet or if the id is
            // missing from the inflated layout.
            view.findViewById(viewID).setOnClickListener(listener);
            return this;
        }

        /**
         * Stores the varargs array as given. onCreate reads the first one or two entries as
         * gravity flags.
         */
        public Builder location(int... location) {
            this.location = location;
            return this;
        }

        public MutilDialog build() {
            // Picks the constructor depending on whether themeID was called with a value other
            // than -1.
            if (resStyle != -1) {
                return new MutilDialog(this, resStyle);
            } else {
                return new MutilDialog(this);
            }
        }
    }


}
