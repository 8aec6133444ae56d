/*
 * Wraps one rounded, center-cropped image in a RelativeLayout and paints a soft coloured shadow
 * under it. initView adds the image child and reads the dominant colour of its bitmap once with
 * Palette into rgb. onMeasure derives the shadow's downward offset and a bottom padding from the
 * height. dispatchDraw draws a white rounded rectangle carrying a shadow layer in a darker shade
 * of rgb, then draws the image on top. The setImage methods address child 0, so the image must
 * stay the first child.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.palette.graphics.Palette;

import com.example.administrator.sondestreet.R;

public class MyShadowImageView extends RelativeLayout {
    /**
     * Corner radius shared by the image and the shadow rectangle. The default 20 is scaled as dp
     * only when the view is built from code; a value from XML arrives already in pixels.
     */
    private int shadowRound = 20;
    private int shadowDimen;
    private int rgb;
    private Paint shadowPaint = new Paint();

    public MyShadowImageView(Context context){
        this(context,null);
    }

    public MyShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.setGravity(Gravity.CENTER);
        // Software drawing is needed because a Paint shadow layer on shapes is not drawn by
        // hardware-accelerated canvases on older Android versions.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        int src = -1;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowImageView);

            if (a.hasValue(R.styleable.ShadowImageView_sivSrc) ){
                src = a.getResourceId(R.styleable.ShadowImageView_sivSrc, -1);
            }

            shadowRound = a.getDimensionPixelSize(R.styleable.ShadowImageView_sivShadowRound, shadowRound);

        }else{//这是使用java代码的情况

            final float density = context.getResources().getDisplayMetrics().density;
            // From code, the default is scaled by screen density, so 20 at density 3 becomes 60
            // pixels.
            shadowRound = (int) (shadowRound * density);
        }

        CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(context);
        imageView.setRadius(shadowRound);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if(src == -1){
            imageView.setImageResource(R.drawable.rc_headicon_error);
        }else{
            imageView.setImageResource(src);
        }


        // The cast requires the image's drawable to be a BitmapDrawable. Palette runs only here,
        // so rgb keeps the first image's colour even after a later setImage call.
        Palette palette = Palette.from(((BitmapDrawable) imageView.getDrawable()).getBitmap()).generate();
        Palette.Swatch swatch = palette.getDominantSwatch();
        if (swatch != null) {
            rgb = swatch.getRgb();
        }else{
            // Grey fallback for when Palette finds no dominant swatch.
            rgb = Color.parseColor("#8D8D8D");
        }
        // The rectangle itself is white; only its shadow carries the rgb colour.
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);

        shadowPaint.setAntiAlias(true);

        addView(imageView);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);

        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        //阴影的纵向偏移
        int dimension = hSpecSize/16;
        // A height of 480 gives a shadow offset of 30 and a bottom padding of 48, which keeps the
        // image above the band the shadow falls into.
        shadowDimen = dimension;

        //底部留出阴影的空间
        int bottom = hSpecSize/10;
        setPadding(0,0,0,bottom);

        setMeasuredDimension(wSpecSize,hSpecSize);

    }

    public void setImageUrl(String url){

    }

    public void setImageResource(int resId){
        ((CustomRoundAngleImageView)getChildAt(0)).setImageResource(resId);
        invalidate();
    }

    public void setImageDrawable(Drawable drawable){
        ((CustomRoundAngleImageView)getChildAt(0)).setImageDrawable(drawable);
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap){
        ((CustomRoundAngleImageView)getChildAt(0)).setImageBitmap(bitmap);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final View imageView = getChildAt(0);

        int shadowRadius = 40;//shadowRadius阴影滤镜模糊的半径，最大40
        int imageViewHeight = imageView.getHeight();
        // The blur radius is a twelfth of the image height, capped at 40: height 360 gives 30,
        // while height 600 gives 50, capped to 40.
        shadowRadius = imageViewHeight/12 <=40?imageViewHeight/12:40;

        //imageView越大，它的shadowRadius越大
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowDimen, getDarkerColor(rgb));
        // The rectangle is inset by half the radius on each side, by the full radius at the top
        // and by a twentieth of the height at the bottom. It therefore stays behind the image, and
        // only its blurred, downward-shifted shadow shows.
        RectF rectF = new RectF(imageView.getX() + shadowRound/2, imageView.getY() + shadowRound,
                imageView.getX() + imageView.getWidth() - shadowRound/2, imageView.getY() + imageView.getHeight() - (imageView.getHeight()/20));
        canvas.drawRoundRect(rectF, (float) shadowRound, (float) shadowRound, shadowPaint);

        canvas.save();

        // The image is brought to the front and drawn by super after the rectangle, so it covers
        // the rectangle.
        imageView.bringToFront();
        super.dispatchDraw(canvas);
    }

    /**
     * Raises saturation and lowers brightness by 0.1 each in HSV, so a brightness of 0.8 becomes
     * 0.7.
     */
    public int getDarkerColor(int originalRgb){
        int desColor;

        float[] hsvColor = new float[3];
        Color.colorToHSV(originalRgb,hsvColor);
        hsvColor[1] += 0.1F;
        hsvColor[2] -= 0.1F;

        desColor = Color.HSVToColor(hsvColor);

        return desColor;
    }

    /**
     * Rounds dp to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5, truncated to 8.
     */
    public int dp2pxInt(int dp) {
        final float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5F);
    }
}
