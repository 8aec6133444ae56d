package com.example.administrator.sondestreet.ThPage.Liaotian.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Endless banner of drawable images: page n shows image n % size, so the pager can start at a large
 * middle index and be swiped either way.
 */
public class PrivateChatLimitBannerAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> list;

    public PrivateChatLimitBannerAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Gives the pager an effectively endless page count. instantiateItem wraps every position
        // back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The list must not be empty, because its size is the divisor. For example, with 3 images,
        // page 7 shows image 1.
        imageView.setImageResource(list.get(position % list.size()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Off-screen pages are dropped and rebuilt on demand, so no page view is kept.
        container.removeView((View) object);
    }
}
