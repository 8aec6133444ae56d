/*
 * Static helpers around InputMethodManager that toggle or hide the soft keyboard, and that test
 * whether it is visible through window insets.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 输入法打开关闭工具
 */
public class InputMethodUtils {

    /**
     * toggleSoftInput shows the keyboard when hidden and hides it when shown. HIDE_NOT_ALWAYS
     * leaves it up if it was explicitly forced open.
     */
    public static void showOrHide(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hides the keyboard for the window the view is attached to; this overload never shows it.
     */
    public static void showOrHide(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    public static void showOrHide(Context context, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Does nothing when the activity has no focused view.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public static boolean isShowing(Context context) {
        // The keyboard shows as an inset of the activity's window; the context must be that
        // activity.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(((Activity) context).getWindow().getDecorView());
        // getRootWindowInsets is null until the decor view is attached, and that case returns
        // false.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

}
