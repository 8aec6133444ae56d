/*
 * Butter Knife binding that assigns WebTest's img field from the view tree and nulls it again on
 * unbind.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class WebTest_ViewBinding implements Unbinder {
    private WebTest target;

    public WebTest_ViewBinding(WebTest target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebTest_ViewBinding(WebTest target, View source) {
        this.target = target;

        // Throws if the view with id img is absent or is not an OutImageView.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", OutImageView.class);
    }

    @Override
    public void unbind() {
        WebTest target = this.target;
        // Guards against unbinding twice, since target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
