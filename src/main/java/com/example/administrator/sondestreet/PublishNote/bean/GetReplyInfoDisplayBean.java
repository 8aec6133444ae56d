/*
 * Reply holding a status code and a flat list of reply entries, whose type is nested in
 * CommentsBean. The list is null when absent and returned by reference.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class GetReplyInfoDisplayBean {

    private int status;
    private List<CommentsBean.ObjBean.CommentsDisplayListBean.CommentsReplyListBean> list;

    public int getStatus() {
        return status;
    }

    public List<CommentsBean.ObjBean.CommentsDisplayListBean.CommentsReplyListBean> getList() {
        return list;
    }
}
