package com.example.administrator.sondestreet.Util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links copied to the clipboard, for pasting them into a note.
 */
public class ClipboardUtils {

    /**
     * The last character may not be . , ; : ! or ?, so a link that ends a sentence is taken
     * without its punctuation.
     */
    private static final Pattern URL = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");

    /** The first link in the clipboard's text, or "". */
    public static String getClipboardLink(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        // A clip may hold no items, or an item with no text (a URI or intent), whose getText is
        // null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return findUrlByStr(clip.getItemAt(0).getText().toString());
    }

    /** The first http(s) link in the text, or "". */
    public static String findUrlByStr(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = URL.matcher(text);
        // Only the first link is returned; later links in the same text are ignored.
        return matcher.find() ? matcher.group() : "";
    }
}
