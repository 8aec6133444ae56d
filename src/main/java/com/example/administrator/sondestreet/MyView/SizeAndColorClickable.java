package com.example.administrator.sondestreet.MyView;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Highlight span: the app's red, bold and a fifth larger than the text around it; a tap does
 * nothing.
 */
public class SizeAndColorClickable extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xfff55050);
        // Multiplies whatever size the text already has. For example, 30px becomes 36px.
        ds.setTextSize(ds.getTextSize() * 1.2f);
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }
}
