/*
 * Records a span with int left and right bounds and a string flag. Name, id and role strings are
 * attached afterward through setters.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.bean;

public class Position {

    private String name;
    private String _id;
    private String role;
    private int left;
    private int right;
    private String flag;

    /**
     * The no-arg form leaves left and right at 0 and every string null.
     */
    public Position() {
    }

    /**
     * Name, _id and role stay null until their setters run. Left, right and flag have no setters,
     * so the values given here are final for the object's life.
     */
    public Position(int left, int right, String flag) {
        this.left = left;
        this.right = right;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public String getRole() {
        return role;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public String getFlag() {
        return flag;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
