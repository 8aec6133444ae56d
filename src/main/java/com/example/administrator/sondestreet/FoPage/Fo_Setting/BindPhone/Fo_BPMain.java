/*
 * An Android screen where the signed-in user manages which accounts can log in: a phone number and
 * WeChat, QQ or Weibo logins. It reads and writes the shared User singleton. Tapping an unbound
 * platform runs the ShareSDK authorization (getWX/getQQ/getWb), which passes the platform id and
 * nickname to a bind request (bindWX/bindQQ/bindWB). If the server answers 600, the user can
 * confirm an overriding request (delWX/delQQ/delWB). Tapping a bound platform asks for
 * confirmation and then calls cancelBind. Every path ends in okBind or clearBind, which update
 * User and the row, and in a change to the bound-account counter bingNum.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindQQBean;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindWBBean;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean.SendBindWXBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PhoneNumShow;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * 绑定页页面
 */
public class Fo_BPMain extends BaseActivity {

    private CircleImageView head_view;
    private TextView name;
    private TextView login_way;
    private TextView bind_wx;
    private TextView bind_qq;
    private TextView bind_wb;
    private ImageView icon_wx;
    private ImageView icon_qq;
    private ImageView icon_wb;
    private TextView goBindText;
    private RelativeLayout back;
    private RelativeLayout gotoBindPhone;
    /**
     * Reusable form-parameter map for cancelBind, which clears it before each request so no key
     * from an earlier call is sent.
     */
    private HashMap<String, Object> maps = new HashMap<String, Object>();
    private HashMap<String, Object> header = new HashMap<String, Object>();
    private String delBindWbUrl = HttpUrl.url + "users/delBindWb/";//删除微博绑定
    private String bindWbUrl = HttpUrl.url + "users/bindWb/";//微博绑定
    private String delBindQqUrl = HttpUrl.url + "users/delBindQq/";//删除qq绑定
    private String bindQqUrl = HttpUrl.url + "users/bindQq/";//qq绑定
    private String bindWxUrl = HttpUrl.url + "users/bindWx/";//微信绑定
    private String delBindWxUrl = HttpUrl.url + "users/delBindWx/";//删除微信绑定
    /**
     * Default labels for each platform row. On a successful authorization they are replaced by the
     * platform nickname, and okBind shows whatever value the field holds at that moment.
     */
    private String nikeName_wx = "微信";
    private String nikeName_qq = "QQ";
    private String nikeName_wb = "新浪微博";
    private RelativeLayout progressLayout;
    /**
     * Count of login methods currently bound, used as a guard so the last remaining one cannot be
     * unbound. initSwichStatus adds 1 for the phone and 1 per bound platform starting from 0, each
     * successful bind adds 1, and each successful unbind subtracts 1.
     */
    private int bingNum;
    /**
     * Read by onRestart to decide whether to reset bingNum. The getXX methods set it false at
     * their start and back to true before calling showUser, so it is true again by the time each
     * of them returns.
     */
    private boolean isUpdataPhoneBind = true;

    @Override
    public void addlayout() {

        // Sets dark status-bar icons before the layout is inflated. The findViewById calls in
        // initView rely on this content view already being set.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.fo_setting_bpmain);
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs when the user comes back to this screen, for example after the rebind-phone
        // activity. With a phone present and the flag true, it shows the masked number and sets
        // bingNum to the fixed value 5, so the bingNum > 1 unbind guard passes afterwards.
        if (User.getInstance().getPhone() != null && isUpdataPhoneBind) {
            goBindText.setText(PhoneNumShow.numShow(User.getInstance().getPhone()));
            bingNum = 5;
        }

        // Refreshes the masked phone text whenever a phone is present, whatever the value of
        // isUpdataPhoneBind.
        if (User.getInstance().getPhone() != null) {
            goBindText.setText(PhoneNumShow.numShow(User.getInstance().getPhone()));
        }
    }

    @Override
    public void initView() {
        progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        head_view = (CircleImageView) findViewById(R.id.head_view);
        name = (TextView) findViewById(R.id.name);
        login_way = (TextView) findViewById(R.id.login_way);
        bind_wx = (TextView) findViewById(R.id.bind_wx);
        bind_qq = (TextView) findViewById(R.id.bind_qq);
        bind_wb = (TextView) findViewById(R.id.bind_wb);
        icon_wx = (ImageView) findViewById(R.id.icon_wx);
        icon_qq = (ImageView) findViewById(R.id.icon_qq);
        icon_wb = (ImageView) findViewById(R.id.icon_wb);
        goBindText = (TextView) findViewById(R.id.goBindText);
        back = (RelativeLayout) findViewById(R.id.zhbdback);
        gotoBindPhone = (RelativeLayout) findViewById(R.id.gotoBindPhone);
        // initSwichStatus fills in the views found above and seeds bingNum. initListener then
        // attaches the click handlers, which read bingNum and User when they are clicked, not when
        // they are attached.
        initSwichStatus();
        initListener();
    }

