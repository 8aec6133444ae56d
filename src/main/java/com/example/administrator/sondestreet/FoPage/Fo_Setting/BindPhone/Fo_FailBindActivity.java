/*
 * Confirmation screen shown when a phone number is already bound to another account. It reads the
 * phone, SMS code and that account's name from the intent, warns that unbinding stops phone login
 * to that account, and on confirm posts phone and code to "users/delOldTel". On success it stores
 * the phone in User and, for a new account, opens LoginSexHeadActivity with the profile extras.
 * Back, cancel, success and error all end by finishing every activity registered with AppManager.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.ReBindPhoneBean;
import com.example.administrator.sondestreet.LoginPage.LoginSexHeadActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AppManager;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class Fo_FailBindActivity extends BaseActivity {

    private ImageView back;
    private TextView content, cancel, sure;
    private RelativeLayout progressLayout;
    private String phone, code, name;
    /**
     * Decides whether a successful unbind continues into profile setup; the rebind screen in this
     * document sends only phone, code and name, so from there it stays false.
     */
    private boolean isNewCounts;
    /**
     * getStringExtra yields null for an absent extra, so these empty defaults are replaced by null
     * whenever the intent lacks them.
     */
    private String head = "",birthday = "";
    private int sex;
    /**
     * Request body reused across presses; it is cleared before each post so only tel and code are
     * sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();


    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_fo__fail_bind);
    }

    @Override
    public void initView() {
        // Registering here is what lets finishAllActivity close this screen together with the
        // rebind screen beneath it.
        AppManager.getAppManager().addActivity(this);
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            code = getIntent().getStringExtra("code");
            name = getIntent().getStringExtra("name");
            isNewCounts = getIntent().getBooleanExtra("isNewCounts", false);
            head = getIntent().getStringExtra("head");
            sex = getIntent().getIntExtra("sex",0);
            birthday = getIntent().getStringExtra("birthday");
        }
        progressLayout=findViewById(R.id.progressLayout);
        back = findViewById(R.id.back);
        content = findViewById(R.id.content);
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);

        // The old account's name appears three times in the warning, once for the binding and
        // twice for the consequences of unbinding.
        content.setText("您所输入的手机号+" + phone + "已被绑定到账号[" + name + "]，解绑后，您将无法再通过手机号登录原账号["+name+"]，如果您没有其他登录方式，您将无法再使用账号["+name+"]");

        initListener();
    }

    private void initListener() {

        back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Leaving does not return to the rebind screen: all registered activities close at
                // once.
                AppManager.getAppManager().finishAllActivity();
            }
        });
        //取消
        cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AppManager.getAppManager().finishAllActivity();
            }
        });
        //解绑
        sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                rebindPhone();
            }

        });
    }

    private void rebindPhone() {
        // The overlay stays visible until one of the two callbacks hides it.
        progressLayout.setVisibility(View.VISIBLE);
        maps.clear();
        maps.put("tel", phone);
        // The SMS code entered on the rebind screen is sent again as proof for the unbind.
        maps.put("code", code);
        MyEasyHttp.post(this, "users/delOldTel", maps, ReBindPhoneBean.class, new MyEasyHttp.OnResult<ReBindPhoneBean>() {
            @Override
            public void onSuccess(ReBindPhoneBean bean) {
                progressLayout.setVisibility(View.GONE);
                User.getInstance().setPhone(phone);
                MyToast.addToast(Fo_FailBindActivity.this, "手机号重绑成功");
                // Only new accounts are sent on to choose head, sex and birthday; others just
                // close the flow.
                if (isNewCounts) {
                    Intent mineIntent = new Intent(Fo_FailBindActivity.this, LoginSexHeadActivity.class);
                    mineIntent.putExtra("head", head);
                    mineIntent.putExtra("sex", sex);
                    mineIntent.putExtra("birthday", birthday);
                    startActivity(mineIntent);
                }
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void onError(String s) {
                progressLayout.setVisibility(View.GONE);
                MyToast.addToast(Fo_FailBindActivity.this, "手机号重绑失败");
                // Failure closes the whole flow as well, so the user must start the binding again.
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
