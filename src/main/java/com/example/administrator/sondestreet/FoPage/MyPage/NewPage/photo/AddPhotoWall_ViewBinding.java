/*
 * Binds the title bar, photo grid and confirm button of AddPhotoWall to its fields, and clears
 * them again. The one-argument constructor searches the window's decor view, so it works only
 * after setContentView. Each lookup fails if its view is absent or of another type. unbind nulls
 * the fields and throws IllegalStateException if it is called twice.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class AddPhotoWall_ViewBinding implements Unbinder {
  private AddPhotoWall target;

  public AddPhotoWall_ViewBinding(AddPhotoWall target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPhotoWall_ViewBinding(AddPhotoWall target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPhotoWall target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.recyclerView = null;
    target.sure = null;
  }
}
