/*
 * Fills every view field of a DouYinAdapter.MyViewHolder from one item view and clears them on
 * unbind. The constructor looks up each id under the given source view and assigns the typed
 * result to the matching holder field. unbind drops its own reference to the holder first and then
 * nulls the same fields, so the holder no longer keeps those views. A second call to unbind
 * throws, because the saved target is already null.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.IntercepLayout;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.DouYinLoadingView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.MyJzvdStd;
import com.example.administrator.sondestreet.R;

public class DouYinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DouYinAdapter.MyViewHolder target;

  /**
   * The source is the inflated item view, so each lookup searches only that item's subtree and not
   * other rows.
   */
  public DouYinAdapter$MyViewHolder_ViewBinding(DouYinAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different type; the
    // quoted field name is used in that error message, so a layout that lacks any of these ids
    // fails at bind time rather than later.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", MyJzvdStd.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", IntercepLayout.class);
    target.pariseImg = Utils.findRequiredViewAsType(source, R.id.parise_img, "field 'pariseImg'", ImageView.class);
    target.parise = Utils.findRequiredViewAsType(source, R.id.parise, "field 'parise'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.addressAndDistance = Utils.findRequiredViewAsType(source, R.id.addressAndDistance, "field 'addressAndDistance'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'commentImg'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.collected = Utils.findRequiredViewAsType(source, R.id.collected, "field 'collected'", ImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", ImageView.class);
    // user_head is looked up as the custom YYCodeImageView type, and loadingView as
    // DouYinLoadingView, so the layout must declare those exact view classes.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", YYCodeImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", DouYinLoadingView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the field reset below can
    // still reach the holder.
    DouYinAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, one for one; a view added to the holder
    // needs a line in both places.
    target.video = null;
    target.videoLayout = null;
    target.pariseImg = null;
    target.parise = null;
    target.userName = null;
    target.addressAndDistance = null;
    target.topic = null;
    target.content = null;
    target.linkText = null;
    target.inputLayout = null;
    target.commentImg = null;
    target.comment = null;
    target.share = null;
    target.collected = null;
    target.playIcon = null;
    target.userHead = null;
    target.loadingView = null;
    target.progressText = null;
  }
}
