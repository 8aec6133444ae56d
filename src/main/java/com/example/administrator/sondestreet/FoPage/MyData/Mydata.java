/*
 * Lets the signed-in user view and edit their profile: name, intro text, sex, birthday and height.
 * On start it builds a list of selectable heights, finds the views, loads the stored profile from
 * the server into them, and sets up the date picker and click handlers. The commit button reads
 * the form into a map and posts it. On status 200 it updates the cached User name and sex and sets
 * isResult, which makes both the back button and the back key return result code 401 with a "name"
 * extra to the caller. Height comes from a popup wheel and birthday from CustomDatePicker, and
 * both write straight into the text views that the submit reads.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetCommitBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class Mydata extends BaseActivity implements View.OnClickListener {
    private MyLoardingDialog loardingDialog;//全局加载对话框
    private Context mContext;
    private RelativeLayout select_day, select_high;
    private CustomDatePicker customDatePicker1;
    private TextView day, hight;
    private ArrayList<String> hightlist = new ArrayList<>();
    private RelativeLayout backiv;
    private ImageView commit;
    private EditText mydata_name, mydata_jieshao;
    private CircleImageView headPortrait;
    private RadioButton rad1, rad2;
    private RelativeLayout changeHead;
    private int REQUEST_CODE = 200;
    /**
     * Becomes true only after a save returns status 200; back navigation reads it to decide
     * whether to report result 401.
     */
    private boolean isResult = false;//是否修改成功 是则返回401
    private String headImgFile;
    private String newHeadIcon;//头像文件
    /**
     * 1 when the first radio button (male) is checked, otherwise 0; written on each commit and
     * copied into User after a successful save.
     */
    private int selcetSex;//选择性别
    private int sexChange;
    /**
     * Request body reused across submits; sendAllDataNovate clears it first so fields from an
     * earlier submit don't linger.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> dataMaps = new HashMap<>();
    private String commitDataUrl = HttpUrl.url + "users/updatePersonalByUIds/";//修改用户资料

    @Override
    public void addlayout() {
        // mContext is the activity itself and is passed to the HTTP helpers, Glide and the toasts.
        setContentView(R.layout.fo_mydata);
        mContext = this;
    }

    /**
     * The order matters: the height list is filled before the popup can use it, and findView
     * assigns the view fields that initDatePicker and setClick then use.
     */
    @Override
    public void initView() {
        //获取高度数据
        getHightData();
        //找到view
        findView();
        //日期选择器
        initDatePicker();
        //点击事件
        setClick();
    }

    private void setClick() {
        select_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the date currently shown so the picker opens on it rather than on a fixed
                // default.
                customDatePicker1.show(day.getText().toString());
            }
        });
        select_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow();
            }
        });

        // Routes the on-screen back button through this activity's onClick, so it shares the 401
        // result logic with the hardware back key.
        backiv.setOnClickListener(this);
        changeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void findView() {
        dataMaps.put("head", User.getInstance().getHeaderIcon());
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());

        loardingDialog = new MyLoardingDialog(this, true);
        commit = findViewById(R.id.info_overtv);
        mydata_jieshao = findViewById(R.id.mydata_jieshao);
        mydata_name = findViewById(R.id.mydata_name);
        headPortrait = findViewById(R.id.headPortrait);
        changeHead = findViewById(R.id.changeHead);
        select_day = findViewById(R.id.select_day);
        select_high = findViewById(R.id.select_high);
        day = findViewById(R.id.picker_day);
        hight = findViewById(R.id.picker_hight);
        backiv = findViewById(R.id.info_backiv);
        rad1 = findViewById(R.id.sex_boy);//男
        rad2 = findViewById(R.id.sex_girl);//女
        // Started only after every view field is assigned, because its success callback writes
        // into them.
        getDataNovate();
        initListener();

    }


    private void initListener() {
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request and closed in both the success and error
                // callbacks of sendAllDataNovate.
                loardingDialog.show();
                // Sex is coded as 1 for the male button and 0 for anything else, including neither
                // button checked.
                if (rad1.isChecked()) {
                    selcetSex = 1;
                } else {
                    selcetSex = 0;
                }
                // When no new head image path is set, the stored icon from User is sent, so the
                // post keeps the current avatar.
                if (headImgFile != null) {
                    compress(headImgFile);
                } else {
                    newHeadIcon = User.getInstance().getHeaderIcon();
                    sendAllDataNovate(User.getInstance().getHeaderIcon());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_backiv:
                // Result 401 with name "1000" is set only after a successful save; otherwise no
                // result is set here before finishing.
                if (isResult) {
                    Intent intent = new Intent();
                    intent.putExtra("name", "1000");
                    setResult(401, intent);
                }
                finish();
                break;
        }
    }

    //监听返回键
    @Override
    public void onBackPressed() {
        // Same rule as the back button in onClick, so leaving by either route reports a successful
        // save in the same way.
        if (isResult) {
            Intent intent = new Intent();
            intent.putExtra("name", "1000");
            setResult(401, intent);
        }
        super.onBackPressed();
    }

    //点击选择日期
    private void initDatePicker() {
        // currentTime is both the default shown date and the picker's upper bound, so a future
        // birthday cannot be chosen; split(" ")[0] keeps only the yyyy-MM-dd part of "yyyy-MM-dd
        // HH:mm".
        final String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        day.setText(currentTime.split(" ")[0]);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns a full "yyyy-MM-dd HH:mm" string; only the date part before
                // the space is kept, matching the format the submit sends.
                day.setText(time.split(" ")[0]);
            }
        }, "1950-01-01 00:00", currentTime); // 初始化开始日期
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    //生成可选高度列表
    private void getHightData() {
        // Produces the strings "150" through "199", 50 entries; 200 is excluded by the strict
        // less-than.
        for (int i = 150; i < 200; i++) {
            hightlist.add("" + i);
        }
    }

    //点击设置高度选择
    private void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.fo_mydata_hightpop, null);
        // A new PopupWindow is built on every click of the height row, full width and as tall as
        // its content.
        final PopupWindow window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.pop_Animations);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x55000000));
        // Anchored to the bottom of the activity_main view and shown before its inner views are
        // wired, so the listeners are attached while it is already visible.
        window.showAtLocation((View) findViewById(R.id.activity_main), Gravity.BOTTOM, 0, 0);
        TextView popButton = (TextView) popview.findViewById(R.id.popbt);
        TextView dismissButton = (TextView) popview.findViewById(R.id.dismissbt);
        LoopView loopView = (LoopView) popview.findViewById(R.id.loopView);
        //滚动监听
        loopView.setItems(hightlist);
        loopView.setCenterTextColor(0xfff00000);
        loopView.setOuterTextColor(0xff222222);
        // Each selection writes straight into the height text, so scrolling the wheel changes the
        // value even if the popup is then closed with the cancel button; both buttons only
        // dismiss.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hight.setText(hightlist.get(index));
            }
        });
        //关闭pop
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //完成pop
        popButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    private void compress(String path) {
    }

    private void getDataNovate() {
        new YYHttp(mContext).get("users/findInformationByUId/", GetDataBean.class, new YYHttp.OnSuccess<GetDataBean>() {
            @Override
            public void onSuccess(GetDataBean t) {
                // On status 200 the form is filled from the server's copy; any other status only
                // shows the server's message and leaves the defaults in place.
                if (t.getStatus() == 200) {
                    GetDataBean.ObjEntity obj = t.getObj();
                    mydata_name.setText(obj.getName());
                    mydata_jieshao.setText(obj.getContent());
                    // Birthday and height keep their current text (today's date, empty height)
                    // unless the server value passes the JudgeNullUtil check.
                    if (!JudgeNullUtil.isNull(obj.getBirthday())) {
                        day.setText(obj.getBirthday());
                    }
                    if (!JudgeNullUtil.isNull(obj.getHeight())) {
                        hight.setText(obj.getHeight());
                    }
                    // "1" checks the male button and anything else, including null, checks the
                    // female one; equals on the literal keeps a null sex from throwing.
                    rad1.setChecked("1".equals(obj.getSex()));
                    rad2.setChecked(!"1".equals(obj.getSex()));
                    Glide.with(mContext).load(obj.getHead()).into(headPortrait);
                } else {
                    MyToast.addToast(mContext, t.getMessage());
                }
            }
        });
    }


    //编辑修改个人信息
    private void sendAllDataNovate(String headIcon) {
        // Sex is sent as an int and the other fields as the text currently in the views; the head
        // value comes from the caller.
        maps.clear();
        maps.put("head", headIcon);
        maps.put("name", mydata_name.getText().toString());
        maps.put("sex", selcetSex);
        maps.put("birthday", day.getText().toString());
        maps.put("height", hight.getText().toString());
        maps.put("content", mydata_jieshao.getText().toString());
        MyEasyHttp.post(mContext, "users/updatePersonalByUIds", maps, GetCommitBean.class, new MyEasyHttp.OnResult<GetCommitBean>() {
            @Override
            public void onSuccess(GetCommitBean result) {
                loardingDialog.close();
                if (result.getStatus() == 200) {
                    // The local cache is updated only on status 200, and only for name and sex;
                    // birthday, height and intro are not cached here.
                    isResult = true;
                    User.getInstance().setName(mydata_name.getText().toString());
                    User.getInstance().setSex(selcetSex);
                    MyToast.addToast(mContext, "资料修改成功");
                } else {
                    MyToast.addToast(mContext, result.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // Any transport error closes the dialog and leaves isResult unchanged, so a failed
                // save is never reported to the caller.
                loardingDialog.close();
                MyToast.addToast(mContext, "资料修改失败请重试");
            }
        });
    }
}
