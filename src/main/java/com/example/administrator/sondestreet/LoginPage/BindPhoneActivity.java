/*
 * Screen for binding a phone number by SMS code. Two text watchers share the phone_over and
 * passwords_over flags so the confirm button is enabled only when the number has 11 characters and
 * the code 6. The code button starts a one-second countdown on a Timer and requests an SMS, and
 * the confirm button posts the number and code to users/bindTel/. On status 200 it sets isSuccess
 * and forwards the head, sex and birthday from the SexEventBus extra to LoginSexHeadActivity.
 * Leaving via back signs out, and destruction without success clears local user data.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.GetBindTel;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindTel;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.Fo_FailBindActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SignBySmsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ClearUserDataUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.DestoryLoginEvent;
import com.example.administrator.sondestreet.event.SexEventBus;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机页面
 */
public class BindPhoneActivity extends BaseActivity {

    private Context context;
    private EditText phone, password;
    private TextView g_code, sure_btn;
    private ImageView back;
    private boolean phone_over, passwords_over, isSuccess;
    private SexEventBus sexEventBus;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_bind_phone);
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Single Timer for this screen; each code request schedules another countdown task on it.
     */
    private Timer timer;

    @Override
    public void initView() {
        context = this;
        timer = new Timer();
        back = findViewById(R.id.back);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        g_code = findViewById(R.id.g_code);
        sure_btn = findViewById(R.id.sure_btn);
        // The launching intent must carry a SexEventBus extra, because the log call below and the
        // success path of novateSend both dereference it, so a missing extra throws a
        // NullPointerException.
        sexEventBus = (SexEventBus) getIntent().getSerializableExtra("SexEventBus");
        MyLoge.addLoge("BindPhoneActivity", "sexEventBus" + sexEventBus.toString());
        initListener();
    }


    @Override
    protected void onStart() {
        MyLoge.addLoge("BindPhoneActivity", "onStart1");
        super.onStart();
        MyLoge.addLoge("BindPhoneActivity", "onStart2");
    }

    @Override
    public void onResume() {
        MyLoge.addLoge("BindPhoneActivity", "onResume1");
        super.onResume();
        MyLoge.addLoge("BindPhoneActivity", "onResume2");
    }

    private void initListener() {
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                exitGet();
                finish();
            }
        });

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here; the leading "1" is checked again on click. The
                // button turns on only if the other watcher's flag is already set, so with an
                // 11-character number and a 6-character code, whichever field is completed last
                // enables it. Any later edit that changes either length disables it at once.
                if (s.toString().length() == 11) {
                    phone_over = true;
                    if (passwords_over) {
                        sure_btn.setClickable(true);
                        sure_btn.setBackgroundResource(R.drawable.gray_yes);
                    }
                } else {
                    phone_over = false;
                    sure_btn.setClickable(false);
                    sure_btn.setBackgroundResource(R.drawable.gray_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher with a required length of exactly 6; its flag is read
                // by the phone watcher and vice versa.
                if (s.toString().length() == 6) {
                    passwords_over = true;
                    if (phone_over) {
                        sure_btn.setClickable(true);
                        sure_btn.setBackgroundResource(R.drawable.gray_yes);
                    }
                } else {
                    passwords_over = false;
                    sure_btn.setClickable(false);
                    sure_btn.setBackgroundResource(R.drawable.gray_no);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        g_code.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The number must start with "1" and have 11 characters before the countdown
                // starts and the request body, built from the number and type "2", is sent.
                if (phone.getText().toString().startsWith("1") && phone.getText().toString().length() == 11) {
                    setTextTime((TextView) v);
                    novateGet(MessageCodeRequestUtil.getMsgJson(BindPhoneActivity.this, phone.getText().toString(), "2"));
                } else {
                    MyToast.addToast("手机号码格式不正确");
                }
            }
        });
        sure_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Repeats the format checks because the watchers only gate on length, so an
                // 11-character number not starting with "1" can still make the button clickable.
                if (phone.getText().toString().startsWith("1") && phone.getText().toString().length() == 11) {
                    if (password.getText().toString().length() == 6) {
                        novateSend();
                    } else {
                        MyToast.addToast("验证码格式不正确");
                    }
                } else {
                    MyToast.addToast("手机号码格式不正确");
                }

            }
        });

    }

    /**
     * Seconds left on the countdown, shared across ticks; reset to 60 when it reaches 0 so the
     * next request starts fresh.
     */
    private int time = 60;

    private void setTextTime(final TextView view) {
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                MyLoge.addLoge("Thread=", Thread.currentThread().getName());
                // A TimerTask runs on the Timer's background thread, so every view change is
                // posted to the UI thread. The button is made unclickable while time is above 0,
                // so taps are ignored until the countdown ends.
                if (time > 0) {
                    view.post(new Runnable() {
                        public void run() {
                            view.setText(time + "s");
                            view.setClickable(false);
                            view.setTextColor(Color.parseColor("#333333"));
                            view.setBackgroundResource(R.drawable.code_gray);
                        }
                    });
                    time--;
                } else {
                    // At 0 the task cancels itself, the counter goes back to 60 and the button is
                    // made clickable again with the red resend look.
                    this.cancel();
                    time = 60;
                    view.post(new Runnable() {
                        public void run() {
                            view.setText("重发验证码");
                            view.setClickable(true);
                            view.setTextColor(Color.parseColor("#F54B4B"));
                            view.setBackgroundResource(R.drawable.code_red);
                        }
                    });
                }
            }
        };
        // Starts immediately and ticks every 1000 ms, so a count of 60 takes about a minute before
        // the resend state returns.
        timer.schedule(task, 0, 1000);
        task.run();
    }

    /**
     * 获取验证码
     */
    private void novateGet(String json) {
        // The success callback only shows a toast; the countdown has already started before this
        // request, whatever its outcome.
        new YYHttp(context).josn("users/getSmsCode/", json, SignBySmsBean.class, new YYHttp.OnSuccess<SignBySmsBean>() {
            @Override
            public void onSuccess(SignBySmsBean getSmsBean) {
                MyToast.addToast(context, "验证码已发送");
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * 绑定手机请求
     */
    private void novateSend() {
        SendBindTel Bean = new SendBindTel(phone.getText().toString(), password.getText().toString());
        String json = new Gson().toJson(Bean);
        new YYHttp(context).josn("users/bindTel/", json, GetBindTel.class, new YYHttp.OnSuccess<GetBindTel>() {
            @Override
            public void onSuccess(GetBindTel getBase) {
                // isSuccess is set first in this branch so that onDestroy later keeps the user
                // data instead of clearing it.
                if (getBase.getStatus().equals("200")) {
                    isSuccess = true;
                    // The bound number is stored on the shared User instance, then the profile
                    // fields carried in from the caller are forwarded unchanged.
                    User.getInstance().setPhone(phone.getText().toString());
                    MyToast.addToast(context, "手机号绑定成功");
                    MyLoge.addLoge("SexEventBus", sexEventBus.toString());
                    Intent intent = new Intent(BindPhoneActivity.this, LoginSexHeadActivity.class);
                    intent.putExtra("head", sexEventBus.getHead());
                    intent.putExtra("sex", sexEventBus.getSex());
                    intent.putExtra("birthday", sexEventBus.getBirthday());
                    startActivity(intent);
                } else {
                    MyToast.addToast(context, getBase.getMessage());
                    // Status 600 opens Fo_FailBindActivity with the number and code. For a message
                    // like "…「abc」…" the name extra becomes "abc", taken between the first 「 and
                    // the first 」. A message without both brackets makes substring throw.
                    if (getBase.getStatus().equals("600")) {
                        Intent intent = new Intent(BindPhoneActivity.this, Fo_FailBindActivity.class);
                        intent.putExtra("phone", phone.getText().toString());
                        intent.putExtra("code", password.getText().toString());
                        intent.putExtra("name", getBase.getMessage().substring(getBase.getMessage().indexOf("「") + 1, getBase.getMessage().indexOf("」")));
                        intent.putExtra("isNewCounts", true);
                        startActivity(intent);
                    }
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                MyToast.addToast(context, message);
            }
        });
    }

    /**
     * 退出登录
     */
    private void exitGet() {
        // The sign-out request is sent without waiting for its result, and local user data is
        // cleared right away.
        new YYHttp(context).get("users/signOutLogs", GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBase) {
            }
        });
        ClearUserDataUtil.clearAll();
    }

    @Override
    public void onBackPressed() {
        MyLoge.addLoge("BindPhoneActivity", "onBackPressed");
        // Hardware back takes the same sign-out path as the back icon.
        exitGet();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        MyLoge.addLoge("BindPhoneActivity", "onDestroy1");
        super.onDestroy();
        MyLoge.addLoge("BindPhoneActivity", "onDestroy2");
        // Any exit without a successful bind clears user data, even if exitGet already did so.
        if (!isSuccess) {
            ClearUserDataUtil.clearAll();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread when a DestoryLoginEvent is posted, closing this screen in response
     * to that event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryed(DestoryLoginEvent destoryLoginEvent) {
        MyLoge.addLoge("BindPhoneActivity", "DestoryLoginEvent");
        finish();
    }
}
