/*
 * Supplies ViewPager pages, one PhotoView per ShopPhotoBean, loading each URL with Glide, and
 * reports a tap on any photo through the OnfinshPhoto callback set by the host. Because
 * getItemPosition always answers POSITION_NONE, the notifyDataSetChanged call in upData makes the
 * pager destroy and re-create every page. Pages whose indexes shift after a removal therefore show
 * the right image.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.ShopPhotoBean;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.PhotoViewPagerAdapterF3;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Holds the caller's list by reference, so removals the host makes on the same list change
     * getCount.
     */
    private List<ShopPhotoBean> imgs;


    public PhotoViewPagerAdapter(Context context, List<ShopPhotoBean> list) {
        mContext = context;
        imgs = list;
    }

    /**
     * Must be set before any page is tapped, since the click handler calls it without a check.
     */
    public PhotoViewPagerAdapterF3.OnfinshPhoto onfinshPhoto;

    public void setOnfinshPhoto(PhotoViewPagerAdapterF3.OnfinshPhoto onfinshPhoto) {
        this.onfinshPhoto = onfinshPhoto;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with no parent, then added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        View inflate = View.inflate(mContext, R.layout.fo_mypage_xc_photoitem2, null);
        PhotoView viewById = (PhotoView) inflate.findViewById(R.id.photo_view);
        viewById.enable();
        viewById.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // thumbnail(0.5f) has Glide show a half-size load first and then swap in the full image.
        Glide.with(mContext).load(imgs.get(position).getImgUrl()).thumbnail(0.5f).into(((PhotoView) inflate.findViewById(R.id.photo_view)));
        container.addView(inflate);


        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onfinshPhoto.finshPhoto();


            }
        });


        return inflate;
    }

    public void upData(ArrayList<ShopPhotoBean> photolist) {

        imgs = photolist;
        notifyDataSetChanged();

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public interface OnfinshPhoto {
        void finshPhoto();
    }

}
