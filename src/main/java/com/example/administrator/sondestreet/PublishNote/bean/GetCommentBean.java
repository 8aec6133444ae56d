/*
 * Reply carrying only a status int, read through one getter, which reads 0 when absent.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class GetCommentBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
