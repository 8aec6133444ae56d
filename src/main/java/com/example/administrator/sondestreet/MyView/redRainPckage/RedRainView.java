/*
 * Animates packets falling down the view on a self-reposting 16 ms tick and lets the user catch
 * them by touch. setHongbao_list stores each packet as JSON. startRain resets state, clears the
 * room's caught list and starts the tick. Each tick drops the next packet every 300 ms, moves
 * every falling packet and redraws. A touch removes the topmost packet under the finger, parses it
 * into the room's list and notifies the listener. stopRainNow halts the tick and empties the
 * screen.
 */
package com.example.administrator.sondestreet.MyView.redRainPckage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.GroupChatActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.BundleMudle;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.RedRainHttpBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 红包雨: the room's red packets (setHongbao_list) fall from the top after startRain(); a tapped
 * packet is caught - its content goes into GroupChatActivity.redRainLis, which the room adds up
 * when the rain stops - and is reported to OnRedPacketClickListener.
 */
public class RedRainView extends View {

    private static final long FRAME = 16;
    /**
     * Packets still to drop, as JSON strings; next indexes the following one.
     */
    private final List<String> hongbaoList = new ArrayList<>();
    /**
     * Packets on screen in drop order; later ones are drawn on top.
     */
    private final List<RedRain> falling = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private OnRedPacketClickListener onRedPacketClickListener;
    private boolean raining;
    private int next;
    private long lastDrop;

    public RedRainView(Context context) {
        this(context, null);
    }

    public RedRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHongbao_list(List<BundleMudle.ListBean> list) {
        hongbaoList.clear();
        for (BundleMudle.ListBean bean : list) {
            hongbaoList.add(gson.toJson(bean));
        }
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        onRedPacketClickListener = listener;
    }

    public void startRain() {
        // Stopping first removes any pending tick, so two loops never run at once, and clears
        // packets from an earlier rain.
        stopRainNow();
        GroupChatActivity.redRainLis.clear();
        raining = true;
        next = 0;
        lastDrop = 0;
        post(tick);
    }

    public void stopRainNow() {
        raining = false;
        removeCallbacks(tick);
        falling.clear();
        invalidate();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once raining is false the tick returns without reposting, which ends the loop.
            if (!raining) {
                return;
            }
            long now = System.currentTimeMillis();
            float density = getResources().getDisplayMetrics().density;
            // a new packet every 300 ms until every packet has dropped
            if (next < hongbaoList.size() && now - lastDrop >= 300 && getWidth() > 0) {
                float w = 40 * density;
                float h = 52 * density;
                // The left edge is random across the width that still fits the packet. Packets
                // start one packet height above the top, so they slide into view.
                float left = random.nextFloat() * Math.max(getWidth() - w, 0);
                // Speed is 3 to 6 dp per frame, since nextInt(4) yields 0 to 3; at density 2 that
                // is 6 to 12 px every 16 ms.
                falling.add(new RedRain(hongbaoList.get(next++), left, -h, w, h, (3 + random.nextInt(4)) * density));
                lastDrop = now;
            }
            Iterator<RedRain> it = falling.iterator();
            while (it.hasNext()) {
                RedRain r = it.next();
                r.rect.offset(0, r.speed);
                // A packet leaves the list once its top passes the bottom edge.
                if (r.rect.top > getHeight()) {
                    it.remove();
                }
            }
            invalidate();
            // The tick keeps reposting while raining, even after every packet has fallen.
            postDelayed(this, FRAME);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When it is not raining, touches pass through to the views below.
        if (!raining) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Searching from the end hits the packet drawn on top first, and only one packet is
            // caught per press.
            for (int i = falling.size() - 1; i >= 0; i--) {
                RedRain r = falling.get(i);
                if (r.rect.contains(event.getX(), event.getY())) {
                    falling.remove(i);
                    GroupChatActivity.redRainLis.add(gson.fromJson(r.data, RedRainHttpBean.class));
                    if (onRedPacketClickListener != null) {
                        onRedPacketClickListener.onRedPacketClickListener(r);
                    }
                    invalidate();
                    break;
                }
            }
        }
        // While raining, every event is consumed so the whole gesture stays with this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float corner = 6 * getResources().getDisplayMetrics().density;
        for (RedRain r : falling) {
            paint.setColor(0xffe8312f);
            canvas.drawRoundRect(r.rect, corner, corner, paint);
            paint.setColor(0xffffd34e);
            // Yellow disc at 40 percent of the packet's height, with a radius of a fifth of its
            // width.
            canvas.drawCircle(r.rect.centerX(), r.rect.top + r.rect.height() * 0.4f, r.rect.width() / 5, paint);
        }
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedRain redPacket);
    }
}
