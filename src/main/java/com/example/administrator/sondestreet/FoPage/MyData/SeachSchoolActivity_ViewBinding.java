/*
 * ButterKnife binding that fills SeachSchoolActivity's annotated view fields from its layout and
 * clears them on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup is required, so a missing or wrongly typed view id fails while binding instead of leaving
 * a null field.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class SeachSchoolActivity_ViewBinding implements Unbinder {
  private SeachSchoolActivity target;

  public SeachSchoolActivity_ViewBinding(SeachSchoolActivity target) {
    // Uses the whole window's view tree as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SeachSchoolActivity_ViewBinding(SeachSchoolActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SeachSchoolActivity target = this.target;
    // unbind works only once. target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edittext = null;
    target.delete = null;
    target.recycleview = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.gifimg = null;
  }
}
