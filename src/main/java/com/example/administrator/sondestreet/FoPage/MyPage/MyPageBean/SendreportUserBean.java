/*
 * Pairs a report_user value with report_info text, both set by the constructor and with no
 * accessors.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

public class SendreportUserBean {
    private String report_user;
    private String report_info;
    public SendreportUserBean(String report_user, String report_info) {
        this.report_user = report_user;
        this.report_info = report_info;
    }
}
