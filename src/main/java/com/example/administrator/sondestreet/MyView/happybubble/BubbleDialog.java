/*
 * Places a dialog window at computed screen coordinates so that its BubbleLayout sits beside a
 * chosen view. The setters only store settings and return this for chaining. show() does the work
 * in order: wrap the content in the bubble, measure it, read the clicked view's screen position,
 * compute the window's x and y, tell the bubble where its pointer goes, then show the window. Both
 * addContentView and setClickedView must be called before show().
 */
package com.example.administrator.sondestreet.MyView.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 气泡弹窗: shows a content view inside a BubbleLayout next to the view that was clicked (below
 * it for Position.BOTTOM), the bubble's look pointing at that view. A touch outside closes it.
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View contentView;
    private View clickedView;
    private Position position = Position.BOTTOM;
    private BubbleLayout bubbleLayout;
    private boolean calBar;
    /**
     * In pixels, converted once by setLayout; 0 lets the bubble reach the screen edge.
     */
    private int layoutMargin;
    private int offsetY;

    public BubbleDialog(Context context) {
        super(context);
        // Must run before any content is set. Without a title bar, the window's top is the
        // bubble's top, so the computed y holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog addContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public BubbleDialog setClickedView(View clickedView) {
        this.clickedView = clickedView;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    /** No dimming behind the bubble. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /** true: the window's y leaves out the status bar (the dialog is placed below it). */
    public BubbleDialog calBar(boolean calBar) {
        this.calBar = calBar;
        return this;
    }

    /** Space kept between the bubble and the screen's edges, in dp. */
    public BubbleDialog setLayout(int margin) {
        layoutMargin = Util.dpToPx(getContext(), margin);
        return this;
    }

    /** Extra vertical distance from the clicked view, in dp. */
    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = Util.dpToPx(getContext(), offsetY);
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        // The content is added only when it has no parent, so calling show() again does not add it
        // twice.
        if (contentView.getParent() == null) {
            bubbleLayout.addView(contentView);
        }
        setContentView(bubbleLayout);
        Window window = getWindow();
        // A transparent window background means only the bubble's own painted shape, including its
        // shadow margin, is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // TOP|START gravity turns params.x and params.y into offsets from the top-left corner.
        window.setGravity(Gravity.TOP | Gravity.START);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Width is capped at the screen minus both margins and height is unbounded, so the size is
        // known before the window lays itself out.
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * layoutMargin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubbleLayout.getMeasuredWidth();
        int height = bubbleLayout.getMeasuredHeight();
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int centerX = location[0] + clickedView.getWidth() / 2;
        // Centres the bubble on the clicked view, then clamps it into [layoutMargin, screenWidth -
        // width - layoutMargin]. With screen 1080, margin 30, width 400 and centerX 1000, the
        // centred x of 800 is above 650, so x = 650.
        int x = Math.max(layoutMargin, Math.min(screenWidth - width - layoutMargin, centerX - width / 2));
        // TOP puts the window's bottom offsetY above the view; BOTTOM puts its top offsetY below
        // the view's bottom edge.
        int y = position == Position.TOP ? location[1] - height - offsetY : location[1] + clickedView.getHeight() + offsetY;
        if (calBar) {
            y -= statusBarHeight();
        }
        // Converts the tip position to the bubble's own x. With x = 650 and centerX = 1000, the
        // tip is drawn at 350 inside the bubble, and BubbleLayout then keeps it clear of the
        // rounded corners.
        bubbleLayout.setLookPosition(centerX - x);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = x;
        params.y = y;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        super.show();
    }

    private int statusBarHeight() {
        // Looks up the platform's status bar dimension by name and returns 0 when the resource is
        // missing.
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
