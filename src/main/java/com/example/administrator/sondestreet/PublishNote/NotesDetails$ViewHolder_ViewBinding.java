/*
 * Fills the view fields of a NotesDetails.ViewHolder from its root view, and clears them again on
 * unbind. The constructor looks up 41 ids under source, checks each view's class and assigns it to
 * the matching holder field. unbind sets the same 41 fields to null. No click listeners are
 * attached, so unbind has nothing else to release.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.R;

public class NotesDetails$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, where it serves as the guard that makes a second unbind fail.
   */
  private NotesDetails.ViewHolder target;

  /**
   * source is the holder's own root view, so every id must exist inside that view. Any missing id
   * stops construction with an IllegalStateException that names the field.
   */
  public NotesDetails$ViewHolder_ViewBinding(NotesDetails.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts the view. If the layout declares a different view class for the id,
    // the lookup throws instead of assigning the wrong type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The layout must declare YYCodeImageView, or a subclass of it, at author_head for the cast to
    // pass.
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", YYCodeImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexImg'", ImageView.class);
    target.vip_crown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vip_crown'", ImageView.class);
    target.notesContent = Utils.findRequiredViewAsType(source, R.id.notes_content, "field 'notesContent'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", ImageView.class);
    target.topic_text = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topic_text'", TextView.class);
    target.adress_two = Utils.findRequiredViewAsType(source, R.id.adress_two, "field 'adress_two'", TextView.class);
    // App view classes such as this ShapeLinearLayout are checked the same way as platform
    // widgets.
    target.top_adress_layout = Utils.findRequiredViewAsType(source, R.id.top_adress_layout, "field 'top_adress_layout'", ShapeLinearLayout.class);
    target.addr_layout = Utils.findRequiredViewAsType(source, R.id.addr_layout, "field 'addr_layout'", LinearLayout.class);
    target.topic_layout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'topic_layout'", LinearLayout.class);
    target.link_layout = Utils.findRequiredViewAsType(source, R.id.link_layout, "field 'link_layout'", LinearLayout.class);
    target.address_liner = Utils.findRequiredViewAsType(source, R.id.address_liner, "field 'address_liner'", LinearLayout.class);
    target.link_img = Utils.findRequiredViewAsType(source, R.id.link_img, "field 'link_img'", CustomRoundAngleImageView.class);
    target.link_text = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'link_text'", TextView.class);
    // Several RecyclerViews are bound here. Only the view objects are assigned; no adapter or
    // layout manager is set on them in this class.
    target.related_recommend_recycleview = Utils.findRequiredViewAsType(source, R.id.related_recommend_recycleview, "field 'related_recommend_recycleview'", RecyclerView.class);
    target.have_comment_liner = Utils.findRequiredViewAsType(source, R.id.have_comment_liner, "field 'have_comment_liner'", LinearLayout.class);
    // The video player view is bound like any other view; nothing here starts or stops playback.
    target.noteVidio = Utils.findRequiredViewAsType(source, R.id.note_vidio, "field 'noteVidio'", JzvdStd.class);
    target.video_layout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'video_layout'", LinearLayout.class);
    target.address_km = Utils.findRequiredViewAsType(source, R.id.address_km, "field 'address_km'", TextView.class);
    target.address_km_two = Utils.findRequiredViewAsType(source, R.id.address_km_two, "field 'address_km_two'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.one_img = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'one_img'", ImageView.class);
    target.other_img_rc = Utils.findRequiredViewAsType(source, R.id.other_img_rc, "field 'other_img_rc'", RecyclerView.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
    target.head_img_re = Utils.findRequiredViewAsType(source, R.id.head_img_re, "field 'head_img_re'", RecyclerView.class);
    target.praiseText = Utils.findRequiredViewAsType(source, R.id.praiseText, "field 'praiseText'", TextView.class);
    target.relation = Utils.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
    target.pl_number = Utils.findRequiredViewAsType(source, R.id.pl_number, "field 'pl_number'", TextView.class);
    target.select_hot = Utils.findRequiredViewAsType(source, R.id.select_hot, "field 'select_hot'", TextView.class);
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", TextView.class);
    target.have_tuijian_liner = Utils.findRequiredViewAsType(source, R.id.have_tuijian_liner, "field 'have_tuijian_liner'", LinearLayout.class);
    // Two fields use the app's ConstrainLayout class, so their ids must point at that type in the
    // item layout.
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", ConstrainLayout.class);
    target.ad_layout_all = Utils.findRequiredViewAsType(source, R.id.ad_layout_all, "field 'ad_layout_all'", LinearLayout.class);
    target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);
    target.ziyingAd = Utils.findRequiredViewAsType(source, R.id.ziyingAd, "field 'ziyingAd'", ConstrainLayout.class);
    target.ziyingImage = Utils.findRequiredViewAsType(source, R.id.ziyingImage, "field 'ziyingImage'", CustomRoundAngleImageView.class);
    // Fields are assigned in lookup order, so a failure part way leaves the earlier fields set and
    // the later ones still null.
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
  }

  /**
   * Drops every view reference the constructor set; afterwards all of the holder's bound fields
   * are null.
   */
  @Override
  public void unbind() {
    NotesDetails.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call hits the check above and throws
    // instead of clearing again.
    this.target = null;

    target.content = null;
    target.address = null;
    target.authorHead = null;
    target.authorName = null;
    target.sexImg = null;
    target.vip_crown = null;
    target.notesContent = null;
    target.time = null;
    target.authentication = null;
    target.topic_text = null;
    target.adress_two = null;
    target.top_adress_layout = null;
    target.addr_layout = null;
    target.topic_layout = null;
    target.link_layout = null;
    target.address_liner = null;
    target.link_img = null;
    target.link_text = null;
    target.related_recommend_recycleview = null;
    target.have_comment_liner = null;
    target.noteVidio = null;
    target.video_layout = null;
    target.address_km = null;
    target.address_km_two = null;
    target.views = null;
    target.one_img = null;
    target.other_img_rc = null;
    target.head_layout = null;
    target.head_img_re = null;
    target.praiseText = null;
    target.relation = null;
    target.pl_number = null;
    target.select_hot = null;
    target.select_time = null;
    target.have_tuijian_liner = null;
    target.adLayout = null;
    target.ad_layout_all = null;
    target.adClose = null;
    target.ziyingAd = null;
    target.ziyingImage = null;
    // Clears the last of the 41 fields; the list matches the constructor's assignments one to one.
    target.commentRecyclerView = null;
  }
}
