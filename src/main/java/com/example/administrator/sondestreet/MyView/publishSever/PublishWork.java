/*
 * Publishes a post from a background WorkManager job by uploading its pictures or video to OSS and
 * then sending the post to the "content/addBtrends" endpoint. doWork reads the input data and
 * hands off to the main thread, which shows a notification, gets an OSS client, registers upload
 * listeners and starts the upload. Each upload callback waits a fixed delay and then submits the
 * post with the uploaded URLs. Progress is shared through the PublishData singleton and EventBus
 * events. Every terminal path clears GlobalVariable.pubBean.
 */
package com.example.administrator.sondestreet.MyView.publishSever;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.sdk.android.oss.OSS;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.PublishNote.bean.GetAddBtrendsBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ImageUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OssClient;
import com.example.administrator.sondestreet.Util.OssUpDataUtil;
import com.example.administrator.sondestreet.event.AddPoint;
import com.example.administrator.sondestreet.event.DeletepeEvent;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.UpdateDotEvent;
import com.example.administrator.sondestreet.event.WebPubEven;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 子线程 任务
 */
public class PublishWork extends Worker {

    /**
     * Image or video entries for the request's binfos, built up by subPicNote2 or subVideo2 just
     * before the request is sent.
     */
    private List<SendPublishBean.BinfosBean> listInfo = new ArrayList<>();//pic binfos的信息
    /**
     * Assigned in initNotification, which runs before initPublish in the same main-thread task, so
     * upload callbacks that cancel notification 110 find it set.
     */
    private NotificationManager mNotificationManager;//通知
    private OSS oss;
    private OssUpDataUtil ossUpdataUtil;
    /**
     * Replaced in doWork by the bean parsed from the "publish" input, so this empty instance only
     * covers the time before doWork.
     */
    private SendPublishBean sendPublishBean = new SendPublishBean();
    /**
     * Local image paths taken from cameraList with the "add" placeholder removed; these are what
     * get uploaded and stored in PublishData.
     */
    private List<String> noteLists = new ArrayList<>();//路径
    /**
     * Set from the parsed bean's types in doWork; 1 selects the picture path and any other value
     * selects the video path.
     */
    private int picOrVideo = -1;//类别
    /**
     * Passed unchanged as the second argument of every PublishToEven; the default of 2 matches the
     * default doWork uses when "pub" is absent.
     */
    private int pub=2;//类别
    private List<String> cameraList;

    /**
     * Milliseconds to wait after an OSS upload succeeds before the post request is sent, used by
     * both subVideo and subPicNote.
     */
    private int timeDelay = 1500;//视频和图片 延时时间

