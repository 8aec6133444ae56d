/*
 * Collects a reply to an earlier comment and posts it to the server. initData reads the target ids
 * from the launching Intent and the current coordinates from the User singleton. initListener
 * wires the back button, the send button and a text watcher that keeps the counter and the send
 * button's background in step with the text. postHttp wraps everything in a ReplayBean and sends
 * it as JSON; a status of 200 closes the screen. initData and initListener use the views found in
 * initView, so initView has to run first.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.ReplayBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.ReplayReultBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.netease.nim.uikit.User;

public class ReplyActivity extends BaseActivityNewest {


    private EditText replay_content;
    private TextView back;
    private TextView send_message;
    private TextView number;

    /**
     * These fields are filled once by initData and copied into the request body by postHttp.
     */
    private String userid;
    private String comments;
    private String touid;
    private String type;
    private String r_id;
    private String lat;
    private String lon;
    /**
     * Holds the text actually sent, after blank lines are collapsed.
     */
    private String reples;
    private String name;

    @Override
    public void initView() {
        replay_content = (EditText) findViewById(R.id.replay_content);
        back = (TextView) findViewById(R.id.back);
        number = (TextView) findViewById(R.id.number);
        send_message = (TextView) findViewById(R.id.send_message);
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no Intent, every id stays null and the hint is never set.
        if (intent == null)
            return;
        userid = intent.getStringExtra("userid");
        comments = intent.getStringExtra("comments");
        touid = intent.getStringExtra("touid");
        type = intent.getStringExtra("type");
        r_id = intent.getStringExtra("r_id");
        // Concatenating with "" turns the numeric coordinate into text, so 30.5 becomes "30.5".
        lat = User.getInstance().getLatitude() + "";
        lon = User.getInstance().getLongitude() + "";
        name = intent.getStringExtra("name");
        replay_content.setHint("回复@" + name);

    }

    @Override
    protected void initListener() {
        // Does nothing while the field has no window token, for example before it is attached to a
        // window.
        hideKeyboard(replay_content.getWindowToken());
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        send_message.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only ordinary spaces are stripped for this check, so "   " counts as empty, but
                // text made only of newlines passes.
                if (replay_content.getText().toString().replace(" ", "").length() > 0) {
                    send_message.setBackgroundResource(R.drawable.send_clickable);
                    // The 100-character limit is checked on the raw text, spaces included, so 95
                    // letters plus 6 spaces (101) are rejected.
                    if (replay_content.getText().toString().length() <= 100) {
                        postHttp();
                    } else {
                        MyToast.addToast("回复内容最多100字");
                    }
                } else {
                    send_message.setBackgroundResource(R.drawable.send_unclickable);
                    MyToast.addToast("请输入评论内容");
                }
            }
        });
        replay_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 100 characters the counter shows a minus sign and the full length, so 105
                // characters show "-105". At 100 or fewer it is blank.
                if (s.toString().length() - 100 > 0) {
                    number.setText("-"+String.valueOf(s.toString().length()));
                } else {
                    number.setText("");
                }

                // Uses the same blank test as the send click, so the button's look matches whether
                // a send would be accepted.
                if (replay_content.getText().toString().replace(" ", "").length() > 0) {
                    send_message.setBackgroundResource(R.drawable.send_clickable);
                } else {
                    send_message.setBackgroundResource(R.drawable.send_unclickable);
                }
            }
        });
    }


    private void postHttp() {
        // Blocks repeat taps while the request is pending. Both failure paths turn clicks back on,
        // and success closes the screen.
        send_message.setClickable(false);
        reples = replay_content.getText().toString();
        // Each pair of newlines becomes one in a single left-to-right pass, so "a\n\n\nb" becomes
        // "a\n\nb", not "a\nb".
        reples = reples.replaceAll("\n\n", "\n");
        ReplayBean replayBean = new ReplayBean(userid, comments, touid, type, r_id, lat, lon, reples);
        MyLoge.addLoge("###ReplayBean", replayBean.toString());
        MyEasyHttp.json("content/userReply", replayBean, ReplayReultBean.class, new MyEasyHttp.OnResult<ReplayReultBean>() {
            @Override
            public void onSuccess(ReplayReultBean bean) {
                // Drops the result if JudgeActivtiy reports the screen as no longer usable, so no
                // toast or finish runs on it.
                if (!JudgeActivtiy.isUseable(ReplyActivity.this)) return;
                if (bean.getStatus() == 200) {
                    MyToast.addToast("评论成功");
                    finish();
                } else {
                    send_message.setClickable(true);
                    MyToast.addToast("评论失败,请检查网络");
                }
            }

            @Override
            public void onError(String str) {
                // Lets the user retry after a failure.
                send_message.setClickable(true);
                MyToast.addToast("评论失败,请检查网络");
            }
        });
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was forced open explicitly.
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
