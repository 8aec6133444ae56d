/*
 * Runs a profile-editing screen. It loads the user's profile from the server and hands it to the
 * view, opens birth-date and height pickers whose choices go back to the view, and changes the
 * avatar by launching a media picker, compressing the chosen image with Luban and uploading it.
 * Saving posts the edited profile as JSON. On success it updates the shared User singleton and IM
 * user info, then either finishes the screen or reloads the profile. context() must run first,
 * because it sets the Context, Activity and height dialog that every later call uses.
 */
package com.example.administrator.sondestreet.FoPage.MyData.mydataac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dmcbig.mediapicker.PickerActivity;
import com.example.administrator.sondestreet.FoPage.MyData.DatePicker.CustomDatePicker;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetCommitBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.GetDataBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.SendCommitBean;
import com.example.administrator.sondestreet.IM.IMUtilsPage.IMUserUtils;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SelectHeighDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetUpHeadPeopleImgBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mvp.BasePresenterImpl;
import com.netease.nim.uikit.User;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyDataAcPresenter extends BasePresenterImpl<MyDataAcContract.View> implements MyDataAcContract.Presenter {
    private Context context;
    private Activity activity;
    /**
     * Request code passed to startActivityForResult when the media picker opens; whoever reads the
     * result must match this value.
     */
    private int REQUEST_CODE = 200;
    private SelectHeighDialog selectHeighDialog;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();
    private boolean isResult = false;

    @Override
    public void context(Context mContext) {
        this.context = mContext;
        // The Context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        selectHeighDialog = new SelectHeighDialog(mContext);
    }

    @Override
    public void changHead() {
        // Allows one item, and mode 1 maps to select_mode 100 in openCamera.
        openCamera(1, 1);
    }

    @Override
    public void onDataResult(int mrequestCode, int resultCode, Intent data) {

    }

    /**
     * Maps mode to the picker's select_mode: 0 gives 101, 1 gives 100, and any other value gives
     * 102; num becomes max_select_count.
     */
    private void openCamera(int num, int mode) {
        MyLoge.addLoge("openCamera", num + "  --------     " + mode);
        Intent intent = new Intent(context, PickerActivity.class);
        if (mode == 0) {
            intent.putExtra("select_mode", 101);
        } else if (mode == 1) {
            intent.putExtra("select_mode", 100);
        } else {
            intent.putExtra("select_mode", 102);
        }
        intent.putExtra("max_select_size", 188743680L); //最大180M
        intent.putExtra("max_select_count", num);  //最大选择图片数量
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 提交
     */
    @Override
    public void commit(SendCommitBean sendCommit) {
        // The progress shown here is closed by sendAllDataNovate's callbacks on success, on
        // non-200 status and on error.
        mView.showProgress();
        sendAllDataNovate(sendCommit);
    }

    /**
     * 时间选择
     */
    @Override
    public void choiseDay(String times) {
        initDatePicker(times);

    }

    /**
     * 身高选择
     */
    @Override
    public void choiseHeigh(String heigh) {
        showPopwindow(heigh);
    }

    /**
     * 获取资料
     */
    @Override
    public void getDataNovate() {
        getDataNovateS();
    }

    @Override
    public void upHeadImg(String dataPath) {
        compress(dataPath);
    }

    /**
     * 获取个人资料
     */
    private void getDataNovateS() {
        // Status 200 with judge 1 passes the stored head to isHead with true; any other judge
        // passes a prompt string with false. The whole bean then goes to the view. A non-200
        // status only shows the server message.
        new YYHttp(context).get("users/findInformationByUId/", GetDataBean.class, new YYHttp.OnSuccess<GetDataBean>() {
            @Override
            public void onSuccess(GetDataBean t) {
                // Returns before any toast when the view is gone.
                if (mView == null)
                    return;
                if (t.getStatus() == 200) {
                    if (t.getObj().getJudge() == 1) {
                        mView.isHead(t.getObj().getHead(), true);
                    } else {
                        mView.isHead("上传头像并完善资料，有助魅力值提升", false);
                    }
                    mView.getDataNovate(t);
                } else {
                    MyToast.addToast(context, t.getMessage());
                }
            }
        });
    }

    /**
     * 全部数据提交
     */
    private void sendAllDataNovate(SendCommitBean sendCommit) {
        MyEasyHttp.json("users/updatePersonalByUIds",
                sendCommit, GetCommitBean.class, new MyEasyHttp.OnResult<GetCommitBean>() {
                    @Override
                    public void onSuccess(GetCommitBean result) {
                        if (result.getStatus() == 200) {
                            // Name and sex come from the submitted bean, not from the response, so
                            // local state matches what was sent.
                            User.getInstance().setName(sendCommit.getName());
                            User.getInstance().setSex(sendCommit.getSex());
                            // Keeps the IM user's display name and avatar in step with the saved
                            // profile.
                            IMUserUtils.updateUserInfo(sendCommit.getName(), sendCommit.getHead());
                            MyToast.addToast(context, "资料修改成功");
                            if (mView != null) {
                                mView.isResults(true);
                                mView.closeProgress();
                                // isBack decides whether the screen closes or stays open and
                                // reloads from the server to show the saved values.
                                if (sendCommit.isBack()) {
                                    mView.finshAc();
                                } else {
                                    getDataNovateS();
                                }
                            }
                        } else {
                            // Progress closes only if a view is attached, but the toast is shown
                            // either way.
                            if (mView != null)
                                mView.closeProgress();
                            MyToast.addToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (mView != null)
                            mView.closeProgress();
                        MyLoge.addLoge("onError: ", "code:" + message.toString());
                        MyToast.addToast(context, "资料修改失败请重试");
                    }
                });
    }

    /**
     * 上传头像
     */
    private void novateSet(String filePath) {
        // Sends the compressed file under the form field "imgs"; on status 200 the returned URL
        // goes to the view as the new avatar.
        new YYHttp(context).onUploadFile("users/upload_file", filePath, "imgs",
                GetUpHeadPeopleImgBean.class, new YYHttp.OnSuccess<GetUpHeadPeopleImgBean>() {
                    @Override
                    public void onSuccess(GetUpHeadPeopleImgBean t) {
                        // Returns early when the activity is no longer usable, which also skips
                        // closing the progress dialog.
                        if (!JudgeActivtiy.isUseable((Activity) context))return;
                        MyLoge.addLoge("Upimg:", t.toString());
                        if (t.getStatus() == 200) {
                            mView.upHeadImgOk(t.getObj().getUrl());
                        } else {
                            if (mView != null)
                                mView.upHeadDialog(t.getMessage());
                        }
                        // Closes progress after both the success and failure status branches.
                        if (mView != null)
                            mView.closeProgress();
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String message) {
                        if (mView != null)
                            mView.closeProgress();
                    }
                });
    }


    private void showPopwindow(String heigh) {
        // Replaces the listener each time the dialog opens, so only the latest listener receives
        // the chosen height.
        selectHeighDialog.setOnItemClick(new SelectHeighDialog.OnItemClick() {
            @Override
            public void itemClick(String position) {
                mView.choiseHeight(position);
            }
        });
        selectHeighDialog.show(heigh);
    }


    private void compress(String filePath) {
        // A null path returns before the progress dialog appears; otherwise progress stays up
        // until the upload callbacks close it.
        if (null == filePath) return;
        mView.showProgress();
        Luban.with(mView.getContext())
                .load(filePath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Skips compression for empty paths and GIF files, checking the extension
                        // case-insensitively.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each compressed file goes straight to the upload.
                        novateSet("" + file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 年，月
     */
    private void initDatePicker(String mTime) {
        String now;
        // now fixes the picker's upper bound and is the fallback date when none is given.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (mTime != null && mTime.length() > 0) {
            // Appending a time and splitting on the space keeps only the date part, e.g.
            // "1990-05-12" becomes "1990-05-12 00:00" and then "1990-05-12".
            String selected = mTime + " 00:00";
            mView.changeDay(selected.split(" ")[0]);
        } else
            mView.changeDay(now.split(" ")[0]);
        CustomDatePicker mTimerPicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and time; only the part before the space reaches the
                // view.
                mView.changeDay(time.split(" ")[0]);
            }
        }, "1950-01-01 00:00", now);
        mTimerPicker.showSpecificTime(false);
        mTimerPicker.setIsLoop(false);
        // The view shows the picker, whose range runs from 1950-01-01 to the current minute.
        mView.showChangeDay(mTimerPicker);
    }
}