    /**
     * 初始化头部及各平台绑定状态
     */
    private void initSwichStatus() {
        name.setText(User.getInstance().getName());
        GlideLoadUtils.getInstance().glideLoad(this, User.getInstance().getHeaderIcon(), head_view, R.drawable.rc_headicon_error);
        // Maps the login type to a label: 0 phone, 1 WeChat, 2 QQ, 3 Weibo. Any other value leaves
        // login_way with its layout text.
        switch (User.getInstance().getLoginType()) {
            case 0://手机号
                login_way.setText("手机号");
                break;
            case 1://微信
                login_way.setText("微信");
                break;
            case 2://QQ
                login_way.setText("QQ");
                break;
            case 3://微博
                login_way.setText("微博");
                break;
        }
        // A non-null phone counts as one bound login method. Example: a phone plus a WeChat
        // binding gives bingNum 2, so WeChat can be unbound. A lone QQ binding with no phone gives
        // 1, so unbinding QQ is refused.
        if (User.getInstance().getPhone() != null) {
            goBindText.setText(PhoneNumShow.numShow(User.getInstance().getPhone()));
            bingNum = bingNum + 1;
        }

        // An empty or null platform id means unbound: the row shows "去绑定" in light gray
        // (0xff999999) with the plain icon. A bound row uses darker gray (0xff666666) and the
        // highlighted icon.
        if (TextUtils.isEmpty(User.getInstance().getWx())) {//微信
            bind_wx.setText("去绑定");
            bind_wx.setTextColor(0xff999999);
            icon_wx.setImageResource(R.drawable.weixin);
        } else {
            bingNum = bingNum + 1;
            // Shows the stored nickname when there is one, otherwise the generic "已绑定" label.
            bind_wx.setText(TextUtils.isEmpty(User.getInstance().getWx_name()) ? "已绑定" : User.getInstance().getWx_name());
            bind_wx.setTextColor(0xff666666);
            icon_wx.setImageResource(R.drawable.weixin_ed);
        }
        if (TextUtils.isEmpty(User.getInstance().getQq())) {//QQ
            bind_qq.setText("去绑定");
            bind_qq.setTextColor(0xff999999);
            icon_qq.setImageResource(R.drawable.qq);
        } else {
            bingNum = bingNum + 1;
            bind_qq.setText(TextUtils.isEmpty(User.getInstance().getQq_name()) ? "已绑定" : User.getInstance().getQq_name());
            bind_qq.setTextColor(0xff666666);
            icon_qq.setImageResource(R.drawable.qq_ed);
        }
        if (TextUtils.isEmpty(User.getInstance().getWb())) {//微博
            bind_wb.setText("去绑定");
            bind_wb.setTextColor(0xff999999);
            icon_wb.setImageResource(R.drawable.weibo);
        } else {
            bingNum = bingNum + 1;
            // Same choice as the WeChat and QQ rows with the condition inverted: the stored Weibo
            // nickname if non-empty, else "已绑定".
            bind_wb.setText(!TextUtils.isEmpty(User.getInstance().getWb_name()) ? User.getInstance().getWb_name() : "已绑定");
            bind_wb.setTextColor(0xff666666);
            icon_wb.setImageResource(R.drawable.weibo_ed);
        }
    }

