/*
 * Interprets scanned QR text. Text without "tanjie" only shows a toast. A che_shop link opens a
 * user's page, and a chat-room link fetches the room through getMyChatRoomAll, whose reply either
 * opens GroupUtil's invite flow or toasts the server message. The second codeResult instead pulls
 * out the verifycode value and passes it to an OnCodeResultH5 callback.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;

import com.example.administrator.sondestreet.MainBean.GetMyChatRoomAllBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;

import java.util.HashMap;

/**
 *@Description 扫码结果
 * */
class QrCodeResultUtil {
    /**
     *@Description 扫码跳转
     * */
    private static void codeResult(Context context,String dateStr){
        if(!dateStr.contains("tanjie")){
            MyToast.addToast(context,"暂不支持探街APP以外的二维码");
            return;
        }
            if (dateStr.contains("&che_shop")||dateStr.contains("?che_shop")){
                // Takes the user id between "userid=" and the "&che_shop" or "?che_shop" separator.
                int shopIndex = dateStr.contains("&che_shop") ? dateStr.indexOf("&che_shop") : dateStr.indexOf("?che_shop");
                String mDataUser = dateStr.substring(dateStr.indexOf("userid=") + 7, shopIndex);
                // The type is everything after the 10-character "&che_shop=" or "?che_shop="; for
                // example, "...userid=42&che_shop=1" gives user "42" and type "1".
                String type = dateStr.substring(shopIndex + 10, dateStr.length());
                MyLoge.addLoge("REQUEST_CODE_SCANFFFF",mDataUser+"   "+type);
                // Only a type other than "1" opens the user's normal page; type "1" is just
                // logged.
                if(!type.equals("1")){
                    IntentNormalPageUtil.intentNormalPage(context, mDataUser);
                }
            }
            else if (dateStr.contains("wechat/chat_room")){
                // The fields are read between fixed markers; if a marker is absent, indexOf
                // returns -1 and substring throws StringIndexOutOfBoundsException.
                String uid=dateStr.substring(dateStr.indexOf("unionid=")+8,dateStr.indexOf("&_id"));
                String roomId=dateStr.substring(dateStr.indexOf("&_id=")+5,dateStr.indexOf("&uuid"));
                // The +6 skips "&uuid="; for example, "...unionid=u1&_id=r9&uuid=z" gives uid
                // "u1", roomId "r9" and uuid "z".
                String uuid=dateStr.substring(dateStr.indexOf("&uuid")+6,dateStr.length());
                getMyChatRoomAll(context,roomId,uid,uuid);

            }
    }

    /**
     *@Description 扫码跳转
     * */
    private static void codeResult(Context context, String dateStr, String id, OnCodeResultH5 codeResultH5){
        // Non-"tanjie" text only shows a toast and never reaches the callback.
        if(!dateStr.contains("tanjie")){
            MyToast.addToast(context,"暂不支持探街APP以外的二维码");

        }else{
            if(dateStr.contains("verifycode")){
                // Takes everything after "verifycode="; for example, "...?verifycode=A1" yields
                // "A1".
                String mOrderId = dateStr.substring(dateStr.indexOf("verifycode=") +11 , dateStr.length());
                codeResultH5.success(mOrderId);
            }else{
                MyToast.addToast(context,"无效的二维码");

            }
        }
    }

    /**
     *@Description 聊天群
     * */
    private static void getMyChatRoomAll(Context context,String roomId,String uid,String uuid){

        // The scanned room id is posted under the key "_id".
        HashMap<String,Object> map = new HashMap<>();
        map.put("_id",roomId);

        MyEasyHttp.post("chat/getMyChatRoomAll", map, GetMyChatRoomAllBean.class, new MyEasyHttp.OnResult<GetMyChatRoomAllBean>() {
            @Override
            public void onSuccess(GetMyChatRoomAllBean getMyChatRoomAllBean) {
                // Only status 200 opens the invite flow, which combines the room id, name and
                // background image from the reply with the uid and uuid taken from the scan.
                if(getMyChatRoomAllBean.getStatus()==200){
                    GroupUtil.joinChatRoomInviteIntent(context,getMyChatRoomAllBean.getObj().get_id(),
                            getMyChatRoomAllBean.getObj().getName(),
                            getMyChatRoomAllBean.getObj().getBack_img(),
                            uid,
                            uuid);
                }else{
                    MyToast.addToast(context,getMyChatRoomAllBean.getMessage());
                }
            }

            // A failed request is ignored, so the user sees nothing.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     *@Description 二维码扫码
     * */
    private interface OnCodeResultH5{
        /**
         * Receives the text cut after "verifycode=".
         */
        void success(String id);
    }
}
