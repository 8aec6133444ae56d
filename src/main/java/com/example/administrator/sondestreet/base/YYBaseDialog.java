package com.example.administrator.sondestreet.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base dialog: init() inflates layoutRes() on a bare window and hands the view to initData;
 * subclasses place the window with the setters below and open it with showDialog().
 */
public abstract class YYBaseDialog extends Dialog {

    protected static final int BOTTOM = Gravity.BOTTOM;
    protected static final int CENTER = Gravity.CENTER;

    public YYBaseDialog(Context context) {
        super(context);
        // This must run before setContentView in init, because Android rejects feature requests
        // once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Returns this dialog, typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public <T extends YYBaseDialog> T init() {
        // With a null root, the layout's own width and height are ignored; the size setters below
        // decide the window size.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes(), null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // Clears the default dialog background so the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initData(view);
        // The cast is unchecked: asking for the wrong subclass throws ClassCastException at the
        // caller.
        return (T) this;
    }

    public abstract int layoutRes();

    protected abstract void initData(View view);

    public void showDialog() {
        if (!isShowing()) {
            // Dialog's own show: subclasses override show() to call showDialog().
            super.show();
        }
    }

    public boolean isShow() {
        return isShowing();
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /** Full screen width, height of the content. */
    public void setWindowsMatch() {
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** Full screen width and height. */
    public void setWindowsMatchDouble() {
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Comment input sheet: full width, the window resizes above the soft keyboard. */
    public void setPlWindows() {
        setWindowsMatch();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setAnimations(int animStyle) {
        getWindow().setWindowAnimations(animStyle);
    }

    public void closeAnimations() {
        // 0 means no animation.
        getWindow().setWindowAnimations(0);
    }

    /**
     * The amount runs from 0, no dim, to 1, fully dark.
     */
    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    private void setWindowSize(int width, int height) {
        Window window = getWindow();
        // Removes the decor padding so MATCH_PARENT reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }
}
