/*
 * Opens PersonalPageActivity for a user id. intentNormalPage shows a loading dialog and posts the
 * id to users/findUserInfo through YYHttp. On a 200 status it starts the page with the fetched
 * GetfindUserInfoBean, marking the page as the viewer's own when the id matches the logged-in
 * user; any other status shows the server message. intentShopPage skips the request and starts the
 * page directly. Requests share the static maps parameter map, which each call clears and refills.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.netease.nim.uikit.User;

import java.util.HashMap;

/**
 * 跳转到个人版
 *
 * 先调用接口 获取 GetfindUserInfoBean
 */

public class IntentNormalPageUtil {
    /**
     * Shared across all calls. It is cleared and refilled before each request, so it holds only
     * the most recent call's userid.
     */
    public static HashMap<String, Object> maps = new HashMap<>();

    public static void intentNormalPage(Context context, String uid) {
        // The dialog is built before the id check but is shown only when a request is actually
        // sent.
        MyLoardingDialog myLoardingDialog = new MyLoardingDialog(context, true);
        if (TextUtils.isEmpty(uid)) {
            MyLoge.addLoge("IntentNormalPageUtil", "id不能为空");
            return;
        }
        // Both the success and error callbacks close this dialog.
        myLoardingDialog.show();
        maps.clear();
        maps.put("userid", uid);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean entity) {
                myLoardingDialog.close();
                MyLoge.addLoge("GetfindUserInfoBean", entity.getMessage().toString());
                // Status 200 means success; any other status shows the server message as a toast.
                if (entity.getStatus()==200) {
                    Intent intent = new Intent(context, PersonalPageActivity.class);
                    // A null current user id compares as not equal, since uid is non-empty here.
                    if (uid.equals(User.getInstance().getUserId())) {
                        intent.putExtra("mine", 1);
                    }else {
                        // Only another user's page receives uid; the viewer's own page is marked
                        // by mine 1 alone.
                        intent.putExtra("mine", 0);
                        intent.putExtra("uid", uid);
                    }
                    // The fetched bean travels with the intent, so the page can show data without
                    // fetching it again.
                    intent.putExtra("bean", entity);

                    context.startActivity(intent);
                } else {
                    MyLoge.addLoge("GetfindUserInfoBean", entity.getMessage().toString());
                    MyToast.addToast(context, entity.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String mes) {
                // Network errors only close the dialog and write a log entry; nothing is shown to
                // the user.
                myLoardingDialog.close();
                MyLoge.addLoge("GetfindUserInfoBean", mes.toString());
            }
        });

    }


    /**
     * Sends the same request without a dialog. It compares id with the current user's unionid,
     * sets mine only on a match, and never passes uid.
     */
    private void findUserInfo(Context context, String id) {

        maps.clear();
        maps.put("userid", id);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean entity) {
                MyLoge.addLoge("GetfindUserInfoBean", entity.getMessage().toString());
                if (entity.getStatus()==200) {
                    Intent intent = new Intent(context, PersonalPageActivity.class);
                    if (User.getInstance().getUnionid().equals(id)) {
                        intent.putExtra("mine", 1);
                    }
                    intent.putExtra("bean", entity);

                    context.startActivity(intent);
                } else {
                    MyLoge.addLoge("GetfindUserInfoBean", entity.getMessage().toString());
                    MyToast.addToast(context, entity.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String mes) {
                MyLoge.addLoge("GetfindUserInfoBean", mes.toString());
            }
        });
    }

    public static void intentShopPage(Context context, String uid) {
        if (TextUtils.isEmpty(uid)) {
            MyLoge.addLoge("IntentNormalPageUtil", "id不能为空");
            return;
        }
        // The current user id is null-checked before comparing, so a null id counts as someone
        // else's page.
        if (User.getInstance().getUserId()!=null&&User.getInstance().getUserId().equals(uid)) {
            Intent intent = new Intent(context, PersonalPageActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("mine", 1);
            // Both branches pass uid, and only the viewer's own page also gets mine 1. No bean is
            // passed, unlike intentNormalPage.
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, PersonalPageActivity.class);
            intent.putExtra("uid", uid);
            context.startActivity(intent);
        }
    }




}
