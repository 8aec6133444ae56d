/*
 * Binds the map search screen's widgets to the fields of its ChoiceMapSearch target and releases
 * them again. One constructor searches from the window's decor view, so it suits a target whose
 * content view is already set; the other searches from any given root. The constructor finds all
 * eighteen fields by id, unbind nulls them, and unbind may be called only once.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChoiceMapSearch_ViewBinding implements Unbinder {
    private ChoiceMapSearch target;

    /**
     * The decor view covers the whole window content, so this must run after the layout has been
     * set, or the required lookups fail.
     */
    public ChoiceMapSearch_ViewBinding(ChoiceMapSearch target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is stored first so that unbind can later tell whether the bindings are still
     * live.
     */
    public ChoiceMapSearch_ViewBinding(ChoiceMapSearch target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a widget of another type throws, and the
        // quoted field name appears in the message.
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // searchTv is filled from the id search_tv. Several fields below also use ids that differ
        // from the field name, such as tab_layout from tab and threeLayout from three_layout, so a
        // rename must change both sides.
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
        target.city_layout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'city_layout'", LinearLayout.class);
        target.oneLayout = Utils.findRequiredViewAsType(source, R.id.oneLayout, "field 'oneLayout'", ScrollView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab_layout'", MagicIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.twoLayout = Utils.findRequiredViewAsType(source, R.id.twoLayout, "field 'twoLayout'", LinearLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", LinearLayout.class);
        target.recommended_recycle = Utils.findRequiredViewAsType(source, R.id.recommended_recycle, "field 'recommended_recycle'", RecyclerView.class);
        target.hot_layout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hot_layout'", RelativeLayout.class);
        target.city_layout_liner = Utils.findRequiredViewAsType(source, R.id.city_layout_liner, "field 'city_layout_liner'", LinearLayout.class);
        // clear_tv is bound as an ImageView, so the layout widget with this id must be an
        // ImageView or the lookup throws.
        target.clear_tv = Utils.findRequiredViewAsType(source, R.id.clear_tv, "field 'clear_tv'", ImageView.class);
        target.seachImg = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seachImg'", ImageView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.seachRecycleview = Utils.findRequiredViewAsType(source, R.id.seach_recycleview, "field 'seachRecycleview'", RecyclerView.class);
        target.threeLayout = Utils.findRequiredViewAsType(source, R.id.three_layout, "field 'threeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the widget fields can
        // still be nulled after this binding is marked cleared.
        ChoiceMapSearch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the widget references, so the target's fields no longer hold the screen's
        // views after unbind.
        target.delete = null;
        target.back = null;
        target.editText = null;
        target.searchTv = null;
        target.city_layout = null;
        target.oneLayout = null;
        target.tab_layout = null;
        target.vp = null;
        target.twoLayout = null;
        target.historyLayout = null;
        target.recommended_recycle = null;
        target.hot_layout = null;
        target.city_layout_liner = null;
        target.clear_tv = null;
        target.seachImg = null;
        target.mFlowLayout = null;
        target.seachRecycleview = null;
        target.threeLayout = null;
    }
}
