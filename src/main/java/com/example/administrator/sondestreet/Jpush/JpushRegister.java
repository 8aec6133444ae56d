/*
 * Binds the given user id as the JPush alias for this device via JPushInterface.setAlias and logs
 * the outcome of the asynchronous callback. When the callback reports code 6002, a delayed message
 * is posted to the internal Handler, which calls register again. Retries therefore repeat until a
 * code other than 6002 arrives.
 */
package com.example.administrator.sondestreet.Jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.netease.nim.uikit.MyLoge;

import java.util.Set;

public class JpushRegister {

    private final String TGA = "SET_ALIAS";

    private Context mContext;
    private String alias;
    private static final int MSG_SET_ALIAS = 1001;

    public JpushRegister(Context context, String userId) {
        this.mContext = context;
        this.alias = userId;
    }


    /**
     * Handler() binds to the Looper of the thread constructing JpushRegister, so the object must
     * be created on a thread with a Looper, such as the main thread, or construction throws.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The message carries the alias as its object, but register reads the alias
                    // field instead.
                    register();
                    break;
                default:
                    MyLoge.addLoge(TGA, "Unhandled msg - " + msg.what);
                    break;
            }
        }
    };

    public void register() {
        MyLoge.addLoge(TGA, "register Go " + alias);
        JPushInterface.setAlias(mContext, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                MyLoge.addLoge("alias====>", alias);
                switch (responseCode) {
                    case 0:
                        MyLoge.addLoge(TGA, "register alias");
                        break;
                    case 6002:
                        // timed out: retry after 60 s
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, JpushRegister.this.alias), 60 * 1000);
                        break;
                    default:
                        MyLoge.addLoge(TGA, "register failed " + responseCode);
                }
            }
        });
    }


}
