/*
 * Carries a report request of target code, extra text, reason, type and image addresses, set only
 * through the constructor or setters and read by no getter.
 */
package com.example.administrator.sondestreet.MainBean;

import java.util.List;

public class PostnewReportFunctionBean {

    private String code;
    private String more;
    private String reason;
    private String type;
    private List<String> img;

    /**
     * Takes more, type, code and img in that order, which differs from the field order, and leaves
     * reason null until setReason is called.
     */
    public PostnewReportFunctionBean(String more, String type, String code, List<String> img) {
        this.more = more;
        this.type = type;
        this.code = code;
        this.img = img;
    }

    public PostnewReportFunctionBean() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
