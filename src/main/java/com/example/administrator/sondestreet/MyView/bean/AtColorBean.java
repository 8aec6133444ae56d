/*
 * Holds a name, a user id string and an int user_role set through the constructor. It is
 * Serializable, so instances can be written with Java serialization, for example as an Intent
 * extra.
 */
package com.example.administrator.sondestreet.MyView.bean;

import java.io.Serializable;

public class AtColorBean implements Serializable {

    private String name;
    private String id;
    private int user_role;
    private String userid;

    public AtColorBean(String name, String userid, int user_role) {
        this.name = name;
        this.userid = userid;
        this.user_role = user_role;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getUser_role() {
        return user_role;
    }
}
