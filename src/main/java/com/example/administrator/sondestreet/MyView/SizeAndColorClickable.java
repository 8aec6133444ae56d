package com.example.administrator.sondestreet.MyView;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Highlight span: the app's red and bold; a tap does nothing. Where it is set, a RelativeSizeSpan
 * makes the words a fifth larger, as a size set here would be drawn but not measured.
 */
public class SizeAndColorClickable extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xfff55050);
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }
}
