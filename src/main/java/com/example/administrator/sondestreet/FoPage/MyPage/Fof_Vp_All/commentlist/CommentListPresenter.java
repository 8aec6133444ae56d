/*
 * Keeps a page counter and the last user id for the comment list, and routes first loads,
 * load-more requests and replies into two private methods that take the page, a load type and an
 * index.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.mvp.BasePresenterImpl;

import java.util.HashMap;

public class CommentListPresenter extends BasePresenterImpl<CommentListContract.View> implements CommentListContract.Presenter {
    private HashMap <String, Object>maps = new HashMap<>();
    private HashMap <String, Object>head = new HashMap<>();
    private Context context;
    private Activity activity;
    /**
     * This is the page counter. getData resets it to 0 and onLoadMore increments it before use, so
     * the first load-more after a fresh load passes page 1 and the second passes page 2.
     */
    private int size;
    /**
     * Only getData sets this field, and onLoadMore uses its own argument instead.
     */
    private String byuid;

    @Override
    public void onLoadMore(String byuid) {
        size++;
        publicPraise(byuid,size, "up", false, 0);
    }

    @Override
    public void getData(String byuid) {
        this.byuid = byuid;
        // A fresh load always requests page 0 with type "down" and resets the size counter.
        size = 0;
        publicPraise(byuid,0, "down", false, 0);
    }

    @Override
    public void context(Context context, Activity activity) {
        this.context = context;
        // The cast requires the passed activity to be an AppCompatActivity, and any other Activity
        // throws a ClassCastException here.
        this.activity = (AppCompatActivity)activity;
    }

    @Override
    public void getReplyEvaluate(String commentId, String replyUserId, String content, int index) {
        replyEvaluate(commentId, replyUserId, content, index);
    }

    private void publicPraise(String byuid, final int size, String type, final boolean flower, final int index) {

    }

    private void replyEvaluate(String commentId, String replyUserId, String content, final int index) {

    }

}
