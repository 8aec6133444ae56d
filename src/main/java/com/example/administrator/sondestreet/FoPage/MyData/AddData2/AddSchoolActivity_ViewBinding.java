/*
 * Links AddSchoolActivity's five view fields to the views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given view. Each field is assigned by id and type through ButterKnife's findRequiredViewAsType,
 * which fails with the quoted field name if a view is missing or has another type. unbind sets the
 * fields to null and forgets the target, so a second call throws IllegalStateException.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class AddSchoolActivity_ViewBinding implements Unbinder {
    private AddSchoolActivity target;

    @UiThread
    public AddSchoolActivity_ViewBinding(AddSchoolActivity target) {
        // Uses the whole window as the search root, so any view in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSchoolActivity_ViewBinding(AddSchoolActivity target, View source) {
        this.target = target;

        target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddSchoolActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeRefreshPlus = null;
        target.nodata = null;
        target.tvAdd = null;
        target.titleBar = null;
        target.recyclerView = null;
    }
}
