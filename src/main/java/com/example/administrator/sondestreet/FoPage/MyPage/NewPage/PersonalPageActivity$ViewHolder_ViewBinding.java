/*
 * Binds and releases the header views held by PersonalPageActivity.ViewHolder. The constructor
 * looks up each view by id in the given source view and stores it in the matching holder field.
 * unbind clears those same fields and the held target, and it can succeed only once per instance.
 * The two lists of fields are kept in step, so a field added to one must also be added to the
 * other.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

/**
 * Implements Unbinder, so every view field of the holder can be released with a single unbind
 * call.
 */
public class PersonalPageActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. The constructor sets it and unbind nulls it, and unbind reads
   * null as a sign that it was already called.
   */
  private PersonalPageActivity.ViewHolder target;

  /**
   * source must be the inflated header layout and must contain every id below. Each lookup is
   * required, so a missing id, or a view of another type, makes Utils.findRequiredViewAsType throw
   * with the quoted field name in its message. The lookups run in order, so the first failure
   * stops the rest.
   */
  public PersonalPageActivity$ViewHolder_ViewBinding(PersonalPageActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPersionalTab6 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab6, "field 'tvPersionalTab6'", TextView.class);
    target.tvPersionalTab5 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab5, "field 'tvPersionalTab5'", TextView.class);
    target.tvPersionalTab1 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab1, "field 'tvPersionalTab1'", TextView.class);
    target.tvPersionalTab7 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab7, "field 'tvPersionalTab7'", TextView.class);
    target.tvPersionalTab8 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab8, "field 'tvPersionalTab8'", TextView.class);
    target.tvPersionalTab9 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab9, "field 'tvPersionalTab9'", TextView.class);
    target.tvPersionalTab4 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab4, "field 'tvPersionalTab4'", TextView.class);
    target.tvPersionalTab2 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab2, "field 'tvPersionalTab2'", TextView.class);
    target.tvPersionalTab3 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab3, "field 'tvPersionalTab3'", TextView.class);
    target.tvPersionalTab10 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab10, "field 'tvPersionalTab10'", TextView.class);
    target.rimgPersionalPhoto = Utils.findRequiredViewAsType(source, R.id.rimg_persional_photo, "field 'rimgPersionalPhoto'", YYCodeImageView.class);
    target.tvPersionalName = Utils.findRequiredViewAsType(source, R.id.tv_persional_name, "field 'tvPersionalName'", TextView.class);
    target.imgPersionalSex = Utils.findRequiredViewAsType(source, R.id.img_persional_sex, "field 'imgPersionalSex'", ImageView.class);
    target.tvPersionalTab11 = Utils.findRequiredViewAsType(source, R.id.tv_persional_tab11, "field 'tvPersionalTab11'", TextView.class);
    target.tvPersionalAddress = Utils.findRequiredViewAsType(source, R.id.tv_persional_address, "field 'tvPersionalAddress'", TextView.class);
    target.tvPersionalSign = Utils.findRequiredViewAsType(source, R.id.tv_persional_sign, "field 'tvPersionalSign'", TextView.class);
    target.tvPersionalFansNum = Utils.findRequiredViewAsType(source, R.id.tv_persional_fans_num, "field 'tvPersionalFansNum'", TextView.class);
    target.tvPersionalCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_persional_collect_num, "field 'tvPersionalCollectNum'", TextView.class);
    target.tvPersionalVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_persional_visit_num, "field 'tvPersionalVisitNum'", TextView.class);
    target.tvPersionalVisitDesc = Utils.findRequiredViewAsType(source, R.id.tv_persional_visit_desc, "field 'tvPersionalVisitDesc'", TextView.class);
    target.tvPersionalStoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_persional_store_desc, "field 'tvPersionalStoreDesc'", TextView.class);
    target.btvPersionalStore = Utils.findRequiredViewAsType(source, R.id.btv_persional_store, "field 'btvPersionalStore'", LinearLayout.class);
    // Only the photo wall's RecyclerView is looked up here. Its layout manager and adapter are set
    // by the activity.
    target.rcvPersionalImglist = Utils.findRequiredViewAsType(source, R.id.rcv_persional_imglist, "field 'rcvPersionalImglist'", RecyclerView.class);
    target.bingPersionalAddimg = Utils.findRequiredViewAsType(source, R.id.bing_persional_addimg, "field 'bingPersionalAddimg'", ImageView.class);
    target.tvPersionalImg = Utils.findRequiredViewAsType(source, R.id.tv_persional_img, "field 'tvPersionalImg'", TextView.class);
    // The field named tvPersionalWall receives the view with id ll_persional_wall, so its type is
    // LinearLayout even though it carries a tv prefix.
    target.tvPersionalWall = Utils.findRequiredViewAsType(source, R.id.ll_persional_wall, "field 'tvPersionalWall'", LinearLayout.class);
    target.llTopPlay = Utils.findRequiredViewAsType(source, R.id.ll_top_play, "field 'llTopPlay'", LinearLayout.class);
    target.yyimg_head_one = Utils.findRequiredViewAsType(source, R.id.yyimg_head_one, "field 'yyimg_head_one'", YYCodeImageView.class);
    target.yyimg_head_two = Utils.findRequiredViewAsType(source, R.id.yyimg_head_two, "field 'yyimg_head_two'", YYCodeImageView.class);
    target.yyimg_head_three = Utils.findRequiredViewAsType(source, R.id.yyimg_head_three, "field 'yyimg_head_three'", YYCodeImageView.class);
    target.yyimg_head_four = Utils.findRequiredViewAsType(source, R.id.yyimg_head_four, "field 'yyimg_head_four'", YYCodeImageView.class);
  }

  @Override
  public void unbind() {
    PersonalPageActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulls every field set in the constructor, which lets the header views be collected while the
    // holder object itself stays alive.
    target.tvPersionalTab6 = null;
    target.tvPersionalTab5 = null;
    target.tvPersionalTab1 = null;
    target.tvPersionalTab7 = null;
    target.tvPersionalTab8 = null;
    target.tvPersionalTab9 = null;
    target.tvPersionalTab4 = null;
    target.tvPersionalTab2 = null;
    target.tvPersionalTab3 = null;
    target.tvPersionalTab10 = null;
    target.rimgPersionalPhoto = null;
    target.tvPersionalName = null;
    target.imgPersionalSex = null;
    target.tvPersionalTab11 = null;
    target.tvPersionalAddress = null;
    target.tvPersionalSign = null;
    target.tvPersionalFansNum = null;
    target.tvPersionalCollectNum = null;
    target.tvPersionalVisitNum = null;
    target.tvPersionalVisitDesc = null;
    target.tvPersionalStoreDesc = null;
    target.btvPersionalStore = null;
    target.rcvPersionalImglist = null;
    target.bingPersionalAddimg = null;
    target.tvPersionalImg = null;
    target.tvPersionalWall = null;
    target.llTopPlay = null;
    target.yyimg_head_one = null;
    target.yyimg_head_two = null;
    target.yyimg_head_three = null;
    target.yyimg_head_four = null;
  }
}
