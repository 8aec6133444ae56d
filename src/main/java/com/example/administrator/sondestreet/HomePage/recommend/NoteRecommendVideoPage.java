/*
 * Full-screen player that plays a video URL passed in the launching Intent, showing a thumbnail
 * and a timed progress ring until the player is prepared, then looping playback. Long-pressing the
 * close view opens a bottom sheet for sharing, favoriting and saving the video. Intent extras
 * drive everything: the URL and thumbnail, the item id and type for the favorite and share
 * requests, the list position and source screen for the EventBus events, and flags for mute and
 * the starting favorite state. The favorite label lives in the shared collection field and, once a
 * request succeeds, is carried from one sheet to the next through isgo.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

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
import com.example.administrator.sondestreet.event.NoteAtMineSCEvent;
import com.example.administrator.sondestreet.event.NoteRecommendSCEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the prepared, error and completion listener of the VideoView in playVideo,
 * so the three callbacks at the end of the class drive playback.
 */
public class NoteRecommendVideoPage extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener{

    //主布局
    private VideoView video_player;
    /**
     * Taken from the "video_url" extra; a null value skips playback entirely, and the same URL is
     * the source when saving to local storage.
     */
    private String video_url;
    /**
     * Thumbnail URL from the "img_url" extra, loaded by Glide in PlayerTask while the video
     * prepares.
     */
    private String img_url;
    /**
     * Set to the activity itself in addlayout; later used to build the proxy URL, to start the
     * login screen and as the Activity for saving.
     */
    private Context context;
    /**
     * A tap closes the screen; a long press opens the bottom sheet.
     */
    private View close;
    private ImageView mThumbView;
    //转圈圈界面

    private CircleProgressView mProgressView;

    //底部弹出的popwindows
    private Dialog dialog;
    private int way;//1为笔记发现，否则为我的界面
    /**
     * Becomes true after the first successful add or remove request and stays true; from then on
     * initWindows copies the previous sheet's label instead of reading "Che_coll".
     */
    private boolean isgo = false;
    private ArrayList<String> mListPathSysImg = new ArrayList<>();


