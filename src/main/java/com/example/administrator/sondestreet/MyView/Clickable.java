package com.example.administrator.sondestreet.MyView;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span in a text: drawn in the given color without underline; a tap hands the linked text
 * to OnTextClick.
 */
public class Clickable extends ClickableSpan {

    private final OnTextClick onTextClick;
    private final String text;
    private final int color;

    public Clickable(OnTextClick onTextClick, String text, int color) {
        this.onTextClick = onTextClick;
        this.text = text;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // With no listener a tap is ignored.
        if (onTextClick != null) {
            onTextClick.textClick(text);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super leaves out the default link color. The color is a full ARGB int.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    public interface OnTextClick {
        void textClick(String text);
    }
}
