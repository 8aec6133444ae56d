/*
 * Binds InterestPeopleActivity's annotated view fields to the views with matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * Each lookup uses ButterKnife's required-view helper, which throws an exception naming the field
 * if the id is missing or the view has a different type.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class InterestPeopleActivity_ViewBinding implements Unbinder {
  private InterestPeopleActivity target;

  public InterestPeopleActivity_ViewBinding(InterestPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestPeopleActivity_ViewBinding( InterestPeopleActivity target,  View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_data = Utils.findRequiredViewAsType(source, R.id.add_data, "field 'add_data'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.gifimg = Utils.findRequiredViewAsType(source, R.id.gifimg, "field 'gifimg'", GifImageView.class);
  }

  @Override
  public void unbind() {
    InterestPeopleActivity target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.back = null;
    target.title = null;
    target.add_data = null;
    target.recycleview = null;
    target.swipeRefresh = null;
    target.noData = null;
    target.gifimg = null;
  }
}
