/*
 * Lets a user create or edit a chat-room activity and send it to the server, or delete an existing
 * one. The form holds a title, address, start and end time, head count, description and cover
 * image. Edit mode applies when an "aid" extra is present: initData then fetches the activity and
 * fills the form from it. Every input path ends in commitPub, which sets isCommit and the submit
 * button's background only when every field and an image are present. Submitting posts directly
 * when imgPath is already a remote URL; otherwise it compresses the local image and uploads it
 * through the helper created in initOss, whose success callback replaces imgPath with the URL and
 * then posts.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectPeopleNumDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.PublishSelectDialog;
import com.example.administrator.sondestreet.PublishNote.CameraViewPage.MyCameraView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetChatRoomActivityInfoBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LubanCompressUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OssClient;
import com.example.administrator.sondestreet.Util.OssUpDataUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.PubHuodongDeleteEven;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TextWatcher only so that edits in the title and address boxes re-run commitPub
 * through afterTextChanged.
 */
public class PublishHuodong extends BaseActivityNewest implements TextWatcher {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_startTime)
    TextView tv_startTime;
    @BindView(R.id.et_endTime)
    TextView tv_endTime;
    @BindView(R.id.et_people)
    TextView etPeople;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.addImg)
    CustomRoundAngleImageView addImg;
    /**
     * Start and end times as "yyyy-MM-dd HH:mm" strings, set by the pickers or, in edit mode, by
     * the server's values; the submit click compares them to reject equal times.
     */
    private String minTime;
    private String maxTime;
    /**
     * Start plus one hour, the earliest end the end picker offers; null until initDatePicker sets
     * a start, and initDatePicker2 refuses to open while it is null.
     */
    private String maxTimeStart;
    private Context context;
    /**
     * Activity id from the intent; non-null switches the page to edit mode, and publishing sends
     * it, or an empty string for a new activity.
     */
    private String aid;
    private String groupId;
    /**
     * Either a local file path from the picker or camera, or a remote URL from the server or the
     * OSS upload; the submit click treats any value containing "http" as already uploaded.
     */
    private String imgPath;
    /**
     * Both are filled asynchronously by initOss, so compressToPub needs that callback to have run
     * before the user submits a local image.
     */
    private OSS oss;
    private OssUpDataUtil ossUpdataUtil;
    private PublishSelectDialog publishSelectDialog;
    private int type;//0新发布      1进入俱乐部
    /**
     * Holds only the publish request, which onDestroy cancels; the info and delete requests are
     * not stored here.
     */
    private Disposable disposable;
    private SelectPeopleNumDialog selectPeopleNumDialog;
    /**
     * Written only by commitPub; while false, the submit click returns without doing anything.
     */
    private boolean isCommit;
    /**
     * Stays 0 for a new activity; edit mode loads it from the server's numberTo and passes it to
     * the people-count dialog.
     */
    private int minPeople;
    private MyLoardingDialog myLoardingDialog ;
    @BindView(R.id.delete)
    ImageView delete;
    private ChatRoomAllDialog dialog;
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_publishhuodong;

    }

    @Override
    protected int setStatusBar() {
        return 1;
    }

    @Override
    protected void initView() {
        // Kept as a field because the anonymous listeners cast it to Activity for permission
        // requests and lifecycle checks.
        context = this;
        aid = getIntent().getStringExtra("aid");
        type = getIntent().getIntExtra("type",0);
        groupId = getIntent().getStringExtra("targetId");
        // Starts fetching the OSS client early, so the upload helper can be ready before the user
        // submits.
        initOss();
        myLoardingDialog = new MyLoardingDialog(context,true);
        publishSelectDialog = new PublishSelectDialog(context,false);
        selectPeopleNumDialog = new SelectPeopleNumDialog(context);
        // Delete confirmation dialog; in initListener its right button runs delChatRoomActivity.
        dialog = new ChatRoomAllDialog(context);
        dialog.setLeftBtnText("取消");
        dialog.setLeftBtnTextColor(Integer.MAX_VALUE);
        dialog.setRightBtnText("确定");
        dialog.setRightBtnTextColor( 0xfff55050);
        dialog.setContentText("是否删除此活动");
        dialog.isHaveTitle(false);
        // Only these two EditTexts are watched; the time, people, description and image inputs
        // call commitPub from their own callbacks.
        etTitle.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        if (aid != null){
            delete.setVisibility(View.VISIBLE);
            title.setText("编辑活动");
            tvCommit.setText("编辑完成");
            // In edit mode the description row loses its compound drawables.
            tvHuodong.setCompoundDrawables(null,null,null,null);
            delete.setVisibility(View.VISIBLE);
            getChatRoomActivityInfo();
        }
    }

    @Override
    protected void initListener() {
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delChatRoomActivity();
                dialog.close();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dialog.show();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCommit){
                    return;
                }
                // Plain string comparison, so a start and an end that both read the same minute
                // are rejected; isCommit being true means both time texts were filled together
                // with these fields.
                if (minTime.equals(maxTime)){
                    MyToast.addToast("活动开始时间不能与结束时间相同");
                    return;
                }
                // The loading dialog shown here is closed by the publish callbacks or by the
                // upload fail listener.
                myLoardingDialog.show();
                if (imgPath.contains("http")){
                    pushChatRoomActivity();
                }else {
                    compressToPub();
                }
            }
        });
        tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDatePicker2();
            }
        });
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDatePicker();
            }
        });
        selectPeopleNumDialog.setOnItemClick(new SelectPeopleNumDialog.OnItemClick() {
            @Override
            public void itemClick(String num) {
                // Choosing a count re-checks completeness, because the people field has no
                // TextWatcher.
                etPeople.setText(num+"");
                commitPub();
            }
        });
        etPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the count dialog with the current text and the minimum loaded in edit
                // mode.
                selectPeopleNumDialog.show(etPeople.getText().toString(),minPeople);
            }
        });
        tvHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,DetailsHuodong.class);
                // Passes the existing description only when it is non-empty; the edited text comes
                // back in onActivityResult, matched on resultCode 333.
                if (tvHuodong.getText().toString().length()>0){
                    intent.putExtra("content",tvHuodong.getText().toString());
                }
                startActivityForResult(intent,333);
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishSelectDialog.show();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        publishSelectDialog.setOnAlbumClick(new PublishSelectDialog.OnAlbumClick() {
            @Override
            public void albumClick(int position) {
                // The album path asks for storage, audio and camera permissions and opens the
                // picker only when all of them are granted; a partial grant does nothing.
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.RECORD_AUDIO);
                permissionList.add(Manifest.permission.CAMERA);
                XXPermissions.with((Activity) context)
                        .permission(permissionList)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll){
                                    publishSelectDialog.close();
                                    openCamera();
                                }
                            }
                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                MyToast.addToast(context,"请打开权限");
                            }
                        });
            }
        });
        publishSelectDialog.setOnCameraClick(new PublishSelectDialog.OnCameraClick() {
            @Override
            public void cameraClick(int position) {
                // The camera path needs only storage; it opens MyCameraView with cameraType 5, and
                // onActivityResult reads the image from a result carrying resultCode 2221.
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                XXPermissions.with((Activity) context)
                        .permission(permissionList)
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll){
                                    publishSelectDialog.close();
                                    Intent intent = new Intent(context,MyCameraView.class);
                                    intent.putExtra("cameraType",5);
                                    startActivityForResult(intent,233);
                                    IntentUtil.setAnim((Activity) context,2,false);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                MyToast.addToast(context,"请打开权限");
                            }
                        });
            }
        });
    }
