/*
 * Wires the views of one relevant-note row into the fields of RelevantNotesAdapter.MyHolder and
 * clears them again on unbind. The constructor looks up nine views by resource id, and
 * ButterKnife's findRequiredViewAsType throws if any of them is missing from the layout or has a
 * different type. unbind nulls the same nine fields and may run only once per binding.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RelevantNotesAdapter$MyHolder_ViewBinding implements Unbinder {
  private RelevantNotesAdapter.MyHolder target;

  /**
   * Runs from ButterKnife.bind in MyHolder's constructor, so every annotated field is set before
   * the holder is first bound.
   */
  public RelevantNotesAdapter$MyHolder_ViewBinding(RelevantNotesAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
    target.shopTypeLayout = Utils.findRequiredViewAsType(source, R.id.shopTypeLayout, "field 'shopTypeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelevantNotesAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared on
    // the next line.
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
    target.shopTypeLayout = null;
  }
}
