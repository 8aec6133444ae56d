// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the refresh layout, the served 2.x one under its 1.x name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
