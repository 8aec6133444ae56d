/*
 * Activity that shows a user's profile from a GetfindUserInfoBean passed in the intent, and, when
 * viewing someone else, lets the viewer set or clear a remark name. addlayout reads the "isMy" and
 * "bean" extras. initView then binds the views, picks the target uid, fills the views and attaches
 * the click handlers. Tapping the remark row opens MyDialog, and confirming posts the name to
 * users/updateNameByUid. On status 200 the nickname view is updated in place. Tapping the level
 * row opens the login screen for a guest or the points screen otherwise.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.SendupdateNameByUidBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.MyDialog;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class NormalDataPager extends BaseActivity {
  private   LinearLayout back;
  private   RelativeLayout nickname_layout, level_layout;
    private Context context;
    private TextView name, nickname ,info, level, time, sex, address,   shop, shop_number,company,university;

    MyDialog myDialog;
    private String uid;
    private MyLoardingDialog myLoardingDialog;
    private GetfindUserInfoBean bean;
    private boolean isMy; // true为自己，false为别人
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_normaldatapager);
        context = this;
        // The default is true, so a caller that omits the extra gets the own-profile layout with
        // the remark row hidden.
        isMy = getIntent().getBooleanExtra("isMy", true);
        // This may be null, and initData then leaves every view at its layout default.
        bean = (GetfindUserInfoBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        myLoardingDialog = new MyLoardingDialog(context, true);
        back = findViewById(R.id.back);
        nickname_layout = findViewById(R.id.nickname_layout);
        level_layout = findViewById(R.id.level_layout);
        name = findViewById(R.id.name);
        nickname = findViewById(R.id.nickname);
        info = findViewById(R.id.info);
        level = findViewById(R.id.level);
        time = findViewById(R.id.time);
        sex = findViewById(R.id.sex);
        address = findViewById(R.id.address);
        shop = findViewById(R.id.shop);
        shop_number = findViewById(R.id.shop_number);
        company = findViewById(R.id.company);
        university = findViewById(R.id.university);

        // This relies on isMy having been set in addlayout. When isMy is false, the caller must
        // supply a "uid" extra, because updateNameByUid calls uid.equals on it.
        if (isMy) {
            nickname_layout.setVisibility(View.GONE);
            uid = User.getInstance().getUserId();
        } else {
            nickname_layout.setVisibility(View.VISIBLE);
            uid = getIntent().getStringExtra("uid");
        }
        // initData must come after the findViewById calls above, since it writes into those views.
        initData();
        initListener();
    }

    public void initListener() {
        // 返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nickname_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyDialog("请输入备注名", "", 0);
            }
        });
        level_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    startActivity(new Intent(context, JiFenActivity.class));
                }
            }
        });
    }

    // 弹出备注名输入弹窗
    private void showMyDialog(String title, String text, int type) {
        // A new dialog is built on each tap and replaces the field. Both button handlers dismiss
        // whichever dialog the field holds at the time of the click.
        myDialog = new MyDialog(this);
        myDialog.setTitle(title);
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name) {
                // name is the text typed into the dialog. uid is the activity's field for the
                // profile owner, not a value from the dialog.
                updateNameByUid(name, uid);
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void updateNameByUid(final String name, String uid) {
        // The remark row is hidden for one's own profile, so this guard catches a "uid" extra that
        // equals the logged-in user's id, and no request is sent.
        if (uid.equals(User.getInstance().getUserId())) {
            MyToast.addToast(context, "不能修改自己的备注名");
            return;
        }
        // The loading dialog opens before the request and is closed in both callbacks, so it never
        // stays up after a response or an error.
        myLoardingDialog.show();
        MyEasyHttp.json("users/updateNameByUid", new SendupdateNameByUidBean(name, uid), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    // An empty name means the remark is removed. In that case the nickname view
                    // shows the response message instead of the name.
                    if (name.length() > 0) {
                        nickname.setText(name);
                        MyToast.addToast(context, "修改备注成功！");
                    }
                    else {
                        nickname.setText(bean.getMessage());
                        MyToast.addToast(context, "取消备注成功！");
                    }
                } else {
                    // Any status other than 200 shows the server's message, and the nickname view
                    // is not changed.
                    MyToast.addToast(context, bean.getMessage());
                }
                // The loading dialog is closed here on success and in onError after a failed
                // request.
                myLoardingDialog.close();
            }
            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
                MyToast.addToast(context, msg);
            }
        });
    }



    public void initData() {
        if (bean == null) {
            return;
        }
        name.setText(bean.getObj().getName());
        nickname.setText(bean.getObj().getNickName());
        info.setText(bean.getObj().getContent());
        // The vip number gets an "Lv" prefix, so for example vip 3 is shown as "Lv3".
        level.setText("Lv" + bean.getObj().getVip());
        time.setText(bean.getObj().getCtime());
        // Only sex 0 shows as female. Any other value, such as 1 or 2, shows as male.
        sex.setText(bean.getObj().getSex() == 0 ? "女" : "男");
        address.setText(bean.getObj().getCity_name());
        company.setText(bean.getObj().getCompany());
        university.setText(bean.getObj().getSchool());

    }

}
