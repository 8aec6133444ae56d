/*
 * Contract for reporting session duration by session ID, and a separate alive signal.
 */
package com.example.administrator.sondestreet.Util.onLineStaticsUtil;

public interface OnLineImpl {
    /**
     * 上报用户时长统计
     */
    void onReportDuration(String sesionID);

    /**
     * 上报用户is_alive统计
     */
    void onReportAlive();
}
