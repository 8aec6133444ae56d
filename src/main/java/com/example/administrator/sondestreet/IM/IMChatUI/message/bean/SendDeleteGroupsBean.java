/*
 * Wraps one groups string, set by the constructor, with no accessors.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class SendDeleteGroupsBean {
    public SendDeleteGroupsBean(String groups) {
        this.groups = groups;
    }

    private String groups;
}
