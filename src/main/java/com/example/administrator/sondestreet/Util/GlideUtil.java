/*
 * Static helpers that start Glide requests into an ImageView. Each one first casts the context to
 * Activity and returns without loading when JudgeActivtiy.isUseable rejects it, so every caller
 * must pass an Activity. The overloads differ by source (URL string or drawable resource id) and
 * by treatment: center-crop plus RoundTransform with a rounded error image as thumbnail, a plain
 * load with placeholder and error drawables, or BlurTransformation. loadTransform builds the
 * thumbnail request shared by the rounded overloads.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.sondestreet.MyView.BlurTransformation;
import com.example.administrator.sondestreet.MyView.RoundTransform;
import com.example.administrator.sondestreet.R;

/**
 * 加载类
 */
public class GlideUtil {

    /**
     * Center-crops, then rounds with RoundTransform(radius). The thumbnail request loads
     * rc_image_error with the same crop and radius and shows until the URL image arrives, so the
     * interim image has the same shape as the final one.
     */
    public static void load(Context context, String url, ImageView into, int radius) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundTransform(radius)))
                .thumbnail(loadTransform(context, R.drawable.rc_image_error, radius))
                .into(into);
    }

    /**
     * No transformation is applied; rc_headicon_error shows while loading and again if the load
     * fails.
     */
    public static void load(Context context, String url, ImageView into){
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .placeholder(R.drawable.rc_headicon_error)
                .error(R.drawable.rc_headicon_error)
                .into(into);

    }

    /**
     * Blurs with BlurTransformation(context, 10, 14) applied through bitmapTransform, with
     * rc_image_error as both placeholder and error image.
     */
    public static void loadDim(Context context, String url, ImageView into) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .placeholder(R.drawable.rc_image_error)
                .error(R.drawable.rc_image_error)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 10, 14)))
                .into(into);
    }

    /**
     * Loads the URL with Glide's default options and no transformation.
     */
    public static void loadOverride(Context context, String url, ImageView into, int radius) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .into(into);
    }

    /**
     * Same rounded pipeline as the URL overload, with a drawable resource id as the source.
     */
    public static void load(Context context, int src, ImageView into,  int radius) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(src)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundTransform(radius)))
                .thumbnail(loadTransform(context, R.drawable.rc_image_error, radius))
                .into(into);
    }
    /**
     * Resource-id load with rc_image_error as both placeholder and error image.
     */
    public static void load(Context context, int src, ImageView into){
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(src)
                .placeholder(R.drawable.rc_image_error)
                .error(R.drawable.rc_image_error)
                .into(into);

    }


    /**
     * Blurs with BlurTransformation's context-only constructor; no placeholder or error drawable
     * is set.
     */
    public static void loadBlur(Context context, String url, ImageView into) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(context)))
                .into(into);
    }
    /**
     * radius and sampling are passed straight to BlurTransformation.
     */
    public static void loadBlur(Context context, String url, ImageView into, int radius, int sampling) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(url)
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(context, radius, sampling)))
                .into(into);
    }

    public static void loadBlur(Context context, int src, ImageView into, int radius, int sampling) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(src)
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(context, radius, sampling)))
                .into(into);
    }
    public static void loadBlur(Context context, int src, ImageView into) {
        if(!JudgeActivtiy.isUseable((Activity) context))return;
        Glide.with(context).asDrawable()
                .load(src)
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(context)))
                .into(into);
    }

    /**
     * Builds the thumbnail request without starting it. srd is a drawable resource id. It does not
     * call JudgeActivtiy itself, because its callers have already done that check.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int srd, int radius) {
        return Glide.with(context).asDrawable()
                .load(srd)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundTransform(radius)));
    }

}
