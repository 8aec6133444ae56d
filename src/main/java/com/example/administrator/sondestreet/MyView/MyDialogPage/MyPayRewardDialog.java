package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

/**
 * 打赏 payment in a private chat: the pay sheet for the red packet sent to a user (see
 * PaySheetDialog).
 */
public class MyPayRewardDialog {

    private final PaySheetDialog sheet;

    /**
     * There is one sheet per instance, and repeated show() calls reuse it.
     */
    public MyPayRewardDialog(Context context) {
        sheet = new PaySheetDialog(context);
    }

    /**
     * @param uid the user rewarded, @param posterPath the packet's cover, @param price in yuan,
     * @param note the packet's words
     */
    public void show(String uid, String posterPath, double price, String note) {
        // A null or empty note falls back to 打赏红包 as the sheet title.
        sheet.show(note == null || note.isEmpty() ? "打赏红包" : note, price);
    }
}
