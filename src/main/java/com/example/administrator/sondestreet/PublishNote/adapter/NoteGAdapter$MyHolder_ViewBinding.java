/*
 * Binds a NoteGAdapter.MyHolder row by finding each required view ID in the row layout and storing
 * it, cast, in the holder's matching field. unbind later clears the same fields, so a holder is
 * bound once and unbound at most once.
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

public class NoteGAdapter$MyHolder_ViewBinding implements Unbinder {
  private NoteGAdapter.MyHolder target;

  /**
   * Each lookup fails if the ID is absent or of another type, and the quoted field name goes into
   * the error message.
   */
  public NoteGAdapter$MyHolder_ViewBinding(NoteGAdapter.MyHolder target, View source) {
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
    NoteGAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding keeps no reference to the holder once the fields are cleared.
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