    /**
     * 初始化事件
     */
    private void initListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //换绑手机号
        gotoBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Fo_BPMain.this, Fo_ReBindPhoneActivity.class));
            }
        });


        bind_wx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each platform handler has three outcomes. With no id it starts authorization.
                // With an id and more than one bound method it asks to confirm the unbind.
                // Otherwise it only shows a toast that the sole account cannot be unbound.
                if (TextUtils.isEmpty(User.getInstance().getWx())) {
                    getWX();
                } else {
                    if (bingNum > 1) {
                        if (User.getInstance().getWx() != null) {
                            clearBindInfo("WX");
                        }
                    } else {
                        if (User.getInstance().getWx() != null) {
                            MyToast.addToast(Fo_BPMain.this, "不能解绑唯一帐号！");
                        }
                    }
                }
            }
        });
        bind_qq.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(User.getInstance().getQq())) {
                    getQQ();
                } else {
                    if (bingNum > 1) {
                        if (User.getInstance().getQq() != null) {
                            clearBindInfo("QQ");
                        }
                    } else {
                        if (User.getInstance().getQq() != null) {
                            MyToast.addToast(Fo_BPMain.this, "不能解绑唯一帐号！");
                        }
                    }
                }
            }
        });
        bind_wb.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (TextUtils.isEmpty(User.getInstance().getWb())) {
                    getWb();
                } else {
                    if (bingNum > 1) {
                        if (User.getInstance().getWb() != null) {
                            clearBindInfo("WB");
                        }
                    } else {
                        if (User.getInstance().getWb() != null) {
                            MyToast.addToast(Fo_BPMain.this, "不能解绑唯一帐号！");
                        }
                    }
                }
            }
        });
    }

    /**
     * 拉取微信授权信息
     */
    private void getWX() {
        isUpdataPhoneBind = false;
        progressLayout.setVisibility(View.VISIBLE);
        // The listener must be registered before showUser below, because the user-info result is
        // delivered through these callbacks.
        final Platform platformToShare = ShareSDK.getPlatform(Wechat.NAME);
        platformToShare.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only a user-info completion starts binding. Any other action code hides the
                // progress overlay and asks the user to retry.
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();//获取数据库
                    platDB.getUserIcon();//获取头像地址
                    final String nikeName = platDB.getUserName();//获取名称
                    // For WeChat the server receives the "unionid" field from the platform store.
                    // The QQ and Weibo paths send getUserId instead.
                    final String id = platDB.get("unionid");//获取unionid
                    // Storing the nickname here lets okBind show it on the row once the server
                    // accepts the binding.
                    nikeName_wx = nikeName;
                    bindWX(id, nikeName_wx);
                } else {
                    MyToast.addToast(Fo_BPMain.this, "拉取信息失败,请重试！");
                    progressLayout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("onClick: ", "error");
                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);

            }

            @Override
            public void onCancel(Platform platform, int i) {
                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);
            }
        });
        isUpdataPhoneBind = true;
        // Asks ShareSDK for the current platform user's profile. Authorization happens inside this
        // call, and the result comes back through the listener above.
        platformToShare.showUser(null);
        // Drops the stored WeChat authorization right after requesting the profile. The QQ path
        // does this only when the authorization is valid, and the Weibo path does it before the
        // request.
        platformToShare.removeAccount(true);
    }

    /**
     * 获取qq绑定的信息
     */
    private void getQQ() {
        isUpdataPhoneBind = false;
        progressLayout.setVisibility(View.VISIBLE);
        final Platform platformToShare = ShareSDK.getPlatform(QQ.NAME);
        platformToShare.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();//获取数据库
                    platDB.getUserIcon();//获取头像地址
                    final String nikeName = platDB.getUserName();//获取名称
                    final String id = platDB.getUserId();//获取用户id
                    nikeName_qq = nikeName;
                    bindQQ(id, nikeName_qq);
                } else {
                    MyToast.addToast(Fo_BPMain.this, "拉取信息失败,请重试！");
                    progressLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);

            }

            @Override
            public void onCancel(Platform platform, int i) {

                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);

            }
        });
        isUpdataPhoneBind = true;
        platformToShare.showUser(null);

        if (platformToShare.isAuthValid()) {
            platformToShare.removeAccount(true);
        }
    }

    /**
     * 获取wb绑定的信息
     */
    private void getWb() {
        isUpdataPhoneBind = false;
        progressLayout.setVisibility(View.VISIBLE);
        final Platform platformToShare = ShareSDK.getPlatform(SinaWeibo.NAME);
        // Weibo clears any stored authorization before the listener is set and before showUser is
        // called, so each bind starts without a cached session.
        platformToShare.removeAccount(true);
        platformToShare.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                if (i == Platform.ACTION_USER_INFOR) {
                    PlatformDb platDB = platform.getDb();//获取数据库
                    platDB.getUserIcon();//获取头像地址
                    final String nikeName = platDB.getUserName();//获取名称
                    final String id = platDB.getUserId();//获取用户id
                    nikeName_wb = nikeName;
                    bindWB(id, nikeName_wb);
                } else {
                    MyToast.addToast(Fo_BPMain.this, "拉取信息失败,请重试！");
                    progressLayout.setVisibility(View.GONE);

                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);

            }

            @Override
            public void onCancel(Platform platform, int i) {

                MyToast.addToast(Fo_BPMain.this, "拉取信息失败");
                progressLayout.setVisibility(View.GONE);

            }
        });
        isUpdataPhoneBind = true;
        platformToShare.showUser(null);
    }


    /**
     * 绑定wx
     */
    private void bindWX(final String id, final String name) {
        progressLayout.setVisibility(View.VISIBLE);
        // Posts the WeChat id and nickname as JSON. The callback updates the UI, so the progress
        // overlay is hidden on every outcome, including onError.
        MyEasyHttp.json("users/bindWx", new SendBindWXBean(id, name), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                // Status 200 means bound: okBind records the id in User and restyles the row, and
                // the counter and nickname are updated. The 600 branch below shows the server
                // message and lets the user choose to override.
                if (returnData.getStatus() == 200) {
                    okBind(id,"WX");
                    bingNum = bingNum + 1;
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");
                    User.getInstance().setWx_name(name);
                } else if (returnData.getStatus() == 600) {
                    MyAlertDialog mydialog = new MyAlertDialog();
                    mydialog.addDialog(Fo_BPMain.this, "提示:", returnData.getMessage());
                    mydialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            delWX(id);
                        }
                    });
                    // Cancelling the override dialog leaves both the binding and the counter
                    // unchanged.
                    mydialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {
                        }
                    });
                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                // Runs on every success path. For status 600 the overlay is hidden while the
                // dialog is still open, and delWX shows it again if the user confirms.
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 覆盖微信绑定
     *
     * @param id
     */
    private void delWX(final String id) {
        progressLayout.setVisibility(View.VISIBLE);
        // Sends the same id with an empty name to the delBindWx endpoint. A 200 reply is then
        // treated as a completed binding for this account. This path does not update the stored
        // WeChat nickname.
        MyEasyHttp.json("users/delBindWx", new SendBindWXBean(id, ""), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                // A null response body or any status other than 200 falls through to the generic
                // network toast.
                if (returnData != null && returnData.getStatus() == 200) {
                    okBind(id,"WX");
                    bingNum = bingNum + 1;
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");
                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }

        });
    }


    /**
     * 绑定qq
     */
    private void bindQQ(final String id, final String name) {
        progressLayout.setVisibility(View.VISIBLE);
        MyEasyHttp.json("users/bindQq", new SendBindQQBean(id, name), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                // Same flow as bindWX, with a null check on the response before each status
                // comparison.
                if (returnData != null && returnData.getStatus() == 200) {
                    bingNum = bingNum + 1;
                    okBind(id,"QQ");
                    User.getInstance().setQq_name(name);
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");
                } else if (returnData != null && returnData.getStatus() == 600) {
                    MyAlertDialog mydialog = new MyAlertDialog();
                    mydialog.addDialog(Fo_BPMain.this, "提示:", returnData.getMessage());
                    mydialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            delQQ(id);
                        }
                    });
                    mydialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {
                        }
                    });

                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 覆盖qq绑定
     *
     * @param id
     */
    private void delQQ(final String id) {
        progressLayout.setVisibility(View.VISIBLE);
        // QQ counterpart of delWX: an empty name is sent, and a 200 reply binds the id to this
        // account without changing the stored QQ nickname.
        MyEasyHttp.json("users/delBindQq".toString(), new SendBindQQBean(id, ""), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                if (returnData != null && returnData.getStatus() == 200) {
                    okBind(id,"QQ");
                    bingNum = bingNum + 1;
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");

                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 微博绑定
     *
     * @param id
     * @param name
     */
    private void bindWB(final String id, final String name) {
        progressLayout.setVisibility(View.VISIBLE);
        // Weibo counterpart of bindWX. On 200 the nickname gathered in getWb is saved to User, and
        // on 600 the user can override through delWB.
        MyEasyHttp.json("users/bindWb".toString(), new SendBindWBBean(id, name), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                if (returnData != null && returnData.getStatus() == 200) {
                    bingNum = bingNum + 1;
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");
                    okBind(id,"WB");
                    User.getInstance().setWb_name(name);
                } else if (returnData != null && returnData.getStatus() == 600) {
                    MyAlertDialog mydialog = new MyAlertDialog();
                    mydialog.addDialog(Fo_BPMain.this, "提示:", returnData.getMessage());
                    mydialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            delWB(id);
                        }
                    });
                    mydialog.setDialogCancel(new MyAlertDialog.OnDialogCancel() {
                        @Override
                        public void dialogCancel() {
                        }
                    });
                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 覆盖微博绑定
     *
     * @param id
     */
    private void delWB(final String id) {
        progressLayout.setVisibility(View.VISIBLE);
        // Override for Weibo. Success is handled exactly like a normal bind, so bingNum rises by
        // 1.
        MyEasyHttp.json("users/delBindWb".toString(), new SendBindWBBean(id, ""), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                if (returnData != null && returnData.getStatus() == 200) {
                    MyToast.addToast(Fo_BPMain.this, "绑定成功！");
                    okBind(id,"WB");
                    bingNum = bingNum + 1;
                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 解除绑定
     *
     * @param type
     */
    private void cancelBind(final String type) {
        progressLayout.setVisibility(View.VISIBLE);
        maps.clear();
        maps.put("type", type);
        // Unbinds by sending only the platform code ("WX", "QQ" or "WB") as the form field "type".
        // On 200, clearBind resets the matching row and User id, and bingNum drops by 1 so the
        // last-account guard stays accurate.
        MyEasyHttp.post("users/cancleTheOthers".toString(), maps, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean returnData) {
                if (returnData.getStatus() == 200) {
                    MyToast.addToast(Fo_BPMain.this, "解绑成功！");
                    clearBind(type);
                    bingNum = bingNum - 1;
                } else {
                    MyToast.addToast(Fo_BPMain.this, "网络不给力！");
                }
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a confirmation prompt that names the current user. Any code other than "WX" or "QQ"
     * gets the Weibo wording, matching the fallback branches in okBind and clearBind.
     */
    private void clearBindInfo(final String way) {
        String prompt = "";
        if (way.equals("WX")) {
            prompt = "微信解绑后，您将无法通过微信登录[" + User.getInstance().getName() + "]账号，确定要解绑吗？";
        } else if (way.equals("QQ")) {
            prompt = "QQ解绑后，您将无法通过QQ登录[" + User.getInstance().getName() + "]账号，确定要解绑吗？";
        } else {
            prompt = "微博解绑后，您将无法通过微博登录[" + User.getInstance().getName() + "]账号，确定要解绑吗？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed with the back key or an outside tap, so one of the two
        // buttons must be chosen. Only "确认解绑" sends the request.
        builder.setCancelable(false);
        builder.setMessage(prompt);
        builder.setPositiveButton("确认解绑",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelBind(way);
                    }
                });

        builder.setNegativeButton("放弃",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }

    /**
     * 绑定成功后，更新用户信息及界面
     *
     * @param id
     * @param way
     */
    private void okBind(String id, String way) {
        // Saves the platform id in User, which turns the row's click handler into the unbind path,
        // and shows the nickname field from the last authorization. Any code other than "QQ" or
        // "WB" is handled as WeChat.
        if (way.equals("QQ")) {
            User.getInstance().setQq(id);
            bind_qq.setText(nikeName_qq);
            bind_qq.setTextColor(0xff666666);
            icon_qq.setImageResource(R.drawable.qq_ed);
        } else if (way.equals("WB")) {
            User.getInstance().setWb(id);
            bind_wb.setText(nikeName_wb);
            bind_wb.setTextColor(0xff666666);
            icon_wb.setImageResource(R.drawable.weibo_ed);
        } else {
            User.getInstance().setWx(id);
            bind_wx.setText(nikeName_wx);
            bind_wx.setTextColor(0xff666666);
            icon_wx.setImageResource(R.drawable.weixin_ed);
        }
    }

    /**
     * 解绑成功后，更新用户信息及界面
     *
     * @param way
     */
    private void clearBind(String way) {
        // Setting the User id to null makes TextUtils.isEmpty true again, so the next tap on this
        // row starts authorization. The row goes back to the light-gray "去绑定" style and the plain
        // icon.
        if (way.equals("QQ")) {
            User.getInstance().setQq(null);
            bind_qq.setText("去绑定");
            bind_qq.setTextColor(0xff999999);
            icon_qq.setImageResource(R.drawable.qq);
        } else if (way.equals("WB")) {
            User.getInstance().setWb(null);
            bind_wb.setText("去绑定");
            bind_wb.setTextColor(0xff999999);
            icon_wb.setImageResource(R.drawable.weibo);
        } else {
            User.getInstance().setWx(null);
            bind_wx.setText("去绑定");
            bind_wx.setTextColor(0xff999999);
            icon_wx.setImageResource(R.drawable.weixin);
        }
    }
}
