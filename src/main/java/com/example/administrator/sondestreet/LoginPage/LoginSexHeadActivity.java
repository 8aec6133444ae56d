/*
 * Guides a just-logged-in user through completing a profile with a head image, nickname, sex and
 * birthday. initView loads the current server values into the fields and into the flags sex,
 * haveHead and haveName, and the view listeners then keep those flags and the shared myName and
 * headImgUrl up to date. A picked image is compressed and uploaded, and only the URL the upload
 * returns is kept. Submitting checks the name, sex and birthday locally, asks for confirmation,
 * verifies the name on the server, then posts the profile and opens MainActivity on success. If
 * the activity is destroyed before that succeeds, stored user data is cleared.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.ChangeNameBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.GetFinishUserInfoLoginBean;
import com.example.administrator.sondestreet.LoginPage.LoginBeanPage.PerfectInformationBean;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BfMessageDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetUpHeadPeopleImgBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ClearUserDataUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.DestoryLoginEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LoginSexHeadActivity extends BaseActivity {

    @BindView(R.id.head_commit)
    TextView head_commit;
    @BindView(R.id.headImg)
    CircleImageView headImg;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.upHeadText)
    TextView upHeadText;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.huanyihuan)
    TextView huanyihuan;
    @BindView(R.id.boy)
    ImageView boy;
    @BindView(R.id.girl)
    ImageView girl;
    private MyLoardingDialog ssdialog;
    /**
     * -1 means no sex chosen, 1 boy and 0 girl; the same mapping decides which of the two image
     * buttons shows its selected drawable.
     */
    private int sex = -1;
    /**
     * Name sent by upData; the nameEdit text watcher keeps it in step with the field.
     */
    private String myName = "";
    private String headImgPath;
    /**
     * Server URL of the current head image; this, not the local headImgPath, is what upData
     * submits, and a failed upload reloads it into the view.
     */
    private String headImgUrl;
    /**
     * 1 once a head image URL is known, -1 otherwise; only isDataOver reads it.
     */
    private int haveHead = -1;
    /**
     * 1 while the name field has text, -1 when it is empty or the server name check rejected it.
     */
    private int haveName = 1;
    private Context context;
    /**
     * Set only when finishUserInfo succeeds; onDestroy clears stored user data unless it is true.
     */
    private boolean isSuccess = false;
    /**
     * Request parameter map reused by checkName and cleared before each request.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();
    private boolean isOneKeyLogin;
    /**
     * Lets isDataOver show its toast only once for the life of the activity.
     */
    private boolean first = true;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_sex_dialog);
        ButterKnife.bind(this);
        context = this;
        // EventBus throws on a second registration of the same subscriber, hence the check;
        // registering lets a DestoryLoginEvent close this page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving without a successful submit, including through DestoryLoginEvent, wipes stored
        // user data via ClearUserDataUtil.clearAll.
        if (!isSuccess) {
            ClearUserDataUtil.clearAll();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        getDataNovateS();
        initListener();
        // Shared busy dialog, opened by compress and by checkName and closed by whichever callback
        // ends that chain.
        ssdialog = new MyLoardingDialog(context, false);
    }

    private void getDataNovateS() {
        // Fills the form from the server copy of the profile; on a non-200 status only the server
        // message is toasted and the flags keep their starting values.
        new YYHttp(context).get("users/findInformationByUId/", GetDataBean.class, new YYHttp.OnSuccess<GetDataBean>() {
            @Override
            public void onSuccess(GetDataBean bean) {
                if (bean.getStatus() == 200) {
                    // A stored head sets haveHead to 1 and is drawn; the Glide load is skipped
                    // once the activity is no longer usable.
                    if (!JudgeNullUtil.isNull(bean.getObj().getHead())) {
                        headImgUrl = bean.getObj().getHead();
                        haveHead = 1;
                        if (JudgeActivtiy.isUseable((Activity) context)) {
                            Glide.with(context)
                                    .load(bean.getObj().getHead())
                                    .into(headImg);
                        }
                    } else {
                        upHeadText.setVisibility(View.INVISIBLE);
                        haveHead = -1;
                    }
                    if (!JudgeNullUtil.isNull(bean.getObj().getName())) {
                        myName = bean.getObj().getName();
                        nameEdit.setText(myName);
                        // The caret goes to the end of the name but never past 12: a 5-character
                        // name puts it at 5, a 20-character one at 12.
                        if (myName.length() <= 12) {
                            nameEdit.setSelection(myName.length());
                        } else {
                            nameEdit.setSelection(12);

                        }
                        haveName = 1;
                    } else {
                        haveName = -1;
                    }
                    // A missing or empty sex stays -1; "0" becomes 0 (girl), and any other value,
                    // such as "1", becomes 1 (boy).
                    if (bean.getObj().getSex() == null || bean.getObj().getSex().equals("")) {
                        sex = -1;
                    } else {
                        if (bean.getObj().getSex().equals("0")) {
                            sex = 0;
                        } else {
                            sex = 1;
                        }

                    }
                    if (sex == 1) {
                        boy.setImageResource(R.drawable.guide_icon_boy_ed);
                        girl.setImageResource(R.drawable.guide_icon_girl);
                    } else if (sex == 0) {
                        girl.setImageResource(R.drawable.guide_icon_girl_ed);
                        boy.setImageResource(R.drawable.guide_icon_boy);
                    } else {
                        boy.setImageResource(R.drawable.guide_icon_boy);
                        girl.setImageResource(R.drawable.guide_icon_girl);
                    }
                    if (!JudgeNullUtil.isNull(bean.getObj().getBirthday())) {
                        birthday.setText(bean.getObj().getBirthday());
                    }
                    // The flags are checked once after loading, so a profile that still lacks a
                    // field shows the one-time toast here.
                    isDataOver();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * defaultTime is the current field text. Non-empty text gets " 00:00" appended and is split
     * back to its date part, so the field keeps its date. Empty text is replaced by today's date
     * at once, before anything is picked. The picker spans 1950-01-01 00:00 to now, opens on the
     * field's date and writes only the date part of the chosen time back.
     */
    private void initDatePicker(String defaultTime) {
        String now;
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (defaultTime != null && defaultTime.length() > 0) {
            defaultTime += " 00:00";
            birthday.setText(defaultTime.split(" ")[0]);
        } else {
            birthday.setText(now.split(" ")[0]);
        }

        CustomDatePicker endPicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口
                birthday.setText(time.split(" ")[0]);
            }
        }, "1950-01-01 00:00", now);
        endPicker.showSpecificTime(false); // 不显示时和分
        endPicker.setIsLoop(false); // 不允许循环滚动
        endPicker.show(birthday.getText().toString());


    }

    private void initListener() {
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatePicker(birthday.getText().toString());
                // Runs when the picker opens, not when a date is chosen, so it already sees the
                // date the picker wrote into an empty field.
                isDataOver();
            }
        });
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boy.setImageResource(R.drawable.guide_icon_boy_ed);
                girl.setImageResource(R.drawable.guide_icon_girl);
                sex = 1;
                isDataOver();
            }
        });
        girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girl.setImageResource(R.drawable.guide_icon_girl_ed);
                boy.setImageResource(R.drawable.guide_icon_boy);
                sex = 0;
                isDataOver();
            }
        });
        head_commit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectName(myName);

            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text marks the name as missing but leaves myName at its last non-empty
                // value; setText calls from getDataNovateS and referName also pass through here.
                if (s.toString().length() == 0) {

                    haveName = -1;
                } else {
                    haveName = 1;
                    myName = s.toString();
                }
                isDataOver();
            }
        });
        huanyihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                referName();
            }
        });


    }

    /**
     * 判断资料是否完善
     */
    private void isDataOver() {
        // A missing value in any of the four counts as incomplete, the head image included; when
        // all are present nothing happens, and after the first toast later calls stay silent.
        if (sex == -1 || JudgeNullUtil.isNull(birthday.getText().toString()) || haveName == -1 || haveHead == -1) {
            if (first) {
                first = false;
                MyToast.addToast("资料未完善!");
            }

        }

    }


    /**
     * 打开相机相册
     */
    private void openCamera() {
        // Request code 666 ties this to onActivityResult; at most one file of up to 180 * 1024 *
        // 1024 = 188,743,680 bytes can be picked.
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", 180 * 1024 * 1024L);// 最大180M
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 666);

    }

    /**
     * 上传更改信息
     */
    private void upData() {
        // The request body is the JSON of PerfectInformationBean built from headImgUrl, myName,
        // sex and the birthday text; headImgUrl is still null if no head was loaded or uploaded.
        PerfectInformationBean bean = new PerfectInformationBean();
        bean.setHead(headImgUrl);
        bean.setName(myName);
        bean.setSex(sex);
        bean.setBirthday(birthday.getText().toString());
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        new YYHttp(context).josn("users/finishUserInfo", s, GetFinishUserInfoLoginBean.class, new YYHttp.OnSuccess<GetFinishUserInfoLoginBean>() {
            @Override
            public void onSuccess(GetFinishUserInfoLoginBean bean) {
                // Every outcome closes ssdialog, which checkName opened. On success the page
                // finishes after passing MainActivity the isNewUser flag and the reply's obj as
                // money, and isSuccess keeps onDestroy from clearing user data.
                if (bean.getStatus() == 200) {
                    isSuccess = true;
                    ssdialog.close();
                    Intent intent = new Intent(LoginSexHeadActivity.this, MainActivity.class);
                    intent.putExtra("isNewUser", true);
                    intent.putExtra("money",bean.getObj());
                    startActivity(intent);
                    finish();
                } else {
                    ssdialog.close();
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                ssdialog.close();
                MyToast.addToast(LoginSexHeadActivity.this, error);
                MyLoge.addLoge("finishUserInfo", error);
            }
        });
    }

    /**
     * 上传头像
     *
     * @param file
     */
    private void upHeadImgHttp(String file) {
        // Uploads the compressed file under the form field "imgs". Both callbacks close the busy
        // dialog that compress opened, but onSuccess returns before touching any view when the
        // activity is no longer usable.
        new YYHttp(context).onUploadFile("users/upload_file", file, "imgs", GetUpHeadPeopleImgBean.class, new YYHttp.OnSuccess<GetUpHeadPeopleImgBean>() {
            @Override
            public void onSuccess(GetUpHeadPeopleImgBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                MyLoge.addLoge("Upimg:", bean.toString());
                if (bean.getStatus() == 200) {
                    // The returned URL replaces headImgUrl, so a later submit sends the new image.
                    headImgUrl = bean.getObj().getUrl();
                    Glide.with(context)
                            .load(headImgUrl)
                            .into(headImg);
                    haveHead = 1;
                } else {
                    // A refused upload stores nothing: the head goes back to the saved one.
                    Glide.with(context).load(headImgUrl).placeholder(R.drawable.res_placeholder).into(headImg);
                    MyToast.addToast(context, bean.getMessage());
                }
                isDataOver();
                ssdialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                ssdialog.close();
                Glide.with(context).load(headImgUrl).placeholder(R.drawable.res_placeholder).into(headImg);
                MyToast.addToast(context, error);
            }
        });
    }

    /**
     * 检查资料是否填写并确认性别
     *
     * @param name
     */

    private void selectName(String name) {
        // Checks run in the order name, sex, birthday, and each stops at its own toast. haveHead
        // is not checked here, so the head image is looked at only by isDataOver. The confirmation
        // text differs for sex 1 and sex 0.
        if (haveName == -1) {
            MyToast.addToast(context, "请填写昵称");
            return;
        }
        if (sex == -1) {
            MyToast.addToast(context, "请选择性别");
            return;
        }
        if (JudgeNullUtil.isNull(birthday.getText().toString())) {
            MyToast.addToast(context, "请选择生日");
            return;
        }
        initSexDialog(sex == 1 ? "你选择的性别为“男生”，保存后将不可修改" : "你选择的性别为“女生”，保存后将不可修改");


    }

    /**
     * Reached only from the confirm button. On a 200 reply the busy dialog shown here stays up
     * through upData, whose callbacks close it. Any other reply closes it and marks the name
     * invalid until the user edits it.
     */
    private void checkName() {
        ssdialog.show();
        maps.clear();
        maps.put("name", myName);
        new YYHttp(context).post("users/verifyHeadAndName", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    haveName = 1;
                    upData();
                } else {
                    ssdialog.close();
                    MyToast.addToast(LoginSexHeadActivity.this, "你输入的昵称含有不合法字符，请重新输入");
                    haveName = -1;
                }
                isDataOver();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                ssdialog.close();
                MyToast.addToast(LoginSexHeadActivity.this, error);
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param path
     */
    private void compress(String path) {
        // A null path returns before the busy dialog opens, so nothing is left showing.
        if (path == null)
            return;
        ssdialog.show();
        Luban.with(context)
                .load(path)//原图
                .ignoreBy(100)//压缩阀值 单位kb  小于这个数不进行压缩
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        //设置 path 路径的图片是否需要压缩
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload receives the compressed file's path; a compression error
                        // closes the dialog and never reaches the upload.
                        upHeadImgHttp(file.getPath() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ssdialog.close();
                        MyToast.addToast(context, "上传失败，请重试");
                    }
                }).launch();    //启动压缩
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick can come back without data, and then nothing changes.
        if (data == null) {
            return;
        }
        if (requestCode == 666) {
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select != null && select.size() > 0) {
                MyLoge.addLoge("getParcelableArrayListExtra", select.get(0).path + "    dir:" + select.get(0).parentDir + "  mediaType:" + select.get(0).mediaType);
                // The picker allows one file, so the loop leaves headImgPath at that file; given
                // several, it would keep the last.
                for (Media media : select) {
                    headImgPath = media.path;
                }
                // The local image is shown right away as a preview, before compression and upload
                // finish; an upload that fails puts the saved head back.
                Glide.with(context).load(headImgPath).into(headImg);
                compress(headImgPath);

            }
        }

    }

    /**
     * A DestoryLoginEvent finishes this page on the main thread, and onDestroy then clears user
     * data unless submit succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryed(DestoryLoginEvent event) {
        finish();
    }

    /**
     * 提醒不可更改性别
     *
     * @param message
     */
    private void initSexDialog(String message) {
        // The left button only dismisses the dialog; the right button starts checkName and then
        // dismisses it. The title text is set but not shown, since setHaveTitle is false.
        BfMessageDialog dialog;
        BfMessageDialog.Builder builder = new BfMessageDialog.Builder(context);//创建builder

        builder.setHaveTitle(false)
                .setIsOneBtn(false)
                .setIsCancle(false) //是否响应物理返回键
                .setTitle("提示框")
                .setTitleColorAndroidSize(0xff3f51b5, 18)
                .setMessage(message)
                .setMessageColorAndroidSize(0xff333333, 16)
                .setLeftButton("取消")
                .setLeftButtonColorAndSize(0xff333333, 16)
                .setRightButton("确定")
                .setRightButtonColorAndSize(0xff333333, 16)
                .setBackGroundRes(R.drawable.dialog_sex_layout)
                .setLineColor(0xffECECEC)
                .setOnClickLisener(new BfMessageDialog.onClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        checkName();
                        dialog.dismiss();
                    }
                });
        dialog = builder.build();
        dialog.show();
    }

    /**
     * Empty override, so the Back key does nothing and the page closes only through a successful
     * submit or a DestoryLoginEvent.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 换一换
     */
    private void referName() {
        // Replaces the name with one from users/changeName; errors are ignored. setText runs the
        // nameEdit watcher, which already stores a non-empty new name in myName before the
        // explicit assignment that follows.
        MyEasyHttp.get("users/changeName", ChangeNameBean.class, new MyEasyHttp.OnResult<ChangeNameBean>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(ChangeNameBean bean) {
                if (bean.getStatus() == 200) {
                    nameEdit.setText(bean.getObj());
                    haveName = 1;
                    isDataOver();
                    myName = bean.getObj();
                }
            }
        });
    }
}
