/*
 * Wires the eight view fields of the adapter's OtherViewHolder, including a circular avatar image,
 * to child views of an inflated row. The constructor assigns each required view straight into the
 * holder, and unbind later nulls every one of them. After unbind the binding keeps no holder
 * reference.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NormalPageNoteAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private NormalPageNoteAdapter.OtherViewHolder target;

  /**
   * Every id must exist in source with a matching widget class, or the lookup fails and names the
   * field in its message. This includes head as a CircleImageView.
   */
  public NormalPageNoteAdapter$OtherViewHolder_ViewBinding(
      NormalPageNoteAdapter.OtherViewHolder target, View source) {
    this.target = target;

    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NormalPageNoteAdapter.OtherViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
