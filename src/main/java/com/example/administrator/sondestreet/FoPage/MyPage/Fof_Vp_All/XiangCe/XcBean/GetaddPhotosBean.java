/*
 * Read-only result of an add call: an int status that starts at 0 and a message that starts as
 * null.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

public class GetaddPhotosBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
