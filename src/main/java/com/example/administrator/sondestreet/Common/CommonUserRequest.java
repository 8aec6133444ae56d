/*
 * Sends follow and unfollow requests for a user id as JSON posts through MyEasyHttp. Each public
 * setter first stores the listener it is given and then starts the matching request, so one
 * instance holds a single add listener and a single delete listener, each replaced by the next
 * call.
 */
package com.example.administrator.sondestreet.Common;

import android.content.Context;

import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetDelFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SendDelFansBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;

import java.util.HashMap;

public class CommonUserRequest {



    public interface OnAddFans {
        void addFans();
    }


    public interface OnDeleteFans {
        void deleteFans();
    }


    private Context context;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();

    public CommonUserRequest(Context context) {
        this.context = context;
    }


    private OnAddFans onAddFans;
    private OnDeleteFans onDeleteFans;


    /**
     * The listener is stored before the request starts, replacing any earlier one.
     */
    public void setComAddFans(String uid,OnAddFans onAddFans){
        this.onAddFans = onAddFans;
        novateAddFans(uid);
    }
    /**
     * Same order as setComAddFans, using the delete endpoint.
     */
    public void setComDeleteFans(String uid,OnDeleteFans onDeleteFans){
        this.onDeleteFans = onDeleteFans;
        novateQxGz(uid);
    }

    /**
     * The uid is wrapped in SendDelFansBean as the JSON body, and the response is parsed as
     * GetDelFansBean.
     */
    private void novateQxGz(String uid) {
        MyEasyHttp.json(
                "users/delFansByUid",
                new SendDelFansBean(uid),
                GetDelFansBean.class,
                new MyEasyHttp.OnResult<GetDelFansBean>() {
                    @Override
                    public void onSuccess(GetDelFansBean getDelFansBean) {
                    }

                    @Override
                    public void onError(String message) {

                    }
                }
        );
    }


    /**
     * The uid is sent as a SendAddFansBean body, and the reply is parsed into GetAddFansBean.
     */
    private void novateAddFans(String uid) {
        MyEasyHttp.json(
                "users/addFans",
                new SendAddFansBean(uid),
                GetAddFansBean.class,
                new MyEasyHttp.OnResult<GetAddFansBean>() {
                    @Override
                    public void onSuccess(GetAddFansBean getAddFansBean) {
                    }

                    @Override
                    public void onError(String message) {

                    }
                }
        );
    }
}
