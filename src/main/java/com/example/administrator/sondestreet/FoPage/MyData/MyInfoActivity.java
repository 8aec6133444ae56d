/*
 * Lets the signed-in user view and edit their profile. On create, giveInvitePoint fetches the
 * real-head status and then, in its success callback, calls getDataNovateS, which fills the form
 * and rebuilds commitBean from the server copy. Each editor writes its value into both a view and
 * commitBean: the height dialog, the birthday picker, the two EventBus location handlers, the
 * school search result and the avatar picker with its compress-and-upload step. The submit button
 * copies nickname and signature into commitBean, sends the whole bean, and reloads the profile
 * after a successful save.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.DataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetCommitBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.SendCommitBean;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.RealUserHeadBean;
import com.example.administrator.sondestreet.IM.IMUtilsPage.IMUserUtils;
import com.example.administrator.sondestreet.MyView.MyDialogPage.DataAuthorDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PhotoWallCheckDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectHeighDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.UpHeadDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetUpHeadPeopleImgBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CityEventBus;
import com.example.administrator.sondestreet.event.ProviceEventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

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

/**
 * 修改资料页面
 * */
public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.brl_info_back)
    RelativeLayout brlInfoBack;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.bimg_info_icon)
    CircleImageView bimgInfoIcon;
    @BindView(R.id.btv_info_nick)
    EditText btvInfoNick;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.btv_info_birthday)
    TextView btvInfoBirthday;
    @BindView(R.id.btv_info_height)
    TextView btvInfoHeight;
    @BindView(R.id.btv_info_city)
    TextView btvInfoCity;
    @BindView(R.id.btv_info_school)
    TextView btvInfoSchool;
    @BindView(R.id.btv_info_sign)
    EditText btvInfoSign;
    @BindView(R.id.btv_info_submit)
    TextView btvInfoSubmit;
    @BindView(R.id.tv_info_all)
    TextView tvInfoAll;
    @BindView(R.id.tv_info_tophint)
    TextView tvInfoTophint;

    /**
     * Holds this activity. It is passed to dialogs, Glide and the HTTP helpers, and novateSet
     * casts it back to Activity for its lifecycle check.
     */
    private Context context;

    private MyLoardingDialog loardingDialog;

    private PhotoWallCheckDialog photoWallCheckDialog;//图片上传进度提示框

    private DataAuthorDialog dataAuthorDialog;//资料认证对话框

    /**
     * Created once and reused; showPopwindow replaces its item listener on every call before
     * showing it.
     */
    private SelectHeighDialog selectHeighDialog;
    /**
     * Value 200 marks media-picker results in onActivityResult. The only other result code handled
     * there is 103, from the school search.
     */
    private int REQUEST_CODE = 200;
    /**
     * Both start as empty strings, so the ProviceActivity extras are never null before the profile
     * loads or a location event arrives.
     */
    private String cityName="";
    private String proviceName="";
    /**
     * The single payload sent to updatePersonalByUIds. It is created once and changed in place by
     * every editor, so an edited value stays in it until a profile reload overwrites it.
     */
    private SendCommitBean commitBean = new SendCommitBean();


    /**
     * Cached from the profile load; mschool and mschool_id are also replaced by a school search
     * result. goAuthorPage copies these into the DataBean it sends to the certification page.
     */
    private String mcompany;//公司
    private String mindustry;//行业
    private String mposition;//职位
    private String mschool;//母校

    private String mcompany_id;//公司
    private String mindustry_id;//行业
    private String mposition_id;//职位
    private String mschool_id;//母校


    /**
     * goAuthorPage copies these four fields into the school DataBean for type 1.
     */
    private String college;//学校院系
    private String college_id;//学校院系
    private String major;//专业
    private String major_id;//专业
    /**
     * Set from the profile load. The school row's click handler reads it to choose between the
     * certification dialog and the school search.
     */
    private int school_cert;//1 = 学信网；2=学生证；其他 = 没认证过


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)    //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();
        setContentView(R.layout.activity_my_info);
        // Binding must come after setContentView, because the @BindView fields are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        context = this;
        loardingDialog = new MyLoardingDialog(context,true);
        dataAuthorDialog = new DataAuthorDialog(this);
        selectHeighDialog = new SelectHeighDialog(context);
        photoWallCheckDialog = (PhotoWallCheckDialog) new PhotoWallCheckDialog(context).init();
        // Starts the load chain: the real-head status request first, then the profile request from
        // its success callback.
        giveInvitePoint();

        btvInfoSchool.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // A value of 1 or 2 opens the certification dialog with that kind. Any other
                // value, including the default 0 before the profile arrives, opens the school
                // search with request code 103, whose name and id onActivityResult reads.
                if (school_cert == 1) {
                    dataAuthorDialog.show(1,1);
                }else if (school_cert == 2){
                    dataAuthorDialog.show(2,1);
                }else {
                    Intent intent = new Intent(MyInfoActivity.this, SeachSchoolActivity.class);
                    startActivityForResult(intent, 103);
                }
            }
        });

        dataAuthorDialog.setAuthorListener(new DataAuthorDialog.AuthorListener() {
            @Override
            public void onAuthorListener(int type) {
                // Passes "0" as showType. Because it is non-null, every certification page opened
                // from this dialog gets the "cert" extra.
                goAuthorPage(type,"0");
            }
        });


        btvInfoSubmit.setOnClickListener(view -> {
            // An empty nickname shows a toast and sends nothing. Nickname and signature are plain
            // EditTexts with no listeners, so they are copied into commitBean only here, at click
            // time; the other fields were already stored by their editors.
            if (TextUtils.isEmpty(btvInfoNick.getText())) {
                MyToast.addToast("请输入昵称！");
                return;
            } else {
                commitBean.setName(btvInfoNick.getText().toString());
            }

            commitBean.setContent(btvInfoSign.getText().toString() == null ? "" : btvInfoSign.getText().toString());

            sendAllDataNovate(commitBean);

        });



    }


    /**
     * Type 1 sends the school data with type "sm" and request 105, and type 2 sends the job data
     * with "occ" and request 106. Any other type opens the page with no extras, using request 107.
     * A null showType leaves out the "cert" extra. onActivityResult has no branch for 105–107.
     */
    private void goAuthorPage(int type, String showType) {
        if (type == 1){
            DataBean beans = new DataBean();
            beans.setSchool(mschool);
            beans.setSchool_id(mschool_id);
            beans.setCollege(college);
            beans.setCollege_id(college_id);
            beans.setMajor(major);
            beans.setMajor_id(major_id);
            beans.setSchool_cert(school_cert);
            Intent intent = new Intent(MyInfoActivity.this, CrownWebActivity.class);
            intent.putExtra("type", "sm");
            intent.putExtra("info",beans);
            if (showType != null) {
                intent.putExtra("cert", "0");
            }
            startActivityForResult(intent, 105);
        }else if (type == 2){
            DataBean beans = new DataBean();
            beans.setCompany(mcompany);
            beans.setCompany_id(mcompany_id);
            beans.setIndustry(mindustry);
            beans.setIndustry_id(mindustry_id);
            beans.setPosition(mposition);
            beans.setPosition_id(mposition_id);





            Intent intent = new Intent(MyInfoActivity.this, CrownWebActivity.class);
            intent.putExtra("type", "occ");
            intent.putExtra("info",beans);
            if (showType != null) {
                intent.putExtra("cert", "0");
            }
            startActivityForResult(intent, 106);
        }else {
            Intent intent = new Intent(MyInfoActivity.this, CrownWebActivity.class);
            startActivityForResult(intent, 107);
        }

    }


    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    /**
     * The nickname and signature ids are bound here, but the switch has no case for them, so
     * clicking them does nothing in this method; they are edited as text.
     */
    @OnClick({R.id.brl_info_back, R.id.bimg_info_icon, R.id.btv_info_height,R.id.btv_info_city,R.id.btv_info_birthday, R.id.btv_info_nick, R.id.btv_info_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brl_info_back:
                finish();
                break;
            case R.id.bimg_info_icon:
                openCamera(1,1);
                break;
            case R.id.btv_info_birthday:
                initDatePicker(btvInfoBirthday.getText().toString());
                break;
            case R.id.btv_info_height:
                // Strips the unit so the dialog gets the bare number: "170cm" becomes "170".
                showPopwindow(btvInfoHeight.getText().toString().replace("cm",""));
                break;

            case R.id.btv_info_city:
                // The activity is started without a result. The chosen location reaches this
                // screen only through getcityevent and getProviceEvent.
                Intent intent = new Intent(MyInfoActivity.this, ProviceActivity.class);
                intent.putExtra("provice_name",proviceName);
                intent.putExtra("city_name",cityName);
                startActivity(intent);
                break;

        }
    }

    /**
     * 选择身高的弹窗
     */
    private void showPopwindow(String height) {
        selectHeighDialog.setOnItemClick(new SelectHeighDialog.OnItemClick() {
            @Override
            public void itemClick(String height) {
                // A pick of "175" is shown as "175cm", and the bean gets "175" once "cm" is
                // stripped again.
                btvInfoHeight.setText(height + "cm");
                commitBean.setHeight(btvInfoHeight.getText().toString().replaceAll("cm",""));
            }
        });
        selectHeighDialog.show(height);
    }


    /**
     * 选择生日
     */
    private void initDatePicker(String birthday) {
        String nowTime;
        // The current time in this pattern is the picker's upper bound, so no future date can be
        // chosen. The lower bound is fixed at 1950-01-01 00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        nowTime = sdf.format(new Date());

        // Appending " 00:00" and splitting on the space returns the date itself: "1995-06-01"
        // becomes "1995-06-01 00:00" and then "1995-06-01". An empty birthday shows today's date,
        // so the picker opens on today. Neither branch writes to commitBean.
        if (birthday != null && birthday.length() > 0) {
            String tempBir = birthday + " 00:00";
            btvInfoBirthday.setText(tempBir.split(" ")[0]);
        } else {
            btvInfoBirthday.setText(nowTime.split(" ")[0]);
        }


        CustomDatePicker mCustomDatePicker2 = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns "yyyy-MM-dd HH:mm". Only the date part before the space goes
                // into the view and the bean.
                btvInfoBirthday.setText(time.split(" ")[0]);
                commitBean.setBirthday(time.split(" ")[0]);
            }
        }, "1950-01-01 00:00", nowTime);
        mCustomDatePicker2.showSpecificTime(false);
        mCustomDatePicker2.setIsLoop(false);
        mCustomDatePicker2.show(btvInfoBirthday.getText().toString());
    }

    /**
     * Runs on the main thread. It shows "province  city" with two spaces and updates both cached
     * names and the bean, so a later submit sends the new location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcityevent(CityEventBus text) {
        MyLoge.addLoge("getcityevent", text.getPr_name() + "  -=-=  " + text.getCity_name());
        btvInfoCity.setText(text.getPr_name() + "  " + text.getCity_name());
        cityName = text.getCity_name();
        proviceName = text.getPr_name();
        commitBean.setCity_name(cityName);
        commitBean.setProvince(proviceName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription that initView made, so neither location handler
        // runs after destroy.
        EventBus.getDefault().unregister(this);
        if (JudgeActivtiy.isUseable(this)) {
            loardingDialog.close();
        }
    }

    /**
     * 获取个人资料
     */
    private void getDataNovateS() {
        new YYHttp(context).get("users/findInformationByUId/", GetDataBean.class, new YYHttp.OnSuccess<GetDataBean>() {
            @Override
            public void onSuccess(GetDataBean getDataBean) {
                // Only status 200 with a non-null obj fills the form; anything else shows the
                // server message. This also runs after each successful save, resetting commitBean
                // to the server's copy.
                if (getDataBean.getStatus() == 200 && getDataBean.getObj() != null) {
                    // The avatar view is loaded only when judge is 1, but commitBean's head is set
                    // from the same response either way, with null turned into "".
                    if (getDataBean.getObj().getJudge() == 1) {
                        Glide.with(context).load(getDataBean.getObj().getHead()).into(bimgInfoIcon);
                    }
                    btvInfoNick.setText(getDataBean.getObj().getName() + "");
                    String sex = getDataBean.getObj().getSex();
                    // "0" and "1" set both the label and the User singleton. Any other value
                    // leaves the label as it was.
                    if ("0".equals(sex)) {
                        tvInfoSex.setText("女");
                        User.getInstance().setSex(0);
                    }
                    if ("1".equals(sex)) {
                        tvInfoSex.setText("男");
                        User.getInstance().setSex(1);
                    }
                    btvInfoBirthday.setText(getDataBean.getObj().getBirthday());

                    btvInfoHeight.setText(getDataBean.getObj().getHeight() == null ? "" : getDataBean.getObj().getHeight() + "cm");
                    // String.format writes "null" for a null province or city, and the result
                    // always holds at least the two spaces.
                    btvInfoCity.setText(String.format("%s  %s",getDataBean.getObj().getProvince(),getDataBean.getObj().getCity_name()));
                    btvInfoSchool.setText(getDataBean.getObj().getSchool());
                    btvInfoSign.setText(getDataBean.getObj().getContent());

                    school_cert = getDataBean.getObj().getSchool_cert();

                    mposition = getDataBean.getObj().getPosition();
                    mcompany = getDataBean.getObj().getCompany();
                    mindustry = getDataBean.getObj().getIndustry();
                    mschool = getDataBean.getObj().getSchool();

                    mposition_id = getDataBean.getObj().getPosition_id();
                    mcompany_id = getDataBean.getObj().getCompany_id();
                    mindustry_id = getDataBean.getObj().getIndustry_id();
                    mschool_id = getDataBean.getObj().getSchool_id();


                    commitBean.setHead(getDataBean.getObj().getHead() == null ? "" : getDataBean.getObj().getHead());
                    commitBean.setName(getDataBean.getObj().getName());
                    String sex2 = getDataBean.getObj().getSex();
                    // A null sex skips the set and keeps the bean's earlier value. A non-null
                    // value must be a numeric string, because Integer.parseInt throws on anything
                    // else.
                    if (sex2 != null) {
                        int sexInt = Integer.parseInt(sex2);
                        commitBean.setSex(sexInt);
                    }
                    commitBean.setBirthday(getDataBean.getObj().getBirthday());
                    commitBean.setHeight(btvInfoHeight.getText().toString().replaceAll("cm",""));
                    commitBean.setContent(btvInfoSign.getText().toString());
                    // The fields take the loaded province and city, so they keep the stored
                    // location until a CityEventBus or ProviceEventBus event replaces them.
                    cityName = getDataBean.getObj().getCity_name() == null ? "" : getDataBean.getObj().getCity_name();
                    proviceName = getDataBean.getObj().getProvince() == null ? "" : getDataBean.getObj().getProvince();
                    commitBean.setCity_name(cityName);
                    commitBean.setProvince(proviceName);
                    commitBean.setSchool(mschool);
                    commitBean.setSchool_id(mschool_id);
                    commitBean.setCompany(mcompany);
                    commitBean.setCompany_id(mcompany_id);
                    commitBean.setIndustry(mindustry);
                    commitBean.setIndustry_id(mindustry_id);
                    commitBean.setPosition(mposition);
                    commitBean.setPosition_id(mposition_id);
                    commitBean.setBack(true);

                    // Called after the form is filled, because it judges completeness from the
                    // view texts.
                    checkAllview();

                } else {
                    MyToast.addToast(context, getDataBean.getMessage());
                }
            }
        });
    }

    /**
     * Shows the "incomplete" label first and hides it only when all seven fields are non-empty.
     * After a load, the city text always contains the two separator spaces, so the city check
     * never keeps the label visible.
     */
    private void checkAllview() {
        tvInfoAll.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(btvInfoNick.getText())) {
        } else {
            if (TextUtils.isEmpty(tvInfoSex.getText())) {
            } else {
                if (TextUtils.isEmpty(btvInfoBirthday.getText())) {
                } else {
                    if (TextUtils.isEmpty(btvInfoHeight.getText())) {
                    } else {
                        if (TextUtils.isEmpty(btvInfoCity.getText())) {
                        } else {
                            if (TextUtils.isEmpty(btvInfoSchool.getText())) {
                            } else {
                                if (TextUtils.isEmpty(btvInfoSign.getText())) {
                                } else {
                                    tvInfoAll.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取真实状态
     */
    private void giveInvitePoint() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the current user id as byuserid. If the request reaches onError, nothing happens,
        // and getDataNovateS is not called.
        map.put("byuserid", User.getInstance().getUserId());
        MyEasyHttp.post("users/giveRealUserHead", map, RealUserHeadBean.class, new MyEasyHttp.OnResult<RealUserHeadBean>() {
            @Override
            public void onSuccess(RealUserHeadBean result) {

                if (result.getStatus() == 200 && result.getObj() != null) {
                    String real_head = result.getObj().getReal_head();
                    // "1" hides the top hint and "0" shows it; any other value leaves it
                    // unchanged.
                    if (real_head.equals("1")) tvInfoTophint.setVisibility(View.GONE);
                    if (real_head.equals("0")) tvInfoTophint.setVisibility(View.VISIBLE);
                } else {
                    MyToast.addToast(result.getMessage());
                }

                // Runs after both the 200 and the non-200 branch, so the profile loads whatever
                // the status was.
                getDataNovateS();
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * 打开相册选择
     */
    private void openCamera(int selectmax, int type) {
        MyLoge.addLoge("openCamera",selectmax+"  --------     "+type);
        Intent intent = new Intent(context, PickerActivity.class);
        // The picker gets select_mode 101 for type 0, 100 for type 1 and 102 for anything else.
        // The avatar click uses type 1.
        if (type == 0) {
            intent.putExtra("select_mode", 101);
        } else if (type == 1) {
            intent.putExtra("select_mode", 100);
        } else {
            intent.putExtra("select_mode", 102);
        }
        // 180 * 1024 * 1024 = 188,743,680 bytes. The L suffix makes the extra a long.
        intent.putExtra("max_select_size", 180 * 1024 * 1024L); //选择的最大文件
        intent.putExtra("max_select_count", selectmax);  //最多选择图片数

        startActivityForResult(intent, REQUEST_CODE);
    }

    private ArrayList<Media> select = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns early for every request code, including a cancelled pick.
        if (data == null)
            return;

        if (requestCode == REQUEST_CODE) {
            select = data.getParcelableArrayListExtra("select_result");
            if (select != null && select.size() > 0) {
                MyLoge.addLoge("getParcelableArrayListExtra", select.get(0).path + "    dir:" + select.get(0).parentDir + "  mediaType:" + select.get(0).mediaType);

                // The loop leaves headImgFile holding the last selected path; with a maximum count
                // of 1 there is only one.
                for (Media m : select) {
                    headImgFile = m.path;

                }
                compress(headImgFile);
            }
        }
        // The school name and id are taken from the intent without checking resultCode.
        if (requestCode == 103) {
            btvInfoSchool.setText(data.getStringExtra("name"));
            mschool = data.getStringExtra("name");
            mschool_id = data.getStringExtra("id");

            commitBean.setSchool(mschool);
            commitBean.setSchool_id(mschool_id);


        }

    }


    /**
     * Holds the last picked path. compress receives it as a parameter with the same name.
     */
    private String headImgFile;

    public void compress(String headImgFile) {
        // A null path returns before the loading dialog is shown.
        if (headImgFile == null) {
            return;
        }
        loardingDialog.show();

        Luban.with(mContext)
                .load(headImgFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files are excluded from compression by this
                        // predicate.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The compressed file's path goes straight to the upload.
                novateSet("" + file.getPath());
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * 上传头像
     */
    private void novateSet(String path) {
        // Shows the upload progress dialog and uploads the file under the field name "imgs". The
        // callback closes the progress dialog first and returns if JudgeActivtiy reports the
        // activity unusable.
        photoWallCheckDialog.showDialog();
        new YYHttp(context).onUploadFile("users/upload_file", path, "imgs", GetUpHeadPeopleImgBean.class, new YYHttp.OnSuccess<GetUpHeadPeopleImgBean>() {
            @Override
            public void onSuccess(GetUpHeadPeopleImgBean headimgBean) {
                photoWallCheckDialog.closeDialog();
                if (!JudgeActivtiy.isUseable((Activity) context))
                    return;
                // Both branches take the returned URL into the view and into commitBean, so it is
                // sent with the next submit. Status 200 hides the top hint and builds UpHeadDialog
                // with true; any other status shows the hint and passes false. Each dialog's
                // restart listener reopens the picker for one image.
                if (headimgBean.getStatus() == 200) {
                    Glide.with(context).load(headimgBean.getObj().getUrl()).into(bimgInfoIcon);

                    commitBean.setHead(headimgBean.getObj().getUrl());

                    tvInfoTophint.setVisibility(View.GONE);

                    UpHeadDialog upHeadDialog = new UpHeadDialog(mContext, true,headimgBean.getObj().getUrl());
                    upHeadDialog.setOnRestarClickLisenter(() -> {
                        openCamera(1, 1);
                    });
                } else {

                    Glide.with(context).load(headimgBean.getObj().getUrl()).into(bimgInfoIcon);
                    commitBean.setHead(headimgBean.getObj().getUrl());

                    tvInfoTophint.setVisibility(View.VISIBLE);
                    UpHeadDialog upHeadDialog = new UpHeadDialog(mContext, false,headimgBean.getObj().getUrl());
                    upHeadDialog.setOnRestarClickLisenter(() -> {
                        openCamera(1, 1);
                    });
                }
                // Closes the loading dialog that compress opened.
                loardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                photoWallCheckDialog.closeDialog();
                loardingDialog.close();
            }
        });
    }


    /**
     * 发送数据到服务器
     */
    private void sendAllDataNovate(SendCommitBean bean) {
        // Posts commitBean as JSON. On status 200 it copies name and sex into the User singleton,
        // updates the IM name and avatar from the bean, and reloads the profile. A non-200 status
        // shows the server message; a request error shows a generic failure toast.
        loardingDialog.show();
        MyEasyHttp.json("users/updatePersonalByUIds", bean, GetCommitBean.class, new MyEasyHttp.OnResult<GetCommitBean>() {
            @Override
            public void onSuccess(GetCommitBean result) {
                loardingDialog.close();
                if (result.getStatus() == 200) {

                    User.getInstance().setName(bean.getName());
                    User.getInstance().setSex(bean.getSex());

                    //同步更新IM头像和昵称
                    IMUserUtils.updateUserInfo(bean.getName(),bean.getHead());

                    MyToast.addToast(context, "资料修改成功");
                    getDataNovateS();
                } else {
                    MyToast.addToast(context, result.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                loardingDialog.close();
                MyLoge.addLoge("onError: ", "code:" + error.toString());
                MyToast.addToast(context, "资料修改失败请重试");
            }
        });
    }


    /**
     * Does the same as getcityevent but reads ProviceEventBus's p_name and c_name. Whichever of
     * the two events arrives last sets the location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProviceEvent(ProviceEventBus text) {
        MyLoge.addLoge("getcityevent", text.getP_name() + "  -=-=  " + text.getC_name());
        btvInfoCity.setText(text.getP_name() + "  " + text.getC_name());
        cityName = text.getC_name();
        proviceName = text.getP_name();
        commitBean.setCity_name(cityName);
        commitBean.setProvince(proviceName);
    }
}
