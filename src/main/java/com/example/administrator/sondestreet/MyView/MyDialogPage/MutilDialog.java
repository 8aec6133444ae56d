/*
 * Dialog whose content view, size, gravity and theme are gathered by a nested Builder and applied
 * when the platform creates it. Builder setters store values and return the builder for chaining;
 * build picks the themed constructor when themeID was called, and both constructors copy the
 * builder's fields. onCreate then sets the view, the outside-touch rule, the window size and
 * gravity, and the shared show and hide animation.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.administrator.sondestreet.MinutelyPage.ShopDialog.DensityUtil;
import com.example.administrator.sondestreet.R;

public class MutilDialog extends Dialog {

        private Context context;
        private boolean cancelTouchout;
        private View view;
        private int height, width;
        /**
         * Holds one or two Gravity flags from Builder.location; onCreate needs at least one value.
         */
        private int[] location;

        public MutilDialog(Builder builder) {
        super(builder.mContext);
        context = builder.mContext;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        location = builder.location;
    }

        public MutilDialog(Builder builder, int resStyle) {
        super(builder.mContext, resStyle);
        context = builder.mContext;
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
        Window win = this.getWindow();

            WindowManager.LayoutParams params = win.getAttributes();
        // Sizes left unset on the builder are still 0 here and go to the window as 0 pixels.
        params.height = this.height;
        params.width = this.width;
        // Two values are combined with a bitwise OR, for example Gravity.BOTTOM with
        // Gravity.CENTER_HORIZONTAL; one value, or more than two, applies only the first.
        if (this.location.length == 2)
        params.gravity = this.location[0] | this.location[1];
        else
        params.gravity = this.location[0];
        win.setAttributes(params);
        win.setWindowAnimations(R.style.DialogOutAndInStyle);

    }

        public static class Builder {

        private Context mContext;
        private int height, width;
        private boolean cancelTouchout;
        private View view;
        /**
         * -1 marks that no theme was chosen, so themeID(-1) behaves like not calling it.
         */
        private int resStyle = -1;
        private int[] location;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 根据布局资源创建弹窗内容视图
         */
        public Builder Dialog(int id) {
            // Must precede addViewOnclick, which looks up views inside this inflated layout.
            view = LayoutInflater.from(mContext).inflate(id, null);
            return this;
        }

        public Builder heightPx(int val) {
            this.height = val;
            return this;
        }

        public Builder widthPx(int val) {
            this.width = val;
            return this;
        }

        public Builder themeID(int id) {
            this.resStyle = id;
            return this;
        }

        public Builder heightDimenRes(int id) {
            // getDimensionPixelSize rounds and keeps a non-zero size at least 1 pixel, while
            // widthDimenRes uses getDimensionPixelOffset, which truncates.
            this.height = mContext.getResources().getDimensionPixelSize(id);
            return this;
        }

        public Builder widthDimenRes(int id) {
            this.width = mContext.getResources().getDimensionPixelOffset(id);
            return this;
        }

        public Builder heightdp(int val) {
            // Converted to pixels by DensityUtil.dip2px with this builder's context.
            this.height = DensityUtil.dip2px(mContext, val);
            return this;
        }

        public Builder widthdp(int val) {
            this.width = DensityUtil.dip2px(mContext, val);
            return this;
        }


        public Builder cancelTouchout(boolean val) {
            this.cancelTouchout = val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }


        /**
         * Varargs, so location(Gravity.CENTER) and location(Gravity.TOP, Gravity.RIGHT) both work;
         * it must be called before the dialog is shown.
         */
        public Builder location(int... gravity) {
            this.location = gravity;
            return this;
        }


        public MutilDialog build() {
            if (resStyle != -1) {
                return new MutilDialog(this, resStyle);
            } else {
                return new MutilDialog(this);
            }
        }
    }
}
