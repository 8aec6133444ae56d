/*
 * Loads the user's profile through the presenter and fills the form, the certification labels and
 * the profile card from the returned GetDataBean. It then lets the user edit the name, intro,
 * birthday, height, city, head image and the school, industry, company and position picks. Picks
 * come back in two ways: through onActivityResult (request codes 100–103 and 200, result code
 * 914), or through EventBus events for city and province and a sticky DataBean sent after
 * certification. oldSendCommitBean holds a snapshot of the loaded values. On back, judgeDataIsSame
 * builds a fresh SendCommitBean and compares the toString output of the two beans to choose
 * between finishing at once and going through the change dialog. listenerNumber and
 * listenerNumber2 recompute the "(n/8)" and "(n/3)" completion counters after each change.
 */
package com.example.administrator.sondestreet.FoPage.MyData.mydataac;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.Common.CommonWebActivity;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.DataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.SendCommitBean;
import com.example.administrator.sondestreet.FoPage.MyData.ProviceActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SeachCompanyActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SeachSchoolActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SearchIndustryActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SearchOccupationActivity;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MyAdDetailsWeb;
import com.example.administrator.sondestreet.MyView.MyDialogPage.BaseMassageDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.DataAuthorDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyDataChangeDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.CityEventBus;
import com.example.administrator.sondestreet.event.ProviceEventBus;
import com.example.administrator.sondestreet.mvp.MVPBaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善资料
 */
public class MyDataAcActivity extends MVPBaseActivity<MyDataAcContract.View, MyDataAcPresenter> implements MyDataAcContract.View, TextWatcher {
    /**
     * Back control; its click runs the same unchanged-data check as the system back key.
     */
    @BindView(R.id.info_backiv)
    RelativeLayout infoBackiv;
    /**
     * Save control; submits the whole current form with the back flag set.
     */
    @BindView(R.id.info_overtv)
    ImageView infoOvertv;
    /**
     * Shown instead of headPortrait when there is no head image; in listenerNumber the head counts
     * as filled only while this view is not VISIBLE.
     */
    @BindView(R.id.nohead)
    TextView nohead;
    @BindView(R.id.headPortrait)
    CircleImageView headPortrait;
    @BindView(R.id.changeHead)
    RelativeLayout changeHead;


    /**
     * Shown and closed through showProgress and closeProgress; closeProgress also re-snapshots the
     * form.
     */
    private MyLoardingDialog loardingDialog;
    /**
     * Full-screen loader opened in initData and closed near the end of getDataNovate, once the
     * form is filled.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Shown for the school and career rows when they are under review or certified; its listener
     * opens the certification page with the extra "cert" set.
     */
    private DataAuthorDialog dataAuthorDialog;

    @BindView(R.id.titleText)
    TextView titleText;
    //基本资料
    @BindView(R.id.t1)
    TextView t1;
    /**
     * Displays the basic-data counter written by listenerNumber, in the form "（n/8）".
     */
    @BindView(R.id.baseDataNum)
    TextView baseDataNum;
    @BindView(R.id.mydata_name)
    EditText mydataName;
    @BindView(R.id.sex_boy)
    RadioButton sexBoy;
    @BindView(R.id.sex_girl)
    RadioButton sexGirl;
    /**
     * Fixed sex label shown in place of sex_group when getIsChangeSex is not 1.
     */
    @BindView(R.id.noSelectSex)
    TextView noSelectSex;
    @BindView(R.id.sex_group)
    RadioGroup sex_group;
    @BindView(R.id.mydata_jieshao)
    EditText mydataJieshao;
    @BindView(R.id.renzhengText)
    TextView renzhengText;

    @BindView(R.id.baseDataText)
    TextView baseDataText;

    @BindView(R.id.xuexiaorenzheng)
    LinearLayout xuexiaorenzheng;
    @BindView(R.id.schoolAuthor)
    TextView schoolAuthor;
    @BindView(R.id.zhiyerenzheng)
    LinearLayout zhiyerenzheng;
    @BindView(R.id.professionAuthor)
    TextView professionAuthor;
    @BindView(R.id.crownrenzheng)
    LinearLayout crownrenzheng;
    @BindView(R.id.crownAuthor)
    TextView crownAuthor;
    @BindView(R.id.shenfenrenzheng)
    LinearLayout shenfenrenzheng;
    @BindView(R.id.shenfenAuthor)
    TextView shenfenAuthor;

    @BindView(R.id.adrenzheng)
    LinearLayout adrenzheng;
    @BindView(R.id.adtext)
    TextView adtext;
    @BindView(R.id.img)
    ImageView img;


    //其他资料
    @BindView(R.id.otherData)
    TextView otherData;
    /**
     * Displays "(n/3)" as computed by listenerNumber2.
     */
    @BindView(R.id.otherDataNum)
    TextView otherDataNum;
    @BindView(R.id.otherDataText)
    TextView otherDataText;

