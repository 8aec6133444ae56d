/*
 * Connects the fields of a NotesDetails screen to the views of its layout and later releases them.
 * The constructor looks up each view id under a source view and writes the typed result straight
 * into the matching field of the target, and unbind sets the same fields back to null. Bind once
 * and unbind once on the same target, since a second unbind throws. Each field is assigned
 * directly, so it must stay reachable from this package.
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

import com.example.administrator.sondestreet.MyView.MapRelativeLayout;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder so whoever holds this object can release the bound views through that
 * interface alone.
 */
public class NotesDetails_ViewBinding implements Unbinder {
  /**
   * The bound screen, set by the constructor and cleared by unbind; whether it is null is also how
   * unbind tells that the bindings are already gone.
   */
  private NotesDetails target;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole window
   * content; the activity's content must already be set or the lookups below fail.
   */
  public NotesDetails_ViewBinding(NotesDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can run against any view tree that holds these
   * ids.
   */
  public NotesDetails_ViewBinding(NotesDetails target, View source) {
    this.target = target;

    // Each lookup finds the id under source and checks it is of the given class; if the view is
    // absent or of another type, ButterKnife throws an IllegalStateException naming the quoted
    // field, so one missing id in the layout stops the whole binding.
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.hongbao_pop = Utils.findRequiredViewAsType(source, R.id.hongbao_pop, "field 'hongbao_pop'", ImageView.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.headTop, "field 'headTop'", YYCodeImageView.class);
    target.nameTop = Utils.findRequiredViewAsType(source, R.id.nameTop, "field 'nameTop'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", RelativeLayout.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.collection_layout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collection_layout'", RelativeLayout.class);
    target.collection_img = Utils.findRequiredViewAsType(source, R.id.collection_img, "field 'collection_img'", ImageView.class);
    target.headTopLayout = Utils.findRequiredViewAsType(source, R.id.headTopLayout, "field 'headTopLayout'", LinearLayout.class);
    target.top_liner = Utils.findRequiredViewAsType(source, R.id.top_liner, "field 'top_liner'", LinearLayout.class);
    target.nameTop_one = Utils.findRequiredViewAsType(source, R.id.nameTop_one, "field 'nameTop_one'", TextView.class);
    target.top_fans = Utils.findRequiredViewAsType(source, R.id.top_fans, "field 'top_fans'", TextView.class);
    target.note_pl_liner = Utils.findRequiredViewAsType(source, R.id.note_pl_liner, "field 'note_pl_liner'", LinearLayout.class);
    target.float_chat = Utils.findRequiredViewAsType(source, R.id.float_chat, "field 'float_chat'", ImageView.class);
    target.float_focus = Utils.findRequiredViewAsType(source, R.id.float_focus, "field 'float_focus'", ImageView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
    target.showDataLayout = Utils.findRequiredViewAsType(source, R.id.showDataLayout, "field 'showDataLayout'", MapRelativeLayout.class);
    target.reply_comment_recycleView = Utils.findRequiredViewAsType(source, R.id.reply_comment_recycleView, "field 'reply_comment_recycleView'", RecyclerView.class);
    target.close_reply = Utils.findRequiredViewAsType(source, R.id.close_reply, "field 'close_reply'", RelativeLayout.class);
    target.boot_re = Utils.findRequiredViewAsType(source, R.id.boot_re, "field 'boot_re'", RelativeLayout.class);
    target.goldToast = Utils.findRequiredViewAsType(source, R.id.goldToast, "field 'goldToast'", ShapeLinearLayout.class);
    target.goldTv = Utils.findRequiredViewAsType(source, R.id.goldTv, "field 'goldTv'", TextView.class);
    target.goldImg = Utils.findRequiredViewAsType(source, R.id.goldImg, "field 'goldImg'", ImageView.class);
    target.daojishi_laoyut = Utils.findRequiredViewAsType(source, R.id.daojishi_laoyut, "field 'daojishi_laoyut'", RelativeLayout.class);
    target.daojishiTv = Utils.findRequiredViewAsType(source, R.id.daojishiTv, "field 'daojishiTv'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    // The id gimg_note_red and the field gimgNoteRed are spelled differently, so renaming either
    // side means editing this line and its partner in unbind.
    target.gimgNoteRed = Utils.findRequiredViewAsType(source, R.id.gimg_note_red, "field 'gimgNoteRed'", GifImageView.class);
  }

  @Override
  public void unbind() {
    NotesDetails target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object drops its own reference at once; the local copy is
    // what the lines below use.
    this.target = null;

    // Nulling the fields stops the screen from holding on to its views after unbind; any later
    // read of these fields sees null.
    target.contentRecyclerView = null;
    target.toolLayout = null;
    target.back = null;
    target.share = null;
    target.hongbao_pop = null;
    target.headTop = null;
    target.nameTop = null;
    target.praise = null;
    target.comment = null;
    target.praiseImg = null;
    target.collection_layout = null;
    target.collection_img = null;
    target.headTopLayout = null;
    target.top_liner = null;
    target.nameTop_one = null;
    target.top_fans = null;
    target.note_pl_liner = null;
    target.float_chat = null;
    target.float_focus = null;
    target.superLikeLayout = null;
    target.showDataLayout = null;
    target.reply_comment_recycleView = null;
    target.close_reply = null;
    target.boot_re = null;
    target.goldToast = null;
    target.goldTv = null;
    target.goldImg = null;
    target.daojishi_laoyut = null;
    target.daojishiTv = null;
    target.swipeRefresh = null;
    target.gimgNoteRed = null;
  }
}
