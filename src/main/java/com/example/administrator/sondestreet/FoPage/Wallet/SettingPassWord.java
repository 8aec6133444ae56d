/*
 * Lets the user choose a payment password by typing it twice into a PayPsdInputView. When both
 * entries match, it posts the string returned by EncoderByMd5Util.md5jm to "pay/storagePassword"
 * through YYHttp. addlayout sets the layout, then initView finds the views and wires the
 * listeners. firstPassword carries state between clicks of commit. A status-200 reply closes the
 * screen; any other reply or an error leaves it open with a toast.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.EncoderByMd5Util;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class SettingPassWord extends BaseActivity {

    private RelativeLayout progressLayout,back;
    private TextView hint;
    private Button commit;
    private PayPsdInputView edit;   //密码输入框
    /**
     * Null until the first commit click; whether it is null decides if a click is the first entry
     * or the confirming one.
     */
    private String firstPassword;   //第一次输入的密码
    private String storagePasswordUrl = HttpUrl.url + "pay/storagePassword/";
    private HashMap<String,Object> head = new HashMap<>();

    @Override
    public void addlayout() {
        setContentView(R.layout.fo_wallet_settingpassword);
    }

    @Override
    public void initView() {
        progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        hint = (TextView) findViewById(R.id.hint);
        commit = (Button) findViewById(R.id.commit);
        edit = (PayPsdInputView) findViewById(R.id.edit);
        back = (RelativeLayout) findViewById(R.id.back);

        // Listeners are attached only after every findViewById, because they use commit, edit,
        // hint and back.
        initListener();
    }

    private void initListener() {
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First click: keep the entry, clear the box and ask the user, via hint, to type
                // the password again.
                if(firstPassword == null){
                    hint.setText("请再次输入密码");
                    firstPassword = edit.getPasswordString();
                    edit.setText("");
                }else if(edit.getPasswordString().equals(firstPassword)){
                    try{
                        // The numeric arguments go to md5jm unchanged; on
                        // UnsupportedEncodingException only a stack trace is printed, so no
                        // request is sent and the user sees nothing.
                        storagePassword(EncoderByMd5Util.md5jm(edit.getPasswordString(),3,753951,292916));
                    }catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }

                }else{
                    // On a mismatch firstPassword is kept, so the next entry is compared with the
                    // first one again rather than starting over.
                    MyToast.addToast(SettingPassWord.this,"密码不一致,请重新输入");
                    edit.setText("");
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void storagePassword(String password){
        // The progress layout stays visible until one of the two callbacks hides it.
        progressLayout.setVisibility(View.VISIBLE);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("password", password);
        new YYHttp(this).post("pay/storagePassword", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                progressLayout.setVisibility(View.GONE);
                // The server's message is shown for every status, but only status 200 closes the
                // screen.
                MyToast.addToast(SettingPassWord.this, bean.getMessage());
                if (bean.getStatus() == 200) {
                    finish();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                progressLayout.setVisibility(View.GONE);
                // On error a fixed "setting failed, please retry" toast appears and firstPassword
                // is kept, so pressing commit again retries with a matching entry.
                MyToast.addToast(SettingPassWord.this, "设置失败请重试");
            }
        });
    }
}
