/*
 * Connects SearchOccupationActivity's view fields to its layout and releases them again. The
 * constructor resolves each id under the root view and casts it to the field's type; unbind
 * forgets the activity and nulls each bound field, and can succeed only once.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class SearchOccupationActivity_ViewBinding implements Unbinder {
    private SearchOccupationActivity target;

    public SearchOccupationActivity_ViewBinding(SearchOccupationActivity target) {
        // The activity window's decor view is the root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SearchOccupationActivity_ViewBinding(SearchOccupationActivity target, View source) {
        this.target = target;
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", TextView.class);
        // bg is declared as a plain View, so the lookup without a type cast is used; it still
        // throws if the id is missing.
        target.bg=Utils.findRequiredView(source,R.id.bg,"field 'bg'");
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
        target.ll_doubleRv = Utils.findRequiredViewAsType(source, R.id.ll_doubleRv, "field 'll_doubleRv'", LinearLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    }

    @Override
    public void unbind() {
        SearchOccupationActivity target = this.target;
        // After the first unbind target is null, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.edittext = null;
        target.bg=null;
        target.recycleview = null;
        target.rv_content = null;
        target.rv_title = null;
        target.ll_doubleRv = null;
        target.swipeRefresh = null;
    }
}
