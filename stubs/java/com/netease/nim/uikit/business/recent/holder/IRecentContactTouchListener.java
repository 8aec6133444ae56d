// Stand-in for the NetEase UIKit: clicks on the rows of the recent-contacts list (child clicks are
// those on the avatar).
package com.netease.nim.uikit.business.recent.holder;

import android.view.View;

import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;

public interface IRecentContactTouchListener {
    void onItemClick(RecentContactAdapter adapter, View view, int position);

    void onItemLongClick(RecentContactAdapter adapter, View view, int position);

    void onItemChildClick(RecentContactAdapter adapter, View view, int position);

    void onItemChildLongClick(RecentContactAdapter adapter, View view, int position);
}
