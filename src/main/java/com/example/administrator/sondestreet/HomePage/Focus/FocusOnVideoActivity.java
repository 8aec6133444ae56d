/*
 * Shows one video full screen with a thumbnail and a timed progress ring until playback is ready,
 * then loops it, muted when the MuteVideo extra is 1. What it plays, shares or collects comes from
 * the launching Intent's extras (video_url, img_url, _id, Type, Che_coll, Position). addlayout
 * must run before initView, because initView looks up views in the layout that addlayout sets.
 * initView then reads the extras, starts PlayerTask and wires the close button. A long press on
 * close opens a bottom dialog whose actions share the video, toggle its collected state through
 * the server and EventBus, or save it.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.myProgressPage.CircleProgressView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SaveVideoUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ScEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FocusOnVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    /**
     * The bottom action dialog from initWindows, kept so getCollection can dismiss it before
     * sending a logged-out user to login.
     */
    private Dialog dialog;
    private View close;
    private VideoView video_player;
    private ImageView mThumbView;
    /**
     * The collect/uncollect label of the latest dialog; its text doubles as the collected state
     * that getCollection reads to choose add or delete.
     */
    private TextView collection;
    private Context context;
    private String video_url, img_url;
    /**
     * Request parameters reused by shareNote, which clears them before each request.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private ArrayList<String> mListPathSysImg = new ArrayList<>();
    /**
     * Becomes true after the first successful add or delete; from then on initWindows no longer
     * sets the label from the Che_coll extra.
     */
    private boolean isgo = false;
    private CircleProgressView mProgressView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        // getSaveVideo casts context back to Activity, which holds because it is this activity.
        context = this;
        setContentView(R.layout.activity_notemain_video);//自己的布局文件
    }

    @Override
    public void initView() {
        video_player = (VideoView) findViewById(R.id.video_view);
        mThumbView = (ImageView) findViewById(R.id.video_thumb_view);
        mProgressView = (CircleProgressView) findViewById(R.id.circle_progress);
        close = findViewById(R.id.close);
        // getData must follow the lookups above, since playVideo uses video_player and
        // mProgressView.
        getData();
        initListener();
    }

    ;

    public void getData() {
        video_url = getIntent().getStringExtra("video_url");
        img_url = getIntent().getStringExtra("img_url");
        MyLoge.addLoge("FocuOnVideoActivity", video_url + "      " + img_url);
        // With no video_url extra, no player listeners are set and PlayerTask never runs; only
        // video_url gates playback.
        if (video_url != null) {
            playVideo();
        }
    }

    ;

    public void playVideo() {
        // The listeners are registered before PlayerTask's onPreExecute sets the path, which runs
        // synchronously inside execute, so the prepared callback cannot be missed.
        video_player.setOnPreparedListener(this);
        video_player.setOnErrorListener(this);
        video_player.setOnCompletionListener(this);
        mProgressView.setMax(100);
        // A fresh task is created on each call, because an AsyncTask instance can execute only
        // once.
        new PlayerTask(video_url, img_url).execute();
    }

    ;

    public void initListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Returns true, so no plain click follows the long press.
        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initWindows();
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // video_player is null if initView never ran; stopPlayback releases the player when the
        // activity goes away.
        if (video_player != null) {
            video_player.stopPlayback();
        }
    }

    public void initWindows() {
        TextView save_video, saw_friend_coogle;
        // A new dialog and view are built on every long press, so collection afterwards points at
        // the newest label.
        dialog = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_video_layout, null);
        save_video = view.findViewById(R.id.to_friend);
        collection = view.findViewById(R.id.collection);
        // save_video holds the to_friend view and triggers sharing, while saw_friend_coogle holds
        // the save_video view and triggers saving.
        saw_friend_coogle = view.findViewById(R.id.save_video);
        // 请求存储权限
        requestAllPower();

        String isSC = getIntent().getStringExtra("Che_coll");

        if (!isgo) {
            // A Che_coll value of "0" shows the collect label and any other value shows the
            // uncollect label; the extra must be present, because equals is called on it.
            if (isSC.equals("0")) {
                //没收藏
                collection.setText("收藏");
            } else {
                collection.setText("取消收藏");
            }
        }
        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态享到好友圈
                videoTofriend();
                // Each action dismisses the dialog right after starting its work, so network
                // replies arrive after it has closed.
                dialog.dismiss();
            }
        });

        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏视频
                getCollection();
                dialog.dismiss();
            }
        });

        saw_friend_coogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存视频到相册
                getSaveVideo();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The params exist only after setContentView attaches the view (inflated with no parent it
        // has none), so this must follow it; widening them to the screen width makes the sheet
        // span edge to edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        layoutParams.width = dm.widthPixels;
        view.setLayoutParams(layoutParams);
        // Bottom gravity plus the BottomDialog_Animation style present the dialog at the foot of
        // the screen with that style's window animations.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    public void getCollection() {
        if (User.getInstance().isLogin()) {
            // The label text, not the Che_coll extra, decides the action: "收藏" adds, and anything
            // else deletes.
            if (collection.getText().toString().equals("收藏")) {
                String id = getIntent().getStringExtra("_id");
                String type = getIntent().getStringExtra("Type");

                // 收藏视频
                novateAddColl(id, type);

                // ScEvent goes out at once with "1" on the add path or "2" on the delete path,
                // plus the Position extra (default 0). It is posted before the server answers and
                // even if the request later fails.
                EventBus.getDefault().post(new ScEvent("1", getIntent().getIntExtra("Position", 0)));
            } else {

                deleteColl(getIntent().getStringExtra("_id"), getIntent().getStringExtra("Type"));

                EventBus.getDefault().post(new ScEvent("2", getIntent().getIntExtra("Position", 0)));
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Logged-out users get the dialog closed and are sent to PhoneLogin instead of any
            // request being made.
            IntentUtil.showIntent(FocusOnVideoActivity.this, PhoneLogin.class, false, 2);
        }
    }

    /**
     * 添加收藏
     *
     * @param bindId 要收藏的ID
     */
    private void novateAddColl(String bindId, String type) {
        SendAddCollBean addCollBean = new SendAddCollBean(bindId, type);
        // 使用Gson集成库
        String sendJson = new Gson().toJson(addCollBean);
        // Posts the Gson JSON of the bean to content/addColl, and the reply is parsed as
        // GetBaseBean.
        new YYHttp(this).josn("content/addColl", sendJson, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Only status 200 flips the label to uncollect and sets isgo; any other status
                // just toasts the server's message and leaves the label as it was.
                if (bean.getStatus() == 200) {
                    collection.setText("取消收藏");
                    isgo = true;
                    MyToast.addToast(FocusOnVideoActivity.this, "收藏成功！");
                } else {
                    MyToast.addToast(FocusOnVideoActivity.this, bean.getMessage());
                }
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param bindId 要取消收藏的ID
     */
    private void deleteColl(String bindId, String type) {
        // Built from the same _id and Type extras as the add request, with null as the first
        // constructor argument.
        SendDeleteCollBean addCollBean = new SendDeleteCollBean(null, bindId, type);
        // 使用Gson集成库
        String sendJson = new Gson().toJson(addCollBean);
        new YYHttp(this).josn("content/deleteCollectByUId", sendJson, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // Success resets the label to collect and also sets isgo, but unlike the add path
                // it shows no toast.
                if (bean.getStatus() == 200) {
                    collection.setText("收藏");
                    isgo = true;

                } else {
                    MyToast.addToast(FocusOnVideoActivity.this, bean.getMessage());
                }
            }
        });
    }

    private void videoTofriend() {
        // Unlike getCollection, this starts PhoneLogin with a plain Intent and leaves closing the
        // dialog to the caller.
        if (User.getInstance().isLogin()) {
            MyToast.addToast(this, "正在发送");
            shareNote();
        } else {
            startActivity(new Intent(context, PhoneLogin.class));
        }
    }


    public void shareNote() {
        // maps is shared, so it is cleared before the single btid parameter, the _id extra, is
        // added.
        maps.clear();
        maps.put("btid", getIntent().getStringExtra("_id"));
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean bean) {
                if (bean.getStatus() == 200) {
                    int state = bean.getObj().getState();
                    // State 1 shares to a mini program via initWXmini, state 2 to the friend
                    // circle via shareWXfrind, and any other state with status 200 does nothing.
                    if (state == 1) {
                        // 小程序分享
                        ShareUtil shareUtil = new ShareUtil(FocusOnVideoActivity.this);
                        String path = bean.getObj().getUrl(); // 小程序中的分享地址
                        String title = bean.getObj().getTitle(); // 分享标题
                        String info = bean.getObj().getInfo();
                        String imgUrl = bean.getObj().getImg(); // 分享图地址
                        String oldUrl = bean.getObj().getOldUrl();
                        String oldImg = bean.getObj().getOldImg();
                        shareUtil.initWXmini(title, imgUrl, path, info, oldImg, oldUrl);
                    } else if (state == 2) {
                        // 朋友圈分享
                        ShareUtil shareUtil = new ShareUtil(FocusOnVideoActivity.this);
                        // This path passes null in the fourth slot and uses the old image and old
                        // URL fields rather than img and url.
                        shareUtil.shareWXfrind(bean.getObj().getTitle(), bean.getObj().getInfo(), bean.getObj().getOldImg(), null, bean.getObj().getOldUrl());
                    }
                } else {
                    MyToast.addToast(FocusOnVideoActivity.this, bean.getMessage());
                }

            }
        });
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's own default handling.
        return false;

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (getIntent().getIntExtra("MuteVideo", 0) == 1) {
            mp.setVolume(0.0f, 0.0f);
        }
        // Restarting on completion loops the video, and the mute check repeats the one in
        // onPrepared.
        video_player.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (getIntent().getIntExtra("MuteVideo", 0) == 1) {
            mp.setVolume(0.0f, 0.0f);
        }
        // Once the video is ready, the thumbnail and ring are hidden even if PlayerTask is still
        // counting; its later updates go to the hidden ring.
        mThumbView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        video_player.start();
    }


    /**
     * Sets up the thumbnail and video path on the main thread, then fakes loading progress from a
     * worker thread, without tracking real buffering.
     */
    private class PlayerTask extends AsyncTask<Void, Integer, Void> {

        private String url;
        private String img_url;
        private int count = 0; //模拟任务的进度

        public PlayerTask(String url, String img_url) {
            this.url = url;
            this.img_url = img_url;
        }


        /**
         * 解码缩略图
         */
        private Bitmap decodeThumbBitmap(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel and no alpha, half of ARGB_8888; decodeFile returns
            // null when the file cannot be decoded.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            return bitmap;
        }

        // 第一步：这个函数在doInBackground之前执行
        // 在onPreExecute 完成后，会接着执行现在的在doInBackground方法。
        @Override
        protected void onPreExecute() {
            ScreenUtil.getScreenWidth(FocusOnVideoActivity.this);
            mProgressView.setVisibility(View.VISIBLE); //显示进度条

            mThumbView.setVisibility(View.VISIBLE);
            Glide.with(FocusOnVideoActivity.this).load(img_url).into(mThumbView);
            // VideoView is given the proxy's URL for the remote address, not the remote URL
            // itself.
            String proxyUrl = MyApplicition.getProxy(context).getProxyUrl(url);
            // 设置播放地址
            video_player.setVideoPath(proxyUrl);

        }

        // 第二步：后台模拟加载进度
        @Override
        protected Void doInBackground(Void... voids) {
            // count runs from 1 to 91 with one publish every 100 ms, about 9.1 s in all. Against
            // the max of 100 set in playVideo, the ring stops at 91 unless onPrepared hides it
            // first.
            while (count <= 90) {
                count++;
                publishProgress(count); //向onProgressUpdate传递进度值
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interruption is only logged, and the loop keeps counting.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // This runs on the main thread, which is why progress goes through publishProgress
            // instead of doInBackground touching the view.
            mProgressView.setProgress(values[0]); // 在onProgressUpdate中改变进度条的当前进度

        }


        // 最后一步：重置进度
        @Override
        protected void onPostExecute(Void aVoid) {
            count = 0;
        }
    }

    private void getSaveVideo() {

        // Saves the file behind the video_url extra, using this activity as the Activity argument.
        SaveVideoUtil.saveVideo((Activity) context, video_url, new SaveVideoUtil.OnSaveStatus() {
            @Override
            public void saveBegin() {

            }

            @Override
            public void saveFail() {

            }

            @Override
            public void saveProgress(int count) {

            }

            @Override
            public void saveSuccess() {

            }
        });
    }

    public void requestAllPower() {

        // Requests write and read storage together under request code 1, but only when write is
        // not granted and no rationale is due; when a rationale should be shown, nothing is
        // requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 检查是否需要向用户说明
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

}
