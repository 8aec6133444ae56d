/*
 * Adds or edits one school-history entry at one of three levels: levels 1 and 2 take a typed
 * school name and a year, while level 3 picks a school, college and major through search screens
 * whose choices come back as SchoolEventBus events. initView reads a SchoolBean extra to set the
 * level, the add/edit flag, the title and the starting values. check enables the save button only
 * when the required fields are filled and copies the shown names into the name fields. httpLoad
 * posts those fields, and on status 200 it finishes with result code 200. The event handler, check
 * and httpLoad all read and write the same name and ID fields.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SeachSchoolActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SeachSchoolThreeActivity;
import com.example.administrator.sondestreet.FoPage.MyData.SeachSchoolTwoActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectYearDialog;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.SchoolEventBus;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑小学，初中，大学
 */
public class EditSchoolnActivity extends BaseActivity {


    private Context context;

    /**
     * Level 1 and 2 use the free-text layout, and any other value (3 in practice) uses the
     * school/college/major picker layout and payload.
     */
    private int level;
    /**
     * Only "add" sets a level-based title, and any other value is treated as editing. httpLoad
     * sends _id only when the flag is exactly "edit".
     */
    private String flag;
    private String _id;

    private String schoolName;
    private String collegeName;
    private String majorName;

    /**
     * The IDs are filled only from the incoming bean or from SchoolEventBus events, never from
     * typed text. The college and major pickers refuse to open while the IDs they depend on are
     * null.
     */
    private String schoolID;
    private String collegeID;
    private String majorID;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.titleBar)
    YYTitleBar titleBar;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.school_edit)
    TextView school_edit;
    @BindView(R.id.college_layout)
    LinearLayout college_layout;
    @BindView(R.id.college)
    TextView college;
    @BindView(R.id.major_layout)
    LinearLayout major_layout;
    @BindView(R.id.major)
    TextView major;
    @BindView(R.id.year)
    TextView year;

    /**
     * The request body is reused across saves and cleared at the start of each httpLoad.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private SelectYearDialog selectYearDialog;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_school_edit);

        // The guard matters because EventBus throws if the same subscriber registers twice. This
        // registration is paired with unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Binding must follow setContentView so the annotated ids can be found. initView depends
        // on these bound views and the context, so it has to run after this method.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {

        selectYearDialog = new SelectYearDialog(context);
        if (getIntent() != null) {
            SchoolBean serializableExtra = (SchoolBean) getIntent().getSerializableExtra("bean");
            level = serializableExtra.getLevel();
            MyLoge.addLoge("----====","mmm" + level);
            flag = serializableExtra.getFlag();
            if (flag.equals("add")) {
                if (level == 1) {
                    titleBar.setText("小学");
                } else if (level == 2) {
                    titleBar.setText("中学");
                } else {
                    titleBar.setText("大学");
                }
            } else {
                titleBar.setText("编辑学习经历");
                _id = serializableExtra.get_id();
            }
            // The school name starts in both the field and the view. Later check overwrites
            // schoolName from whichever text view is visible for the level.
            if (level == 1 || level == 2) {
                college_layout.setVisibility(View.GONE);
                major_layout.setVisibility(View.GONE);
                school.setVisibility(View.GONE);
                school_edit.setVisibility(View.VISIBLE);
                school_edit.setText(TextUtils.isEmpty(serializableExtra.getSchoolName()) ? "" : serializableExtra.getSchoolName());
                schoolName = serializableExtra.getSchoolName();
                // Removes the year view's compound drawables for the two lower levels. The year
                // picker stays clickable.
                year.setCompoundDrawables(null, null, null, null);
                year.setText(TextUtils.isEmpty(serializableExtra.getYear()) ? "" : serializableExtra.getYear());
            } else {
                school.setVisibility(View.VISIBLE);
                school_edit.setVisibility(View.GONE);
                school.setText(TextUtils.isEmpty(serializableExtra.getSchoolName()) ? "" : serializableExtra.getSchoolName());
                schoolName = serializableExtra.getSchoolName();
                schoolID = serializableExtra.getSchoolID();

                college.setText(TextUtils.isEmpty(serializableExtra.getCollegeName()) ? "" : serializableExtra.getCollegeName());
                collegeName = serializableExtra.getCollegeName();
                collegeID = serializableExtra.getCollegeID();

                major.setText(TextUtils.isEmpty(serializableExtra.getMajorName()) ? "" : serializableExtra.getMajorName());
                majorName = serializableExtra.getMajorName();
                majorID = serializableExtra.getMajorID();

                year.setText(TextUtils.isEmpty(serializableExtra.getYear()) ? "" : serializableExtra.getYear());
            }
        }
        initListener();
        // Runs after initListener because setOnClickListener makes a view clickable. Calling check
        // last lets it set the save button's real enabled state for the prefilled values.
        check();
    }

    private void initListener() {
        tv_save.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                httpLoad();
            }
        });
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeachSchoolActivity.class);
                startActivity(intent);
            }
        });

        college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A college search needs the chosen school's ID, and a major search below needs
                // both the school and college IDs.
                if(schoolID==null){
                    MyToast.addToast(EditSchoolnActivity.this,"请先填写学校信息");
                    return;
                }
                Intent intent = new Intent(context, SeachSchoolTwoActivity.class);
                intent.putExtra("sId",schoolID);
                startActivity(intent);
            }
        });
        major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(collegeID==null||schoolID==null){
                    MyToast.addToast(EditSchoolnActivity.this,"请先填写学院信息");
                    return;
                }
                Intent intent = new Intent(context, SeachSchoolThreeActivity.class);
                intent.putExtra("cId",collegeID);
                intent.putExtra("sId",schoolID);
                startActivity(intent);
            }
        });

        year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's result is stored with the "级" suffix, for example "2015" becomes
                // "2015级". Opening the dialog strips the suffix again so the dialog receives
                // "2015" as its current value.
                selectYearDialog.setOnItemClick(new SelectYearDialog.OnItemClick() {
                    @Override
                    public void itemClick(String str) {
                        year.setText(str+"级");
                    }
                });
                String s = year.getText().toString().replace("级","");
                selectYearDialog.show(s);
            }
        });

        // Retyping the school name re-runs check, which keeps the save button state and schoolName
        // in step with the text.
        school_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        // The year changes only through the dialog, and each change re-evaluates whether saving is
        // allowed.
        year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    public void httpLoad() {
        // Clearing stops keys from an earlier attempt, such as an _id or college fields, from
        // leaking into this request.
        maps.clear();
        if (flag.equals("edit")) {
            maps.put("_id", _id);
        }
        // All levels send school_name, school_time and a numeric type equal to the level. Only the
        // else branch (type 3) also sends the school, college and major names and IDs.
        if (level == 1) { //小学
            maps.put("school_name", schoolName);
            maps.put("school_time", year.getText().toString());
            maps.put("type", 1);
        } else if (level == 2) {//中学
            maps.put("school_name", schoolName);
            maps.put("school_time", year.getText().toString());
            maps.put("type", 2);
        } else {//大学
            maps.put("school_name", schoolName);
            maps.put("school_id", schoolID);
            maps.put("college_name", collegeName);
            maps.put("college_id", collegeID);
            maps.put("major_name", majorName);
            maps.put("major_id", majorID);
            maps.put("school_time", year.getText().toString());
            maps.put("type", 3);
        }
        new YYHttp(this).post("users/updateSchoolInfo", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                // Success depends on the body's status field, not only on the request completing.
                // Any other status shows a save-failed toast and keeps the screen open.
                if (getBaseBean.getStatus() == 200) {
                    setResult(200, null);
                    finish();
                } else {
                    MyToast.addToast(context, "保存失败");
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyToast.addToast(context, "请求失败");
            }
        });
    }

    private void check() {
        // Level 3 needs school, college, major and year to be non-empty. When any one is empty,
        // the button becomes unclickable and shows the disabled background.
        if (level == 3) {
            if (TextUtils.isEmpty(school.getText().toString()) || TextUtils.isEmpty(college.getText().toString())
                    || TextUtils.isEmpty(major.getText().toString()) || TextUtils.isEmpty(year.getText().toString())) {
                tv_save.setClickable(false);
                tv_save.setBackgroundResource(R.drawable.commit_false);
                return;
            } else {
                schoolName = school.getText().toString();
                collegeName = college.getText().toString();
                majorName = major.getText().toString();
                tv_save.setClickable(true);
                tv_save.setBackgroundResource(R.drawable.commit_true);
            }

        } else {
            // The other levels need only the typed school name and the year.
            if (TextUtils.isEmpty(school_edit.getText().toString()) || TextUtils.isEmpty(year.getText().toString())) {
                tv_save.setClickable(false);
                tv_save.setBackgroundResource(R.drawable.commit_false);
                return;
            } else {
                schoolName = school_edit.getText().toString();
                tv_save.setClickable(true);
                tv_save.setBackgroundResource(R.drawable.commit_true);
            }
        }
    }

    /**
     * Runs on the main thread because it updates views. One event may carry any mix of a school, a
     * college and a professional choice, and each non-empty one is applied in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSchoolEvent(SchoolEventBus event) {
        MyLoge.addLoge("====++++",event.toString());
        if(!JudgeNullUtil.isNull(event.getSchoolName())){
            schoolName = event.getSchoolName();
            // The downstream picks are cleared only when a different school replaces one already
            // shown. For example, if the view shows school A and the event brings B, the college,
            // major and their IDs reset. If the view was empty, or the event brings A again, they
            // are kept.
            if(!JudgeNullUtil.isNull(school.getText().toString())&&!school.getText().toString().equals(schoolName)){
                collegeName =null;
                collegeID=null;
                majorName=null;
                majorID=null;
                college.setText("");
                major.setText("");
            }
            schoolID = event.getSid();
            school.setText(schoolName);
        }
        if(!JudgeNullUtil.isNull(event.getCollegeName())){
            collegeName = event.getCollegeName();
            // A new college makes the chosen major invalid in the same way, but only if a
            // different college was already shown.
            if(!JudgeNullUtil.isNull(college.getText().toString())&&!college.getText().toString().equals(collegeName)){
                majorName=null;
                majorID=null;
                major.setText("");
            }
            collegeID = event.getCid();
            college.setText(collegeName);
        }
        if(!JudgeNullUtil.isNull(event.getProfessionalName())){
            majorName = event.getProfessionalName();
            majorID = event.getProfessionalId();
            major.setText(majorName);
        }
        // Re-checking after an event can enable saving once the last required field has been
        // filled.
        check();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in addlayout, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        if(selectYearDialog!=null)
            selectYearDialog = null;
    }
}
