/*
 * Wraps an Android Dialog whose content is built entirely in code at construction: a white rounded
 * box, 280dp wide, holding a hidden title, a padded message, a horizontal divider and a row of two
 * equal-width buttons split by a vertical divider. The setters only change these views, so they
 * work before or after show(). Neither button closes the dialog unless its listener calls close(),
 * and outside taps do not dismiss it. addContentView inserts extra views just above the divider,
 * and isOneBtn hides the right button with its separator so the left one takes the full width.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * 通用提示框: optional title, a message and one or two buttons (left / right) under a divider.
 * Callers set texts, colors and listeners, then show(); close() dismisses it.
 */
public class ChatRoomAllDialog {

    /**
     * These views are kept as fields so the setters can reach them after construction.
     */
    private final Dialog dialog;
    private final LinearLayout root;
    private final TextView title;
    private final TextView content;
    private final TextView leftBtn;
    private final TextView rightBtn;
    /**
     * The divider above the buttons, which is also the anchor addContentView inserts before.
     */
    private final View line;
    /**
     * The vertical separator between the two buttons, hidden together with the right button.
     */
    private final View btnLine;

    public ChatRoomAllDialog(Context context) {
        float d = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context, R.style.mydialog);
        // Outside taps leave the box open, so a choice has to be made through the buttons.
        dialog.setCanceledOnTouchOutside(false);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * d);
        // The rounded corners come from this drawable. The window background is made transparent
        // further down so the corners stay visible.
        root.setBackground(bg);

        title = new TextView(context);
        title.setTextSize(17);
        title.setTextColor(0xff333333);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (20 * d), 0, 0);
        // The title starts as GONE, so a message-only box has no empty gap at the top.
        title.setVisibility(View.GONE);
        root.addView(title);

        content = new TextView(context);
        content.setTextSize(15);
        content.setTextColor(0xff666666);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (20 * d);
        content.setPadding(pad, pad, pad, pad);
        root.addView(content);

        line = new View(context);
        line.setBackgroundColor(0xffeaeaec);
        // Divider thickness is 1dp rounded down, but at least 1 px. For example, density 2.75
        // gives 2 px and density 0.75 gives 1 px.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) d)));

        LinearLayout buttons = new LinearLayout(context);
        leftBtn = button(context, 0xff333333);
        rightBtn = button(context, 0xfff55050);
        btnLine = new View(context);
        btnLine.setBackgroundColor(0xffeaeaec);
        int btnHeight = (int) (48 * d);
        // Zero width with weight 1 shares the row equally between the buttons, each 48dp high.
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, btnHeight, 1));
        buttons.addView(btnLine, new LinearLayout.LayoutParams(Math.max(1, (int) d), btnHeight));
        buttons.addView(rightBtn, new LinearLayout.LayoutParams(0, btnHeight, 1));
        root.addView(buttons);

        // Fixed 280dp width, with the height wrapping the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (280 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Buttons get no background or listener here; the color is a default that the setters can
     * change.
     */
    private static TextView button(Context context, int color) {
        TextView btn = new TextView(context);
        btn.setTextSize(16);
        btn.setTextColor(color);
        btn.setGravity(Gravity.CENTER);
        return btn;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    /** true: the title is shown. */
    public void isHaveTitle(boolean isHaveTitle) {
        title.setVisibility(isHaveTitle ? View.VISIBLE : View.GONE);
    }

    /** true: only the left button is kept. */
    public void isOneBtn(boolean isOne) {
        // GONE rather than INVISIBLE, so the hidden views free their space and the left button's
        // weight fills the whole row.
        rightBtn.setVisibility(isOne ? View.GONE : View.VISIBLE);
        btnLine.setVisibility(isOne ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    /**
     * Takes a CharSequence, so styled text such as spans keeps its styling.
     */
    public void setContentText(CharSequence text) {
        content.setText(text);
    }

    public void setContentTextColor(int color) {
        content.setTextColor(color);
    }

    public void setLeftBtnText(String text) {
        leftBtn.setText(text);
    }

    public void setLeftBtnTextColor(int color) {
        leftBtn.setTextColor(color);
    }

    public void setRightBtnText(String text) {
        rightBtn.setText(text);
    }

    public void setRightBtnTextColor(int color) {
        rightBtn.setTextColor(color);
    }

    public void setOnLeftListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setOnRightListener(View.OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    /** Adds a view (e.g. an input) under the message. */
    void addContentView(View view) {
        // Inserting at the divider's index puts the view after the message and any views added
        // earlier, and always above the buttons. For example, with title, content, line and
        // buttons, index 2 places the view between content and line.
        root.addView(view, root.indexOfChild(line), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Background drawable of the whole box. */
    public void setBackgroundResource(int resId) {
        // Replaces the rounded white drawable set in the constructor, so the corners then depend
        // only on the resource.
        root.setBackgroundResource(resId);
    }

    /** Color of the line above the buttons and the one between them. */
    public void setDividerColor(int color) {
        // Both dividers share one color, so they stay matched.
        line.setBackgroundColor(color);
        btnLine.setBackgroundColor(color);
    }
}
