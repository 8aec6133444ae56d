/*
 * Binds the three views of one photo tile onto an AddPhotoWallAdapter.MyHolder and clears them
 * again. The constructor looks each view up by id in the inflated item and fails if a view is
 * missing or has the wrong type. unbind nulls the fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class AddPhotoWallAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddPhotoWallAdapter.MyHolder target;

  public AddPhotoWallAdapter$MyHolder_ViewBinding(AddPhotoWallAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CustomRoundAngleImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPhotoWallAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
    target.people = null;
  }
}
