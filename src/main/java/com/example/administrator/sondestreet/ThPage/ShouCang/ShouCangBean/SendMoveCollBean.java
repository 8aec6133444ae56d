/*
 * Holds an _id and a groups value, set together by the constructor and changeable later through
 * plain setters that do no checking.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class SendMoveCollBean {
    private String _id;
    private String groups;

    public SendMoveCollBean(String _id, String groups) {
        this._id = _id;
        this.groups = groups;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }
}
