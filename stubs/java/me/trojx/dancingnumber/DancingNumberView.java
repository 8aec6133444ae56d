// Stand-in for DancingNumberView (me.trojx:dancingnumberview): a TextView whose numbers count up from 0
// to the values in its text over the set duration when dance() is called.
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DancingNumberView extends AppCompatTextView {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private int duration = 1500;
    private ValueAnimator animator;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void dance() {
        if (animator != null) {
            animator.cancel();
        }
        final String text = getText().toString();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                Matcher m = NUMBER.matcher(text);
                StringBuffer out = new StringBuffer();
                while (m.find()) {
                    String number = m.group();
                    int scale = number.indexOf('.') < 0 ? 0 : number.length() - number.indexOf('.') - 1;
                    BigDecimal value = new BigDecimal(number).multiply(BigDecimal.valueOf(fraction)).setScale(scale, BigDecimal.ROUND_DOWN);
                    m.appendReplacement(out, fraction >= 1f ? number : value.toPlainString());
                }
                m.appendTail(out);
                setText(out.toString());
            }
        });
        animator.start();
    }
}
