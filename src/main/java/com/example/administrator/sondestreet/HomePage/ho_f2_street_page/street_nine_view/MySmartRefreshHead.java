/*
 * Custom pull-to-refresh header for SmartRefreshLayout that shows a single image and spins it
 * while a refresh runs. The layout drives it through RefreshHeader callbacks, and onStateChanged
 * and onFinish are the only ones with bodies. Reaching ReleaseToRefresh sets the icon and makes it
 * visible. Entering Refreshing starts an endless rotation. onFinish hides the image and cancels
 * that rotation. The image view and the current animator are the only state shared across these
 * calls.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.administrator.sondestreet.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MySmartRefreshHead extends LinearLayout implements RefreshHeader {
    private ImageView  mImage ;
     /**
      * Stays null until the first Refreshing state. Each refresh replaces it with a new animator,
      * so goneAnimi only ever cancels the most recent one.
      */
     private  ObjectAnimator objectAnimator ;
    public MySmartRefreshHead(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the returned view is this and the lookup searches its own children. All
        // three constructors repeat this step so that mImage is set however the view is created.
        View view = View.inflate(context, R.layout.my_smart_head, this);
        mImage =view.findViewById(R.id.iv_refresh_header) ;
    }

    public MySmartRefreshHead(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.my_smart_head, this);
        mImage =view.findViewById(R.id.iv_refresh_header) ;


    }

    public MySmartRefreshHead(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.my_smart_head, this);
        mImage =view.findViewById(R.id.iv_refresh_header) ;

    }

    @Override
    public View getView() {

        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled, rather
        // than staying fixed behind it.
        return  SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The returned int is the delay in milliseconds before the layout collapses the header, so
        // 0 collapses it as soon as the spin is stopped.
        goneAnimi();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            // States without a case leave the image as it is. Once onFinish has hidden it, it
            // stays hidden until a later pull reaches ReleaseToRefresh again.
            switch (newState){
                case Refreshing:
                    upDataAnimi();
                    break;
                case ReleaseToRefresh:
                    mImage.setImageResource(R.drawable.homepage_icon_refresh);
                    mImage.setVisibility(View.VISIBLE);
                    break;
            }
    }
    private void upDataAnimi() {
        // Animating rotation from 360 down to 0 turns the image counter-clockwise. With the 500 ms
        // duration and RESTART mode it makes one full turn every half second, e.g. two turns per
        // second, until cancel is called.
        objectAnimator = ObjectAnimator.ofFloat( mImage, "rotation", 360f, 0f);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        //重复方法
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        //线性变化
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }
    private void goneAnimi() {
        // The image is hidden first, so the angle that cancel leaves behind is never visible to
        // the user.
        mImage.setVisibility(View.GONE);
       if (objectAnimator!=null){
           objectAnimator.cancel() ;
       }

    }
}
