package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Measures its full content height so it can sit inside a scrolling parent without clipping rows;
 * it stops recycling views and lays out every row at once.
 */
public class ArtcleListView extends ListView {
    public ArtcleListView(Context context) {
        super(context);
    }

    public ArtcleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtcleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measure with the largest possible height so every row is laid out.
        // The two leftmost bits in the height measure spec have
        // a special meaning, hence we can't use them to describe height.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // Only the height spec is replaced; the caller's width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

}
