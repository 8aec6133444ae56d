/*
 * Butter Knife binding that fills TestGameActivity's webView, back and topLayout fields from a
 * view tree and clears them again on unbind.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class TestGameActivity_ViewBinding implements Unbinder {
    private TestGameActivity target;

    public TestGameActivity_ViewBinding(TestGameActivity target) {
        // Looks the views up in the window's decor view, so they must already be in the activity's
        // content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TestGameActivity_ViewBinding(TestGameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.game, "field 'webView'", WebView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TestGameActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.back = null;
        target.topLayout = null;
    }
}
