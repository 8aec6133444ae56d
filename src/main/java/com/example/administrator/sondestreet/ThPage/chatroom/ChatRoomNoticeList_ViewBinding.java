/*
 * Connects ChatRoomNoticeList to its layout. The constructors look up the four annotated views by
 * id, by default inside the activity's window decor view, and store them in the activity's fields.
 * unbind clears the link and those fields; a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomNoticeList_ViewBinding implements Unbinder {
    private ChatRoomNoticeList target;

    @UiThread
    public ChatRoomNoticeList_ViewBinding(ChatRoomNoticeList target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomNoticeList_ViewBinding(ChatRoomNoticeList target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message when the id is missing
        // or the view has another type, so a layout change that breaks a binding fails here at
        // bind time.
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatRoomNoticeList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noData = null;
        target.back = null;
        target.ivEdit = null;
        target.recyclerView = null;
    }
}
