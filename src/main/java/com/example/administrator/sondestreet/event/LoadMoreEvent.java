/*
 * Carries a SmartRefreshLayout RefreshLayout reference to a receiver; the reference is not copied,
 * so the receiver acts on the very layout instance the sender holds.
 */
package com.example.administrator.sondestreet.event;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LoadMoreEvent {
    private RefreshLayout refreshLayout;

    public LoadMoreEvent(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
}
