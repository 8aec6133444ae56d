package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round head image of a commenter / sharer in the lists.
 */
public class IdentityImageView extends CircleImageView {

    public IdentityImageView(Context context) {
        super(context);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdentityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The round image that shows the head. */
    public CircleImageView getBigCircleImageView() {
        // Returns this view itself, so changes made through the result change this view.
        return this;
    }
}
