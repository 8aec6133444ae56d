/*
 * Adapter that lets NineGridView load each cell's image through Glide. Every image is
 * centre-cropped and shows the same drawable while loading and on failure. A nonzero turn also
 * applies GlideRoundTransformNew after the crop.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideRoundTransformNew;
import com.netease.nim.uikit.MyLoge;
import com.lzy.ninegrid.NineGridView;

public class GlideNineImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url, int turn) {
        MyLoge.addLoge("onDisplayImage",url);
        // The order of transforms matters: the crop runs first, so the second transform works on
        // the cropped bitmap.
        if (turn != 0) {
            Glide.with(context)
                    .load(url)
                    .transform(new CenterCrop(), new GlideRoundTransformNew(context))
                    .placeholder(R.drawable.rc_image_error)
                    .error(R.drawable.rc_image_error)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(url)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.rc_image_error)
                    .error(R.drawable.rc_image_error)
                    .into(imageView);

        }
    }
    @Override
    public Bitmap getCacheImage(String url) {
        // Returning null supplies no cached bitmap for any url.
        return null;
    }
}
