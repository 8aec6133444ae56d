/*
 * Fills the thirty view fields of a NoteChatRoom holder from one item view and releases them on
 * unbind. The constructor resolves every id inside source at once, so the layout passed in has to
 * contain all thirty views with matching classes. unbind reverses the constructor field by field,
 * and the binding cannot be used after that.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class NoteStreetMainAdapter$NoteChatRoom_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private NoteStreetMainAdapter.NoteChatRoom target;

  public NoteStreetMainAdapter$NoteChatRoom_ViewBinding(NoteStreetMainAdapter.NoteChatRoom target,
      View source) {
    this.target = target;

    // Field names differ from the resource ids they come from (distance_img feeds distanceImg), so
    // renaming either side means changing this lookup too; if any id is absent from source the
    // constructor throws, leaving only the fields assigned before that point set.
    target.distanceImg = Utils.findRequiredViewAsType(source, R.id.distance_img, "field 'distanceImg'", ImageView.class);
    target.distanceRange = Utils.findRequiredViewAsType(source, R.id.distance_range, "field 'distanceRange'", TextView.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'distanceLayout'", LinearLayout.class);
    // userHead and author_head are resolved as YYCodeImageView, so the layout must declare that
    // class for these ids, not a plain ImageView, or the cast inside the lookup fails.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", YYCodeImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.nameLiner = Utils.findRequiredViewAsType(source, R.id.name_liner, "field 'nameLiner'", LinearLayout.class);
    target.vipCrown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vipCrown'", ImageView.class);
    target.userRelation = Utils.findRequiredViewAsType(source, R.id.user_relation, "field 'userRelation'", TextView.class);
    target.homepageIconHot = Utils.findRequiredViewAsType(source, R.id.homepage_icon_hot, "field 'homepageIconHot'", ImageView.class);
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", ImageView.class);
    target.addressKm = Utils.findRequiredViewAsType(source, R.id.address_km, "field 'addressKm'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.userProfessional = Utils.findRequiredViewAsType(source, R.id.user_professional, "field 'userProfessional'", TextView.class);
    // The ids user_head, user_name and content are also used by NoteRelearHolde; because each
    // lookup is limited to this item's source view, the same id in another item layout does not
    // collide.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // chatimg and gameing_head must be CustomRoundAngleImageView instances in the layout for the
    // same reason.
    target.chatimg = Utils.findRequiredViewAsType(source, R.id.chatimg, "field 'chatimg'", CustomRoundAngleImageView.class);
    target.chattitle = Utils.findRequiredViewAsType(source, R.id.chattitle, "field 'chattitle'", TextView.class);
    target.chatnumber = Utils.findRequiredViewAsType(source, R.id.chatnumber, "field 'chatnumber'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.chatKm = Utils.findRequiredViewAsType(source, R.id.chat_km, "field 'chatKm'", TextView.class);
    target.author_head = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'author_head'", YYCodeImageView.class);
    target.author_name = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'author_name'", TextView.class);
    target.game = Utils.findRequiredViewAsType(source, R.id.game, "field 'game'", ImageView.class);
    target.private_room = Utils.findRequiredViewAsType(source, R.id.private_room, "field 'private_room'", ImageView.class);
    // head_recycleview is stored as a plain RecyclerView, so any RecyclerView subclass in the
    // layout is accepted here.
    target.head_recycleview = Utils.findRequiredViewAsType(source, R.id.head_recycleview, "field 'head_recycleview'", RecyclerView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.game_layout = Utils.findRequiredViewAsType(source, R.id.game_layout, "field 'game_layout'", RelativeLayout.class);
    target.adrees_layout = Utils.findRequiredViewAsType(source, R.id.adrees_layout, "field 'adrees_layout'", RelativeLayout.class);
    target.gameing_head = Utils.findRequiredViewAsType(source, R.id.gameing_head, "field 'gameing_head'", CustomRoundAngleImageView.class);
    target.gameing_name = Utils.findRequiredViewAsType(source, R.id.gameing_name, "field 'gameing_name'", TextView.class);
    target.gameing_coll = Utils.findRequiredViewAsType(source, R.id.gameing_coll, "field 'gameing_coll'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteStreetMainAdapter.NoteChatRoom target = this.target;
    // Throwing on a repeated call keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty fields set in the constructor is nulled here in the same order, so the
    // holder stops keeping the item's views reachable; a field added to the constructor needs a
    // matching line here.
    target.distanceImg = null;
    target.distanceRange = null;
    target.distanceLayout = null;
    target.userHead = null;
    target.userName = null;
    target.nameLiner = null;
    target.vipCrown = null;
    target.userRelation = null;
    target.homepageIconHot = null;
    target.authentication = null;
    target.addressKm = null;
    target.time = null;
    target.userProfessional = null;
    target.content = null;
    target.chatimg = null;
    target.chattitle = null;
    target.chatnumber = null;
    target.adress = null;
    target.chatKm = null;
    target.author_head = null;
    target.author_name = null;
    target.game = null;
    target.private_room = null;
    target.head_recycleview = null;
    target.sex = null;
    target.game_layout = null;
    target.adrees_layout = null;
    target.gameing_head = null;
    target.gameing_name = null;
    target.gameing_coll = null;
  }
}
