/*
 * Declares the contract for the comment list. The presenter loads comments for a user id, loads
 * further pages and sends replies, and the view receives each response bean together with its load
 * type, a loading flag and a count.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist;

import android.app.Activity;
import android.content.Context;

import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.bean.GetpublicPraiseBean;
import com.example.administrator.sondestreet.mvp.BasePresenter;
import com.example.administrator.sondestreet.mvp.BaseView;

public class CommentListContract {
    interface View extends BaseView {
        void  getResponse(GetpublicPraiseBean bean, String type, boolean showLoading, int count);
    }

    interface Presenter extends BasePresenter<View> {
        void onLoadMore(String byuid);
        void getData(String byuid);
        void context(Context context, Activity activity);
        void getReplyEvaluate(String commentId, String replyUserId, String content, int index);
    }
}
