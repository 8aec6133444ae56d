/*
 * Screen for binding a phone number to the current account using an SMS code. Two TextWatchers
 * keep phone_over and passwords_over flags and enable the confirm button only while the phone has
 * 11 characters and the code has 6. The code button starts a countdown on the shared Timer and
 * requests a code from "users/getSmsCode/". Confirm posts phone and code as JSON to
 * "users/bindTel/": status "200" stores the phone in User and closes the screen, and status "600"
 * hands phone, code and the account name parsed from the server message to Fo_FailBindActivity.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.GetBindTel;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindTel;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SignBySmsBean;
import com.example.administrator.sondestreet.LoginPage.MessageCodeRequestUtil;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AppManager;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.Timer;
import java.util.TimerTask;

public class Fo_ReBindPhoneActivity extends BaseActivity {

    private ImageView back;
    private TextView g_code, sure_btn;
    private EditText phone, password;
    /**
     * True while the phone field holds exactly 11 characters; read together with passwords_over to
     * enable the confirm button.
     */
    private boolean phone_over;
    /**
     * True while the code field holds exactly 6 characters.
     */
    private boolean passwords_over;
    /**
     * One Timer per activity; every countdown is scheduled on it.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown, shared by timer ticks and reset to 60 when the countdown
     * ends.
     */
    private int time = 60;
    private Context context;
    private RelativeLayout progressLayout;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_fo__re_bind_phone);

    }

    @Override
    public void initView() {
        context = Fo_ReBindPhoneActivity.this;
        // Registration lets Fo_FailBindActivity close this screen through finishAllActivity.
        AppManager.getAppManager().addActivity(this);
        timer = new Timer();
        progressLayout=findViewById(R.id.progressLayout);

        back = findViewById(R.id.back);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        g_code = findViewById(R.id.g_code);
        sure_btn = findViewById(R.id.sure_btn);

        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing the 11th digit sets the flag, and the button turns active only
                // if the code already has 6 digits; deleting any digit disables it at once.
                if (s.toString().length() == 11) {
                    phone_over = true;
                    // phone_over was just set, so this effectively tests passwords_over.
                    if (phone_over && passwords_over) {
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
                // Same rule as the phone field, with 6 as the required length.
                if (s.toString().length() == 6) {
                    passwords_over = true;
                    if (phone_over && passwords_over) {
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
                // Adds a leading "1" check that the watcher lacks, so an 11-digit number starting
                // with another digit is rejected here with a toast.
                if (phone.getText().toString().startsWith("1") && phone.getText().toString().length() == 11) {
                    // The countdown starts before the request, whatever its outcome.
                    setTextTime((TextView) v);
                    novateGet(MessageCodeRequestUtil.getMsgJson(Fo_ReBindPhoneActivity.this, phone.getText().toString(), "2"));
                } else {
                    MyToast.addToast("手机号码格式不正确");
                }
            }
        });
        sure_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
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
     * Each tick runs on the Timer's thread. While time is above 0 it shows the remaining seconds
     * and disables the button. At 0 it cancels this task, resets time and restores the red
     * "resend" state.
     */
    private void setTextTime(final TextView view) {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                MyLoge.addLoge("Thread=", Thread.currentThread().getName());
                if (time > 0) {
                    // Views may only be changed on the main thread, so every update is posted to
                    // the view instead of applied on the timer thread.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setText(time + "s");
                            view.setClickable(false);
                            view.setTextColor(Color.parseColor("#333333"));
                            view.setBackgroundResource(R.drawable.code_gray);
                        }
                    });
                    time--;
                } else {
                    // Cancels only this TimerTask, not the Timer, so the same timer can run the
                    // next countdown.
                    this.cancel();
                    time = 60;
                    view.post(new Runnable() {
                        @Override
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
        // No initial delay, then one tick every 1000 ms.
        timer.schedule(task, 0, 1000);
        task.run();
    }


    //  请求验证码
    private void novateGet(String json) {
        // Only success gives feedback; the empty error callback shows nothing, and the countdown
        // keeps running.
        new YYHttp(context).josn("users/getSmsCode/", json, SignBySmsBean.class, new YYHttp.OnSuccess<SignBySmsBean>() {
            @Override
            public void onSuccess(SignBySmsBean signBySmsBean) {
                MyToast.addToast(context, "验证码已发送");
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
            }
        });
    }

    //  绑定手机号
    private void novateSend() {
        progressLayout.setVisibility(View.VISIBLE);
        // The entered phone and code are wrapped in SendBindTel and serialized with Gson to form
        // the request body.
        SendBindTel sendBindTel = new SendBindTel(phone.getText().toString(), password.getText().toString());

        String json = new Gson().toJson(sendBindTel);

        new YYHttp(context).josn("users/bindTel/", json, GetBindTel.class, new YYHttp.OnSuccess<GetBindTel>() {
            @Override
            public void onSuccess(GetBindTel getBindTel) {
                // Status is compared as a string, and the progress overlay is hidden in both
                // branches.
                if (getBindTel.getStatus().equals("200")) {
                    progressLayout.setVisibility(View.GONE);
                    User.getInstance().setPhone(phone.getText().toString());
                    MyToast.addToast(context, "手机号绑定成功");
                    finish();
                } else {
                    progressLayout.setVisibility(View.GONE);
                    // The server message is shown for any status other than "200"; "600" also
                    // moves on to the unbind confirmation.
                    MyToast.addToast(context, getBindTel.getMessage());
                    if (getBindTel.getStatus().equals("600")) {
                        Intent mineIntent = new Intent(Fo_ReBindPhoneActivity.this, Fo_FailBindActivity.class);
                        mineIntent.putExtra("phone", phone.getText().toString());
                        mineIntent.putExtra("code", password.getText().toString());
                        // The account name is the text between the corner brackets: if the message
                        // contains "「abc」", indexOf("「") + 1 points just past the opening bracket
                        // and the substring stops before "」", giving "abc".
                        mineIntent.putExtra("name", getBindTel.getMessage().substring(getBindTel.getMessage().indexOf("「") + 1, getBindTel.getMessage().indexOf("」")));
                        startActivity(mineIntent);
                    }
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                // Transport errors show YYHttp's error text and hide the overlay, leaving the
                // inputs as they were for a retry.
                MyToast.addToast(context, error);
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
