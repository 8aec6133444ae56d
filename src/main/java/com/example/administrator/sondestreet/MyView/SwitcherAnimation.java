/*
 * Rotates a TextSwitcher through a list of strings on a timer, or shows one fixed string with no
 * rotation. create() shows the first item, builds a slide-up-and-fade animation pair sized to the
 * switcher's height, and starts a Handler loop. Each tick advances marker, wraps it to zero and
 * posts itself again. start() and the list updaters remove any pending task before posting, so at
 * most one task waits in the queue. The two constructors choose between the rotating mode and the
 * fixed-text mode.
 */
package com.example.administrator.sondestreet.MyView;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

public class SwitcherAnimation {
    private TextSwitcher textSwitcher;
    private List<String> texts;
    /**
     * Empty by default, so createNoAnim() does nothing until a non-empty text is given.
     */
    private String noAnimText = "";
    private Handler handler;
    /**
     * Milliseconds before the first switch. Later switches wait twice this, so the default 2000
     * switches at 2 s and then every 4 s.
     */
    private int delayTime = 2000;
    /**
     * Index into texts of the string now shown; both create methods reset it to 0.
     */
    private int marker;
    private static final int DURATION = 300;
    private AnimationSet InAnimationSet;
    private AnimationSet OutAnimationSet;


    public SwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        handler = new Handler();
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    public SwitcherAnimation(TextSwitcher textSwitcher, String noAnimText) {
        handler = new Handler();
        this.textSwitcher = textSwitcher;
        this.noAnimText = noAnimText;

    }

    public void upData(List<String> data) {        //外部更新数据
        stop();
        texts = data;
        create();
    }

    public void upData(List<String> data, int delayTime) {        //外部更新数据
        stop();
        texts = data;
        this.delayTime = delayTime;
        create();
    }

    public void upNoAnimData(String s) {        //外部更新数据
        noAnimText = s;
        createNoAnim();
    }

    public void start() {        //开始动画
        stop();
        handler.postDelayed(task, delayTime);
    }

    public void stop() {        //停止动画
        handler.removeCallbacks(task);
    }

    public int getMarker() {
        return marker;
    }

    public SwitcherAnimation setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void create() {        //创建
        marker = 0;
        // A null or empty list, or a missing switcher, leaves the view untouched. A single item is
        // shown with no animation or timer, because there is nothing to rotate to.
        if (texts == null || texts.size() == 0)
            return;
        if (textSwitcher == null)
            return;
        textSwitcher.setText(texts.get(0));
        if (texts.size() == 1)
            return;
        // The animations are rebuilt on each create, so their travel distance follows the current
        // height.
        createAnimation();
        textSwitcher.clearAnimation();
        textSwitcher.setInAnimation(InAnimationSet);
        textSwitcher.setOutAnimation(OutAnimationSet);
        start();
    }

    public void createNoAnim() {        //创建
        marker = 0;
        if (noAnimText == null || noAnimText.equals(""))
            return;
        if (textSwitcher == null)
            return;
        textSwitcher.setText(noAnimText);
    }

    private Runnable task = new Runnable() {

        @Override
        public void run() {            //切换并按两倍间隔继续轮播
            nextView();
            handler.postDelayed(task, delayTime * 2);
        }
    };

    private void createAnimation() {
        int height = textSwitcher.getHeight();
        // Before layout the height can still be 0. Measuring with specs of 0 (UNSPECIFIED mode,
        // size 0) gives the view's natural height instead.
        if (height <= 0) {
            textSwitcher.measure(0, 0);
            height = textSwitcher.getMeasuredHeight();
        }
        // Incoming text rises from one height below while fading in, and outgoing text rises by
        // one height while fading out, both over 300 ms. At a height of 60 px the new line starts
        // 60 px lower and the old one ends 60 px higher.
        InAnimationSet = new AnimationSet(true);
        OutAnimationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation0 = new AlphaAnimation(0, 1);
        TranslateAnimation translateAnimation0 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, height, Animation.ABSOLUTE, 0);
        InAnimationSet.addAnimation(alphaAnimation0);
        InAnimationSet.addAnimation(translateAnimation0);
        InAnimationSet.setDuration(DURATION);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -height);
        OutAnimationSet.addAnimation(alphaAnimation1);
        OutAnimationSet.addAnimation(translateAnimation1);
        OutAnimationSet.setDuration(DURATION);
    }

    private void nextView() {    //切换到下一个View
        if (texts == null || texts.size() == 0)
            return;
        // The index wraps round: with three texts, marker goes 0, 1, 2, 0.
        if (++marker >= texts.size())
            marker = 0;
        textSwitcher.setText(texts.get(marker));
    }
}
