/*
 * Shows and hides the soft keyboard for a view, with each action first asking isOpenKeyBoard so
 * the input method manager is only called when the state would change. On Android R and later, the
 * check reads the view's IME insets; on older versions it falls back to
 * InputMethodManager.isActive.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘操作
 */
public class SoftKeyBoardUtil {

    /**
     * 打开键盘
     * @param editText
     */
    public static void showKeyBoard(View editText){
        // Returns early when the keyboard already counts as open, so no second show request is
        // sent.
        boolean isOpen = isOpenKeyBoard(editText);
        if (isOpen){
            return;
        }
        InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭键盘
     * @param editText
     */
    public static void closeKeyBoard(View editText){
        boolean isOpen = isOpenKeyBoard(editText);
        if (!isOpen){
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so the token is tied to the window the view
        // is attached to.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    public static boolean isOpenKeyBoard(View editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = editText.getRootWindowInsets();
            // The root insets are null while the view is not attached, and that case is reported
            // as closed.
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        // Before R no call tells whether the keyboard shows; isActive only says a view is served by it.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        return isOpen;
    }

}
