/*
 * Holds the six text fields of a report submission. The constructor stores them as given, and this
 * class has no method that reads them back or changes them.
 */
package com.example.administrator.sondestreet.MinutelyPage.ReportPage.ReportBeanPage;

public class SendReportBean {
    private String tid;//店铺id
    private String time;//结束时间
    private String reson;//举报原因
    private String contents;//其他原因
    private String uri;//图片
    private String more;//其他内容

    public SendReportBean(String tid, String time, String reson, String contents, String uri, String more) {
        this.tid = tid;
        this.time = time;
        this.reson = reson;
        this.contents = contents;
        this.uri = uri;
        this.more = more;
    }


}
