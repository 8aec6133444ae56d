/*
 * Serializable value object for one entry in the mention picker. It carries a display name, an id,
 * a head value and a role, or, when built with the single-argument constructor, only an isLine
 * label. Setters return the same instance so calls can be chained, and being Serializable lets
 * activities pass an instance as an Intent extra.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.bean;

import java.io.Serializable;

public class AtUserBean implements Serializable {

    private String name;
    private String id;
    private String head;
    private String isLine;
    private String role;

    public String getRole() {
        return role;
    }

    public AtUserBean setRole(String role) {
        this.role = role;
        return this;
    }

    public AtUserBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public AtUserBean(String name, String id, String head) {
        this.name = name;
        this.id = id;
        this.head = head;
    }

    public AtUserBean(String name, String id, String head, String role) {
        this.name = name;
        this.id = id;
        this.head = head;
        this.role = role;
    }

    public String getHead() {
        return head;
    }

    public AtUserBean setHead(String head) {
        this.head = head;
        return this;
    }

    /**
     * Leaves name, id, head and role null; AtUserActivity uses this form for the label row it
     * places before each group of users.
     */
    public AtUserBean(String isLine) {
        this.isLine = isLine;
    }

    public String getIsLine() {
        return isLine;
    }

    public AtUserBean setIsLine(String isLine) {
        this.isLine = isLine;
        return this;
    }

    public String getName() {
        return name;
    }

    public AtUserBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public AtUserBean setId(String id) {
        this.id = id;
        return this;
    }
}