    public PublishWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }


    /**
     * oss上传视频 成功回调 发布
     *
     * @param url
     */
    private void subVideo(String url) {
        // The timer emits once and then completes, so subVideo2 runs on the main thread about 1500
        // ms after the video upload; onNext has nothing to do.
        Observable.timer(timeDelay, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        subVideo2(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure of the timer marks the publish as failed (state 2) and posts a
                        // sticky PublishToEven with code 1, the same pair used on every failure
                        // path.
                        PublishData.getInstance().setPublish(2);
                        EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                        clearPubData();
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });

    }


    private void subVideo2(String url) {
        // The single video entry is tagged "1"; the cover image URL was already set with setImg by
        // the video upload listener.
        listInfo.add(new SendPublishBean.BinfosBean(url, "1"));
        sendPublishBean.setBinfos(listInfo);
        MyEasyHttp.json("content/addBtrends", sendPublishBean, GetAddBtrendsBean.class, new MyEasyHttp.OnResult<GetAddBtrendsBean>() {
            @Override
            public void onSuccess(GetAddBtrendsBean data) {
                // Only status 200 counts as success: the returned post id is stored, state becomes
                // 3, and sticky code 2 plus WebPubEven(2) are posted; any other status reports
                // failure with WebPubEven(3).
                if (data.getStatus() == 200) {
                    String id=data.getObj().getBtid();
                    MyToast.addToast(MyApplicition.getContext(), "动态发布成功");
                    MobclickAgent.onEvent(MyApplicition.getContext(), "se_notePublish");
                    PublishData.getInstance().setId(id);
                    PublishData.getInstance().setPublish(3);
                    EventBus.getDefault().postSticky(new PublishToEven(2,pub));
                    EventBus.getDefault().post(new WebPubEven(2));
                } else {
                    PublishData.getInstance().setPublish(2);
                    EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                    EventBus.getDefault().post(new WebPubEven(3));
                }
                // Runs on both branches, so the stored publish bean is cleared and the progress
                // notification removed whatever the server answered.
                clearPubData();
                mNotificationManager.cancel(110);
            }

            @Override
            public void onError(String error) {
                PublishData.getInstance().setPublish(2);
                EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                EventBus.getDefault().post(new WebPubEven(3));
                clearPubData();
            }
        });
    }

    /**
     * oss上传图片 成功回调 发布
     */
    private void subPicNote(List<String> upImgList) {
        // Same 1500 ms delay as subVideo, applied to the list of uploaded image URLs.
        Observable.timer(timeDelay, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        subPicNote2(upImgList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PublishData.getInstance().setPublish(2);
                        EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                        clearPubData();
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }


    private void subPicNote2(List<String> upImgList) {

        //图片 list
        for (int i = 0; i < upImgList.size(); i++) {
            // The first uploaded image becomes the cover image; with an empty list, the text-only
            // case, no cover is set and binfos stays empty.
            if (i == 0) {
                sendPublishBean.setImg(upImgList.get(i));
            }
            // Each entry is tagged with its position as a string, e.g. ["u0","u1"] gives
            // ("u0","0") and ("u1","1").
            listInfo.add(new SendPublishBean.BinfosBean(upImgList.get(i), i + ""));
        }
        sendPublishBean.setBinfos(listInfo);
        MyLoge.addLoge("33333344", sendPublishBean.toString());
        MyEasyHttp.json("content/addBtrends", sendPublishBean, GetAddBtrendsBean.class, new MyEasyHttp.OnResult<GetAddBtrendsBean>() {
            @Override
            public void onSuccess(GetAddBtrendsBean data) {
                if (data.getStatus() == 200) {
                    String id=data.getObj().getBtid();
                    MyToast.addToast(MyApplicition.getContext(), "动态发布成功");
                    PublishData.getInstance().setId(id);
                    PublishData.getInstance().setPublish(3);
                    EventBus.getDefault().postSticky(new PublishToEven(2,pub));
                    EventBus.getDefault().post(new WebPubEven(2));

                    //弹窗
                    int isTodayFirst=data.getObj().getIsTodayFirst();
                    EventBus.getDefault().post(new AddPoint(isTodayFirst));
                    EventBus.getDefault().post(new DeletepeEvent(0));
                    EventBus.getDefault().post(new UpdateDotEvent());

                } else {
                    PublishData.getInstance().setPublish(2);
                    EventBus.getDefault().post(new WebPubEven(3));
                    EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                }
                clearPubData();
                mNotificationManager.cancel(110);
            }

            @Override
            public void onError(String error) {
                PublishData.getInstance().setPublish(2);
                EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                EventBus.getDefault().post(new WebPubEven(3));
                clearPubData();
            }
        });
    }

    /**
     * The listeners are registered before publishPic starts any upload, so the upload's success or
     * failure callback is set before the upload begins.
     */
    private void initData() {
        publishListener();
        publishPic();
    }

    private void publishListener() {
        ossUpdataUtil.setOnOssUpImageListener(new OssUpDataUtil.OnOssUpImageListener() {
            @Override
            public void success(List<String> imageList) {
                // Uploaded image URLs go through the delayed submit; failure cancels the
                // notification and reports state 2.
                subPicNote(imageList);
            }

            @Override
            public void fail() {
                mNotificationManager.cancel(110);
                PublishData.getInstance().setPublish(2);
                EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                clearPubData();

            }
        });
        ossUpdataUtil.setOnOssUpVideoListener(new OssUpDataUtil.OnOssUpVideoListener() {
            @Override
            public void success(String imgUrl, String videoUrl) {
                // The video's cover image URL becomes the post's img before the delayed submit of
                // the video URL.
                sendPublishBean.setImg(imgUrl);
                subVideo(videoUrl);
            }

            @Override
            public void fail() {
                mNotificationManager.cancel(110);
                PublishData.getInstance().setPublish(2);
                EventBus.getDefault().postSticky(new PublishToEven(1,pub));
                clearPubData();

            }
        });

    }

    private void initPublish() {
        // When no client is held yet, it is fetched asynchronously and the upload starts only
        // inside the callback; otherwise the held client is reused at once.
        if (oss == null) {
            OssClient.getOss(new OssClient.OnGetOss() {
                @Override
                public void getOss(OSS oss) {
                    PublishWork.this.oss = oss;
                    ossUpdataUtil = new OssUpDataUtil(oss);
                    //调用 上传
                    initData();
                }
            });

        } else {
            ossUpdataUtil = new OssUpDataUtil(oss);
            initData();
        }
    }

    private void publishPic() {
        noteLists.clear();
        // A list holding only the "add" placeholder means no media was chosen, so the post is sent
        // as text only: type is forced to pictures, nothing is uploaded and subPicNote gets an
        // empty list.
        if (cameraList.size() == 1 && cameraList.contains("add")) {  //添加为空发布文字
            picOrVideo = 1;
            evenPublish(null);
            subPicNote(new ArrayList<>());
        } else {
            if (picOrVideo == 1) {//图片

                // Keeps every entry except "add", e.g. ["a.jpg","b.jpg","add"] uploads
                // ["a.jpg","b.jpg"].
                if (cameraList.size() >= 2 || !cameraList.contains("add")) { //有选中的图片
                    for (int i = 0; i < cameraList.size(); i++) {
                        if (!cameraList.get(i).equals("add")) {
                            noteLists.add(cameraList.get(i));
                        }
                    }
                    evenPublish(null);
                    ossUpdataUtil.upDataImageList(noteLists);
                }

            } else {
                // For video, the first list entry is taken as the local video path, and an empty
                // path starts no upload and posts no start event.
                String videoPath = cameraList.get(0);
                if (videoPath.length() > 0) {
                    evenPublish(videoPath);
                    ossUpdataUtil.upDataVideo(videoPath);
                }

            }
        }
    }

    /**
     * 发布动状态 传值
     */
    private void evenPublish(String videoPath) {
        // Resets the shared PublishData before filling it, so values from an earlier publish do
        // not carry over.
        PublishData.getInstance().clear();
        if (picOrVideo == 1) {//图片
            PublishData.getInstance().setImgPathList(noteLists);
            PublishData.getInstance().setTypes(1);

            // The size of the first picture is stored only when there is one; the text-only case
            // leaves it unset.
            if(noteLists.size()>0){
                PublishData.getInstance().setImgSize(ImageUtil.getImageSize(noteLists.get(0)));
            }


        } else {
            // A local thumbnail is made from the video file, and its size is recorded only when
            // the thumbnail path is not null or empty.
            String thubPath= ossUpdataUtil.getLocalVideoThumbnail(videoPath);

            if(!JudgeNullUtil.isNull(thubPath)){
                PublishData.getInstance().setImgSize(ImageUtil.getImageSize(thubPath));
            }

            PublishData.getInstance().setThumbPath(thubPath);//设置缩略图
            PublishData.getInstance().setVideoPath(videoPath);//设置视频
            PublishData.getInstance().setTypes(2);
        }
        PublishData.getInstance().setEits(sendPublishBean.getEits());
        PublishData.getInstance().setContent(sendPublishBean.getTitle());
        // State 1 with sticky code 0 marks the start of the upload; evenPublish runs before each
        // upload call so listeners see the start first.
        PublishData.getInstance().setPublish(1);
        EventBus.getDefault().postSticky(new PublishToEven(0,pub));
    }

    @NonNull
    @Override
    public Result doWork() {
        // Input keys: "pub" (int), "publish" (the SendPublishBean as JSON) and "cameraList" (local
        // paths, possibly with "add"); a missing cameraList becomes an empty list.
        pub = getInputData().getInt("pub", 2);
        String publish=getInputData().getString("publish");
        String[] list=getInputData().getStringArray("cameraList");
        if(list!=null){
            cameraList=new ArrayList<>(Arrays.asList(list));
        }else{
            cameraList=new ArrayList<>();
        }
        //转化成bean
        Type typeBean=new TypeToken<SendPublishBean>(){}.getType();
        sendPublishBean=new Gson().fromJson(publish,typeBean);
        picOrVideo=sendPublishBean.getTypes();
        // The toast, notification and upload start are posted to the main looper; doWork then
        // returns success at once, and the upload's outcome is reported only through PublishData
        // and events.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MyToast.addToast("正在发布");
                //首页底部 正在上传
                EventBus.getDefault().post(new WebPubEven(1));

                initNotification();
                initPublish();
            }
        });

        return Result.success();
    }


    /**
     * 清除存储的publishBean
     */
    private void clearPubData() {
        // Called on each success and failure path so the saved publish bean does not remain after
        // the job ends.
        GlobalVariable.pubBean = null;
    }

    /**
     * 开启通知栏
     */
    private void initNotification() {

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // 通知渠道的id
        String id = "tanjie_publish";
        // The user-visible name of the channel.
        CharSequence name = "探街";
        // The user-visible description of the channel.
        String description = "发布动态";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Notification channels exist only from Android O onward, so the channel is created and
        // attached to the builder only there.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification notificationChannel.
            mChannel.setDescription(description);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(id);
        }
        builder
                .setLargeIcon(BitmapFactory.decodeResource(MyApplicition.getContext().getResources(), R.mipmap.tanjie))
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.tanjie)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentTitle("探街")
                .setContentText("发布上传中...")
                .setWhen(System.currentTimeMillis());//系统收到通知时的时间



        Notification notification = builder.build();
        // Id 110 is the id that the success and upload-failure paths pass to cancel to remove this
        // progress notification.
        mNotificationManager.notify(110, notification);
    }
}
