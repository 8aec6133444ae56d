/*
 * Full-screen activity that plays one video, with its video and cover URLs taken from the
 * launching Intent. While a background task steps a progress ring, it shows the cover and prepares
 * the video through an application-level proxy URL. When preparation finishes it hides the cover
 * and ring, and on completion it restarts the video so it loops, muted when "MuteVideo" is 1. A
 * long press on the close button opens a bottom dialog offering share, collect or uncollect, and
 * save. Collect and uncollect post a NoteMainSCEvent with the list position and call the server,
 * which updates the dialog label and isgo.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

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
import com.example.administrator.sondestreet.event.NoteMainSCEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 笔记主页视频全屏播放
 */
public class NoteMainVideoPage extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private VideoView video_player;
    private CircleProgressView mProgressView;
    private ImageView mThumbView;
    /**
     * Starts false and becomes true after any collect or uncollect request returns status 200.
     * After that, initWindows stops reading "Che_coll" and reuses the label left on the previous
     * dialog.
     */
    private boolean                     isgo  = false ;
    private String video_url, img_url;
    /**
     * Replaced by the new dialog's TextView on every initWindows call. Its text is the only record
     * of whether the item is currently collected, and getCollection reads it to choose the
     * request.
     */
    private TextView collection;
    private View close;
    private Context context;
    private ArrayList<String>           mListPathSysImg  = new ArrayList<>();
    private Dialog dialog;
    /**
     * Reused for every share request and cleared first, so it only ever carries "btid".
     */
    private HashMap<String, Object> maps = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();//有导航栏的情况下，activity全屏显示，也就是activity最底部被导航栏遮住
        context = this;
        setContentView(R.layout.activity_notemain_video);
    }

    @Override
    public void initView() {
        // These lookups depend on the content view set in addlayout, so initView must run after
        // it.
        video_player = findViewById(R.id.video_view);
        mThumbView = findViewById(R.id.video_thumb_view);
        mProgressView = findViewById(R.id.circle_progress);
        close = findViewById(R.id.close);
        getData();
        initListener();
    }

    public void getData() {
        //获取视频路径
        video_url = getIntent().getStringExtra("video_url");
        //获取封面
        img_url = getIntent().getStringExtra("img_url");
        MyLoge.addLoge("FocuOnVideoActivity",video_url+"      "+img_url);
        // Without a "video_url" extra, no player listeners are set and no task runs, but the close
        // button still works.
        if (video_url != null) {
            playVideo();
        }
    }

    public void playVideo() {
        // The listeners are attached before PlayerTask sets the video path, so the prepare
        // callback that follows that path is always received.
        video_player.setOnPreparedListener(this);
        video_player.setOnErrorListener(this);
        video_player.setOnCompletionListener(this);
        // The task publishes at most 91, so the ring never fills on its own and instead disappears
        // when onPrepared runs.
        mProgressView.setMax(100);
        new PlayerTask(video_url, img_url).execute();
    }

    public void initListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        close.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initWindows();
                // Returning true consumes the long press so the click does not fire on release.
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
        if (video_player != null) {
            // Stops playback and releases the player when the activity ends, so a looping video
            // does not keep playing after the activity is gone.
            video_player.stopPlayback();
        }
    }

    /**
     * 长按关闭按钮触发窗口
     */
    public void initWindows(){
        dialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_video_layout, null);
        TextView to_friend = inflate.findViewById(R.id.to_friend);
        // The old label is read before collection is overwritten with the new dialog's view,
        // because once isgo is true that earlier text is the state to show.
        CharSequence lastLabel = collection != null ? collection.getText() : null;
        collection = inflate.findViewById(R.id.collection);
        TextView save_video = inflate.findViewById(R.id.save_video);
        // Storage permission is checked on every open so that "save video" can write. The result
        // of the request is not checked here.
        requestAllPower();
        String stringExtra = getIntent().getStringExtra("Che_coll");
        if (!isgo){
            // The "Che_coll" extra must be present, because equals is called on it directly. "0"
            // offers collecting, and any other value offers cancelling.
            if (stringExtra.equals("0")){
                collection.setText("收藏");
            }else {
                collection.setText("取消收藏");
            }
        } else {
            // This branch only runs after a request callback has set isgo, and that requires an
            // earlier dialog, so lastLabel comes from that dialog's view.
            collection.setText(lastLabel);
        }

        //---------------------------------------------------------------------
        to_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoTofriend();
                dialog.dismiss();
            }
        });
        //---------------------------------------------------------------------
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getCollection();
                dialog.dismiss();
            }
        });
        //---------------------------------------------------------------------
        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSaveVideo();
                dialog.dismiss();
            }
        });


        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The content view's layout params exist only after dialog.setContentView has added it to
        // the window, so this order is required. The width is then stretched to the full screen
        // width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
    //---------------------------------------------------------------------
    public void getCollection() {
        // A logged-out user gets the dialog closed and the login page opened, and no event is
        // posted.
        if (!User.getInstance().isLogin()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            IntentUtil.showIntent(this, PhoneLogin.class, false, 2);
            return;
        }
        // The label decides the action. The event is posted immediately, before the server
        // answers, with 1 for collect and 2 for cancel, and the position defaults to -1 when
        // "OutPosition" is absent.
        if (collection.getText().toString().equals("收藏")) {
            novateAddColl(getIntent().getStringExtra("_id"), getIntent().getStringExtra("Type"));
            EventBus.getDefault().post(new NoteMainSCEvent(getIntent().getIntExtra("OutPosition", -1), 1));
        } else {
            deleteColl(getIntent().getStringExtra("_id"), getIntent().getStringExtra("Type"));
            EventBus.getDefault().post(new NoteMainSCEvent(getIntent().getIntExtra("OutPosition", -1), 2));
        }
    }


    /**
     * 收藏
     *
     * @param btid
     */
    private void novateAddColl(String btid, String type) {

        SendAddCollBean sb = new SendAddCollBean(btid, type);
        String json = new Gson().toJson(sb);
        // The bean is serialized with Gson and sent as a JSON body to "content/addColl". Only the
        // success callback is handled here.
        new YYHttp(this).josn("content/addColl", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean b) {
                // Only status 200 flips the label to "取消收藏". Any other status shows the server's
                // message and leaves the label, and the choice derived from it, unchanged.
                if (b.getStatus() == 200) {
                    collection.setText("取消收藏");
                    isgo = true;
                    MyToast.addToast(NoteMainVideoPage.this, "收藏成功！");
                } else {
                    MyToast.addToast(NoteMainVideoPage.this, b.getMessage());
                }
            }
        });
    }
    /**
     * 取消收藏
     */
    private void deleteColl(String btid, String type) {
        // The first constructor argument is passed as null, so only the item id and type identify
        // what to remove.
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, btid, type);
        String json = new Gson().toJson(sendDeleteCollBean);
        new YYHttp(this).josn("content/deleteCollectByUId", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean b) {
                if (b.getStatus() == 200) {
                    collection.setText("收藏");
                    // This also sets isgo, so later dialogs keep showing "收藏" instead of rereading
                    // "Che_coll".
                    isgo = true;
                } else {
                    MyToast.addToast(NoteMainVideoPage.this, b.getMessage());
                }
            }
        });

    }
   /**
    *
    * 分享给好友
    */
    private void videoTofriend() {
        if (User.getInstance().isLogin()) {
            MyToast.addToast(this, "正在发送");
            shareNote();
        } else {
            // Unlike getCollection, this opens the login page with a plain startActivity and does
            // not dismiss the dialog itself; the caller does that.
            context.startActivity(new Intent(context, PhoneLogin.class));
        }

    }
    /**
     * 点击分享
     */
    public void shareNote() {
        // Clearing first removes anything left from an earlier share before "btid" is set.
        maps.clear();
        maps.put("btid", getIntent().getStringExtra("_id"));
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean b) {
                if (b.getStatus() == 200) {
                    // The server decides the share kind. State 1 shares as a mini program with
                    // both new and old image and URL, state 2 as a chat share using the old image
                    // and URL, and any other state does nothing.
                    int state = b.getObj().getState();
                    if (state == 1) {

                        new ShareUtil(NoteMainVideoPage.this).initWXmini(b.getObj().getTitle(), b.getObj().getImg(), b.getObj().getUrl(), b.getObj().getInfo(), b.getObj().getOldImg(), b.getObj().getOldUrl());

                    } else if (state == 2) {
                        new ShareUtil(NoteMainVideoPage.this).shareWXfrind(b.getObj().getTitle(), b.getObj().getInfo(), b.getObj().getOldImg(), null, b.getObj().getOldUrl());

                    }
                } else {

                    MyToast.addToast(NoteMainVideoPage.this, b.getMessage());

                }
            }
        });

    }
    /**
     * 保存视频到手机
     */
    private void getSaveVideo() {
        // The cast works because context is this activity, set in addlayout. All four callbacks
        // are empty, so the user gets no feedback on progress, success or failure.
        SaveVideoUtil.saveVideo((Activity) context, video_url, new SaveVideoUtil.OnSaveStatus() {
            @Override
            public void saveBegin() {

            }

            @Override
            public void saveSuccess() {

            }

            @Override
            public void saveFail() {

            }

            @Override
            public void saveProgress(int progress) {

            }
        });
    }

    /***
     * 下载文件权限
     */
    public void requestAllPower() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is only made when no rationale should be shown. After an earlier denial
            // that calls for a rationale, nothing is asked. Read and write are requested together
            // with request code 1.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                /**
                 * 没有获取到权限,申请权限
                 */
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting from the completion callback makes the video loop. Muting is applied again on
        // every pass when "MuteVideo" is 1.
        if (getIntent().getIntExtra("MuteVideo", 0) == 1) {
            mp.setVolume(0, 0);
        }
        video_player.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (getIntent().getIntExtra("MuteVideo", 0) == 1) {
            mp.setVolume(0, 0);
        }
        // The cover and ring are hidden only once the video is ready, so they cover the gap while
        // it prepares.
        mThumbView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        video_player.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning false leaves the error unhandled here, so VideoView applies its own default
        // error handling.
        return false;
    }

    /**
     * onPreExecute does all the real work on the UI thread: it shows the cover and sets the video
     * path. The background part only times the progress ring.
     */
    private class PlayerTask extends AsyncTask<Void, Integer, Void> {
        private int count = 0;
        private String url, img_url;

        public PlayerTask(String url, String img_url) {
            this.url = url;
            this.img_url = img_url;
        }

        private Bitmap decodeThumbBitmap(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // RGB_565 uses two bytes per pixel instead of four. decodeFile returns null if the
            // file cannot be decoded.
            return BitmapFactory.decodeFile(path, options);
        }

        @Override
        protected void onPreExecute() {
            ScreenUtil.getScreenWidth(NoteMainVideoPage.this);
            mProgressView.setVisibility(View.VISIBLE);
            mThumbView.setVisibility(View.VISIBLE);
            Glide.with(NoteMainVideoPage.this).load(img_url).into(mThumbView);
            String proxyUrl = MyApplicition.getProxy(context).getProxyUrl(url);
            // Setting the path starts asynchronous preparation, which ends in onPrepared or
            // onError.
            video_player.setVideoPath(proxyUrl);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            // count goes 1 through 91, with a 100 ms sleep after each, so the ring advances for
            // about 9.1 seconds up to 91 of 100.
            while (count <= 90) {
                count++;
                publishProgress(count);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt only ends the current sleep, and the loop keeps counting.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mProgressView.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            count = 0;
        }
    }


}
