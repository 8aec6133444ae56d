/*
 * ButterKnife binding that assigns SeachSchoolFourActivity's view fields, including the confirm
 * text view and the empty-state layout, and releases them on unbind. The one-argument constructor
 * uses the activity's decor view as the search root. Each required lookup fails at bind time if
 * its id is missing or its view has another type.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class SeachSchoolFourActivity_ViewBinding implements Unbinder {
  private SeachSchoolFourActivity target;

  public SeachSchoolFourActivity_ViewBinding(SeachSchoolFourActivity target) {
    // Every id is searched within the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SeachSchoolFourActivity_ViewBinding(SeachSchoolFourActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshPlus.class);
    // The empty-state view here is a LinearLayout, not a TextView as in
    // SeachSchoolActivity_ViewBinding.
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    target.tv_sureVale = Utils.findRequiredViewAsType(source, R.id.tv_sureVale, "field 'tv_sureVale'", TextView.class);
  }

  @Override
  public void unbind() {
    SeachSchoolFourActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references from the activity to its views.
    target.back = null;
    target.edittext = null;
    target.delete = null;
    target.recycleview = null;
    target.swipeRefresh = null;
    target.ll_noData = null;
    target.tv_sureVale = null;
  }
}
