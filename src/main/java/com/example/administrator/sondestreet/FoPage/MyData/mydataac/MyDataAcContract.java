/*
 * Declares the pair of interfaces a screen and its presenter implement. View lists the updates the
 * screen can be given: progress, chosen day and height, the pickers, loaded data, head-image
 * results and finishing. Presenter lists the requests it accepts.
 */
package com.example.administrator.sondestreet.FoPage.MyData.mydataac;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.SendCommitBean;
import com.example.administrator.sondestreet.mvp.BasePresenter;
import com.example.administrator.sondestreet.mvp.BaseView;

public class MyDataAcContract {

    interface View extends BaseView {

        void choiseHeight(String choise);

        void showProgress();

        void closeProgress();

        void changeDay(String currentTime);

        void showChangeDay(CustomDatePicker customDatePicker);

        void showHeightPop(PopupWindow heigtPop);

        void getDataNovate(GetDataBean resp);

        void upHeadDialog(String imgurl);

        void isHead(String successHead,boolean hasHead);

        void isResults(boolean resul);

        void finshAc();

        void upHeadImgOk(String imgurl);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Passes in the Context separately from the view.
         */
        void context(Context context);

        void changHead();

        void choiseHeigh(String height);

        void choiseDay(String day);

        void getDataNovate();

        void upHeadImg(String head);

        void commit(SendCommitBean sendCommit);

        /**
         * Takes the request code, result code and Intent of an activity result, in the order
         * onActivityResult receives them.
         */
        void onDataResult(int code, int resultCode, Intent data);
    }
}
