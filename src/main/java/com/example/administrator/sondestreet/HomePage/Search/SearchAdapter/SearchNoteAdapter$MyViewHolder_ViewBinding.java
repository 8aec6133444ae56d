/*
 * Connects a SearchNoteAdapter row holder to its layout. The constructor looks up each of the
 * holder's nine view fields by id in the inflated row and stores it. unbind reverses this by
 * clearing the holder reference and every field. ButterKnife.bind in MyViewHolder's constructor
 * reaches this class, so binding happens once per holder, and unbind may then be called once.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchNoteAdapter.MyViewHolder target;

  public SearchNoteAdapter$MyViewHolder_ViewBinding(SearchNoteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted field name is used in that error message.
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
    SearchNoteAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, and because this.target is cleared just below, a
    // repeated call fails here.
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
