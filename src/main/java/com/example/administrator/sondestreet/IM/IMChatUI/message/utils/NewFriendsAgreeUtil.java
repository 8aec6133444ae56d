/*
 * Sends a decision on a new-friend request to the server by posting the record id, the other
 * user's id and a type code to content/checkNewFriends.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.utils;

import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;

import java.util.HashMap;

public class NewFriendsAgreeUtil {

    public static void httpAccept(String id,String byUserId,int type){
        HashMap<String,Object> map = new HashMap<>();
        map.clear();
        map.put("_id",id);
        map.put("byuserid",byUserId);
        map.put("type",type);

        // Both callbacks are empty, so callers learn nothing of success or failure.
        MyEasyHttp.post("content/checkNewFriends", map, CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {

            }

            @Override
            public void onError(String value) {

            }
        });



    }
}
