/*
 * Read-only reply whose status is a String, unlike the int status of the other replies here.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class GetBindTel {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
