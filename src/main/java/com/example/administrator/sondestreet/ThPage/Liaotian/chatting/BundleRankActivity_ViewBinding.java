/*
 * Binds the five views of BundleRankActivity by id, either from its window's decor view or from a
 * given root, and clears them again in unbind.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class BundleRankActivity_ViewBinding implements Unbinder {
    private BundleRankActivity target;

    public BundleRankActivity_ViewBinding(BundleRankActivity target) {
        // Looks up views under the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public BundleRankActivity_ViewBinding(BundleRankActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, naming
        // the field in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.nopaiming = Utils.findRequiredViewAsType(source, R.id.nopaiming, "field 'nopaiming'", TextView.class);
        target.imgApng = Utils.findRequiredViewAsType(source, R.id.imgApng, "field 'imgApng'", ImageView.class);
        target.apngLayout = Utils.findRequiredViewAsType(source, R.id.apngLayout, "field 'apngLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BundleRankActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recyclerView = null;
        target.nopaiming = null;
        target.imgApng = null;
        target.apngLayout = null;
    }
}
