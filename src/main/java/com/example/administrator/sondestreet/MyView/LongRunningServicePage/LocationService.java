/*
 * Runs as a WorkManager job that reports the device's position and push registration to the
 * server. doWork first posts a status-bar notification, then starts a one-off location request
 * whose callback checks the coordinates and, unless the "switch_five" preference is set, posts
 * them to "users/saveGeo". If the shared User singleton has no registration ID yet, it also reads
 * the JPush ID and posts it to "users/saveJiGuangAlias". Both server calls are asynchronous, so
 * their results land in callbacks after doWork has already returned.
 */
package com.example.administrator.sondestreet.MyView.LongRunningServicePage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MainBean.JPBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.netease.nim.uikit.User;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;

public class LocationService extends Worker {
    /**
     * Kept for the JPush lookup and the preference read inside the location callback, which run
     * outside the constructor.
     */
    private Context context;

    public LocationService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // The notification is posted before location starts, so it shows even when no fix or
        // upload follows.
        initNotification();
        LocationStart();
        // Only runs while no ID is stored, so after one successful upload later runs skip the
        // JPush call.
        if (JudgeNullUtil.isNull(User.getInstance().getRegistrationID())) {
            getRegistrationID();
        }
        // Success is returned at once, without waiting for the location fix or either HTTP reply,
        // so WorkManager never sees those failures.
        return Result.success();
    }

    private void sendNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "tanjie_location");
        builder.setSmallIcon(R.mipmap.tanjie);
        builder.setContentTitle("探街");
        builder.setContentText("发现附近美好生活");
        builder.setTicker("发现附近美好生活");
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(111, builder.build());
    }

    /**
     * Posts a fixed-text notification with id 111.
     */
    private void initNotification() {
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("tanjie_location", "探街", NotificationManager.IMPORTANCE_MIN);
            channel.setDescription("位置");
            channel.enableLights(false);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        builder.setLargeIcon(BitmapFactory.decodeResource(MyApplicition.getContext().getResources(), R.mipmap.tanjie))
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.tanjie)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setContentTitle("探街")
                .setContentText("发现附近美好生活")
                .setWhen(System.currentTimeMillis());
        // Reusing id 111 replaces the earlier notification on each run instead of stacking new
        // ones.
        manager.notify(111, builder.build());
    }

    /**
     * Stores the ID in User before the server confirms it, and clears it again on failure, so the
     * check in doWork retries on the next run.
     */
    private void getRegistrationID() {
        HashMap<String, Object> mapsJG = new HashMap<>();
        String registrationID = JPushInterface.getRegistrationID(context);      //获取极光的ID
        // An empty ID leaves User unset, so the next run asks JPush again.
        if (JudgeNullUtil.isNull(registrationID)) {
            return;
        }
        User.getInstance().setRegistrationID(registrationID);
        GlobalVariable.jpList.add(new JPBean(TimeUtil.getTime(), registrationID + "  极光ID"));
        MyLoge.addLoge("JIGUANG    JPushInterface", JPushInterface.getRegistrationID(context) + "  " + MiPushClient.getRegId(getApplicationContext()));
        mapsJG.clear();
        mapsJG.put("_id", User.getInstance().getRegistrationID());
        MyEasyHttp.post("users/saveJiGuangAlias", mapsJG, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                // Any non-200 status clears the stored ID, so the upload is retried on the next
                // run.
                if (data.getStatus() != 200) {
                    User.getInstance().setRegistrationID(null);
                }
            }

            @Override
            public void onError(String error) {
                // A network error also clears the ID for a retry on the next run.
                User.getInstance().setRegistrationID(null);
            }
        });
    }

    private void LocationStart() {
        MyLoge.addLoge("LongRunningService", "LocationStart");
        LocationUtil locationUtil = new LocationUtil(MyApplicition.getContext(), true, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation amapLocation) {
                // Double-to-string uses exponent form for magnitudes below 0.001, so 0.0005
                // becomes "5.0E-4". This check drops such near-zero values along with an exact 0,
                // which usually means no fix.
                if ((amapLocation.getLongitude() + "").contains("E") || amapLocation.getLongitude() == 0) {
                    return;
                }
                if ((amapLocation.getLatitude() + "").contains("E") || amapLocation.getLatitude() == 0) {
                    return;
                }
                MyLoge.addLoge("LongRunningService", amapLocation.getLatitude() + "     lon" + amapLocation.getLongitude());
                // The "switch_five" flag turns uploading off; it defaults to false, so coordinates
                // are sent unless it was set.
                if (!SpUtil.getBoolean(context, "switch_five", false)) {
                    getHttp(amapLocation.getLatitude() + "", amapLocation.getLongitude() + "");
                }
            }
        }, new LocationUtil.OnOKRequestPermissions() {
            @Override
            public void okRequestPermissions(boolean okRequestPermission) {
                MyLoge.addLoge("LongRunningService", "没有授权");
            }
        }, true);
    }



    /**
     * Takes coordinates as the strings built in the callback and sends them with the user's mac
     * and id. Both reply handlers are empty, so a failed upload is not retried or logged.
     */
    private void getHttp(String lat, String lon) {
        MyLoge.addLoge("LongRunningService", "saveGeo");
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("mac", User.getInstance().getMac());
        maps.put("userid", User.getInstance().getUserId());
        maps.put("lon", lon);
        maps.put("lat", lat);
        MyEasyHttp.post("users/saveGeo", maps, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
