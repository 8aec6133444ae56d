/*
 * Popup that measures its content and places it around an anchor view by a vertical mode, a
 * horizontal mode and extra offsets. The Builder creates a focusable, wrap-content window, sets
 * animation and outside-touch behaviour, and returns the window. showAtAnchorView turns the two
 * modes into offsets for showAsDropDown.
 */
package com.example.administrator.sondestreet.MyView.popupPage;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow shown next to an anchor view: showAtAnchorView(anchor, vertical, horizontal, x, y).
 * Built with SmartPopupWindow.Builder.build(activity, contentView)...createPopupWindow().
 */
public class SmartPopupWindow extends PopupWindow {

    /** vertical position */
    public static final int VERTICAL_CENTER = 0, VERTICAL_ABOVE = 1, VERTICAL_BELOW = 2, VERTICAL_ALIGN_TOP = 3, VERTICAL_ALIGN_BOTTOM = 4;
    /** horizontal position */
    public static final int HORIZONTAL_CENTER = 0, HORIZONTAL_LEFT = 1, HORIZONTAL_RIGHT = 2, HORIZONTAL_ALIGN_RIGHT = 3, HORIZONTAL_ALIGN_LEFT = 4;

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** x and y are extra offsets in px. */
    public void showAtAnchorView(View anchor, int vertical, int horizontal, int x, int y) {
        View content = getContentView();
        // The content is measured without limits, so w and h are its natural size before it is
        // shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // offsets are measured from the anchor's bottom-left corner
        int yOff;
        // Example with anchor height 100 and content height 50: ABOVE gives -150, putting the
        // popup's bottom on the anchor's top. The default centre gives -50 - 25 = -75, which lines
        // the two centres up.
        switch (vertical) {
            case VERTICAL_ABOVE: yOff = -ah - h; break;
            case VERTICAL_BELOW: yOff = 0; break;
            case VERTICAL_ALIGN_TOP: yOff = -ah; break;
            case VERTICAL_ALIGN_BOTTOM: yOff = -h; break;
            default: yOff = -ah / 2 - h / 2; break;
        }
        int xOff;
        // The same scheme applies horizontally from the anchor's left edge: LEFT puts the popup's
        // right edge on the anchor's left edge, and ALIGN_RIGHT lines up the two right edges.
        switch (horizontal) {
            case HORIZONTAL_LEFT: xOff = -w; break;
            case HORIZONTAL_RIGHT: xOff = aw; break;
            case HORIZONTAL_ALIGN_RIGHT: xOff = aw - w; break;
            case HORIZONTAL_ALIGN_LEFT: xOff = 0; break;
            default: xOff = aw / 2 - w / 2; break;
        }
        showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public static class Builder {

        private final SmartPopupWindow window;

        private Builder(Activity activity, View contentView) {
            window = new SmartPopupWindow(contentView);
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        public Builder setAnimationStyle(int animationStyle) {
            window.setAnimationStyle(animationStyle);
            return this;
        }

        /** true: a touch outside the popup closes it. */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            window.setOutsideTouchable(dismiss);
            // Outside touches are paired with a transparent background; false clears the
            // background instead.
            window.setBackgroundDrawable(dismiss ? new ColorDrawable(Color.TRANSPARENT) : null);
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return window;
        }
    }
}
