/*
 * Binds the views of one store entry to the fields of StoreHomepageActivity.ViewHolder and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and assigns it, cast to the field's type. unbind then nulls every one of those fields along with
 * the stored target. The two calls pair up: construct once per holder and unbind at most once,
 * since a second unbind throws.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class StoreHomepageActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; it becomes null after unbind, and null is
   * how a repeated unbind is detected.
   */
  private StoreHomepageActivity.ViewHolder target;

  /**
   * source must be the view that contains every listed id; each lookup is required, so a missing
   * view or one of another type raises an error whose message uses the quoted field description.
   */
  public StoreHomepageActivity$ViewHolder_ViewBinding(StoreHomepageActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.imgStoredIcon = Utils.findRequiredViewAsType(source, R.id.img_stored_icon, "field 'imgStoredIcon'", RoundImageView.class);
    target.tvStoredTitle = Utils.findRequiredViewAsType(source, R.id.tv_stored_title, "field 'tvStoredTitle'", TextView.class);
    target.tvStoredDesc = Utils.findRequiredViewAsType(source, R.id.tv_stored_desc, "field 'tvStoredDesc'", TextView.class);
    target.tvStoredDistance = Utils.findRequiredViewAsType(source, R.id.tv_stored_distance, "field 'tvStoredDistance'", TextView.class);
    target.bllStoredNav = Utils.findRequiredViewAsType(source, R.id.bll_stored_nav, "field 'bllStoredNav'", LinearLayout.class);
    target.bllStoredTel = Utils.findRequiredViewAsType(source, R.id.bll_stored_tel, "field 'bllStoredTel'", LinearLayout.class);
    // Only the RecyclerView reference is stored here; no adapter or layout manager is attached by
    // this binding.
    target.rcvStoredCover = Utils.findRequiredViewAsType(source, R.id.rcv_stored_cover, "field 'rcvStoredCover'", RecyclerView.class);
    target.tvStoredJbName = Utils.findRequiredViewAsType(source, R.id.tv_stored_jb_name, "field 'tvStoredJbName'", TextView.class);
    target.tvStoredJbPrice = Utils.findRequiredViewAsType(source, R.id.tv_stored_jb_price, "field 'tvStoredJbPrice'", TextView.class);
    target.tvStoredJbPriceMan = Utils.findRequiredViewAsType(source, R.id.tv_stored_jb_price_man, "field 'tvStoredJbPriceMan'", TextView.class);
    target.tvStoredDuration = Utils.findRequiredViewAsType(source, R.id.tv_stored_duration, "field 'tvStoredDuration'", TextView.class);
    target.tvStoredGirlNum = Utils.findRequiredViewAsType(source, R.id.tv_stored_girl_num, "field 'tvStoredGirlNum'", TextView.class);
    target.tvStoredBoyNum = Utils.findRequiredViewAsType(source, R.id.tv_stored_boy_num, "field 'tvStoredBoyNum'", TextView.class);
    target.tvPlayTag1 = Utils.findRequiredViewAsType(source, R.id.tv_play_tag1, "field 'tvPlayTag1'", TextView.class);
    target.tvPlayTag2 = Utils.findRequiredViewAsType(source, R.id.tv_play_tag2, "field 'tvPlayTag2'", TextView.class);
    target.tvPlayTag3 = Utils.findRequiredViewAsType(source, R.id.tv_play_tag3, "field 'tvPlayTag3'", TextView.class);
    target.tvStoredDescribe = Utils.findRequiredViewAsType(source, R.id.tv_stored_describe, "field 'tvStoredDescribe'", TextView.class);
    target.tvPlayAll = Utils.findRequiredViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TextView.class);
    target.bllStoredDetails = Utils.findRequiredViewAsType(source, R.id.bll_stored_details, "field 'bllStoredDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fields can still be cleared after this.target is nulled
    // below.
    StoreHomepageActivity.ViewHolder target = this.target;
    // Guards against a second unbind: the first call leaves this.target null, so the next one
    // fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the views found in the
    // constructor, for all nineteen fields.
    target.imgStoredIcon = null;
    target.tvStoredTitle = null;
    target.tvStoredDesc = null;
    target.tvStoredDistance = null;
    target.bllStoredNav = null;
    target.bllStoredTel = null;
    target.rcvStoredCover = null;
    target.tvStoredJbName = null;
    target.tvStoredJbPrice = null;
    target.tvStoredJbPriceMan = null;
    target.tvStoredDuration = null;
    target.tvStoredGirlNum = null;
    target.tvStoredBoyNum = null;
    target.tvPlayTag1 = null;
    target.tvPlayTag2 = null;
    target.tvPlayTag3 = null;
    target.tvStoredDescribe = null;
    target.tvPlayAll = null;
    target.bllStoredDetails = null;
  }
}
