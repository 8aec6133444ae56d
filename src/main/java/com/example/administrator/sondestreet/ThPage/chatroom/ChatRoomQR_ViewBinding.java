/*
 * Connects ChatRoomQR to its layout. It looks up sixteen views by id, by default under the
 * activity window's decor view, and writes each into the matching activity field, including the
 * two YYCodeImageView avatar holders. unbind drops the target reference first, so any second call
 * throws IllegalStateException. It then nulls all sixteen fields, so the activity no longer holds
 * those views.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class ChatRoomQR_ViewBinding implements Unbinder {
    private ChatRoomQR target;

    @UiThread
    public ChatRoomQR_ViewBinding(ChatRoomQR target) {
        // Uses the decor view so the lookups cover all the content the activity set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomQR_ViewBinding(ChatRoomQR target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the requested class, with
        // the field name in the message. A layout edit that drops or retypes one of these views
        // therefore fails at bind time rather than later.
        target.shareQr = Utils.findRequiredViewAsType(source, R.id.shareQr, "field 'shareQr'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // head and head2 must be YYCodeImageView, since ChatRoomQR loads avatars through their
        // getBigCircleImageView.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
        target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'userName2'", TextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
        target.qrImg2 = Utils.findRequiredViewAsType(source, R.id.qr_img2, "field 'qrImg2'", ImageView.class);
        target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", YYCodeImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatRoomQR target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind each of these fields reads null in ChatRoomQR, so any code that touches
        // them afterwards hits a NullPointerException.
        target.shareQr = null;
        target.save = null;
        target.back = null;
        target.qr_img = null;
        target.saveLayout = null;
        target.titleLayout = null;
        target.name = null;
        target.head = null;
        target.topLayout = null;
        target.ivBg = null;
        target.ivBg2 = null;
        target.userName2 = null;
        target.name2 = null;
        target.qrImg2 = null;
        target.head2 = null;
        target.userName = null;
    }
}
