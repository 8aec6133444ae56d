/*
 * positionInList, shared by both methods, holds the adapter position of the video started here, or
 * -1. onScrollPlayVideo walks the visible children, starts the first player fully on screen and
 * records its position. onScrollReleaseAllVideos releases the current video when that position
 * leaves the visible range or its player shows less than the given share, unless it is full
 * screen.
 */
package com.example.administrator.sondestreet.Util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Auto-play in video lists: starts the first fully visible player of the visible rows, and releases
 * the playing video once its row scrolls (mostly) out of sight.
 */
public class AutoPlayUtils {

    public static int positionInList = -1;

    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        // Child index i matches adapter position firstVisiblePosition + i, so the caller must pass
        // positions of the rows now laid out.
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == null) {
                continue;
            }
            View view = child.findViewById(jzvdId);
            if (view instanceof Jzvd) {
                Jzvd player = (Jzvd) view;
                if (getViewVisiblePercent(player) == 1f) {
                    // Tapping start is skipped only when this same row is already playing, so one
                    // scroll does not restart it.
                    if (positionInList != i + firstVisiblePosition || player.state != Jzvd.STATE_PLAYING) {
                        player.startButton.performClick();
                    }
                    positionInList = i + firstVisiblePosition;
                    return;
                }
            }
        }
    }

    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || positionInList < 0) {
            return;
        }
        if (positionInList < firstVisiblePosition || positionInList > lastVisiblePosition
                || getViewVisiblePercent(current) < percent) {
            if (current.screen != Jzvd.SCREEN_FULLSCREEN) {
                Jzvd.releaseAllVideos();
                positionInList = -1;
            }
        }
    }

    private static float getViewVisiblePercent(View view) {
        if (view == null || view.getHeight() == 0) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return (float) rect.height() / view.getHeight();
    }
}
