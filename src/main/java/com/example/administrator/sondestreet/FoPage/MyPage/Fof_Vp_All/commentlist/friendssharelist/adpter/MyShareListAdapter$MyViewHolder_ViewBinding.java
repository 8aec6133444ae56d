/*
 * Connects MyShareListAdapter.MyViewHolder to its item layout: the constructor looks up six views
 * in the given root by id and stores them in the holder's fields, and unbind clears them again.
 * unbind can run only once for each binding.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.IdentityImageView;
import com.example.administrator.sondestreet.R;

public class MyShareListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyShareListAdapter.MyViewHolder target;

  public MyShareListAdapter$MyViewHolder_ViewBinding(MyShareListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that lacks any of these six ids fails as soon as a holder is built.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", IdentityImageView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.pName, "field 'pName'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyShareListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.pName = null;
    target.tag = null;
    target.time = null;
    target.shareText = null;
    target.img = null;
  }
}