    /**
     * Runs before initView, so context is set and the layout inflated before any view lookup.
     */
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        context = this;
        setContentView(R.layout.activity_notemain_video);
    }

    /**
     * Views must be bound before getData, since playVideo and PlayerTask touch video_player,
     * mThumbView and mProgressView at once.
     */
    @Override
    public void initView() {
        video_player = (VideoView) findViewById(R.id.video_view);
        mThumbView = (ImageView) findViewById(R.id.video_thumb_view);
        mProgressView = (CircleProgressView) findViewById(R.id.circle_progress);
        close = findViewById(R.id.close);
        getData();
        initListener();
    }
    public void getData() {
        // A missing "way" extra defaults to 0, so favorite events go to the mine-screen branch in
        // getCollection.
        way = getIntent().getIntExtra("way",0);
        video_url = getIntent().getStringExtra("video_url");
        img_url = getIntent().getStringExtra("img_url");
        MyLoge.addLoge("FocuOnVideoActivity", video_url + "      " + img_url);
        if (video_url != null) {
            playVideo();
        }
    }

    /**
     * Listeners are attached before setVideoPath runs in the task's onPreExecute, so preparation
     * cannot finish before onPrepared is registered.
     */
    public void playVideo() {
        video_player.setOnPreparedListener(this);
        video_player.setOnErrorListener(this);
        video_player.setOnCompletionListener(this);
        //设置显示最大进度
        mProgressView.setMax(100);
        // The task loads nothing itself: onPreExecute starts preparation on the UI thread, and the
        // background part only advances the ring.
        PlayerTask task = new PlayerTask(video_url,img_url);
        task.execute();
    }

    public void initListener(){
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Returning true consumes the long press, so the click does not also fire after the
        // sheet opens.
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
        if(video_player !=null){
            // stopPlayback releases the underlying MediaPlayer when the screen goes away.
            video_player.stopPlayback();
        }
    }

    /**
     * 异步任务播放
     * 1.doInBackground ()方法是异步在线程池中的，所以，不能在它里面更新UI。
     * 2.onPreExecute，onProgressUpdate，onPostExecute
     * 这三个方法都是在UI线程运行的，所以，可以在这里面更新UI。但是，这几个方法的代码不要写的太费时间。
     */
    private class PlayerTask extends AsyncTask<Void, Integer, Void> {

        private String url;
        private String img_url;

        public PlayerTask(String url,String img_url) {
            this.url = url;
            this.img_url = img_url;
        }

        //解码获取bitmap
        private Bitmap decodeThumbBitmap(String videoPath) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            //根据实际情况进行相应的设定
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeFile(videoPath, options);
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            ScreenUtil.getScreenWidth(NoteRecommendVideoPage.this);
            mProgressView.setVisibility(View.VISIBLE);
            mThumbView.setVisibility(View.VISIBLE);
            Glide.with(NoteRecommendVideoPage.this).load(img_url).into(mThumbView);
            // The player is given the proxy URL built from the original rather than the original
            // itself; setVideoPath starts asynchronous preparation that ends in onPrepared.
            String proxyUrl = MyApplicition.getProxy(context).getProxyUrl(url);
            video_player.setVideoPath(proxyUrl);
        }
        //doInBackground在线程池中执行，与UI无关
        private int count=0;
        /**
         * Progress follows time, not bytes: count goes from 1 to 91 in 100 ms steps, about 9.1 s
         * in all, so against a max of 100 the ring stops at 91 unless onPrepared hides it first.
         */
        @Override
        protected Void doInBackground(Void... params) {
            while (count<=90){
                count++;
                publishProgress(count);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread with each count published above.
            mProgressView.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            // Clears the counter kept on the task instance; each playVideo call creates a new
            // task.
            count = 0;
        }

    }

    /**
     * 底部窗口
     */
    public void initWindows(){
        // A new Dialog and view are built on every long press; earlier ones are not reused.
        dialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_video_layout, null);
        //设置窗口里的视图
        TextView to_friend = (TextView) inflate.findViewById(R.id.to_friend);
        // The old label must be read before collection is reassigned below; on the first open
        // collection is null, but isgo is then still false, so the null is never used.
        CharSequence lastLabel = collection != null ? collection.getText() : null;
        collection = (TextView) inflate.findViewById(R.id.collection);
        TextView save_video = (TextView) inflate.findViewById(R.id.save_video);

        // Storage permission is checked each time the sheet opens, ahead of a possible save.
        requestAllPower();
        String Che_coll = getIntent().getStringExtra("Che_coll");
        // Che_coll reflects the state at launch. Once isgo is true, the label set by the last
        // successful request is carried over. A missing "Che_coll" extra throws here.
        if (!isgo){
            if (Che_coll.equals("0")){
                collection.setText("收藏");
            }else {
                collection.setText("取消收藏");
            }
        } else {
            collection.setText(lastLabel);
        }


        //分享到朋友
        to_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoTofriend();
                dialog.dismiss();
            }
        });

        //点击收藏
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCollection();
                dialog.dismiss();
            }
        });

        //保存到本地
        save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSaveVideo();
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //设置点击外围消失
        dialog.setCanceledOnTouchOutside(true);
        //获得布局的属性
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        //窗口的宽度为屏幕宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        //将属性设置给布局
        inflate.setLayoutParams(params);
        //设置Dialog从窗体底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

    }
    /**
     * Points at the label in the most recent sheet; the add and remove callbacks write their new
     * text there.
     */
    private TextView collection;
    /**
     * The current label text picks the action: "收藏" adds, any other text removes. The EventBus
     * event is posted right away, before the server replies, with flag 1 for add or 0 for remove
     * and the "OutPosition" extra, -1 if absent; way 1 sends NoteRecommendSCEvent, any other value
     * NoteAtMineSCEvent.
     */
    public void getCollection(){  //收藏
        boolean login = User.getInstance().isLogin();
        if (!login){
            if(dialog!=null){
                dialog.dismiss();
            }
            // When logged out, the sheet is closed and the phone login screen opened; no request
            // or event is sent.
            IntentUtil.showIntent(this, PhoneLogin.class, false, 2);
        }else {
            if (collection.getText().toString().equals("收藏")){
                novateAddColl(getIntent().getStringExtra("_id"),
                        getIntent().getStringExtra("Type"));
                if (way == 1){
                    EventBus.getDefault().post(new NoteRecommendSCEvent(getIntent().getIntExtra("OutPosition", -1), 1));
                }else {
                    EventBus.getDefault().post(new NoteAtMineSCEvent(getIntent().getIntExtra("OutPosition", -1), 1));
                }
            }else {
                deleteColl(getIntent().getStringExtra("_id"),
                        getIntent().getStringExtra("Type"));
                if (way == 1){
                    EventBus.getDefault().post(new NoteRecommendSCEvent(getIntent().getIntExtra("OutPosition", -1), 0));
                }else {
                    EventBus.getDefault().post(new NoteAtMineSCEvent(getIntent().getIntExtra("OutPosition", -1), 0));
                }
            }
        }
    }

    /**
     * 添加收藏
     * @param id
     * @param type
     */
    private void novateAddColl(String id,String type) {
        // Serializes id and type with Gson and posts the JSON to content/addColl; only status 200
        // flips the label to "取消收藏" and sets isgo, other statuses show the server message.
        SendAddCollBean bean = new SendAddCollBean(id,type);
        String json = new Gson().toJson(bean);
        new YYHttp(this).josn("content/addColl", json, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {
                        if (bean.getStatus() == 200){
                            collection.setText("取消收藏");
                            isgo = true;
                            MyToast.addToast(NoteRecommendVideoPage.this,"收藏成功！");

                        }else {
                            MyToast.addToast(NoteRecommendVideoPage.this,bean.getMessage());
                        }
                    }
                });
    }


    /**
     * 取消收藏
     * @param todynamicDez
     * @param type
     */
    private void deleteColl(String todynamicDez, String type) {
        // The first constructor argument is passed as null; the item id and type go second and
        // third.
        SendDeleteCollBean bean = new SendDeleteCollBean(null,todynamicDez,type);
        String json = new Gson().toJson(bean);
        new YYHttp(this).josn("content/deleteCollectByUId", json, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {
                        if (bean.getStatus() == 200){
                            collection.setText("收藏");
                            // The label goes back to "收藏"; unlike adding, no success toast is
                            // shown.
                            isgo = true;
                        }else {
                            MyToast.addToast(NoteRecommendVideoPage.this,bean.getMessage());
                        }
                    }
                });
    }



    /**
     * 发送给好友
     */
    private void videoTofriend() {
        // Logged-out users are sent to the login screen with a plain startActivity, unlike the
        // IntentUtil call in getCollection.
        boolean login = User.getInstance().isLogin();
        if (login) {
            MyToast.addToast(this,"正在发送");
            shareNote();
        } else {
            context.startActivity(new Intent(context, PhoneLogin.class));
        }
    }


    // 分享到微信
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * maps is a reused field, cleared first so no keys from an earlier call are sent; only "btid"
     * carries the item id.
     */
    public void shareNote() {
        maps.clear();
        maps.put("btid", getIntent().getStringExtra("_id"));
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class,
                new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
                    @Override
                    public void onSuccess(GetTrendsYDShareBean bean) {
                        if (bean.getStatus() == 200) {
                            // Any state other than 1 or 2 does nothing and shows no message.
                            int state = bean.getObj().getState();
                            if (state == 1) {  //分享到微信小程序
                                new ShareUtil(NoteRecommendVideoPage.this).initWXmini(
                                        bean.getObj().getTitle(), bean.getObj().getImg(),
                                        bean.getObj().getUrl(), bean.getObj().getInfo(),bean.getObj().getOldImg(),bean.getObj().getOldUrl());
                            } else if (state == 2) {  //分享到微信好友
                                new ShareUtil(NoteRecommendVideoPage.this).shareWXfrind(
                                        bean.getObj().getTitle(), bean.getObj().getInfo(), bean.getObj().getOldImg(), null, bean.getObj().getOldUrl());
                            }
                        } else {
                            MyToast.addToast(NoteRecommendVideoPage.this, bean.getMessage());
                        }
                    }
                });

    }


    /**
     * 保存到本地
     */
    private void getSaveVideo() {
        // The status callbacks take no action, so this screen shows no progress or result for the
        // save.
        SaveVideoUtil.saveVideo((Activity) context, video_url, new SaveVideoUtil.OnSaveStatus() {
            @Override
            public void saveBegin() {

            }

            @Override
            public void saveProgress(int progress) {

            }

            @Override
            public void saveSuccess() {

            }

            @Override
            public void saveFail() {

            }
        });
    }

    /**
     * 获取权限，若没有权限且无需解释，则请求权限
     * WRITE_EXTERNAL_STORAGE ：写入存储权限
     */
    public void requestAllPower() {
        // When a rationale is due, nothing is requested and no rationale is shown either. Write
        // and read storage are requested together under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Restarting on completion makes playback loop; mute is applied again when "MuteVideo" is 1 so
     * each loop keeps the same volume.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (getIntent().getIntExtra("MuteVideo", 0) == 1){
            mp.setVolume(0f,0f);
        }
        video_player.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (getIntent().getIntExtra("MuteVideo", 0) == 1){
            mp.setVolume(0f,0f);
        }
        // Hides the thumbnail and ring as soon as the player is ready, even if the timed ring has
        // not reached its end.
        mThumbView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        video_player.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's default handling.
        return false;
    }
}
