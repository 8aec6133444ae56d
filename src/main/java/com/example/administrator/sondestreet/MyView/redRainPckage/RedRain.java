package com.example.administrator.sondestreet.MyView.redRainPckage;

import android.graphics.RectF;

/**
 * One falling red packet of RedRainView: where it is, how fast it falls and what it holds
 * (the packet's entry from the server, JSON of sum and type).
 */
public class RedRain {

    public final String data;
    public final RectF rect = new RectF();
    public final float speed;

    public RedRain(String data, float left, float top, float width, float height, float speed) {
        this.data = data;
        // speed is the number of pixels the packet moves down on each tick of RedRainView.
        this.speed = speed;
        // The rect holds left, top, right and bottom, so width and height become right and bottom.
        rect.set(left, top, left + width, top + height);
    }
}
