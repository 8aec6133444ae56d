/*
 * Carries a userid and a _name set once by the constructor, with no getters or setters of its own.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class SendAddGroupsBean {
    private String userid;
    private String _name;

    public SendAddGroupsBean(String userid, String _name) {
        this.userid = userid;
        this._name = _name;
    }
}
