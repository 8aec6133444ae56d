/*
 * Customizes a NetEase IM chat session so that stickers become this app's StickerAttachment, built
 * from a category and an item; activity results go straight to the base class.
 */
package com.example.administrator.sondestreet.IM;

import android.app.Activity;
import android.content.Intent;

import com.example.administrator.sondestreet.IM.session.extension.StickerAttachment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class StickerSessionCustomization extends SessionCustomization {
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Adds no handling of its own and only passes the result on to SessionCustomization.
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public MsgAttachment createStickerAttachment(String category, String item) {
        // Returns a new StickerAttachment on each call, holding category and item exactly as
        // passed, with no null or empty check here.
        return new StickerAttachment(category, item);
    }
}
