/*
 * Groups the three interfaces of an MVP publish screen. The Model declares callbacks that receive
 * response beans, the View declares the UI updates the presenter may request, and the Presenter
 * declares the user actions plus an init that returns the PublishnoteModel. These interfaces are
 * package-private, so only code in this package can implement them.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.widget.ImageView;

import com.example.administrator.sondestreet.PublishNote.bean.PublishCommitBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetcheckUserIsAdvBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetinitPushBtrendsBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetreleaseBtrendsWindowBean;
import com.example.administrator.sondestreet.mvp.BasePresenter;
import com.example.administrator.sondestreet.mvp.BaseView;

public class PublishnoteContract {
    /**
     * Each method takes an already-parsed response bean or a nested part of one, so
     * implementations handle results, not requests.
     */
    interface Model {

        void initPushBtrendsResponse(GetinitPushBtrendsBean bean);

        void releaseBtrendsWindow(GetreleaseBtrendsWindowBean.ObjBean objBean);


        void checkUserIsAdvResponse(GetcheckUserIsAdvBean bean);
    }

    /**
     * Extends BaseView, adding loading-dialog control, link preview success and failure, and
     * screen closing.
     */
    interface View extends BaseView {

        void showHuatiRecycler(boolean is);

        void showReleaseBtrendsDialog(GetreleaseBtrendsWindowBean.ObjBean objBean);

        void finishAc();

        void showAdTuiguang(int status);

        void showJiantou(boolean is,String text);

        void loadingDialogShow();

        void loadingDialogClose();

        void showLink(String title, String url, String imgUrl);

        void jiexiLinkFail();

    }

    /**
     * Bound to this contract's View through BasePresenter; onDestroy takes an ImageView so the
     * presenter can release work tied to that view.
     */
    interface Presenter extends BasePresenter<View> {

        PublishnoteModel init();

        void publishCommit(PublishCommitBean snContent);

        void onDestroy(ImageView imageView);

        void openTuiGuang();

        void getJiantou(ImageView ggIcon);

        void jiexiLink(String content);
    }
}
