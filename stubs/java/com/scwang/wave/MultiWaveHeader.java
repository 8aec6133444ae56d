// Stand-in for MultiWaveHeader (com.scwang.wave): a header view filled with a few translucent waves.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws three still, translucent white waves and ignores XML attributes; the library's header
 * animates its waves and styles them from attributes.
 */
public class MultiWaveHeader extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x40ffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        for (int wave = 0; wave < 3; wave++) {
            path.reset();
            path.moveTo(0, h);
            float amplitude = h * 0.08f * (wave + 1);
            for (int x = 0; x <= w; x += 8) {
                double angle = 2 * Math.PI * x / w + wave;
                path.lineTo(x, (float) (h * 0.7 + amplitude * Math.sin(angle)));
            }
            path.lineTo(w, h);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
