// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a 1.x header is also a served 2.x
// header, so it can be given to the 2.x SmartRefreshLayout.setRefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal, com.scwang.smart.refresh.layout.api.RefreshHeader {
}
