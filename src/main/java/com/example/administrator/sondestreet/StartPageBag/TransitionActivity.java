/*
 * Routes the app on launch. A user who is not logged in, or a launch with no intent, goes to
 * StartPage. A logged-in user whose intent carries an IM notification payload is taken to the chat
 * session of the first message in it. In every branch this screen finishes.
 */
package com.example.administrator.sondestreet.StartPageBag;

import android.content.Intent;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class TransitionActivity extends BaseActivity{

    @Override
    public void addlayout() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initView() {
        MyLoge.addLoge("TransitionActivity","进入了过度页面");
        //启动时判断是否登录。若登录直接进入聊天页面
        boolean isLogin = User.getInstance().isLogin();
        if (!isLogin) {
            startActivity(new Intent(this, StartPage.class));
            finish();
        } else {
            Intent intent = getIntent();
            if (intent == null) {
                startActivity(new Intent(this, StartPage.class));
                finish();
            } else {
                //点击的是通知
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    // The payload is read as a list and only its first message decides which
                    // session opens.
                    ArrayList<IMMessage> message = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    IMMessage message1 = message.get(0);
                    // Removing the extra means this intent no longer carries the payload, so a
                    // later read of it does not reopen the session.
                    intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    switch (message1.getSessionType()) {
                        case P2P:
                            //如果是单聊
                            NimUIKit.startP2PSession(this, message1.getSessionId());
                            finish();
                            break;
                        case Team:
                            //如果是群聊
                            NimUIKit.startTeamSession(this, message1.getSessionId());
                            finish();
                            break;
                        // Session types other than single and group chat open nothing and just
                        // close this screen.
                        default:
                            finish();
                            break;
                    }
                } else {
                    // A logged-in launch without a notification payload starts no other screen.
                    finish();
                }
            }
        }
    }
}
