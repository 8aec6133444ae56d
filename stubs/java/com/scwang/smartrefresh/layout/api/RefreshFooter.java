// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a 1.x footer is also a served 2.x footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal, com.scwang.smart.refresh.layout.api.RefreshFooter {
}
