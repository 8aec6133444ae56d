/*
 * Connects the search fragment's view fields to widgets found by id in a given root view, and
 * detaches them later. The constructor looks up each widget and assigns it to the target, and
 * unbind clears the same fields. unbind must run at most once per binding; afterwards the
 * fragment's view references are null.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class ChoiceMapSearchFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a second unbind can be detected.
     */
    private ChoiceMapSearchFragment target;

    public ChoiceMapSearchFragment_ViewBinding(ChoiceMapSearchFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout must contain all five widgets.
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataText, "field 'noDataText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
        target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
    }

    @Override
    public void unbind() {
        ChoiceMapSearchFragment target = this.target;
        // A second call finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataText = null;
        target.recyclerView = null;
        target.gifimg = null;
        target.swipeRefresh = null;
        target.superLikeLayout = null;
    }
}
