package com.example.administrator.sondestreet.Util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

/**
 * Chainable property animations: ofFloat makes one (setters return the builder), play / with /
 * then combine several into one set that plays them together or one after the other.
 */
public class AnimatorBuilder {

    private ObjectAnimator objectAnimator;
    private AnimatorSet animatorSet;
    private AnimatorSet.Builder setBuilder;

    /**
     * A builder from ofFloat holds only the animator. The set methods (setInterpolator,
     * addAnimatorListener, start) work only on builders from play.
     */
    public static AnimatorBuilder ofFloat(Object target, String propertyName, float... values) {
        AnimatorBuilder builder = new AnimatorBuilder();
        builder.objectAnimator = ObjectAnimator.ofFloat(target, propertyName, values);
        return builder;
    }

    /**
     * The setters here work only on builders from ofFloat. On a play builder the animator is null.
     */
    public AnimatorBuilder setDuration(long duration) {
        objectAnimator.setDuration(duration);
        return this;
    }

    public AnimatorBuilder setRepeatCount(int repeatCount) {
        objectAnimator.setRepeatCount(repeatCount);
        return this;
    }

    public AnimatorBuilder setRepeatMode(int repeatMode) {
        objectAnimator.setRepeatMode(repeatMode);
        return this;
    }

    public ObjectAnimator getObjectAnimator() {
        return objectAnimator;
    }

    /** Starts a set with this animation first. */
    public static AnimatorBuilder play(AnimatorBuilder animation) {
        AnimatorBuilder builder = new AnimatorBuilder();
        builder.animatorSet = new AnimatorSet();
        // The added animations keep their own duration and repeat settings.
        builder.setBuilder = builder.animatorSet.play(animation.objectAnimator);
        return builder;
    }

    /** Plays together with the last animation started by play or then. */
    public AnimatorBuilder with(AnimatorBuilder animation) {
        setBuilder.with(animation.objectAnimator);
        return this;
    }

    /** Plays after the last animation started by play or then has ended. */
    public AnimatorBuilder then(AnimatorBuilder animation) {
        // The next animation starts when the current anchor ends, not when its with() partners
        // end. For example, play(a).with(b).then(c) starts c after a, even if b runs longer. Later
        // with() calls join c.
        setBuilder.before(animation.objectAnimator);
        setBuilder = animatorSet.play(animation.objectAnimator);
        return this;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        // Applies to every animation in the set, overriding their own interpolators.
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    public AnimatorBuilder addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void start() {
        animatorSet.start();
    }
}
