/*
 * Handles a tap on an IM message that carries a server push marker by opening the matching detail
 * screen. getInstance returns a lazily created shared instance, and init reads the message's
 * remote extension map. Messages from the first configured official session open a note detail
 * page, those from the second open an order detail page, and all others do nothing.
 */
package com.example.administrator.sondestreet.IM.IMClick;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.OrderDetails;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMMessageClickUtil {

    private static IMMessageClickUtil instance;

    /**
     * The method is synchronized so two threads calling at once cannot both see null and create
     * two instances.
     */
    public static synchronized IMMessageClickUtil getInstance() {
        if (instance == null) {
            instance = new IMMessageClickUtil();
        }
        return instance;

    }

    public void init(Context context, IMMessage message) {

        if (!JudgeActivtiy.isUseable(context))
            return;

        //为true则为服务器推送
        MyLoge.addLoge("app会话页面","进入pushKey判断");
        // Only messages whose pushKey entry is present and non-null go further; session ids are
        // then compared ignoring case.
        if (message.getRemoteExtension().containsKey("pushKey") && message.getRemoteExtension().get("pushKey")!=null) {

            //通知
            if(message.getSessionId().equalsIgnoreCase(GlobalVariable.ID_OFFICIAL[0])) {

                if(message.getRemoteExtension().get("_id")!=null){
                    // The extension values are cast to String, so they must be strings in the
                    // pushed payload; pushKey itself is only logged.
                    String path = (String) message.getRemoteExtension().get("pushKey");
                    String id = (String) message.getRemoteExtension().get("_id");

                    MyLoge.addLoge("onMessageClicked", path + "  " + id);

                    Intent intent = new Intent(context, NotesDetails.class);
                    intent.putExtra("btid", id);
                    context.startActivity(intent);
                }


            }else if(message.getSessionId().equalsIgnoreCase(GlobalVariable.ID_OFFICIAL[1])){
                //订单

                if(message.getRemoteExtension().get("code")!=null) {
                    String path = (String) message.getRemoteExtension().get("pushKey");
                    String code = (String) message.getRemoteExtension().get("code");

                    MyLoge.addLoge("onMessageClicked", path + "  " + code);

                    Intent intent = new Intent(context, OrderDetails.class);
                    intent.putExtra("_id", code);
                    context.startActivity(intent);
                }

            }
        }
    }





}
