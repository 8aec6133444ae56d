/*
 * Write-only holder of type, reason and code: it has setters but no getters, so only reflective
 * access such as a serializer reads the fields.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class NotenewReportFunctionBean {

    private int type;
    private String reason;
    private String code;

    public void setType(int type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
