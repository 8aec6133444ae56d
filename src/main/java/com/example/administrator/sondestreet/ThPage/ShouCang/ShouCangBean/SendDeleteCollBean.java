/*
 * Holds groups, tid and type, with three constructors that each fill a different subset; whatever
 * a constructor skips stays null.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class SendDeleteCollBean {

   private String groups;
    private String  tid;
    private String type;

    public SendDeleteCollBean(String groups, String tid) {
        this.groups = groups;
        this.tid = tid;

    }
    /**
     * The only constructor that sets type, which has no getter or setter.
     */
    public SendDeleteCollBean(String groups, String tid,String type) {
        this.groups = groups;
        this.tid = tid;
        this.type=type;
    }

    /**
     * Leaves groups null, so getGroups returns null for this form.
     */
    public SendDeleteCollBean(String tid) {
        this.tid = tid;

    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
