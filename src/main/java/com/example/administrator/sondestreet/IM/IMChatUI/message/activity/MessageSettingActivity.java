package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SettingBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMNotificationUtil;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NotificationsUtils;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

/**
 * Push-setting screen with five switches. Server arg codes: 1 comment, 2 @, 3 praise, 4 stranger,
 * 5 focus. In OrderData, status 0 means the switch is on and 1 means it is off.
 */
public class MessageSettingActivity extends BaseActivity {
    private RelativeLayout setting_layout;
    private View commentView, atView, praiseView, allView, focusView;
    private SwitchButton comment_switch, at_switch, praise_switch, stranger_switch,
            focus_switch;
    private TextView comment_state, at_state, praise_state, stranger_state,
            focus_state;
    private SpinKitView progress;
    private HashMap<String, Object> maps = new HashMap<>();
    private ImageView back;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_message_setting);
    }


    @Override
    public void initView() {
        allView = findViewById(R.id.allView);
        atView = findViewById(R.id.atView);
        commentView = findViewById(R.id.commentView);
        praiseView = findViewById(R.id.praiseView);
        focusView = findViewById(R.id.focusView);

        at_switch = findViewById(R.id.at_switch);
        comment_switch = findViewById(R.id.comment_switch);
        stranger_switch = findViewById(R.id.stranger_switch);
        praise_switch = findViewById(R.id.praise_switch);
        focus_switch = findViewById(R.id.focus_switch);

        at_state = findViewById(R.id.at_state);
        comment_state = findViewById(R.id.comment_state);
        stranger_state = findViewById(R.id.stranger_state);
        praise_state = findViewById(R.id.praise_state);
        focus_state = findViewById(R.id.focus_state);

        setting_layout = findViewById(R.id.setting_layout);
        back = findViewById(R.id.back);
        progress = findViewById(R.id.progress);

        //点击事件初始化
        initListener();

        // OrderData.success marks that the settings were already fetched in this process. In that
        // case the cached statuses are shown without a request.
        if (OrderData.success) {
            initStatus();
        } else {
            postHttpInit();
        }


    }

    private void initStatus() {
        // For the stranger switch, status 0 pairs the checked switch with close(), which turns IM
        // notifications off. Status 1 pairs with toopen(). postHttp and postHttpInit keep the same
        // pairing. close() and toopen() also write stranger_state, so their text is the one left
        // showing.
        if (OrderData.stranger_status == 0) {
            stranger_state.setText(R.string.voice_string_open);
            stranger_switch.setChecked(true);
            close();
        } else {
            stranger_state.setText(R.string.voice_string_close);
            stranger_switch.setChecked(false);
            toopen();
        }

        if (OrderData.at_status == 0) {
            at_state.setText(R.string.at_string_open);
            at_switch.setChecked(true);
        } else {
            at_state.setText(R.string.at_string_close);
            at_switch.setChecked(false);
        }

        if (OrderData.comment_status == 0) {
            comment_state.setText(R.string.comment_string_open);
            comment_switch.setChecked(true);
        } else {
            comment_state.setText(R.string.comment_string_close);
            comment_switch.setChecked(false);
        }

        if (OrderData.praise_status == 0) {
            praise_state.setText(R.string.praise_string_open);
            praise_switch.setChecked(true);
        } else {
            praise_state.setText(R.string.praise_string_close);
            praise_switch.setChecked(false);
        }

        if (OrderData.focus_status == 0) {
            focus_state.setText(R.string.focus_string_open);
            focus_switch.setChecked(true);
        } else {
            focus_state.setText(R.string.focus_string_close);
            focus_switch.setChecked(false);
        }
    }

    /**
     * Only the exact string "open" counts as on. Any other value shows off, and a null argument
     * throws.
     */
    public void setSwitch(String isat, String com, String isopen, String isprise, String attention) {

        if (isopen.equals("open")) {
            stranger_switch.setChecked(true);
            stranger_state.setText(R.string.voice_string_open);
        } else {
            stranger_switch.setChecked(false);
            stranger_state.setText(R.string.voice_string_close);
        }

        if (isat.equals("open")) {
            at_switch.setChecked(true);
            at_state.setText(R.string.at_string_open);
        } else {
            at_switch.setChecked(false);
            at_state.setText(R.string.at_string_close);
        }

        if (isprise.equals("open")) {
            praise_switch.setChecked(true);
            praise_state.setText(R.string.praise_string_open);
        } else {
            praise_switch.setChecked(false);
            praise_state.setText(R.string.praise_string_close);
        }

        if (com.equals("open")) {
            comment_switch.setChecked(true);
            comment_state.setText(R.string.comment_string_open);
        } else {
            comment_switch.setChecked(false);
            comment_state.setText(R.string.comment_string_close);
        }

        if (attention.equals("open")) {
            focus_switch.setChecked(true);
            focus_state.setText(R.string.focus_string_open);
        } else {
            focus_switch.setChecked(false);
            focus_state.setText(R.string.focus_string_close);
        }

    }


    private void initListener() {
        //跳转到app通知页面
        setting_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                NotificationsUtils.openPush(MessageSettingActivity.this);
            }
        });

        // Clicks go to the row views, not to the switches, so the setChecked calls elsewhere never
        // send a request. A click asks for the opposite of the current state: 0 turns it on, 1
        // turns it off. The switch itself moves only after the server confirms.
        commentView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!comment_switch.isChecked()) {
                    postHttp(1, 0, comment_switch, true);
                } else {
                    postHttp(1, 1, comment_switch, false);
                }
            }
        });

        atView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!at_switch.isChecked()) {
                    postHttp(2, 0, at_switch, true);
                } else {
                    postHttp(2, 1, at_switch, false);
                }
            }
        });

        praiseView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!praise_switch.isChecked()) {
                    postHttp(3, 0, praise_switch, true);
                } else {
                    postHttp(3, 1, praise_switch, false);
                }
            }
        });

        allView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (!stranger_switch.isChecked()) {
                    postHttp(4, 0, stranger_switch, true);
                } else {
                    postHttp(4, 1, stranger_switch, false);
                }
            }
        });

        focusView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!focus_switch.isChecked()) {
                    postHttp(5, 0, focus_switch, true);
                } else {
                    postHttp(5, 1, focus_switch, false);
                }
            }
        });


        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

    }


    //要屏蔽所有会话通知
    private void close() {
        IMNotificationUtil.toggleNotification(false);
        SpUtil.putBoolean(MessageSettingActivity.this, "RoIngMsgState", false);
        stranger_state.setText(R.string.voice_string_close);
    }

    private void toopen() {
        IMNotificationUtil.toggleNotification(true);
        SpUtil.putBoolean(MessageSettingActivity.this, "RoIngMsgState", true);
        stranger_state.setText(R.string.voice_string_open);
    }


    private void postHttp(final int arg, final int status, final SwitchButton switchButton, final boolean isSelect) {
        MyLoge.addLoge("@@@@", "arg=" + arg + "type=" + status + "open=" + isSelect);

        progress.setVisibility(View.VISIBLE);
        // maps is a shared field. It is cleared so that no keys from an earlier request carry
        // over.
        maps.clear();
        maps.put("arg", arg);
        maps.put("type", status);
        YYHttp yyHttp = new YYHttp(this);
        YYHttp.OnSuccess<SettingBean> successListener = new YYHttp.OnSuccess<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {

                // Nothing is updated once the activity is no longer usable. In that case the
                // spinner is left as it is.
                if (!JudgeActivtiy.isUseable(MessageSettingActivity.this)) return;

                // Only a body status of 200 counts as success. Any other value leaves the switch,
                // its text and OrderData unchanged.
                if (settingBean.getStatus() == 200) {
                    if (arg == 1 && status == 0) {
                        comment_state.setText(R.string.comment_string_open);
                    } else if (arg == 1 && status == 1) {
                        comment_state.setText(R.string.comment_string_close);
                    } else if (arg == 2 && status == 0) {
                        at_state.setText(R.string.at_string_open);
                    } else if (arg == 2 && status == 1) {
                        at_state.setText(R.string.at_string_close);
                    } else if (arg == 3 && status == 0) {
                        praise_state.setText(R.string.praise_string_open);
                    } else if (arg == 3 && status == 1) {
                        praise_state.setText(R.string.praise_string_close);
                    } else if (arg == 4 && status == 1) {//打开陌生人消息
                        stranger_state.setText(R.string.voice_string_open);
                        toopen();
                    } else if (arg == 4 && status == 0) {//屏蔽陌生人消息
                        stranger_state.setText(R.string.voice_string_close);
                        close();
                    } else if (arg == 5 && status == 0) {
                        focus_state.setText(R.string.focus_string_open);
                    } else if (arg == 5 && status == 1) {
                        focus_state.setText(R.string.focus_string_close);
                    }

                    //改变状态，保存
                    changeStatus(arg, status);

                    //状态改变，修改开关
                    switchButton.setChecked(isSelect);
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.GONE);
                    MyToast.addToast(MessageSettingActivity.this, "请求错误");
                }
            }
        };
        YYHttp.OnError errorListener = new YYHttp.OnError() {
            @Override
            public void onError(String string) {
                // The switch is not touched on failure, so it keeps showing the previous state.
                progress.setVisibility(View.GONE);
                MyToast.addToast(MessageSettingActivity.this, "请求失败");
            }
        };
        yyHttp.post("other/settingUpPush", maps, SettingBean.class, successListener, errorListener);
    }

    //改变状态
    private void changeStatus(int arg, int status) {
        // Caches the confirmed status so that initStatus shows it on the next visit. An arg
        // outside 1 to 5 changes nothing.
        if (arg == 1) {
            OrderData.comment_status = status;
        } else if (arg == 2) {
            OrderData.at_status = status;
        } else if (arg == 3) {
            OrderData.praise_status = status;
        } else if (arg == 4) {
            OrderData.stranger_status = status;
        } else if (arg == 5) {
            OrderData.focus_status = status;
        }
    }

    private void postHttpInit() {
        progress.setVisibility(View.VISIBLE);
        YYHttp yyHttp = new YYHttp(this);
        YYHttp.OnSuccess<SettingBean> successListener = new YYHttp.OnSuccess<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                progress.setVisibility(View.GONE);

                // A null obj counts as failure. Each field is compared to "0", which means on. Any
                // other value means off, and a null field throws.
                if (settingBean.getStatus() == 200 && settingBean.getObj() != null) {
                    if (settingBean.getObj().getAll().equals("0")) {//陌生人是否接收消息
                        OrderData.stranger_status = 0;
                        stranger_state.setText(R.string.voice_string_open);
                        stranger_switch.setChecked(true);
                        close();
                    } else {
                        OrderData.stranger_status = 1;
                        stranger_state.setText(R.string.voice_string_close);
                        stranger_switch.setChecked(false);
                        toopen();
                    }

                    if (settingBean.getObj().getEit().equals("0")) {//@我的接收消息
                        OrderData.at_status = 0;
                        at_state.setText(R.string.at_string_open);
                        at_switch.setChecked(true);
                    } else {
                        OrderData.at_status = 1;
                        at_state.setText(R.string.at_string_close);
                        at_switch.setChecked(false);
                    }

                    if (settingBean.getObj().getComment().equals("0")) {//评论接收消息
                        OrderData.comment_status = 0;
                        comment_state.setText(R.string.comment_string_open);
                        comment_switch.setChecked(true);
                    } else {
                        OrderData.comment_status = 1;
                        comment_state.setText(R.string.comment_string_close);
                        comment_switch.setChecked(false);
                    }


                    if (settingBean.getObj().getPraise().equals("0")) {//点赞消息接收
                        OrderData.praise_status = 0;
                        praise_state.setText(R.string.praise_string_open);
                        praise_switch.setChecked(true);
                    } else {
                        OrderData.praise_status = 1;
                        praise_state.setText(R.string.praise_string_close);
                        praise_switch.setChecked(false);
                    }

                    if (settingBean.getObj().getGuanzhu().equals("0")) {//关注消息接收
                        OrderData.focus_status = 0;
                        focus_state.setText(R.string.focus_string_open);
                        focus_switch.setChecked(true);
                    } else {
                        OrderData.focus_status = 1;
                        focus_state.setText(R.string.focus_string_close);
                        focus_switch.setChecked(false);
                    }

                    // Set only after all five fields are applied, so later visits use initStatus
                    // instead of a request.
                    OrderData.success = true;
                } else {
                    OrderData.success = false;
                    MyToast.addToast(MessageSettingActivity.this, "初始化请求错误");
                }
            }
        };
        YYHttp.OnError errorListener = new YYHttp.OnError() {
            @Override
            public void onError(String string) {
                // Keeps success false so that the next visit retries the request.
                OrderData.success = false;
                progress.setVisibility(View.GONE);
                MyToast.addToast(MessageSettingActivity.this, "初始化请求失败");

            }
        };
        yyHttp.get("other/getSettingPush", SettingBean.class, successListener, errorListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
