/*
 * Carries a tid and an optional type. The one-argument constructor leaves type null, with no
 * setter to fill it later.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

public class SendPraiseBean {

    public SendPraiseBean(String tid, String type) {
        this.tid = tid;
        this.type = type;
    }




    public SendPraiseBean(String tid) {
        this.tid = tid;
    }

    private String tid;
    private String type;
}