/**
 * Compresses the chosen image and uploads the compressed file. If compression fails, it uploads
 * the original path so submission still goes ahead. The upload outcome arrives at the listener
 * registered in initOss.
 */
private void compressToPub(){
    LubanCompressUtil.compressSingleImg(context, imgPath, new LubanCompressUtil.OnLubanCompress() {
        @Override
        public void onSuccess(String file) {
            List<String> list=new ArrayList<>();
            list.add(file);
            ossUpdataUtil.upDataImageList(list);
        }

        @Override
        public void error() {
            List<String> list=new ArrayList<>();
            list.add(imgPath);
            ossUpdataUtil.upDataImageList(list);
        }
    });
}
    /**
     * Requires six non-empty texts (title, address, start, end, people, description) and an
     * imgPath that JudgeNullUtil does not report as null. Only then does it switch to the red24_ed
     * background and allow submitting; any missing item reverts both.
     */
    private void commitPub(){
        if (etTitle.getText().toString().length()>0&&etAddress.getText().toString().length()>0&&tv_startTime.getText().toString().length()>0&&tv_endTime.getText().toString().length()>0
        &&etPeople.getText().toString().length()>0
        &&tvHuodong.getText().toString().length()>0&&!JudgeNullUtil.isNull(imgPath)){
            tvCommit.setBackgroundResource(R.drawable.red24_ed);
            isCommit =true;
        }else {
            tvCommit.setBackgroundResource(R.drawable.red24);
            isCommit =false;
        }
    }

    //在一个日期上加上若干个月
    public  String getThreeMonths(String sDate, int months) {
        MyLoge.addLoge("MONTH",sDate);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date mydate = null;
        try {
            mydate = sdf.parse(sDate);
        } catch (Exception e) {
        }
        c.setTime(mydate);
        c.add(Calendar.MONTH, months);
        Date date2 = c.getTime();
        String s3 = sdf.format(date2);
        MyLoge.addLoge("MONTH",s3);
        return s3;
    }

    private void initDatePicker() {
        // Earliest selectable start is now plus 30 minutes (30*60*1000 = 1,800,000 ms); endTime
        // caps the picker one month after that.
        String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Long.valueOf(System.currentTimeMillis()+30*60*1000));
        String endTime =getThreeMonths(beginTime,1);
        // On the first open with no start chosen, the start defaults to beginTime and maxTimeStart
        // to one hour later, so the form can become complete without a pick.
        if (minTime == null){
            //通过时间戳拿到当前开始时间 并加一个小时为结束时间
            minTime = beginTime;
            maxTimeStart = TimeUtil.getTimeStringDelay(beginTime,60*60*1000);
            tv_startTime.setText(beginTime.replaceAll("-","-"));
            commitPub();
        }
        CustomDatePicker datePickers = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // A new start clears the end, because the old end may fall outside the new range
                // that begins one hour after this start.
                minTime = time;
                maxTimeStart = TimeUtil.getTimeStringDelay(time,60*60*1000);
                tv_startTime.setText(time.replaceAll("-","-"));
                maxTime = null;
                tv_endTime.setText("");
                commitPub();
            }
        }, beginTime, endTime,"请选择开始日期"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        datePickers.showSpecificTime(true); // 显示时和分
        datePickers.setIsLoop(false); // 不允许循环滚动
        // Preselects the current start in the wheel.
        datePickers.show(minTime,1);
    }
    private void initDatePicker2() {
        // An end can only be chosen after a start has produced maxTimeStart.
        if (maxTimeStart == null){
           MyToast.addToast(context,"请先选择开始日期");
            return;
        }
        String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Long.valueOf(System.currentTimeMillis()+1000*60*60));
        // The end range runs from maxTimeStart to three months after it; a start at 10:00 gives an
        // 11:00 lower bound and the same time three months later as the upper bound.
        String endTime =getThreeMonths(maxTimeStart,3);
        // On the first open the end defaults to the earliest allowed value.
        if (maxTime == null){
            maxTime = maxTimeStart;
            tv_endTime.setText(maxTimeStart.replaceAll("-","-"));
            commitPub();
        }
        CustomDatePicker datePickers = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                maxTime = time;
                tv_endTime.setText(time.replaceAll("-","-"));
                commitPub();
            }
        }, maxTimeStart==null?beginTime:maxTimeStart, endTime,"请选择结束日期"); // 初始化日期格式请用：yyyy-MM-dd HH:mm

        datePickers.showSpecificTime(true); // 显示时和分
        datePickers.setIsLoop(false);
        datePickers.show(maxTime,1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        commitPub();
    }
    /**
     * 获取聊天室活动信息
     */
    private void getChatRoomActivityInfo(){
        myLoardingDialog.show();
        HashMap<String,Object> map = null;
        map = new HashMap<>();
        map.put("_id", groupId);
        map.put("aid",aid);
        MyEasyHttp.post("chat/getChatRoomActivityInfo", map, GetChatRoomActivityInfoBean.class, new MyEasyHttp.OnResult<GetChatRoomActivityInfoBean>() {
            @Override
            public void onSuccess(GetChatRoomActivityInfoBean bean) {
                // This request is not held in disposable, so the callback checks that the activity
                // is still usable before touching views.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    etTitle.setText(bean.getObj().getTitle());
                    etAddress.setText(bean.getObj().getAddress());
                    // The server times become strings and go straight into minTime and maxTime, so
                    // the equal-time check also works in edit mode.
                    minTime = bean.getObj().getStartTime()+"";
                    maxTime = bean.getObj().getEndTime()+"";
                    tv_startTime.setText(bean.getObj().getStartTime()+"");
                    tv_endTime.setText(bean.getObj().getEndTime()+"");
                    minPeople = bean.getObj().getNumberTo();
                    etPeople.setText(bean.getObj().getNumbers()==-1?"不限制":bean.getObj().getNumbers()+"");
                    tvHuodong.setText(bean.getObj().getContent());
                    // imgPath becomes the server URL, so resubmitting without changing the image
                    // skips the upload.
                    imgPath = bean.getObj().getImg();
                    Glide.with(context).load(imgPath).error(R.drawable.rc_image_error).into(addImg);
                    commitPub();
                    myLoardingDialog.close();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
                MyToast.addToast(error);
            }
        });
    }

    /**
     * 删除聊天室活动
     */
    private void delChatRoomActivity(){
        myLoardingDialog.show();
        HashMap<String,Object> map = null;
        map = new HashMap<>();
        map.put("_id", groupId);
        map.put("aid",aid);
        MyEasyHttp.post("chat/delChatRoomActivity", map, GetChatRoomActivityInfoBean.class, new MyEasyHttp.OnResult<GetChatRoomActivityInfoBean>() {
            @Override
            public void onSuccess(GetChatRoomActivityInfoBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    MyToast.addToast("删除成功");
                    EventBus.getDefault().post(new PubHuodongDeleteEven());
                    finish();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
            }
        });
    }
    /**
     * 上传数据
     */
    private void pushChatRoomActivity(){
        HashMap<String,Object> map = null;
        map = new HashMap<>();
        map.put("_id", groupId);
        map.put("title", etTitle.getText().toString());
        map.put("address", etAddress.getText().toString());
        map.put("startTime", tv_startTime.getText().toString());
        map.put("endTime", tv_endTime.getText().toString());
        map.put("number", etPeople.getText().toString().contains("不限制")?"-1":etPeople.getText().toString());
        map.put("content", tvHuodong.getText().toString());
        // imgPath is a URL here on both call paths: the submit click calls this directly only when
        // it contains "http", and the upload listener replaces it before calling.
        map.put("img", imgPath);
        //是否有活动id
        map.put("aid", aid==null?"":aid);
        disposable = MyEasyHttp.post("chat/pushChatRoomActivity", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    MyToast.addToast(bean.getMessage());
                    // Type 0 simply finishes; any other type first opens HuoDongActivity for the
                    // same group.
                    if (type == 0) {
                        finish();
                    }else {
                        Intent intent = new Intent(context,HuoDongActivity.class);
                        intent.putExtra("targetId",groupId);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    MyToast.addToast(bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Cancels the publish request so its callback cannot run after the activity is gone.
        MyEasyHttp.cancelHttp(disposable);
        super.onDestroy();
    }

    private void initOss() {
        OssClient.getOss(new OssClient.OnGetOss() {
            @Override
            public void getOss(OSS o) {
                oss = o;
                ossUpdataUtil = new OssUpDataUtil(oss);
                ossUpdataUtil.setOnOssUpImageListener(new OssUpDataUtil.OnOssUpImageListener() {
                    @Override
                    public void success(List<String> urlpath) {
                        // Only the first URL is used, since exactly one image is uploaded per
                        // submit.
                        imgPath = urlpath.get(0);
                        pushChatRoomActivity();
                    }

                    @Override
                    public void fail() {
                        // Closing the loading dialog lets the user press submit again.
                        MyToast.addToast("上传失败，请重试");
                        myLoardingDialog.close();
                    }
                });
            }
        });
    }
    /**
     * Opens PickerActivity limited to one selected item, with request code 200.
     */
    private void openCamera(){
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_size", 1);
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 200);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled child screen, returns before any branch.
        if (data==null) return;
        // Media picker result: the first selected item's path becomes imgPath and is shown in the
        // cover view.
        if (requestCode==200 && resultCode== 19901026){
            ArrayList<Media> select = data.getParcelableArrayListExtra("select_result");
            if (select!=null && select.size()>0){
                imgPath = select.get(0).path;
                Glide.with(MyApplicition.getContext()).load(select.get(0).path).error(R.drawable.rc_image_error).into(addImg);
                commitPub();
            }
        }
        // This branch and the next match on resultCode alone, not requestCode; 2221 carries a new
        // image under "img".
        if (resultCode ==2221){
            if (data.getStringExtra("img")!=null){
                imgPath = data.getStringExtra("img");
                Glide.with(MyApplicition.getContext()).load(imgPath).error(R.drawable.rc_image_error).into(addImg);
                commitPub();
            }
        }
        // 333 carries the edited description under "huodong"; the row's compound drawables are
        // removed once text is present.
        if (resultCode ==333){
            if (data.getStringExtra("huodong")!=null){
                String showNow = data.getStringExtra("huodong");
                tvHuodong.setCompoundDrawables(null,null,null,null);
                    tvHuodong.setText(showNow);
                commitPub();
            }
        }
    }
}
