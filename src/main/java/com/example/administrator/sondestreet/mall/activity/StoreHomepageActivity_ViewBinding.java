/*
 * Connects StoreHomepageActivity's back button, recommendation list and create button to the
 * activity's fields, and sends back-button clicks to onViewClicked. The one-argument constructor
 * searches the activity's whole window. unbind releases the fields and the click listener, and it
 * may be called only once.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

/**
 * Binds StoreHomepageActivity's views by id and routes the back button to onViewClicked.
 */
public class StoreHomepageActivity_ViewBinding implements Unbinder {
  private StoreHomepageActivity target;
  private View bimgStoredBackView;

  public StoreHomepageActivity_ViewBinding(StoreHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreHomepageActivity_ViewBinding(final StoreHomepageActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is not found and quotes this description, so the error
    // names the field that failed.
    view = Utils.findRequiredView(source, R.id.bimg_stored_back, "field 'bimgStoredBack' and method 'onViewClicked'");
    target.bimgStoredBack = Utils.castView(view, R.id.bimg_stored_back, "field 'bimgStoredBack'", ImageView.class);
    bimgStoredBackView = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvStoredRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_stored_recommend, "field 'rcvStoredRecommend'", RecyclerView.class);
    target.bimg_stored_creat = Utils.findRequiredViewAsType(source, R.id.bimg_stored_creat, "field 'bimg_stored_creat'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreHomepageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimgStoredBack = null;
    target.rcvStoredRecommend = null;
    target.bimg_stored_creat = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    bimgStoredBackView.setOnClickListener(null);
    bimgStoredBackView = null;
  }
}
