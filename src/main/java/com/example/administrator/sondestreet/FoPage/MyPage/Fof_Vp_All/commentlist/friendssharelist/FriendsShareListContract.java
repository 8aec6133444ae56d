/*
 * Declares the two interfaces for the friends-share list: the presenter is first given a Context,
 * then asked for one page of data for a user, and it hands the parsed GetwordOfMouthInfoBean to
 * the view through response.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist;

import android.content.Context;

import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist.bean.GetwordOfMouthInfoBean;
import com.example.administrator.sondestreet.mvp.BasePresenter;
import com.example.administrator.sondestreet.mvp.BaseView;

public class FriendsShareListContract {
    interface View extends BaseView {
        void response(GetwordOfMouthInfoBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String byuserid, int page);
        void getContext(Context context);
    }
}
