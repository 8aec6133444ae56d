/*
 * Binds the views of SearchOccupationTwoActivity to its fields by looking each one up by id in a
 * source view and casting it to the field's type, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class SearchOccupationTwoActivity_ViewBinding implements Unbinder {
    private SearchOccupationTwoActivity target;

    /**
     * The decor view is searched, so this must run after setContentView has installed the layout.
     */
    public SearchOccupationTwoActivity_ViewBinding(SearchOccupationTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view has another type, and the
     * quoted field name appears in that error.
     */
    public SearchOccupationTwoActivity_ViewBinding(SearchOccupationTwoActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
        target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
    }

    @Override
    public void unbind() {
        SearchOccupationTwoActivity target = this.target;
        // Unbinding works once; target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.back = null;
        target.edittext = null;
        target.delete = null;
        target.recycleview = null;
        target.swipeRefresh = null;
        target.title = null;
        target.noData = null;
        target.gifimg = null;
    }
}
