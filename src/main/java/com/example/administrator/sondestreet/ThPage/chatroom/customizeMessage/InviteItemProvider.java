/*
 * Holds a click callback for invite message items, supplied at construction. Also declares the
 * callback interface and a view holder with two text views and a frame layout.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.customizeMessage;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class InviteItemProvider{
    private Context context;

    public InviteItemProvider(OnInviteItemProviderItemClick onInviteItemProviderItemClick) {
        this.onInviteItemProviderItemClick = onInviteItemProviderItemClick;
    }

    public OnInviteItemProviderItemClick onInviteItemProviderItemClick;

    public interface OnInviteItemProviderItemClick{
        /**
         * Implementers receive the invite message and a Context.
         */
        void inviteItemProviderItemClick(final InviteMessage content, Context context);
    }

    private static class ViewHolder {
        private TextView title;
        private TextView tv_getInvite;
        private FrameLayout ll_msg;
    }
}
