/*
 * Adds or removes a user from the blacklist in two places: a confirmation dialog leads to a POST
 * to the app backend, and only a backend status of 200 leads to the matching change in the NIM SDK
 * friend blacklist. Status 1 means add, and any other value means remove. BlackMenu is the entry
 * point and must run first, because it stores the listener in a static field that the SDK
 * callbacks read later. The request map is also a static field shared by every call.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.example.administrator.sondestreet.GetBaseBean;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.HashMap;

//IM好友与黑名单 相关

public class IMFriendBlackUntil {

    /**
     * Reused for every request: getdata clears it before filling it, so it only ever holds the
     * latest call's userid and status.
     */
    private static HashMap<String, Object> maps=new HashMap<>();
    /**
     * Read only when an SDK callback fires, so a later BlackMenu call replaces the listener that
     * an earlier pending request will notify.
     */
    public static OnSuccessListener onSuccessListener;

    /**
     * 点击 将某人加入黑名单或解除黑名单
     * @param context
     * @param id
     * @param status
     * @param onSuccessListener
     */
    public static void BlackMenu(Context context, final String id , final int status,final OnSuccessListener onSuccessListener) {

        // Stored in the class field because the SDK callbacks inside getdata use the field rather
        // than this parameter.
        IMFriendBlackUntil.onSuccessListener=onSuccessListener;

        // Nothing is sent yet; the request waits until the user confirms in the dialog.
        blcakDialog(context,id,status);

    }

    private static void blcakDialog(final Context con, final String id, final int status) {
        AlertDialog.Builder blackDialog = new AlertDialog.Builder(con);
        // The back key and outside taps cannot close the dialog, so only the two buttons end it.
        blackDialog.setCancelable(false);
        // Only status 1 shows the add warning; any other value, such as 0 or 2, is treated as a
        // removal.
        if (status == 1) {
            blackDialog.setMessage("是否将该用户加入黑名单？\n加入后，不再显示该用户的所有动态、私信！如需解除，请在“设置—黑名单”中修改。");
        } else {
            blackDialog.setMessage("确定吗? 将该用户移除黑名单");
        }

        blackDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button reaches the network request; the cancel button just
                // closes the dialog.
                getdata(con, id, status);
            }
        });
        blackDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        blackDialog.show();
    }

    //请求接口
    private static void getdata(final Context con, final String id, final int status) {
        maps.clear();
        maps.put("userid", id);
        maps.put("status", status);

        // The backend is updated first, and the NIM blacklist is changed only after it replies.
        new YYHttp(con).post("users/addBlackList", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {

                // Any status other than 200 ends here with no toast and no listener call.
                if (getBaseBean.getStatus() == 200) {
                    // The NIM account is the MD5 of the app user id, so a given id always maps to
                    // the same account.
                    final String account = MD5.getStringMD5(id);//要加入黑名单或移除黑名单的用户id
                    if (status == 1) {

                        //将用户加入黑名单
                        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                MyToast.addToast(con, "加入黑名单成功");
                                // The listener runs only on SDK success; a failure shows a toast
                                // with the error code, and an exception is ignored.
                                onSuccessListener.onAddMenuClick();
                            }

                            @Override
                            public void onFailed(int code) {
                                MyToast.addToast(con, "加入黑名单失败" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    } else {

                        //将用户移除黑名单
                        NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                MyToast.addToast(con, "移出黑名单成功");
                                onSuccessListener.onRemoveMenuClick();
                            }

                            @Override
                            public void onFailed(int code) {
                                MyToast.addToast(con, "移出黑名单失败" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                // An HTTP error is only logged; the user sees nothing and the listener is not
                // called.
                MyLoge.addLoge("加入黑名单请求：", msg);
            }
        });
    }


    public interface OnSuccessListener {

        //加入黑名单成功
        void onAddMenuClick();

        //移除黑名单成功
        void onRemoveMenuClick();
    }
}
