/*
 * Fills the thirteen view fields of a PlayDAdapter.ViewHolder from one item view and clears them
 * again when asked. The constructor finds every id in the given source view at once. unbind first
 * nulls its own target reference and then each field, so the bindings can be cleared only once.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class PlayDAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get set. It becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private PlayDAdapter.ViewHolder target;

    public PlayDAdapter$ViewHolder_ViewBinding(PlayDAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if source has no view with the id, or that view is not of the
        // given class, ButterKnife throws, and the quoted text names the field in the error.
        target.ll_play_item = Utils.findRequiredViewAsType(source, R.id.ll_play_item, "field 'll_play_item'", RelativeLayout.class);
        target.img_paly_1 = Utils.findRequiredViewAsType(source, R.id.img_paly_1, "field 'img_paly_1'", RoundImageView.class);
        target.img_paly_2 = Utils.findRequiredViewAsType(source, R.id.img_paly_2, "field 'img_paly_2'", RoundImageView.class);
        target.img_paly_3 = Utils.findRequiredViewAsType(source, R.id.img_paly_3, "field 'img_paly_3'", RoundImageView.class);
        target.img_paly_4 = Utils.findRequiredViewAsType(source, R.id.img_paly_4, "field 'img_paly_4'", RoundImageView.class);
        target.img_paly_5 = Utils.findRequiredViewAsType(source, R.id.img_paly_5, "field 'img_paly_5'", RoundImageView.class);
        target.tv_paly_number = Utils.findRequiredViewAsType(source, R.id.tv_paly_number, "field 'tv_paly_number'", TextView.class);
        target.img_play_img1 = Utils.findRequiredViewAsType(source, R.id.img_play_img1, "field 'img_play_img1'", RoundImageView.class);
        target.tv_paly_name = Utils.findRequiredViewAsType(source, R.id.tv_paly_name, "field 'tv_paly_name'", TextView.class);
        target.tv_play_address = Utils.findRequiredViewAsType(source, R.id.tv_play_address, "field 'tv_play_address'", TextView.class);
        target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
        target.img_play_join = Utils.findRequiredViewAsType(source, R.id.img_play_join, "field 'img_play_join'", ImageView.class);
        target.img_play_yjoin = Utils.findRequiredViewAsType(source, R.id.img_play_yjoin, "field 'img_play_yjoin'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayDAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field removes the holder's references to the views found in the
        // constructor.
        target.ll_play_item = null;
        target.img_paly_1 = null;
        target.img_paly_2 = null;
        target.img_paly_3 = null;
        target.img_paly_4 = null;
        target.img_paly_5 = null;
        target.tv_paly_number = null;
        target.img_play_img1 = null;
        target.tv_paly_name = null;
        target.tv_play_address = null;
        target.tv_play_time = null;
        target.img_play_join = null;
        target.img_play_yjoin = null;
    }
}