    @BindView(R.id.select_city)
    RelativeLayout selectCity;//选择城市
    @BindView(R.id.picker_city)
    TextView pickerCity;//城市选择结果
    @BindView(R.id.select_day)
    RelativeLayout selectDay;
    @BindView(R.id.picker_day)
    TextView pickerDay;
    @BindView(R.id.select_high)
    RelativeLayout selectHigh;
    @BindView(R.id.picker_hight)
    TextView pickerHight;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.profession)
    TextView profession;
    @BindView(R.id.company)
    TextView company;

    @BindView(R.id.industryLayout)
    RelativeLayout industryLayout;
    @BindView(R.id.professionLayout)
    RelativeLayout professionLayout;
    @BindView(R.id.companyLayout)
    RelativeLayout companyLayout;
    @BindView(R.id.schoolLayout)
    RelativeLayout schoolLayout;
    /**
     * These start as "" so the picker extras and the commit bean carry empty strings, not null,
     * before a city is loaded or picked; getDataNovate sets both only when both are non-empty.
     */
    private String cityName = "";
    private String proviceName = "";


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fo_mydata;
    }

    @Override
    protected void initView() {
        // Registered before initData so the city, province and sticky DataBean subscribers can
        // receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

        dataAuthorDialog = new DataAuthorDialog(this);
        // Must exist before getDataNovate or closeProgress write the snapshot into it.
        oldSendCommitBean = new SendCommitBean();

        myLogeLoardingDialog = new MyLogeLoardingDialog(MyDataAcActivity.this.getContext());
        myLogeLoardingDialog.show();
        loardingDialog = new MyLoardingDialog(this.getContext(), true);
        // The presenter is given the context before the profile request is made.
        mPresenter.context(this);
        mPresenter.getDataNovate();
        titleText.setText("完成基本资料后，可解锁“最近来访”“查看Ta人更多信息”等权限");
    }


    @Override
    protected void initListener() {
        // Both editors share this activity as their TextWatcher, so any edit to either one
        // recounts the basic data in afterTextChanged.
        mydataName.addTextChangedListener(this);//个人信息编辑监听
        mydataJieshao.addTextChangedListener(this);//个人介绍监听
        selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyDataAcActivity.this,
                        ProviceActivity.class);
                // The picker is started without a result request; its choice returns through
                // CityEventBus or ProviceEventBus.
                intent.putExtra("provice_name", proviceName);
                intent.putExtra("city_name", cityName);
                startActivity(intent);
            }
        });

        infoBackiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                judgeDataIsSame();

            }
        });

        changeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.changHead();
            }
        });

        infoOvertv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SendCommitBean bean = new SendCommitBean();
                // headUrl is only set after a successful upload, so an unchanged head falls back
                // to the URL loaded from the server.
                bean.setHead(headUrl == null ? oldHeadUrl : headUrl);
                bean.setName(mydataName.getText().toString());
                // Sex is encoded as 1 when the boy button is checked and 0 otherwise, the same
                // encoding as sexNumber.
                bean.setSex(sexBoy.isChecked() ? 1 : 0);
                bean.setBirthday(pickerDay.getText().toString());
                // Strips the "cm" suffix that choiseHeight and getDataNovate add, e.g. "175cm"
                // becomes "175".
                bean.setHeight(pickerHight.getText().toString().replaceAll("cm", ""));
                bean.setContent(mydataJieshao.getText().toString());
                bean.setCity_name(cityName);
                bean.setProvince(proviceName);
                bean.setSchool(mschool);
                bean.setSchool_id(mschool_id);
                bean.setCompany(mcompany);
                bean.setCompany_id(mcompany_id);
                bean.setIndustry(mindustry);
                bean.setIndustry_id(mindustry_id);
                bean.setPosition(mposition);
                bean.setPosition_id(mposition_id);
                bean.setBack(true);


                mPresenter.commit(bean);

            }
        });

        selectDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current text and the chosen date returns through
                // changeDay; the recount here runs straight away on the text as it is now.
                mPresenter.choiseDay(pickerDay.getText().toString());
                listenerNumber();
            }
        });

        selectHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bare number, e.g. "170cm" becomes "170", so the height picker gets the
                // same form the commit uses.
                String hight = pickerHight.getText().toString().replace("cm", "");
                mPresenter.choiseHeigh(hight);
                listenerNumber();
            }
        });
        sexBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sexNumber holds the loaded sex, so only tapping the other option brings up the
                // one-time-change notice.
                if (sexNumber != 1) {
                    oneSexDialog();
                }
            }
        });
        sexGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexNumber != 0) {
                    oneSexDialog();
                }
            }
        });

        schoolLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // school_cert 1 means under review and 2 means certified, as the branch comments
                // say; any other value opens the school search with request code 103.
                if (school_cert == 1) {
                    //审核中
                    dataAuthorDialog.show(1, 1);
                } else if (school_cert == 2) {
                    //已认证
                    dataAuthorDialog.show(2, 1);

                } else {
                    Intent intent = new Intent(MyDataAcActivity.this, SeachSchoolActivity.class);
                    startActivityForResult(intent, 103);
                }
            }
        });

        industryLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The industry, company and profession rows are all gated on company_cert; their
                // search pages use request codes 102, 101 and 100.
                if (company_cert == 1) {
                    //审核中
                    dataAuthorDialog.show(1, 2);
                } else if (company_cert == 2) {
                    //已认证
                    dataAuthorDialog.show(2, 2);

                } else {
                    Intent intent = new Intent(MyDataAcActivity.this, SearchIndustryActivity.class);
                    startActivityForResult(intent, 102);
                }
            }
        });

        companyLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (company_cert == 1) {
                    //审核中
                    dataAuthorDialog.show(1, 2);
                } else if (company_cert == 2) {
                    //已认证
                    dataAuthorDialog.show(2, 2);
                } else {
                    Intent intent = new Intent(MyDataAcActivity.this, SeachCompanyActivity.class);
                    startActivityForResult(intent, 101);
                }
            }
        });

        professionLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (company_cert == 1) {
                    //审核中
                    dataAuthorDialog.show(1, 2);
                } else if (company_cert == 2) {
                    //已认证
                    dataAuthorDialog.show(2, 2);

                } else {
                    Intent intent = new Intent(MyDataAcActivity.this, SearchOccupationActivity.class);
                    startActivityForResult(intent, 100);
                }
            }
        });

        crownrenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Storage, audio and camera permissions are requested together; the crown page
                // opens only when all of them are granted.
                List<String> s = new ArrayList<>();
                s.add("android.permission.WRITE_EXTERNAL_STORAGE");
                s.add("android.permission.RECORD_AUDIO");
                s.add("android.permission.CAMERA");

                //申请存储、录音、相机权限
                XXPermissions.with(((AppCompatActivity) getContext()))
                        .permission(s)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> permissions, boolean all) {
                                if (all) {
                                    // Type 3 falls through to the last branch of goAuthorPage,
                                    // which opens the page with no extras and request code 107.
                                    goAuthorPage(3, null);
                                }
                            }

                            @Override
                            public void noPermission(List<String> permissions, boolean never) {
                                MyToast.addToast(getContext(), "请打开权限");
                            }
                        });


            }
        });

        xuexiaorenzheng.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Once ad_cert is 2, the school and career certification rows do nothing.
                if (ad_cert == 2) {
                    return;
                }

                goAuthorPage(1, null);
            }
        });
        zhiyerenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ad_cert == 2) {
                    return;
                }
                goAuthorPage(2, null);
            }
        });

        // The dialog reports type 1 for school and 2 for career; passing a non-null data value
        // makes goAuthorPage add the "cert" extra.
        dataAuthorDialog.setAuthorListener(new DataAuthorDialog.AuthorListener() {
            @Override
            public void onAuthorListener(int type) {
                //1 点击查看学校认证信息
                //2 职业
                goAuthorPage(type, "0");
            }
        });
        adrenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyDataAcActivity.this.getContext(), MyAdDetailsWeb.class));
            }
        });
        shenfenrenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ad_cert is 2 this row opens the ad details page; otherwise it opens the
                // common web page with type 0.
                if (ad_cert == 2) {
                    startActivity(new Intent(MyDataAcActivity.this.getContext(), MyAdDetailsWeb.class));
                    return;
                }
                Intent intent1 = new Intent(getContext(), CommonWebActivity.class);
                intent1.putExtra("type", 0);
                startActivity(intent1);
            }
        });

    }

    /**
     * Snapshot of the form as loaded; judgeDataIsSame decides whether anything changed only by
     * comparing toString output.
     */
    private SendCommitBean oldSendCommitBean;

    //当前性别  0 为女  ，1为男
    private int sexNumber = 0;

    /**
     * Builds a one-button notice saying the sex can be changed only once; its button closes the
     * dialog.
     */
    private void oneSexDialog() {
        BaseMassageDialog dialog = new BaseMassageDialog(getContext());
        dialog.isHaveTitle(false);
        dialog.isOneBtn(true);
        dialog.setContentText("性别只能修改一次哦!");
        dialog.setLeftBtnText("知道了");
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });

    }

    /**
     * Type 1 packs the school, college, major and school_cert into a DataBean and uses type "sm"
     * with code 105. Type 2 packs the company, industry, position and company_cert and uses type
     * "occ" with code 106. Only whether data is null matters; its value is never read.
     */
    private void goAuthorPage(int type, String data) {

        if (type == 1) {
            DataBean aBean = new DataBean();
            aBean.setSchool(mschool);
            aBean.setSchool_id(mschool_id);
            aBean.setCollege(college);
            aBean.setCollege_id(college_id);
            aBean.setMajor(major);
            aBean.setMajor_id(major_id);
            aBean.setSchool_cert(school_cert);


            //进入web页面，修改我的信息
            Intent intent = new Intent(MyDataAcActivity.this, CrownWebActivity.class);
            intent.putExtra("type", "sm");
            intent.putExtra("info", aBean);
            if (data != null) {
                intent.putExtra("cert", "0");
            }

            startActivityForResult(intent, 105);
        } else if (type == 2) {
            DataBean aBean = new DataBean();
            aBean.setCompany(mcompany);
            aBean.setCompany_id(mcompany_id);
            aBean.setIndustry(mindustry);
            aBean.setIndustry_id(mindustry_id);
            aBean.setPosition(mposition);
            aBean.setPosition_id(mposition_id);
            aBean.setCompany_cert(company_cert);
            //进入web页面，修改我的信息
            Intent intent = new Intent(MyDataAcActivity.this, CrownWebActivity.class);
            intent.putExtra("type", "occ");
            intent.putExtra("info", aBean);

            if (data != null) {
                intent.putExtra("cert", "0");
            }


            startActivityForResult(intent, 106);
        } else {
            Intent intent = new Intent(MyDataAcActivity.this, CrownWebActivity.class);
            startActivityForResult(intent, 107);
        }

    }


    @Override
    public void showProgress() {
        loardingDialog.show();
    }

    @Override
    public void closeProgress() {
        // Re-snapshots the current form so later back presses compare against the state at this
        // point. It uses oldHeadUrl, not headUrl, so a newly uploaded head still counts as a
        // change.
        loardingDialog.close();

        oldSendCommitBean.setHead(oldHeadUrl);
        oldSendCommitBean.setName(mydataName.getText().toString());
        oldSendCommitBean.setSex(sexBoy.isChecked() ? 1 : 0);
        oldSendCommitBean.setBirthday(pickerDay.getText().toString());
        oldSendCommitBean.setHeight(pickerHight.getText().toString().replaceAll("cm", ""));
        oldSendCommitBean.setContent(mydataJieshao.getText().toString());
        oldSendCommitBean.setCity_name(cityName);
        oldSendCommitBean.setProvince(proviceName);
        oldSendCommitBean.setSchool(mschool);
        oldSendCommitBean.setSchool_id(mschool_id);
        oldSendCommitBean.setCompany(mcompany);
        oldSendCommitBean.setCompany_id(mcompany_id);
        oldSendCommitBean.setIndustry(mindustry);
        oldSendCommitBean.setIndustry_id(mindustry_id);
        oldSendCommitBean.setPosition(mposition);
        oldSendCommitBean.setPosition_id(mposition_id);

    }

    @Override
    public void changeDay(String day) {
        pickerDay.setText(day);
    }

    @Override
    public void showChangeDay(CustomDatePicker customDatePicker1) {
        // The picker is shown on the current birthday text; the chosen date comes back through
        // changeDay.
        customDatePicker1.show(pickerDay.getText().toString());
    }

    @Override
    public void finshAc() {
        finish();
    }

    /**
     * 判断基本资料 是否和 上次资料相同
     */
    private void judgeDataIsSame() {

        // Built from the same sources as the save handler, so a form with no edits gives the same
        // values as the snapshot.
        SendCommitBean bean = new SendCommitBean();
        bean.setHead(headUrl == null ? oldHeadUrl : headUrl);
        bean.setName(mydataName.getText().toString());
        bean.setSex(sexBoy.isChecked() ? 1 : 0);
        bean.setBirthday(pickerDay.getText().toString());
        bean.setHeight(pickerHight.getText().toString().replaceAll("cm", ""));
        bean.setContent(mydataJieshao.getText().toString());
        bean.setCity_name(cityName);
        bean.setProvince(proviceName);
        bean.setSchool(mschool);
        bean.setSchool_id(mschool_id);
        bean.setPosition(mposition);
        bean.setPosition_id(mposition_id);
        bean.setCompany(mcompany);
        bean.setCompany_id(mcompany_id);
        bean.setIndustry(mindustry);
        bean.setIndustry_id(mindustry_id);
        //判断两个bean 是否相同
        MyLoge.addLoge(">>>>=", bean.toString() + "\n" + oldSendCommitBean.toString());

        // The beans match only if their string forms are equal; editing just the intro, for
        // example, changes the content and leads to the dialog path.
        if (oldSendCommitBean.toString().equals(bean.toString())) {
            finish();
            return;
        }
        MyDataChangeDialog changeDialog = new MyDataChangeDialog(this.getContext());


        // Confirm commits the edited bean with the back flag set; cancel finishes and drops the
        // edits.
        changeDialog.setOnListener(new MyDataChangeDialog.OnListener() {
            @Override
            public void sure() {
                bean.setBack(true);
                mPresenter.commit(bean);
            }

            @Override
            public void cancel() {
                finish();
            }
        });

    }

    /**
     * 获取用户基本数据成功后，调用的界面赋值
     */
    @Override
    public void getDataNovate(GetDataBean getDataBean) {
        // getObj, the city and the province are dereferenced without null checks, so the response
        // must carry all three as non-null.
        mydataJieshao.setText(getDataBean.getObj().getContent());
        mydataName.setText(getDataBean.getObj().getName());
        // The basics hint is hidden when JudgeNullUtil reports the value as empty; otherwise it
        // shows that text.
        if (JudgeNullUtil.isNull(getDataBean.getObj().getBasics())) {
            baseDataText.setVisibility(View.GONE);
        } else {

            baseDataText.setVisibility(View.VISIBLE);
            baseDataText.setText(getDataBean.getObj().getBasics());
        }
        if (getDataBean.getObj().getCompany_cert() == 2 || getDataBean.getObj().getSchool_cert() == 2) {
            cardLayout.setVisibility(View.GONE);
        } else {
            cardLayout.setVisibility(View.GONE);
        }
        if (getDataBean.getObj().getTitle_number() <= 0) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // An empty or null birthday leaves the picker text as it is, so it adds nothing to the
        // basic count.
        if (getDataBean.getObj().getBirthday() != null && getDataBean.getObj().getBirthday().length() > 0) {
            pickerDay.setText(getDataBean.getObj().getBirthday());
        }
        if (getDataBean.getObj().getHeight() != null && getDataBean.getObj().getHeight().length() > 0) {
            // A height of "0" sets only the "待完善" hint and leaves the text empty, so height is not
            // counted; "170" would show as "170cm".
            if (getDataBean.getObj().getHeight().equals("0")) {
                pickerHight.setHint("待完善");
            } else {
                pickerHight.setText(String.format("%scm", getDataBean.getObj().getHeight()));
            }
        }
        // Both names are needed; the label uses "province  city" with two spaces, the same format
        // the city events write.
        if (getDataBean.getObj().getCity_name().length() > 0 && getDataBean.getObj().getProvince().length() > 0) {
            pickerCity.setText(String.format("%s  %s", getDataBean.getObj().getProvince(), getDataBean.getObj().getCity_name()));
            cityName = getDataBean.getObj().getCity_name();
            proviceName = getDataBean.getObj().getProvince();
        }

        // Sex "1" shows only the boy button and any other value shows only the girl button;
        // sexNumber keeps the loaded value for the click handlers.
        if (getDataBean.getObj().getSex().equals("1")) {
            sexNumber = 1;
            sexBoy.setChecked(true);
            sexBoy.setVisibility(View.VISIBLE);
            sexGirl.setVisibility(View.GONE);
        } else {
            sexNumber = 0;
            sexGirl.setChecked(true);
            sexGirl.setVisibility(View.VISIBLE);
            sexBoy.setVisibility(View.GONE);
        }


        // notifyOtherData writes "" for a null or empty value, so listenerNumber2 counts those
        // fields as not filled.
        notifyOtherData(school, getDataBean.getObj().getSchool());
        notifyOtherData(industry, getDataBean.getObj().getIndustry());
        notifyOtherData(company, getDataBean.getObj().getCompany());
        notifyOtherData(profession, getDataBean.getObj().getPosition());

        // These fields feed the commit bean and the certification pages, so they have to match
        // what is displayed.
        mposition = getDataBean.getObj().getPosition();
        mcompany = getDataBean.getObj().getCompany();
        mindustry = getDataBean.getObj().getIndustry();
        mschool = getDataBean.getObj().getSchool();
        mposition_id = getDataBean.getObj().getPosition_id();
        mcompany_id = getDataBean.getObj().getCompany_id();
        mindustry_id = getDataBean.getObj().getIndustry_id();
        mschool_id = getDataBean.getObj().getSchool_id();
        // Runs after the three text views are filled, because it counts their displayed text.
        listenerNumber2();//更新其他信息


        college = getDataBean.getObj().getCollege();
        college_id = getDataBean.getObj().getCollege_id();

        major = getDataBean.getObj().getMajor();
        major_id = getDataBean.getObj().getMajor_id();

        // Each certification status follows the same mapping: 2 shows "已认证", 1 shows "审核中", and
        // anything else shows a prompt in the highlight colour.
        school_cert = getDataBean.getObj().getSchool_cert();
        if (getDataBean.getObj().getSchool_cert() == 2) {
            schoolAuthor.setText("已认证");
            schoolAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else if (getDataBean.getObj().getSchool_cert() == 1) {
            schoolAuthor.setText("审核中");
            schoolAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else {
            schoolAuthor.setText("去认证");
            schoolAuthor.setTextColor(Color.parseColor("#FB992F"));
        }
        company_cert = getDataBean.getObj().getCompany_cert();
        if (getDataBean.getObj().getCompany_cert() == 2) {
            professionAuthor.setText("已认证");
            professionAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else if (getDataBean.getObj().getCompany_cert() == 1) {
            professionAuthor.setText("审核中");
            professionAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else {
            professionAuthor.setText("去认证");
            professionAuthor.setTextColor(Color.parseColor("#FB992F"));
        }
        is_authen = getDataBean.getObj().getIs_authen();
        if (getDataBean.getObj().getIs_authen() == 2) {
            crownAuthor.setText("已认证");
            crownAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else if (getDataBean.getObj().getIs_authen() == 1) {
            crownAuthor.setText("审核中");
            crownAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else {
            crownAuthor.setText("去认证");
            crownAuthor.setTextColor(Color.parseColor("#FB992F"));
        }
        shenfen_cert = getDataBean.getObj().getIs_card();
        if (shenfen_cert == 2) {
            shenfenAuthor.setText("已认证");
            shenfenAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else if (shenfen_cert == 1) {
            shenfenAuthor.setText("审核中");
            shenfenAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else {
            shenfenAuthor.setText("去认证");
            shenfenAuthor.setTextColor(Color.parseColor("#FB992F"));
        }

        // This writes crownAuthor again after is_authen did, so that label ends up showing the
        // ad_cert state.
        ad_cert = getDataBean.getObj().getAdv_cert();
        if (ad_cert == 2) {
            crownAuthor.setText("已认证");
            crownAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else if (ad_cert == 1) {
            crownAuthor.setText("审核中");
            crownAuthor.setTextColor(Color.parseColor("#d8d8d8"));
        } else {
            crownAuthor.setText("认证后，可投放红包广告");
            crownAuthor.setTextColor(Color.parseColor("#FB992F"));
        }

        // The hint is compared against the displayed labels; it is shown only when none of school,
        // profession or identity reads "已认证" and ad_cert is not 2.
        if (!schoolAuthor.getText().toString().equals("已认证") && !professionAuthor.getText().toString().equals("已认证") && !shenfenAuthor.getText().toString().equals("已认证") && ad_cert != 2) {
            renzhengText.setVisibility(View.VISIBLE);
        } else {
            renzhengText.setVisibility(View.GONE);
        }

        Glide.with(this.getContext())
                .load(getDataBean.getObj().getHead())
                .error(R.drawable.rc_headicon_error)
                .into(headPortrait);

        myLogeLoardingDialog.close();
        // getIsChangeSex 1 shows the editable radio group; any other value shows the fixed text
        // label.
        if (getDataBean.getObj().getIsChangeSex() == 1) {
            noSelectSex.setVisibility(View.GONE);
            sex_group.setVisibility(View.VISIBLE);
        } else {
            noSelectSex.setVisibility(View.VISIBLE);
            sex_group.setVisibility(View.GONE);
        }


        if (getDataBean.getObj().getSex().equals("1")) {
            noSelectSex.setText("男");
        } else {
            noSelectSex.setText("女");
        }

        Glide.with(this.getContext()).load(getDataBean.getObj().getCodeUrl()).into(cardCode);
        Glide.with(this.getContext()).load(getDataBean.getObj().getHead()).into(cardHead);
        codeText.setText(getDataBean.getObj().getCodeText());
        cardName.setText(getDataBean.getObj().getName());
        cardRank.setText(getDataBean.getObj().getCitizensRanked());
        changeCardColor(getDataBean.getObj().getCrown_card());


        // The snapshot is taken after every field is set, so an untouched form compares equal. The
        // school and career parts come straight from the server values.
        oldHeadUrl = getDataBean.getObj().getHead();
        oldSendCommitBean.setHead(oldHeadUrl);
        oldSendCommitBean.setName(mydataName.getText().toString());
        oldSendCommitBean.setSex(sexBoy.isChecked() ? 1 : 0);
        oldSendCommitBean.setBirthday(pickerDay.getText().toString());
        oldSendCommitBean.setHeight(pickerHight.getText().toString().replaceAll("cm", ""));
        oldSendCommitBean.setContent(mydataJieshao.getText().toString());
        oldSendCommitBean.setCity_name(cityName);
        oldSendCommitBean.setProvince(proviceName);
        oldSendCommitBean.setSchool(getDataBean.getObj().getSchool());
        oldSendCommitBean.setSchool_id(getDataBean.getObj().getSchool_id());
        oldSendCommitBean.setCompany(getDataBean.getObj().getCompany());
        oldSendCommitBean.setCompany_id(getDataBean.getObj().getCompany_id());
        oldSendCommitBean.setIndustry(getDataBean.getObj().getIndustry());
        oldSendCommitBean.setIndustry_id(getDataBean.getObj().getIndustry_id());
        oldSendCommitBean.setPosition(getDataBean.getObj().getPosition());
        oldSendCommitBean.setPosition_id(getDataBean.getObj().getPosition_id());

        // Recounts only after the name, birthday, city, intro and height are all in place.
        listenerNumber();//更新基本信息


    }

    /**
     * Counts industry, company and profession from their displayed text; school is counted in
     * listenerNumber instead. With industry and company set, for example, it shows "(2/3)" and the
     * hint stays visible; the hint hides only at 3.
     */
    private void listenerNumber2() {
        otherDataNumber = 0;
        if (industry.getText().toString().length() > 0) {
            otherDataNumber++;
        }
        if (company.getText().toString().length() > 0) {
            otherDataNumber++;
        }
        if (profession.getText().toString().length() > 0) {
            otherDataNumber++;
        }
        otherDataNum.setText(String.format("(%d/3)", otherDataNumber));
        if (otherDataNumber == 3) {
            otherDataText.setVisibility(View.GONE);
        } else {
            otherDataText.setVisibility(View.VISIBLE);
        }
    }

    //公共方法，更新UI
    private void notifyOtherData(TextView textView, String notifyData) {
        if (!TextUtils.isEmpty(notifyData)) {
            textView.setText(notifyData);
        } else {
            textView.setText("");
        }
    }


    //设置卡片
    @BindView(R.id.cardBg)
    ImageView cardBg;
    @BindView(R.id.cardCode)
    ImageView cardCode;
    @BindView(R.id.cardHead)
    CircleImageView cardHead;

    @BindView(R.id.codeText)
    TextView codeText;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardRank)
    TextView cardRank;
    @BindView(R.id.cardLayout)
    RelativeLayout cardLayout;

    /**
     * Type 1 uses the vip background and its text colours; any other value uses the user
     * background and the other palette.
     */
    private void changeCardColor(int type) {
        int textColor = type == 1 ? 0xFFFCE1B6 : 0xFFAC6019;
        codeText.setTextColor(textColor);
        cardName.setTextColor(type == 1 ? 0xFFFCE1B6 : 0xFFAC6019);
        int textColor2 = type == 1 ? 0xFF7A6C6C : 0xFFDFA068;
        cardRank.setTextColor(textColor2);
        cardBg.setImageResource(type == 1 ? R.drawable.vip_card_pic_download_bg : R.drawable.user_card_pic_download_bg);

    }

    private boolean isResult;
    private int otherDataNumber;
    /**
     * Filled on load and passed only to the school certification page.
     */
    private String college, college_id, major, major_id;

    /**
     * 基本资料--监听完善个数
     */
    private void listenerNumber() {
        // Starts at 1, so with seven checks the total reaches at most 8. With a name, birthday and
        // head present the count is 1+1+1+1 = 4, shown as "（4/8）" with full-width parentheses.
        int baseNum = 1;

        if (school.getText().toString().length() > 0) {
            baseNum++;
        }


        if (mydataName.getText().toString().length() > 0) {
            baseNum++;
        }
        if (pickerDay.getText().toString().length() > 0) {
            baseNum++;
        }
        if (pickerCity.getText().toString().length() > 0) {
            baseNum++;
        }
        if (mydataJieshao.getText().toString().length() > 0) {
            baseNum++;
        }
        if (pickerHight.getText().toString().length() > 0) {
            baseNum++;
        }
        // GONE and INVISIBLE both count, because only VISIBLE is excluded.
        if (nohead.getVisibility() != View.VISIBLE) {
            baseNum++;
        }


        baseDataNum.setText(String.format("（%d/8）", baseNum));
    }

    /**
     * Set from getAdv_cert; a value of 2 blocks the school and career rows and sends the identity
     * row to the ad details page.
     */
    private int ad_cert;

    @Override
    public void showHeightPop(PopupWindow window) {
        // Anchors the popup to the bottom of the root view with id activity_main.
        window.showAtLocation((View) findViewById(R.id.activity_main), Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void choiseHeight(String hight) {
        // The "cm" suffix added here is removed again wherever the height is read back.
        pickerHight.setText(hight + "cm");
    }

    @Override
    public void isResults(boolean result) {
        this.isResult = result;
    }

    //学校
    private String mschool;
    private String mschool_id;
    //公司
    private String mcompany;
    private String mcompany_id;

    //行业
    private String mindustry;
    private String mindustry_id;

    //职位
    private String mposition;
    private String mposition_id;

    //认证相关
    private int is_authen;
    private int shenfen_cert;


    private int school_cert;
    private int company_cert;

    @Override
    public void isHead(String headurl, boolean isHead) {
        // When true, shows the image loaded from the URL; when false, shows nohead with the given
        // string as its text.
        if (isHead) {
            nohead.setVisibility(View.GONE);
            headPortrait.setVisibility(View.VISIBLE);
            Glide.with(MyDataAcActivity.this).load(headurl).into(headPortrait);
        } else {
            nohead.setVisibility(View.VISIBLE);
            headPortrait.setVisibility(View.GONE);
            nohead.setText(headurl);
        }
    }

    private String headImgFile;
    private String headUrl;
    private String oldHeadUrl;

    @Override
    public void upHeadImgOk(String headurl) {
        // Once set, both the commit and the back check use the new head URL instead of oldHeadUrl.
        headUrl = headurl;
        headPortrait.setVisibility(View.VISIBLE);
        Glide.with(MyDataAcActivity.this).load(headurl).into(headPortrait);
        nohead.setVisibility(View.GONE);
    }

    @Override
    public void upHeadDialog(String hintext) {
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the unchanged-data check instead of finishing at once.
        judgeDataIsSame();

    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes the loading dialog only when JudgeActivtiy reports the activity as usable.
        if (JudgeActivtiy.isUseable(this)) {
            loardingDialog.close();
        }
    }

    /**
     * Result code for the media picker; results with this code carry the "select_result" list.
     */
    private int REQUEST_CODE = 200;

    private ArrayList<Media> select = new ArrayList<Media>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored entirely, including the counter refresh.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            select = data.getParcelableArrayListExtra("select_result");
            if (select != null && select.size() > 0) {
                MyLoge.addLoge("getParcelableArrayListExtra", select.get(0).path + "    dir:" + select.get(0).parentDir + "  mediaType:" + select.get(0).mediaType);
                // The loop keeps the last path, so with two items only the second one is uploaded.
                for (Media s : select) {
                    headImgFile = s.path;
                }
                mPresenter.upHeadImg(headImgFile);
            }
        }
        // Checked apart from requestCode; the "myData" string becomes both the label and cityName,
        // and the province stays as it was.
        if (resultCode == 914) {
            String citychoice = data.getStringExtra("myData");
            pickerCity.setText(citychoice);
            cityName = citychoice;
            listenerNumber();

        }
        // Each code matches a search page launched above and writes both the displayed text and
        // the name/id fields used by the commit.
        if (requestCode == 100) {
            //职位
            profession.setText(data.getStringExtra("name"));
            mposition = data.getStringExtra("name");
            mposition_id = data.getStringExtra("id");
        }
        if (requestCode == 101) {
            //公司
            company.setText(data.getStringExtra("name"));
            mcompany = data.getStringExtra("name");
            mcompany_id = data.getStringExtra("id");
        }
        if (requestCode == 102) {
            //行业
            industry.setText(data.getStringExtra("name"));
            mindustry = data.getStringExtra("name");
            mindustry_id = data.getStringExtra("id");
        }
        if (requestCode == 103) {
            //学校
            school.setText(data.getStringExtra("name"));
            mschool = data.getStringExtra("name");
            mschool_id = data.getStringExtra("id");

        }
        // Runs for every result that carries data, whichever code it has.
        listenerNumber2();

    }


    /**
     * Both city event types are handled the same way: "province  city" label, fields updated, then
     * a recount, all on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcityevent(CityEventBus eventBus) {
        MyLoge.addLoge("getcityevent", eventBus.getPr_name() + "  -=-=  " + eventBus.getCity_name());
        pickerCity.setText(eventBus.getPr_name() + "  " + eventBus.getCity_name());
        cityName = eventBus.getCity_name();
        proviceName = eventBus.getPr_name();
        listenerNumber();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProviceEvent(ProviceEventBus eventBus) {
        MyLoge.addLoge("getcityevent", eventBus.getP_name() + "  -=-=  " + eventBus.getC_name());
        pickerCity.setText(eventBus.getP_name() + "  " + eventBus.getC_name());
        cityName = eventBus.getC_name();
        proviceName = eventBus.getP_name();
        listenerNumber();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        listenerNumber();

    }

    /**
     * Sticky so an event posted before registration is still delivered. Its type field holds a
     * JSON string, which is parsed into a second DataBean whose own type selects the "1", "2" or
     * "3" branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendInfo(DataBean info) {


        MyLoge.addLoge("sendInfo", info.getType());
        String infoJson = info.getType();
        // A null type skips parsing and the recount, but the sticky event is still removed.
        if (infoJson != null) {

            try {

                Type type = new TypeToken<DataBean>() {
                }.getType();
                // Any exception here, including a null parse result read through getType, is
                // logged, and the recount after the catch still runs.
                DataBean infoBean = new Gson().fromJson(infoJson, type);
                if (infoBean.getType().equals("1")) {
                    //学校
                    schoolAuthor.setText("审核中");
                    schoolAuthor.setTextColor(Color.parseColor("#d8d8d8"));
                    notifyOtherData(school, infoBean.getSchool());
                    mschool = infoBean.getSchool();
                    mschool_id = infoBean.getSchool_id();
                    // Setting the local status to 1 makes later taps on the school row show the
                    // under-review dialog instead of the search page.
                    school_cert = 1;
                }
                if (infoBean.getType().equals("2")) {
                    //职业
                    professionAuthor.setText("审核中");
                    professionAuthor.setTextColor(Color.parseColor("#d8d8d8"));
                    notifyOtherData(industry, infoBean.getIndustry());
                    notifyOtherData(company, infoBean.getCompany());
                    notifyOtherData(profession, infoBean.getPosition());
                    mindustry = infoBean.getIndustry();
                    mindustry_id = infoBean.getIndustry_id();
                    mcompany = infoBean.getCompany();
                    mcompany_id = infoBean.getCompany_id();
                    mposition = infoBean.getPosition();
                    mposition_id = infoBean.getPosition_id();
                    // company_cert gates all three career rows, so setting it to 1 blocks
                    // industry, company and profession edits alike.
                    company_cert = 1;
                }
                if (infoBean.getType().equals("3")) {
                    //判断冠状认证
                    crownAuthor.setText("审核中");
                    crownAuthor.setTextColor(Color.parseColor("#d8d8d8"));
                    is_authen = 1;
                }
            } catch (Exception e) {

                MyLoge.addLoge("getInfo", "解析错误");
            }

            listenerNumber2();
        }

        // Removed so the same sticky event is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(info);

    }
}
