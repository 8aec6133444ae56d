/*
 * Holds an _id and a _name with plain accessors and no checks.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class SendUpdateGroupsBean {

    private String _id;
    private String _name;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }
    /**
     * The first argument, named userid, is stored as _id, so get_id returns it.
     */
    public SendUpdateGroupsBean(String userid, String _name) {
        this._id = userid;
        this._name = _name;
    }

}
