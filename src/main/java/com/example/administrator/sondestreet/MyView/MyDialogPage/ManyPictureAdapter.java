/*
 * A PagerAdapter that turns a list of drawable resource ids into pages, each a plain ImageView
 * created in the adapter's context. getCount follows the list size, instantiateItem adds the view
 * to the container, and destroyItem removes it. Because the view itself is the key object,
 * isViewFromObject compares by identity.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ManyPictureAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> list;

    public ManyPictureAdapter(Context context, List<Integer> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView=new ImageView(context);
        imageView.setImageResource(list.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
