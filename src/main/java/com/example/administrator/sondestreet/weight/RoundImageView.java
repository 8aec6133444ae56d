package com.example.administrator.sondestreet.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image (e.g. the street page's ad image): MyView.RoundImageView fixed to its
 * rounded-rectangle type.
 */
public class RoundImageView extends com.example.administrator.sondestreet.MyView.RoundImageView {

    /**
     * All constructors chain to the three-argument one, so the type is always fixed.
     */
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super, so it overrides any type chosen by the parent constructor or by XML
        // attributes.
        setType(TYPE_ROUND);
    }
}
