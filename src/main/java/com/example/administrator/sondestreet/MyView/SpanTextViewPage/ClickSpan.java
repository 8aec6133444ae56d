package com.example.administrator.sondestreet.MyView.SpanTextViewPage;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Link span for a mention (@name) in a text: blue, no underline; the caller gives onClick.
 */
public abstract class ClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link colour and drops the link underline.
        ds.setColor(0xff5a7eb0);
        ds.setUnderlineText(false);
    }
}
