package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import android.os.Bundle;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.holder.IRecentContactTouchListener;

/**
 * Recent-contacts list of the 1:1 (P2P) conversations on the messages tab.
 */
public class MyPrivateRecentContactsFragment extends RecentContactsFragment {

    @Override
    public RecentContactsCallback getRecentCallBack() {
        // The callback has no fields, so a new instance per call behaves the same as a shared one.
        return new MyRecentContactsCallback();
    }

    @Override
    public IRecentContactTouchListener getIRecentContactTouchListener() {
        // The listener is built with this fragment.
        return new MyIRecentContactTouchListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The type has to be set before the superclass loads the contacts of that type.
        setType(1);
        super.onActivityCreated(savedInstanceState);
    }
}
