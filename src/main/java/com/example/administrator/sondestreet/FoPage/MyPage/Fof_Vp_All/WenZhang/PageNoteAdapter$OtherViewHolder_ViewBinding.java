/*
 * Same pattern for PageNoteAdapter.OtherViewHolder with eight views, including the CircleImageView
 * avatar: the constructor fills each field from its id in the row view and fails if any is missing
 * or of another type, and unbind nulls them.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PageNoteAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, which is how a repeated unbind is
   * detected.
   */
  private PageNoteAdapter.OtherViewHolder target;

  public PageNoteAdapter$OtherViewHolder_ViewBinding(PageNoteAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // head must be a CircleImageView in the layout, because the adapter's Glide load writes into
    // it.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PageNoteAdapter.OtherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the field resets below run once; a later call stops at the check
    // above.
    this.target = null;

    target.playVideo = null;
    target.isVideo = null;
    target.title = null;
    target.head = null;
    target.name = null;
    target.praiseImg = null;
    target.num = null;
    target.praiseLayout = null;
  }
}
