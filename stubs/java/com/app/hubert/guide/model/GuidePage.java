// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): one page of a guide: a layout shown over
// a dim background with highlighted views. Tapping one of the click views (or anywhere, when
// everywhere-cancelable) moves on.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public int layoutResId;
    public int[] clickToDismissIds = new int[0];
    public boolean everywhereCancelable = true;
    public int backgroundColor = 0xb2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int resId, int... clickIds) {
        this.layoutResId = resId;
        this.clickToDismissIds = clickIds;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** onClickListener: called when the highlighted area is tapped (may be null). */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, View.OnClickListener onClickListener) {
        highLights.add(new HighLight(view, shape, round, padding, onClickListener));
        return this;
    }
}
