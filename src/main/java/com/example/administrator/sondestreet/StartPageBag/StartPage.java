/*
 * One request decides what gets stored before the app moves on: its success handler copies the
 * start-up data into AllImageData and the User singleton, and both handlers then call askConsent,
 * so a failed request still leads on. askConsent either goes straight to StartPage2 or waits on
 * PrivacyDialog, and toSplash finishes this activity behind it.
 */
package com.example.administrator.sondestreet.StartPageBag;

import android.content.Intent;

import com.example.administrator.sondestreet.BaseActivity2;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PrivacyDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.StartPageBag.StartBeanPage.SignByTokenBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.netease.nim.uikit.User;

/**
 * The launcher: loads the start-up data (users/signByToken: the app's settings, and for a
 * logged-in user the stored user and IM account), asks once for consent to the user agreement and
 * privacy policy, then opens the splash page, which goes on to the main screen or to login.
 * Declining closes the app.
 */
public class StartPage extends BaseActivity2 {

    @Override
    public void addlayout() {
        setContentView(R.layout.start_page);
    }

    @Override
    public void initView() {
        MyEasyHttp.get(this, "users/signByToken", SignByTokenBean.class, new MyEasyHttp.OnResult<SignByTokenBean>() {
            @Override
            public void onSuccess(SignByTokenBean bean) {
                // A non-200 status or an empty obj skips storing but not the consent step.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    saveStartData(bean.getObj());
                }
                // Called only after storing, so the data is in place before the next screen opens.
                askConsent();
            }

            @Override
            public void onError(String error) {
                askConsent();
            }
        });
    }

    /** The settings go to AllImageData; the user and the IM account are stored as the login screens do. */
    private void saveStartData(SignByTokenBean.ObjBean obj) {
        // init_datas, user and rongyun are each checked for null on their own, so any of them may
        // be missing and the rest still get stored.
        SignByTokenBean.ObjBean.InitDatasBean init = obj.getInit_datas();
        if (init != null) {
            // Static fields, so these values stay until reassigned or the process ends, and any
            // screen reads them without a reference to this one.
            AllImageData.privacy_policy = init.getPrivacy_policy();
            AllImageData.activity_note = init.getActivity_note();
            AllImageData.coupon_img = init.getCoupon_img();
            AllImageData.baoxiang_img = init.getBaoxiang_img();
            AllImageData.push_trends_url = init.getPush_trends_url();
            AllImageData.push_btrends_url = init.getPush_btrends_url();
            AllImageData.cameraDialogText = init.getCameraDialogText();
            AllImageData.linkImg = init.getLinkImg();
            AllImageData.trends_area_img = init.getTrends_area_img();
            AllImageData.btrends_info_url = init.getBtrends_info_url();
            AllImageData.trends_info_url = init.getTrends_info_url();
            AllImageData.packetsPopRule = init.getPacketsPopRule();
            AllImageData.btrends_distance = init.getBtrends_distance();
            AllImageData.isHeadlines = init.getIsHeadlines();
            AllImageData.headLineUrl = init.getHeadLineUrl();
            AllImageData.todayFootMaxNumber = init.getTodayFootMaxNumber();
        }
        SignByTokenBean.ObjBean.UserBean user = obj.getUser();
        if (user != null) {
            User.getInstance().setUserId(user.get_id());
            User.getInstance().setName(user.getName());
            User.getInstance().setHeaderIcon(user.getHead());
            User.getInstance().setPhone(user.getTel());
            User.getInstance().setSex(user.getSex());
            User.getInstance().setQq(user.getQq_openid());
            User.getInstance().setWb(user.getWb_openid());
            User.getInstance().setWx(user.getAoid());
            User.getInstance().setWx_name(user.getWx_name());
            User.getInstance().setWb_name(user.getWb_name());
            User.getInstance().setQq_name(user.getQq_name());
            User.getInstance().setUser_role(user.getUser_role());
            User.getInstance().setIshasAdv(user.getIshasAdv());
            User.getInstance().setIs_card(user.getIs_card());
            User.getInstance().setLevel(user.getLevel());
            // fullData 1 means the profile is not finished
            User.getInstance().setFinishInformation(user.getFullData() != 1);
        }
        if (obj.getRongyun() != null) {
            User.getInstance().setAccid(obj.getRongyun().getAccid());
            User.getInstance().setImToken(obj.getRongyun().getToken());
        }
    }

    private void askConsent() {
        // A stored true under PrivacyDialog skips the dialog on later launches.
        if (SpUtil.getBoolean(this, "PrivacyDialog", false)) {
            toSplash();
            return;
        }
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnCloseClick(new PrivacyDialog.OnCloseClick() {
            @Override
            public void close() {
                // The flag is read again after the dialog closes: true goes on to the splash,
                // anything else finishes this activity instead.
                if (SpUtil.getBoolean(StartPage.this, "PrivacyDialog", false)) {
                    toSplash();
                } else {
                    finish();
                }
            }
        });
        privacyDialog.show();
    }

    private void toSplash() {
        startActivity(new Intent(this, StartPage2.class));
        // finish removes the launcher from the back stack, so Back from the splash does not return
        // here.
        finish();
    }
}
