/*
 * Pager adapter that shows each string in the list as one page holding an ImageView, which it
 * fills by passing the string to GlideUtil.load. Taps report the page's position through the
 * OnItemClick callback given at construction. The ViewPager creates pages through instantiateItem
 * and removes them through destroyItem. The object returned for each page is the ImageView itself,
 * so isViewFromObject only compares identities.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.List;

public class WallPageAdapter extends PagerAdapter {
    private List<String> list;
    private Context context;
    private OnItemClick onItemClick;

    public WallPageAdapter(Context context,List<String> list , OnItemClick onItemClick){
        this.context=context;
        this.list=list;
        this.onItemClick=onItemClick;
    }

    @Override
    public int getCount() {
        // The page count is the list size, read on every call, so the list must not be null.
        return list.size();
    }

//初始化View

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        //设置图片填充ImageView
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.load(context,list.get(position),imageView);
        //把ImageView添加到ViewPager中去
        container.addView(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured when this page was built, so the callback
                // gets the index this page was created for.
                onItemClick.itemClick(position);
            }
        });
        return imageView;


    }

    //销毁Item
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // This is a plain identity check, which works because instantiateItem returns the view
        // itself as the page key.
        return arg0 == arg1;
    }

    //设计接口，回调
    public interface OnItemClick {
        public void itemClick(int p);
    }
}
