/*
 * Connects LinkSearchActivity's six annotated view fields to the views with the matching ids, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the root that is searched. Each lookup goes through findRequiredViewAsType, so
 * binding fails unless every id is present with the expected view class. unbind sets every field
 * and the stored target to null.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class LinkSearchActivity_ViewBinding implements Unbinder {
  private LinkSearchActivity target;

  @UiThread
  public LinkSearchActivity_ViewBinding(LinkSearchActivity target) {
    // Searches the whole window by passing its decor view to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkSearchActivity_ViewBinding(LinkSearchActivity target, View source) {
    this.target = target;

    // The string names the field for the failure message if the view with this id is missing or
    // has another type.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshPlus = Utils.findRequiredViewAsType(source, R.id.refreshPlus, "field 'refreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkSearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.delete = null;
    target.back = null;
    target.noData = null;
    target.recyclerView = null;
    target.refreshPlus = null;
  }
}
