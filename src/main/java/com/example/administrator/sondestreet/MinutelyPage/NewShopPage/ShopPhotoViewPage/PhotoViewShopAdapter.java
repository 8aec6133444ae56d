/*
 * Supplies one zoomable PhotoView page for each image URL in the list. instantiateItem inflates a
 * page and starts a Glide bitmap load, showing a simulated progress counter until the bitmap
 * arrives. It also sends a tap on the page to the registered click listener and offers a save
 * dialog on a long press. getItemPosition returns POSITION_NONE, so upData makes the pager rebuild
 * its pages from the new list.
 */
package com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SaveImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewShopAdapter extends PagerAdapter {


    private Context mContext;
    /**
     * Holds the list reference passed in; upData replaces it.
     */
    private List<String> imgs;

    private OnItemClickListener onItemClickListener;
    public OnfinshPhoto onfinshPhoto;

    public PhotoViewShopAdapter(Context mContext, List<String> imgs) {
        this.mContext = mContext;
        this.imgs = imgs;
    }

    public void setOnfinshPhoto(OnfinshPhoto onfinshPhoto) {
        this.onfinshPhoto = onfinshPhoto;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent; it is attached to the container further down.
        View view = View.inflate(mContext, R.layout.fo_mypage_xc_photoitem, null);
        final PhotoView img = view.findViewById(R.id.photo_view);

        RelativeLayout progress = view.findViewById(R.id.progress);
        TextView progressText = view.findViewById(R.id.progressText);
        //显示加载进度
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                MyLoge.addLoge("handleMessage", msg.what + "....");
                progressText.setText(msg.what + "");
            }
        };

        img.enable();
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The progress overlay stays visible until onResourceReady hides it.
        progress.setVisibility(View.VISIBLE);
        // The bitmap is downsampled to fit within 4096 x 4096 and is never upscaled; the height
        // check below limits the view.
        Glide.with(mContext).asBitmap().load(imgs.get(position)).downsample(DownsampleStrategy.CENTER_INSIDE).dontAnimate().into(new CustomTarget<Bitmap>(4096, 4096) {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onStart() {
                super.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //模拟加载进度
                        for (int i = 0; i < 91; i++) {
                            handler.sendEmptyMessage(i);
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Both branches show the bitmap; only the taller-than-4096 branch also pins the
                // view to full width and 4096 pixels high.
                if (resource.getHeight() > 4096) {
                    ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 4096;
                    img.setLayoutParams(layoutParams);
                    img.setImageBitmap(resource);
                } else {
                    img.setImageBitmap(resource);
                }
                progress.setVisibility(View.GONE);


            }
        });


        // The page must be attached to the container before it is returned to the pager.
        container.addView(view);

        /**
         * 长按保存图片的监听
         */
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String savePic = mContext.getResources().getString(R.string.save_picture);
                builder.setItems(new String[]{savePic}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog has a single item, so which is not checked; a null URL at
                        // this position is skipped.
                        if (imgs.get(position) != null) {
                            SaveImageUtil.saveImageUrl(mContext, imgs.get(position), new SaveImageUtil.OnSaveStatus() {
                                @Override
                                public void saveBegin() {

                                }

                                @Override
                                public void saveSuccess(String filePath) {


                                }

                                @Override
                                public void saveFail() {

                                }
                            });
                        }

                    }
                });
                builder.show();
                return true;
            }
        });

        // A tap does nothing until a listener has been registered through setOnItemClickListener.
        img.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick();
                    }


                }

        );
        return view;
    }

    /**
     * 更新图片列表
     */
    public void upData(ArrayList<String> imgList) {
        this.imgs = imgList;
        this.notifyDataSetChanged();
    }

    /**
     * POSITION_NONE makes the pager discard and re-create its pages on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Registered through setOnfinshPhoto; the activity supplies an implementation that runs the
     * exit animation.
     */
    public interface OnfinshPhoto {
        void finshPhoto();
    }
}
