/*
 * Wires the view fields of the adapter's MyViewHolder to child views of an inflated row, and later
 * releases them. The constructor looks up ten views by resource id in the source view, casts each
 * to its declared widget type, and stores it directly in the holder. unbind nulls those same ten
 * fields and drops its own reference to the holder, so each binding can be released only once.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class NormalPageNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NormalPageNoteAdapter.MyViewHolder target;

  /**
   * Each lookup is required: the call fails if an id is absent from source or its view is not of
   * the given class, and the quoted field name is put into the error message. So the row layout
   * must contain all ten ids with matching widget types.
   */
  public NormalPageNoteAdapter$MyViewHolder_ViewBinding(NormalPageNoteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", LinearLayout.class);
    target.liulan = Utils.findRequiredViewAsType(source, R.id.liulan, "field 'liulan'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praiseImg, "field 'praiseImg'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praiseLayout, "field 'praiseLayout'", LinearLayout.class);
    target.shopTypeLayout = Utils.findRequiredViewAsType(source, R.id.shopTypeLayout, "field 'shopTypeLayout'", LinearLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    target.liulanLayout = Utils.findRequiredViewAsType(source, R.id.liulanLayout, "field 'liulanLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NormalPageNoteAdapter.MyViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a second call sees null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here keeps this binder from holding the holder after release.
    this.target = null;

    target.playVideo = null;
    target.isVideo = null;
    target.liulan = null;
    target.title = null;
    target.praiseImg = null;
    target.num = null;
    target.praiseLayout = null;
    target.shopTypeLayout = null;
    target.menu = null;
    target.liulanLayout = null;
  }
}
