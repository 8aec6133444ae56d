/*
 * Binds an APNG animation, decoded from a drawable resource, to an ImageView and lets callers swap
 * the resource, start it or stop it. The constructor builds the drawable and leaves it stopped.
 * Each public method first returns early unless JudgeActivtiy.isUseable accepts the context, so
 * the context must be an Activity or the cast throws.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class ApngUtil {
	
	private Context context;
	private ImageView img;
	private APNGDrawable apngDrawable;
    private int resId;

    public ApngUtil(Context context, ImageView img, int resId) {
        this.context = context;
        this.img = img;
        this.resId = resId;

        initApng();
    }

    private void initApng() {

        if (!JudgeActivtiy.isUseable((Activity) context))return;

        if (img == null) return;

            ResourceStreamLoader loader = new ResourceStreamLoader(context, resId);
            apngDrawable = new APNGDrawable(loader);
            apngDrawable.setLoopLimit(-1);
            img.setImageDrawable(apngDrawable);
            // Stopped right after being attached, so the image stays still until apngStart is
            // called.
            apngDrawable.stop();

    }

    public void setApngImage(int resId){

        if (!JudgeActivtiy.isUseable((Activity) context))return;

        // The drawable exists only if the constructor built it, which also means img was non-null,
        // so img needs no check here.
        if (apngDrawable==null)return;

        apngDrawable.stop();
        apngDrawable = null;

        ResourceStreamLoader loader = new ResourceStreamLoader(context, resId);
        apngDrawable = new APNGDrawable(loader);
        apngDrawable.setLoopLimit(-1);
        img.setImageDrawable(apngDrawable);

        // The new drawable is reset at once, the same call apngStart uses to play.
        apngDrawable.reset();

    }
    public void apngStart() {

        if (!JudgeActivtiy.isUseable((Activity) context))return;

        if (img != null) {
            if (apngDrawable != null) {
                apngDrawable.reset();
            }
        }
    }

    public void apngStop() {
        if (!JudgeActivtiy.isUseable((Activity) context))return;
        if (img != null) {
            if (apngDrawable != null) {
                apngDrawable.stop();
            }
        }
    }

}
