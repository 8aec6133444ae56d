package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box like WeChat's: a mention added with addSpan is one block, and a delete key right
 * behind it removes the whole mention (KeyDownHelper, called from the caller's key listener).
 */
public class CopyWeChatEditText extends AppCompatEditText {

    public CopyWeChatEditText(Context context) {
        this(context, null);
    }

    public CopyWeChatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CopyWeChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inserts the mention at the cursor. */
    public void addSpan(String text) {
        SpannableString span = new SpannableString(text);
        // Exclusive on both ends, so text typed right before or after the mention does not become
        // part of it.
        span.setSpan(new MentionSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = getText();
        // With no cursor the selection reads as -1, and the mention then goes to the start.
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, span);
        setSelection(start + text.length());
    }

    /** On delete: removes the whole mention that ends at the cursor; true when it did. */
    public static boolean KeyDownHelper(Editable text) {
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        // With a selection, the normal delete should remove the selected text.
        if (start != end) {
            return false;
        }
        MentionSpan[] spans = text.getSpans(start, end, MentionSpan.class);
        for (MentionSpan span : spans) {
            // Only a mention ending exactly at the cursor is removed. With the cursor inside or
            // before it, the key deletes one character as usual.
            if (text.getSpanEnd(span) == start) {
                text.replace(text.getSpanStart(span), start, "");
                // Returns true so the caller can skip the normal one-character delete.
                return true;
            }
        }
        return false;
    }

    private static class MentionSpan extends ForegroundColorSpan {
        MentionSpan() {
            super(0xff5a7eb0);
        }
    }
}
