/*
 * Carries one _id string, set at construction and replaceable through its setter.
 */
package com.example.administrator.sondestreet.event;

public class ClearMessageEvent {
    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public ClearMessageEvent(String _id) {
        this._id = _id;
    }
}
