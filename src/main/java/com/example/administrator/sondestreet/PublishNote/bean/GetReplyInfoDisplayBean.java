package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class GetReplyInfoDisplayBean {

    private int status;
    private List<CommentsReplyListBean> list;

    public int getStatus() {
        return status;
    }

    public List<CommentsReplyListBean> getList() {
        return list;
    }

    public static class CommentsReplyListBean {

    }
}
