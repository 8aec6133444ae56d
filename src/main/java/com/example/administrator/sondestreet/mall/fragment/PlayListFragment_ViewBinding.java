/*
 * Connects the seven view fields of PlayListFragment to views found by id under a given root view,
 * and clears them again. The constructor looks each one up as a required view of the expected
 * type. unbind sets all of them to null and drops the fragment, so it can run only once.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class PlayListFragment_ViewBinding implements Unbinder {
    private PlayListFragment target;

    /**
     * Each lookup throws an exception naming the field when the id is missing or the view has
     * another type, so the layout must contain all seven ids.
     */
    public PlayListFragment_ViewBinding(PlayListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
        target.img_play_creat = Utils.findRequiredViewAsType(source, R.id.img_play_creat, "field 'img_play_creat'", ImageView.class);
        target.img_play_js = Utils.findRequiredViewAsType(source, R.id.img_play_js, "field 'img_play_js'", ImageView.class);
        target.img_play_creat_hint = Utils.findRequiredViewAsType(source, R.id.img_play_creat_hint, "field 'img_play_creat_hint'", LinearLayout.class);
        target.tv_play_creat_hint = Utils.findRequiredViewAsType(source, R.id.tv_play_creat_hint, "field 'tv_play_creat_hint'", TextView.class);
        target.bimg_play_sort = Utils.findRequiredViewAsType(source, R.id.bimg_play_sort, "field 'bimg_play_sort'", ImageView.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        PlayListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshPlus = null;
        target.img_play_creat = null;
        target.img_play_js = null;
        target.img_play_creat_hint = null;
        target.tv_play_creat_hint = null;
        target.bimg_play_sort = null;
    }
}
