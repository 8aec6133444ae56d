/*
 * Binds the view fields of MainYindaoDialog.ViewHolder to views looked up by id in a root view,
 * and clears them again on unbind. ButterKnife.bind(this, view) in the ViewHolder constructor
 * finds this class by its name and runs the constructor below.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class MainYindaoDialog$ViewHolder_ViewBinding implements Unbinder {
    private MainYindaoDialog.ViewHolder target;

    public MainYindaoDialog$ViewHolder_ViewBinding(MainYindaoDialog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name only appears in that exception's message.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ShapeTextView.class);
        target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", ShapeTextView.class);
        target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", ShapeTextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ShapeTextView.class);
    }

    @Override
    public void unbind() {
        MainYindaoDialog.ViewHolder target = this.target;
        // Clearing target first means a second unbind throws instead of silently nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.commit = null;
    }
}
