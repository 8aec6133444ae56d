/*
 * A plain AppCompatEditText with no behaviour of its own. The one- and two-argument constructors
 * both chain down to the three-argument one.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box of the reply / transfer / express dialogs.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        // Passing android.R.attr.editTextStyle as the default style keeps the normal edit-text
        // look whether the view is built in code or inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
