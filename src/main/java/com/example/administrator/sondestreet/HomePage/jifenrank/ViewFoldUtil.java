package com.example.administrator.sondestreet.HomePage.jifenrank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Folds a layout of tags: folded, only its first closeCount children show, the text says "展开",
 * the arrow points down and the dot shows; a tap on the fold area toggles.
 */
public class ViewFoldUtil {

    /**
     * Folded state shows 1 child by default.
     */
    private int closeCount = 1;
    private boolean open;

    /** How many children stay visible while folded; folds the layout. */
    public void close(int count) {
        // Only sets the state. The views change on the next foldOrOpen call or tap.
        closeCount = count;
        open = false;
    }

    public void foldOrOpen(Context context, final ViewGroup content, View foldArea, final TextView isOpenText,
                           final ImageView arrow, final View dot) {
        // Applied once up front, so the views match the state before any tap.
        apply(content, isOpenText, arrow, dot);
        foldArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open = !open;
                apply(content, isOpenText, arrow, dot);
            }
        });
    }

    private void apply(ViewGroup content, TextView isOpenText, ImageView arrow, View dot) {
        for (int i = 0; i < content.getChildCount(); i++) {
            // For example, with closeCount 2 and 5 children, children 0 and 1 stay visible and 2
            // to 4 are hidden while folded.
            content.getChildAt(i).setVisibility(open || i < closeCount ? View.VISIBLE : View.GONE);
        }
        isOpenText.setText(open ? "收起" : "展开");
        // Turned 180 degrees while open and 0 while folded.
        arrow.setRotation(open ? 180 : 0);
        dot.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
