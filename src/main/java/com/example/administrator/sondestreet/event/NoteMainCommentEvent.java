/*
 * Carries a position together with one comment entry of type
 * GetIndexShoppingBean.ListBean.CommentListBean. The constructor stores the comment reference as
 * given, so the receiver works on the same object the sender passed, not a copy.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.HomePage.ho_f2_note_page.bean.GetIndexShoppingBean;

public class NoteMainCommentEvent {

    /**
     * The index comes from the sender, and nothing here checks its range.
     */
    private int position;
    private GetIndexShoppingBean.ListBean.CommentListBean commentListBean;

    public NoteMainCommentEvent(int position, GetIndexShoppingBean.ListBean.CommentListBean commentListBean) {
        this.position = position;
        this.commentListBean = commentListBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public GetIndexShoppingBean.ListBean.CommentListBean getCommentListBean() {
        return commentListBean;
    }

    public void setCommentListBean(GetIndexShoppingBean.ListBean.CommentListBean commentListBean) {
        this.commentListBean = commentListBean;
    }
}
