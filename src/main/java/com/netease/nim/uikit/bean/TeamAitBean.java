package com.netease.nim.uikit.bean;

import java.io.Serializable;

/**
 * The member picked for an @ mention in a group chat ("ALL" for everyone) and the name shown.
 */
public class TeamAitBean implements Serializable {

    /**
     * Both fields are final and set only by the constructor, so a bean never changes once made.
     */
    private final String id;
    private final String name;

    public TeamAitBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
