/*
 * Shows a centered dialog as soon as it is constructed, where the user enters a phone number and
 * an SMS code to bind that number to the current account. The send-code button checks the number
 * and posts a signed code request through novateGet. The bind button checks the number and a
 * six-character code, then posts both through novateSend. A "200" reply stores the phone on User,
 * posts BindSucessEvent and closes the dialog; a "600" reply opens a confirmation whose confirm
 * button calls rebindPhone with the number and code captured when it opened.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.GetBindTel;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.ReBindPhoneBean;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindTel;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetMsgBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.SignBySmsBean;
import com.example.administrator.sondestreet.LoginPage.MessageCodeRequestUtil;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.MyTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ComputeTimeUtil;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.VersionUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.BindSucessEvent;
import com.netease.nim.uikit.User;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneDialog {
    private String getMsgUrl = HttpUrl.url + "users/getSmsCode/";
    private String bindPhoneUrl = HttpUrl.url + "users/bindTel/";
    /**
     * Together with phone, a snapshot taken in reBindDialog, so rebindPhone sends what was entered
     * when the confirmation opened even if the fields are edited afterwards.
     */
    private String code;
    private String phone;
    private Context context;
    private Dialog bindDialog;
    private TextView send_message_text;
    private EditText phone_number_edit;
    private EditText confirm_code;
    private ImageView bind_phone_send;
    private MyTextView protocol_policy_text;
    private View cancel_icon;
    /**
     * Reused request body for rebindPhone, cleared before each use so no keys from an earlier call
     * are sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();
    /**
     * Replaced with a new builder every time reBindDialog runs.
     */
    AlertDialog.Builder builder;

    /**
     * The dialog is shown from inside the constructor, so each new instance puts one dialog on
     * screen.
     */
    public BindPhoneDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Views are looked up and listeners attached before the content view is added and shown, so
     * every button already works on first display.
     */
    private void initView() {
        bindDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.bind_phone_number, null);
        initDialogView(view);
        initDialogListener();

        view.setBackground(context.getResources().getDrawable(R.drawable.round_layout_13dp_ffffff));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindDialog.addContentView(view, params);
        // A transparent window background lets the rounded white drawable set on the content view
        // show its corners; outside taps do not close it, only the cancel icon or a successful
        // bind does.
        bindDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bindDialog.setCanceledOnTouchOutside(false);
        bindDialog.getWindow().setWindowAnimations(R.style.DialogOutAndInStyle);
        bindDialog.getWindow().setGravity(Gravity.CENTER);
        bindDialog.show();
    }

    private void initDialogView(View view) {
        send_message_text = view.findViewById(R.id.send_message_text);
        phone_number_edit = view.findViewById(R.id.phone_number_edit);
        confirm_code = view.findViewById(R.id.confirm_code);
        cancel_icon = view.findViewById(R.id.cancel_icon);
        bind_phone_send = view.findViewById(R.id.bind_phone_send);
        protocol_policy_text = view.findViewById(R.id.protocol_policy_text);

        // Span range 5 to 9 covers the four characters inside the first pair of quotes and 12 to
        // 16 the four inside the second; both spans get color 2, which takes the #3f87cb branch of
        // Clickable.updateDrawState.
        String style = "点击查看\"用户协议\"和\"隐私政策\"";
        SpannableString sp = new SpannableString(style);
        //设置“用户协议”点击事件
        sp.setSpan(new Clickable(null, 2), 5,9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置“隐私政策”点击事件
        sp.setSpan(new Clickable(null, 2), 12,16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol_policy_text.setText(sp);

    }

    private void initDialogListener() {
        send_message_text.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Accepts only text that starts with "1" and is exactly 11 characters long, for
                // example "1" followed by ten digits; any other text shows a format toast and
                // sends nothing. The tapped view goes to ComputeTimeUtil.setTextTime before the
                // request, and the "0" argument matches the "0" used in novateGet's signature
                // string.
                if (phone_number_edit.getText().toString().startsWith("1") && phone_number_edit.getText().toString().length()==11) {
                    ComputeTimeUtil.setTextTime((TextView)v);
                    novateGet(getMsgUrl, MessageCodeRequestUtil.getMsgJson(context, phone_number_edit.getText().toString(),"0"));
                } else {
                    MyToast.addToast("手机号码格式不正确");
                }
            }
        });

        protocol_policy_text.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The value from MyTextView.getLocationX picks the page: 0 opens the user
                // agreement and 1 the privacy policy in RuleWebActivity; any other value does
                // nothing.
                if (protocol_policy_text.getLocationX()==0) {
                    MyLoge.addLoge("@@@@","locationX=="+protocol_policy_text.getLocationX());
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle","用户协议");
                    context.startActivity(intent);
                } else if (protocol_policy_text.getLocationX()==1) {
                    MyLoge.addLoge("@@@@","locationX=="+protocol_policy_text.getLocationX());
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle","隐私政策");
                    context.startActivity(intent);
                }
            }
        });

        bind_phone_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The number is checked before the code, so a bad number is reported even when the
                // code is also wrong; the code must be exactly 6 characters.
                if (phone_number_edit.getText().toString().startsWith("1") && phone_number_edit.getText().toString().length()==11) {
                    if (confirm_code.getText().toString().length()==6) {
                        novateSend();
                    } else {
                        MyToast.addToast("验证码格式不正确");
                    }
                } else {
                    MyToast.addToast("手机号码格式不正确");
                }
            }
        });

        cancel_icon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindDialog.cancel();
            }
        });
    }

    /**
     * Posts the number and code as JSON to users/bindTel. The status is compared as a string, and
     * onError is empty, so a failed request leaves the dialog open with no toast.
     */
    private void novateSend() {
        MyEasyHttp.json("users/bindTel", new SendBindTel(phone_number_edit.getText().toString(), confirm_code.getText().toString()), GetBindTel.class, new MyEasyHttp.OnResult<GetBindTel>() {
            @Override
            public void onSuccess(GetBindTel bindTel) {
                if (bindTel.getStatus().equals("200")) {
                    User.getInstance().setPhone(phone_number_edit.getText().toString());
                    MyToast.addToast(context,"手机号绑定成功");
                    EventBus.getDefault().post(new BindSucessEvent());
                    bindDialog.cancel();
                } else {
                    MyToast.addToast(context,bindTel.getMessage());
                    // After the server message is shown, status "600" also offers the
                    // replace-binding confirmation.
                    if (bindTel.getStatus().equals("600"))
                        reBindDialog();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * The confirmation cannot be cancelled by back or outside taps, so the user must choose a
     * button; the negative button only closes it and leaves the bind dialog open.
     */
    private void reBindDialog() {
        builder = new AlertDialog.Builder(context);
        phone = phone_number_edit.getText().toString();
        code = confirm_code.getText().toString();
        String message = "。。。。。。。。。。。。。。";
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("确认更换", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rebindPhone();
            }
        });
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Posts tel and code as a form map to user/delOldTel through YYHttp. On success it stores the
     * phone on User and closes the bind dialog, but unlike novateSend it does not post
     * BindSucessEvent.
     */
    private void rebindPhone() {
        maps.clear();
        maps.put("tel", phone);
        maps.put("code", code);
        YYHttp http = new YYHttp(context);
        http.post("user/delOldTel", maps, ReBindPhoneBean.class, new YYHttp.OnSuccess<ReBindPhoneBean>() {
            @Override
            public void onSuccess(ReBindPhoneBean reBindPhoneBean) {
                User.getInstance().setPhone(phone);
                MyToast.addToast(context,"手机号重绑成功");
                bindDialog.cancel();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyToast.addToast(context,"手机号重绑失败");
            }
        });
    }

    /**
     * Builds the string tel|0|channel|timestamp|appKey, where channel is the app version name and
     * timestamp is the current time in milliseconds. It hashes that string with MD5 and
     * upper-cases the result. The same tel, timestamp and channel values go into GetMsgBean, so
     * the server can rebuild the string and check the signature.
     */
    private void novateGet(String url, String json) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String channel = VersionUtil.getAppVersionName(context);
        String appKey = "YOUR_APP_KEY";
        String tel = phone_number_edit.getText().toString(); //手机号
        StringBuilder stringBuilder = new StringBuilder();
        String signStr = stringBuilder.append(tel).append("|").append("0")
                .append("|").append(channel).append("|").append(timeStamp)
                .append("|").append(appKey).toString();
        String sign = EncoderByMd5Util.stringToMD5(signStr);
        // When stringToMD5 returns null, the request is still sent with a null sign.
        if (sign != null) {
            sign = sign.toUpperCase();
        }
        // The reply is not inspected, and onError does nothing.
        MyEasyHttp.json("users/getSmsCode", new GetMsgBean(phone_number_edit.getText().toString(),"0",timeStamp,sign,channel), SignBySmsBean.class, new MyEasyHttp.OnResult<SignBySmsBean>() {
            @Override
            public void onSuccess(SignBySmsBean signBySmsBean) {
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Span whose color code picks the text color: 1 draws #fe3834, and any other value draws
     * #3f87cb.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        private int color;//文字颜色
        public Clickable(View.OnClickListener listener,int color) {
            mListener = listener;
            this.color = color;
        }
        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            // Clicks are forwarded to the listener given in the constructor.
            mListener.onClick(v);
        }
        /**
         * 重写父类updateDrawState方法，设置文字颜色
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            if (color==1) {
                ds.setColor(Color.parseColor("#fe3834"));
            } else {
                ds.setColor(Color.parseColor("#3f87cb"));
            }


        }
    }

    public interface OnResoultCallBack {

        void onSucess();

        void onFailed();
    }

}
