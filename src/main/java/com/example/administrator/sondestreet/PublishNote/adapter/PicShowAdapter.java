/*
 * Pages through full-size images in a ViewPager, one zoomable PhotoView per URL, and reports a tap
 * on any image through OnfinshPhoto. upData swaps the list and, since getItemPosition always
 * returns POSITION_NONE, every page is rebuilt.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class PicShowAdapter extends PagerAdapter {
    private Context mContext;
    private List<String>imgs;
    /**
     * Must be set before a page is tapped, as the click handler calls it without a null check.
     */
    public PicShowAdapter.OnfinshPhoto onfinshPhoto;

    public PicShowAdapter(Context context, List<String>imgs) {
        this.mContext=context;
        this.imgs=imgs;

    }

    public void setOnfinshPhoto(PicShowAdapter.OnfinshPhoto onfinshPhoto) {
        this.onfinshPhoto = onfinshPhoto;
    }

    @Override
    public int getCount() {
        // An "add" entry is not counted as a page
        if(imgs.contains("add")){
            // A list of three URLs where one entry is "add" gives two pages.
            return imgs.size()-1;
        }else {
            return imgs.size();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's view is also the key object returned to the ViewPager, matched in
        // isViewFromObject and removed in destroyItem.
        View view = View.inflate(mContext, R.layout.fo_mypage_xc_photoitem2, null);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Glide.with(mContext).load((imgs.get(position))).into((PhotoView) view.findViewById(R.id.photo_view));
        container.addView(view);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinshPhoto.finshPhoto();
            }
        });
        return view;
    }

    public void upData(List<String>list){
        this.imgs=list;
        notifyDataSetChanged();
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged,
        // so the new images from upData show up.
        return POSITION_NONE;
    }

    public interface OnfinshPhoto{
        void finshPhoto();
    }
}
