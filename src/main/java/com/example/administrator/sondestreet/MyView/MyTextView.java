/*
 * Records which horizontal third of the text view a touch went down in, so code that reads
 * getLocationX afterwards can tell the middle third from the right third. All other touch handling
 * is left to AppCompatTextView.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.cjt2325.cameralibrary.util.LogUtil;

public class MyTextView extends AppCompatTextView {

    private int width,locationX;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The width is read on every event, so a resize is picked up.
        width=this.getMeasuredWidth();

        int ACTION=event.getAction();

        int pointX=(int)event.getX();


        LogUtil.e("@@@@","width=="+width);

        LogUtil.e("@@@@","pointX=="+pointX);


        switch (ACTION){

            case MotionEvent.ACTION_MOVE:
                int tempX = (int) (event.getX() - pointX);
                if (tempX > 10) {
                    locationX=-1;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                //按下位置：中间三分之一为0，右侧三分之一为1，其余为-1
                if(pointX>=width/3&&pointX<=(width*2)/3){
                    locationX=0;
                }else if(pointX>(width*2)/3&&pointX<=width) {
                    locationX=1;
                }else{
                    locationX=-1;
                }
                break;
        }
        // Returning super's result keeps normal click handling. A click listener fires on release,
        // after the down event has already set locationX.
        return super.onTouchEvent(event);

    }

    public int getLocationX() {
        return locationX;
    }
}
