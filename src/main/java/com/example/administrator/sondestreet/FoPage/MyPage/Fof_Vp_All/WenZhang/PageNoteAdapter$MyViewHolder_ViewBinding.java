/*
 * Wires the eleven views of a PageNoteAdapter.MyViewHolder: the constructor looks each one up by
 * id in the row view and stores it in the holder's field, and unbind later sets all those fields
 * back to null. Each lookup is required, so a row layout that lacks one of these ids, or holds it
 * under another view type, makes construction fail with an error naming the field.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PageNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so that the same holder can be cleared; null afterwards.
   */
  private PageNoteAdapter.MyViewHolder target;

  public PageNoteAdapter$MyViewHolder_ViewBinding(PageNoteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field description is what the error message shows when this id is absent.
    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", LinearLayout.class);
    target.liulan = Utils.findRequiredViewAsType(source, R.id.liulan, "field 'liulan'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
    target.shopTypeLayout = Utils.findRequiredViewAsType(source, R.id.shopTypeLayout, "field 'shopTypeLayout'", LinearLayout.class);
    target.liulanLayout = Utils.findRequiredViewAsType(source, R.id.liulanLayout, "field 'liulanLayout'", LinearLayout.class);
    target.tgImg = Utils.findRequiredViewAsType(source, R.id.tgImg, "field 'tgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PageNoteAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideo = null;
    target.isVideo = null;
    target.liulan = null;
    target.title = null;
    target.praiseImg = null;
    target.menu = null;
    target.num = null;
    target.praiseLayout = null;
    target.shopTypeLayout = null;
    target.liulanLayout = null;
    target.tgImg = null;
  }
}
