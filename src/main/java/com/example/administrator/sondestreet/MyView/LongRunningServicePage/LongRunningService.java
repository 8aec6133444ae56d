/*
 * A foreground Service that, each time it is started, keeps its notification up, reports the
 * device's position and push registration on a background thread, then sets an alarm that
 * broadcasts to AlarmReceiver five minutes later. The location callback writes the lon and lat
 * fields, which getHttp reads to build a "users/saveGeo" request in a map reused across starts.
 * getRegistrationID stores the JPush ID in the User singleton and uploads it, clearing it on
 * failure so a later start retries. onStartCommand must call startForeground before its work.
 */
package com.example.administrator.sondestreet.MyView.LongRunningServicePage;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;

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

import java.util.Date;
import java.util.HashMap;

public class LongRunningService extends Service {
    /**
     * Reused across uploads; each call to getHttp overwrites the same four keys rather than
     * building a new map.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Written by the location callback just before getHttp reads it, so it is null until the first
     * accepted fix.
     */
    private String lon;
    private String lat;
    /**
     * Delay between runs in milliseconds: 1000 × 60 × 5 = 300000, i.e. five minutes.
     */
    public int time = 1000 * 60 * 5;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        // Moves the service to the foreground at creation with notification id 1.
        startForeground(1, getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called again on every start, because each alarm-driven restart comes through here.
        startForeground(1, getNotification());
        // The location and registration calls run on their own thread so onStartCommand can
        // schedule the alarm and return without waiting.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Location is only requested for a logged-in user; registration upload below runs
                // either way.
                if (User.getInstance().isLogin()) {
                    LocationStart();
                }
                if (JudgeNullUtil.isNull(User.getInstance().getRegistrationID())) {
                    // Exceptions from the registration upload are dropped so the thread ends
                    // quietly.
                    try {
                        getRegistrationID();
                    } catch (Exception ex) {
                    }
                }
            }
        }).start();
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // schedule the next run through AlarmReceiver after "time" milliseconds
        // Elapsed-realtime base with a WAKEUP type, so the alarm counts time spent asleep and
        // wakes the device; set() lets the system deliver it later than asked.
        long triggerAtTime = SystemClock.elapsedRealtime() + time;
        Intent mIntent = new Intent(this, AlarmReceiver.class);
        // Request code 0 and the same Intent give the same PendingIntent each time, so each set()
        // replaces the pending alarm rather than adding another.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(this, 0, mIntent, 0);
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, mPendingIntent);
        // The next run depends on the alarm, not on this return value.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    private void LocationStart() {
        LocationUtil locationUtil = new LocationUtil(MyApplicition.getContext(), true, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation amapLocation) {
                // Double-to-string writes magnitudes below 0.001 in exponent form, e.g. 0.0005 as
                // "5.0E-4". This drops those near-zero values and exact 0.
                if ((amapLocation.getLongitude() + "").contains("E") || amapLocation.getLongitude() == 0) {
                    return;
                }
                if ((amapLocation.getLatitude() + "").contains("E") || amapLocation.getLatitude() == 0) {
                    return;
                }
                lon = amapLocation.getLongitude() + "";
                lat = amapLocation.getLatitude() + "";
                MyLoge.addLoge("LongRunningService", "lon:" + lon + "  lat:" + lat + "\n" + "  time:" + new Date().toString());
                // Uploads unless the "switch_five" preference is true; it defaults to false.
                if (!SpUtil.getBoolean(getApplicationContext(), "switch_five", false)) {
                    getHttp();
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
     * Sends the shared lon and lat fields with the user's mac and id; both reply handlers are
     * empty, so failures are silent.
     */
    private void getHttp() {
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

    /**
     * Builds the notification passed to startForeground; any exception gives an empty Notification
     * instead.
     */
    @SuppressLint("WrongConstant")
    public Notification getNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Re-creating a channel with an existing id is allowed, so this runs on every
                // start without harm.
                NotificationChannel channel = new NotificationChannel("tanjie_channel_01", "探街", manager.IMPORTANCE_DEFAULT);
                channel.setDescription("上探街");
                channel.enableLights(false);
                channel.enableVibration(false);
                manager.createNotificationChannel(channel);
                Notification notification = new Notification.Builder(this)
                        .setContentTitle("探街")
                        .setContentText("发现附近美好生活")
                        .setSmallIcon(R.mipmap.tanjie)
                        .setChannelId("tanjie_channel_01")
                        .setOnlyAlertOnce(true)
                        .build();
                // Also posted directly under id 1, the same id startForeground uses, so only one
                // notification shows.
                manager.notify(1, notification);
                return notification;
            } else {
                // Below Android O an empty Notification is returned with no channel or content.
                return new Notification();
            }
        } catch (Exception e) {
            return new Notification();
        }
    }

    /**
     * Cleared and refilled on each registration upload.
     */
    private HashMap<String, Object> mapsJG = new HashMap<>();

    private void getRegistrationID() {
        //获取极光的ID
        String registrationID = JPushInterface.getRegistrationID(this);
        // No ID yet from JPush: nothing is stored, so the next start tries again.
        if (JudgeNullUtil.isNull(registrationID)) {
            return;
        }
        User.getInstance().setRegistrationID(registrationID);
        GlobalVariable.jpList.add(new JPBean(TimeUtil.getTime(), registrationID + "  极光ID"));
        MyLoge.addLoge("JIGUANG    JPushInterface", JPushInterface.getRegistrationID(this) + "  " + MiPushClient.getRegId(getApplicationContext()));
        mapsJG.clear();
        mapsJG.put("_id", User.getInstance().getRegistrationID());
        MyEasyHttp.post("users/saveJiGuangAlias", mapsJG, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                // Any status other than 200 clears the stored ID so a later start re-uploads it.
                if (data.getStatus() != 200) {
                    User.getInstance().setRegistrationID(null);
                }
            }

            @Override
            public void onError(String error) {
                // On a network error the ID is cleared too, so the next start retries the upload.
                User.getInstance().setRegistrationID(null);
            }
        });
    }
}
