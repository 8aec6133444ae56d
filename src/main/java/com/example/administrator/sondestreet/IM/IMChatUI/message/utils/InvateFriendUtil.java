/*
 * Fetches invitation share data from the server and, on a 200 status, opens a share dialog for
 * inviting friends; any other status shows the server's message as a toast instead. getRoomNum
 * starts an asynchronous GET on users/inviteImge, and its success callback copies the auth and
 * shop parts of the response into instance fields before building the dialog from the shop fields.
 * Because the fields are written inside the callback, they only hold values after a response
 * arrives, and each later call on the same instance overwrites them.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.utils;

import android.content.Context;

import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;

public class InvateFriendUtil {
    private String authState;
    private String authTitle;
    private String authInfo;
    private String shopState;
    private String shopTitle;
    private String shopInfo;//描述
    private String shopImg;
    private String shopUrl;
    private String authImg;
    private String authUrl;
    private String advertising;// 营销
    private String shopOldImg;
    private String shopOldUrl;
    private String authPath;
    private String shopPath;

    /**
     * Nothing is returned; the result shows up later as the dialog or the toast, so the context
     * must still be usable when the response arrives.
     */
    public void getRoomNum(final Context context) {
        YYHttp http = new YYHttp(context);
        http.get("users/inviteImge", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge getInviteImge) {
                if (getInviteImge.getStatus() == 200) {
                    authState = getInviteImge.getObj().getAuth().getState();
                    authTitle = getInviteImge.getObj().getAuth().getTitle();
                    authInfo = getInviteImge.getObj().getAuth().getInfo();
                    advertising = getInviteImge.getObj().getShop().getAdvertising();
                    shopState = getInviteImge.getObj().getShop().getState();
                    shopTitle = getInviteImge.getObj().getShop().getTitle();
                    shopImg = getInviteImge.getObj().getShop().getImg();
                    shopInfo = getInviteImge.getObj().getShop().getInfo();
                    shopUrl = getInviteImge.getObj().getShop().getUrl();
                    shopOldImg = getInviteImge.getObj().getShop().getOldImg();
                    shopOldUrl = getInviteImge.getObj().getShop().getOldUrl();
                    // A state of exactly "1" picks the current image and url and keeps the old url
                    // as a path; any other value, null included, falls back to the old image and
                    // url.
                    if (null != authState && authState.equals("1")) {
                        authImg = getInviteImge.getObj().getAuth().getImg();
                        authUrl = getInviteImge.getObj().getAuth().getUrl();
                        authPath = getInviteImge.getObj().getAuth().getOldUrl();
                    } else {
                        authImg = getInviteImge.getObj().getAuth().getOldImg();
                        authUrl = getInviteImge.getObj().getAuth().getOldUrl();
                    }

                    // Same choice for the shop: with state "1" shopImg and shopUrl keep the values
                    // just read and shopPath gets the old url; otherwise they take the old values
                    // and shopPath keeps whatever it held before, null on a fresh instance.
                    if (null != shopState && shopState.equals("1")) {
                        shopImg = getInviteImge.getObj().getShop().getImg();
                        shopUrl = getInviteImge.getObj().getShop().getUrl();
                        shopPath = getInviteImge.getObj().getShop().getOldUrl();
                    } else {
                        shopImg = getInviteImge.getObj().getShop().getOldImg();
                        shopUrl = getInviteImge.getObj().getShop().getOldUrl();
                    }

                    // Concatenating shopState with "" turns a null state into the text "null"
                    // rather than passing null to the builder.
                    new MyShareDialog.Builder(context).setImgUrl(shopImg)
                            .setTitle(shopTitle).setInfo(shopInfo)
                            .setState(shopState + "").setWebUrl(shopUrl)
                            .isInviteFriend(true,getInviteImge.getObj().getShop().getJudgeIsShow(),getInviteImge.getObj().getShop().getMsgContent())
                            .setMiniPath(shopPath)
                            .setAdvertising(advertising)
                            .build();
                } else {
                    MyToast.addToast(context, getInviteImge.getMessage() + "");
                }
            }
        });
    }

}
