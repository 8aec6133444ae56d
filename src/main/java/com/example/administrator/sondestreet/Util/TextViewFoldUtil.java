/*
 * Animates a view's height between zero and its first measured height, using a Handler that
 * reposts itself every 10 ms, and swaps a label, an arrow image and a badge to match. A pre-draw
 * listener copies the latest measured height into shared fields, and each handler step starts from
 * that value. The class is a process-wide singleton, so relh, speed, isopen and tag are shared by
 * every view passed to foldOrOpen. relh is taken only from the first pre-draw pass after the
 * instance is created.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class TextViewFoldUtil {
    private static volatile TextViewFoldUtil instance = null;

    private boolean isopen = true;
    private boolean isFirst = true;
    private int measuredHeight;
    private int relh;  private float speed;
    private Handler handler;
    private int tag=3;

    private TextViewFoldUtil() {
    }
    public static TextViewFoldUtil getInstance() {
        if (instance == null) {
            synchronized (TextViewFoldUtil.class) {
                if (instance == null) {
                    instance = new TextViewFoldUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Passing 3 makes the next foldOrOpen call collapse the view at once and start it in the
     * closed state.
     */
    public void close(int tag){
        this.tag=tag;
    }

    public void foldOrOpen(final Context context,final View view,final View clickView,final TextView tv,final ImageView iv,final View rank_dot){

        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // This runs before every frame and stays registered, so measuredHeight follows the
                // height that the last animation step set.
                measuredHeight = view.getMeasuredHeight();
                if (isFirst) {
                    relh = measuredHeight;
                    // Each tick moves speed*10 pixels, which is one twentieth of the full height.
                    // With relh 400, speed is 2 and each 10 ms step is 20 px, so a full fold takes
                    // about 20 ticks.
                    speed=measuredHeight * 1.0f / 200;
                    isFirst = false;

                    MyLoge.addLoge("@@@relh=",""+relh);
                    MyLoge.addLoge("@@@relh=",""+speed);
                }
                return true; }
        });

        // A Handler built with no Looper argument binds to the calling thread's looper, so
        // handleMessage runs there even though clicks post from a worker thread.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                MyLoge.addLoge("@@@h1=",""+measuredHeight);

                if (msg!=null&&msg.what==1){
                    tv.setText("奖励");
                    iv.setImageResource(R.drawable.area_ranking_icon_open);
                    // Stepping continues while more than one step remains. With 15 px left and a
                    // 20 px step, h is 0 and the height snaps to 0 instead of going negative.
                    int h=measuredHeight>speed*10?measuredHeight:0;
                    if (h <=0){ MyLoge.addLoge("@@@h4=",""+measuredHeight);
                        lp.height=0;
                        view.setLayoutParams(lp);
                    }else {      MyLoge.addLoge("@@@h3=",""+measuredHeight);
                        handler.sendEmptyMessageDelayed(1,10);
                        lp.height=(int) (measuredHeight-speed*10);
                        view.setLayoutParams(lp);
                    }

                }else if(msg!=null&&msg.what==0){

                    // Opening the view also records the first visit as done in preferences and
                    // hides the badge.
                    SpUtil.putBoolean(context,"isFirstIn",false);
                    rank_dot.setVisibility(View.GONE);
                    tv.setText("收起");
                    iv.setImageResource(R.drawable.area_ranking_icon_retract);
                    // The test uses the height measured before this step, so one step can
                    // overshoot relh for one tick, for example 390 plus 20 gives 410. The next
                    // tick then sees a height of at least relh and sets it back to relh.
                    int h=measuredHeight<relh?measuredHeight:relh;
                    if (h >=relh){    MyLoge.addLoge("@@@h6=",""+measuredHeight);
                        lp.height=relh;
                        view.setLayoutParams(lp);
                    }else {        MyLoge.addLoge("@@@h5=",""+measuredHeight);
                        handler.sendEmptyMessageDelayed(0,10);
                        lp.height=(int) (measuredHeight+speed*10);
                        view.setLayoutParams(lp);
                    }
                }else if (msg!=null&&msg.what==3){
                    // Messages 3 and 4 set the closed height or the full height in one step, with
                    // no animation.
                    lp.height=0;
                    view.setLayoutParams(lp);
                    tv.setText("奖励");
                    iv.setImageResource(R.drawable.area_ranking_icon_open);
                }else if (msg!=null&&msg.what==4){
                    lp.height=relh;
                    view.setLayoutParams(lp);
                    tv.setText("收起");
                    iv.setImageResource(R.drawable.area_ranking_icon_open);
                }
            }
        };

        // tag is reset to 0 here, so only the first setup after close(3) starts collapsed. Setting
        // isopen to false makes the first click expand the view.
        if (tag==3){
            tag =0;
            handler.sendMessage(handler.obtainMessage(3));
            isopen=false;
        }

        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The worker thread only posts the message and flips isopen; every view change
                // happens in handleMessage.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (isopen) {
                            handler.sendMessage(handler.obtainMessage(1));
                            isopen = false;
                        } else {
                            handler.sendMessage(handler.obtainMessage(0));
                            isopen = true;
                        }
                    }
                }).start();
            }
        });

    }

}
