/*
 * Holds one dialog entry: its text, drawable, resource id and click listener.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogItem {
    public CharSequence text;
    public Drawable drawable;
    public View.OnClickListener listener;
    public int resourceId;
}
