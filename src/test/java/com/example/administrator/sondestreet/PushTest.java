package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.administrator.sondestreet.Common.OrderData;
import com.netease.nim.uikit.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** J39: silent pushes reach the app's receiver and update what the screens show. */
public class PushTest extends AppTestBase {

    private void push(String key, String value) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushKey\":\"" + key + "\",\"pushValue\":" + value + "}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    @Test
    public void vipTimeOutLowersTheLevelAndCountsReachTheBadges() {
        User.getInstance().setLevel(2);
        push("vip_time_out", "\"\"");
        assertEquals(1, User.getInstance().getLevel());

        push("push_praise", "\"{\\\"count\\\":3}\"");
        assertEquals(3, OrderData.praise_number);
    }
}
