/*
 * Feeds a ViewPager one page per image address, inflating a layout, loading the image with Glide
 * and adding the page to the container. The inflated view itself is the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

import java.util.List;

/**
 * Pager over a shop's image URLs; each page is a zoomable PhotoView and a tap reports through onfinshPhoto.
 */
public class PhotoViewPagerAdapterShop extends PagerAdapter {
    private Context mContext;
    private List<String> imgs;
    /**
     * Public as well as settable; may stay null, in which case taps do nothing.
     */
    public OnfinshPhoto onfinshPhoto;

    public PhotoViewPagerAdapterShop(Context context, List<String> imgs) {
        mContext = context;
        this.imgs = imgs;
    }

    public void setOnfinshPhoto(OnfinshPhoto onfinshPhoto) {
        this.onfinshPhoto = onfinshPhoto;
    }

    @Override
    public int getCount() {
        // imgs must not be null; an empty list gives zero pages.
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(mContext, R.layout.item_photo_pager, null);
        PhotoView photoView = inflate.findViewById(R.id.photo_view);
        // Turns on PhotoView's gesture zoom for this page.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so the page is added and returned before the picture
        // appears.
        Glide.with(mContext).load(imgs.get(position)).into(photoView);
        container.addView(inflate);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onfinshPhoto != null) {
                    onfinshPhoto.finshPhoto();
                }
            }
        });
        return inflate;
    }

    public interface OnfinshPhoto {
        void finshPhoto();
    }
}
