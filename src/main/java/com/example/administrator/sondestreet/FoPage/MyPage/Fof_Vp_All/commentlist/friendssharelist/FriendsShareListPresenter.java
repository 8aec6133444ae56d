/*
 * Sends a byuserid and page request to pay/wordOfMouthInfo through YYHttp and passes the parsed
 * bean to the attached view. getContext must run before getData, because the stored Context is
 * handed to each new YYHttp instance.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist;

import android.content.Context;

import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist.bean.GetwordOfMouthInfoBean;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mvp.BasePresenterImpl;

import java.util.HashMap;

public class FriendsShareListPresenter extends BasePresenterImpl<FriendsShareListContract.View> implements FriendsShareListContract.Presenter {
    /**
     * Reused across calls; each getData call overwrites the same two keys, so the map never grows
     * beyond two entries.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private Context context;

    @Override
    public void getContext(Context context) {
        this.context = context;
    }

    @Override
    public void getData(String byuserid, int page) {
        maps.put("byuserid", byuserid);
        maps.put("page", page);
        new YYHttp(context).post("pay/wordOfMouthInfo", maps, GetwordOfMouthInfoBean.class, new YYHttp.OnSuccess<GetwordOfMouthInfoBean>() {
            @Override
            public void onSuccess(GetwordOfMouthInfoBean getwordOfMouthInfoBean) {
                // mView is the view held by BasePresenterImpl; only a success callback is
                // registered here.
                mView.response(getwordOfMouthInfoBean);
            }
        });
    }
}
