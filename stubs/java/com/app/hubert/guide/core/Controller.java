// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): puts the guide's pages, one after the
// other, over the activity's window and records (SharedPreferences "NewbieGuide") that the label was shown.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder builder;
    private final SharedPreferences preferences;
    private FrameLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        if (builder.guidePages.isEmpty() || (!builder.alwaysShow && preferences.getBoolean(builder.label, false))) {
            return;
        }
        index = -1;
        showNext();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        // A single flag is stored, so without alwaysShow each label's guide shows at most once;
        // the library keeps a count of showings per label instead.
        preferences.edit().putBoolean(builder.label, true).apply();
    }

    private void showNext() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
        index++;
        if (index >= builder.guidePages.size()) {
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onRemoved(this);
            }
            return;
        }
        GuidePage page = builder.guidePages.get(index);
        current = new PageLayout(builder.activity, page);
        if (page.layoutResId != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(page.layoutResId, current, false);
            current.addView(content);
            for (int id : page.clickToDismissIds) {
                View click = content.findViewById(id);
                if (click != null) {
                    click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNext();
                        }
                    });
                }
            }
        }
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the guide at once. */
    public void remove() {
        index = builder.guidePages.size() - 1;
        showNext();
    }

    @SuppressLint("ViewConstructor")
    private class PageLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        PageLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(page.backgroundColor);
            for (HighLight light : page.highLights) {
                RectF r = light.getRectF(this);
                switch (light.shape) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, light.round, light.round, clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                }
            }
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighLight light : page.highLights) {
                    if (light.onClickListener != null && light.getRectF(this).contains(event.getX(), event.getY())) {
                        light.onClickListener.onClick(light.view);
                        return true;
                    }
                }
                if (page.everywhereCancelable) {
                    showNext();
                }
            }
            return true;
        }
    }
}
