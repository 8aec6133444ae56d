package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads that are skipped when the screen that asks is already finishing or destroyed.
 */
public class GlideLoadUtils {

    /**
     * Created eagerly; it holds no state.
     */
    private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return INSTANCE;
    }

    private static boolean gone(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide.with throws for a destroyed Activity, so the load is skipped instead.
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Other contexts, such as the application or a service, load whenever they are not null.
        return context == null;
    }

    /** The error image also shows while loading. */
    public void glideLoad(Context context, String url, ImageView imageView, int errorRes) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public void glideLoad(Context context, int resId, ImageView imageView) {
        if (gone(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /** Nothing shows while loading; the error image if the load fails. */
    public void glideLoad2(Context context, String url, ImageView imageView, int errorRes) {
        if (gone(context)) {
            return;
        }
        // Unlike glideLoad, no placeholder is set, so the view keeps its old image until the load
        // ends.
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }

    /** Clipped to a circle. */
    public void loadCircle(Context context, String url, ImageView imageView, int errorRes) {
        if (gone(context)) {
            return;
        }
        // The circle crop applies to the loaded image, not to the placeholder or error image.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(errorRes).error(errorRes).into(imageView);
    }
}
