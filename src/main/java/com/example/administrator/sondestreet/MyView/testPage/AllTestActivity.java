/*
 * Shows a menu layout with an entry animation, then plays an exit animation before moving to
 * another screen when an item is tapped. initView runs goIn, which fades and scales the layout in;
 * when that set ends it sets isClick to true. goOut only runs while isClick is true, and it clears
 * the flag. It then spins and shrinks the layout, and when that ends it launches the chosen
 * activity with a zoom transition and finishes this one. initView relies on addlayout having
 * already bound layout and the text views.
 */
package com.example.administrator.sondestreet.MyView.testPage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.TakeOutActivity;
import com.example.administrator.sondestreet.MyView.testPage.ltTestPage.LtTest;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

public class AllTestActivity extends BaseActivity {

    @BindView(R.id.yy)
    TextView yy;
    @BindView(R.id.wbf)
    TextView wbf;
    @BindView(R.id.lt)
    TextView lt;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.bgImg)
    ImageView bgImg;
    private Context context;
    /**
     * Stays false until the entry AnimatorSet reports its end, and goOut clears it again. If the
     * entry set is cancelled it stays false, so no item can navigate.
     */
    private boolean isClick;///是否初始化完毕
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_alltest);
        ButterKnife.bind(this);
        // Kept so the Intent in goOut's animation callback, which is an anonymous listener, has a
        // Context to build on.
        context=this;

    }


    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void initView() {
        goIn();
        // Listeners are attached at once, but taps do nothing until the entry animation ends about
        // 1600 ms later (800 ms delay plus 800 ms run).
        initListener();
    }

    private void initListener() {
        yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOut(TakeOutActivity.class);

            }
        });
        wbf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        lt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOut(LtTest.class);
            }
        });




    }

    private void goIn(){
        // Alpha rises linearly from 0 to 1. scaleX and scaleY grow from 0 to 1 with
        // OvershootInterpolator, so the layout briefly goes past full size before settling at 1.
        ObjectAnimator животное = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f);
        животное.setInterpolator(new LinearInterpolator());
        ObjectAnimator животное1 = ObjectAnimator.ofFloat(layout, "scaleX", 0f,1f);
       животное1.setInterpolator(new OvershootInterpolator());
        ObjectAnimator животное2 = ObjectAnimator.ofFloat(layout, "scaleY", 0f,1f);
       животное2.setInterpolator(new OvershootInterpolator());
        // Makes the layout visible only when the scaleY animation actually starts, so it does not
        // appear at full size during the start delay.
        животное2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                layout.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(животное, животное1, животное2);
        // The set's duration overrides each child's own duration, so all three run together for
        // 800 ms.
        set.setDuration(800);
        set.setStartDelay(800);
        set.start();
        // The listener is added after start(), but it still receives the end event, because the
        // set runs later on the main thread's animation frames.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isClick=true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * clicks is the activity class to launch once the exit animation finishes.
     */
    private void goOut(Class clicks){

        // Guards against leaving before the entry animation finished; isClick is reset here, so
        // repeated taps during the exit are ignored.
        if (!isClick){
            return;
        }
        isClick=false;
        layout.setVisibility(View.VISIBLE);
        AnimatorSet enterset = new AnimatorSet();
        // Rotates the layout to -720 degrees (two full turns counterclockwise) while it shrinks to
        // zero. AnticipateInterpolator first pulls slightly back, and the whole set takes 1000 ms.
        enterset.playTogether(
                ObjectAnimator.ofFloat(layout, "rotation",0.0f, -720f),
                ObjectAnimator.ofFloat(layout, "scaleX", 1.0f, 0f),
                ObjectAnimator.ofFloat(layout, "scaleY",1.0f , 0f));
        enterset. setInterpolator( new AnticipateInterpolator());
        enterset.setDuration(1000);
        enterset.start();
        enterset.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The next activity starts only after the exit set ends. If it is cancelled,
                // nothing launches and isClick stays false.
                Intent intent = new Intent(context, clicks);
                startActivity(intent);
                finish();
                // Called right after startActivity and finish, so the zoomin/zoomout pair replaces
                // the default transition for this switch.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

}
