/*
 * Connects SearchIndustryActivity's view fields to the views in its layout and later disconnects
 * them. The constructor looks up each id under the given root and casts it to the field's type;
 * unbind drops the activity reference and nulls every bound field.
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

public class SearchIndustryActivity_ViewBinding implements Unbinder {
    private SearchIndustryActivity target;

    public SearchIndustryActivity_ViewBinding(SearchIndustryActivity target) {
        // With no root given, the lookup starts from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchIndustryActivity_ViewBinding(SearchIndustryActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this lookup throw instead of leaving the
        // field null; the string names the field in that error.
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
        SearchIndustryActivity target = this.target;
        // Unbinding works only once: target is nulled below, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
