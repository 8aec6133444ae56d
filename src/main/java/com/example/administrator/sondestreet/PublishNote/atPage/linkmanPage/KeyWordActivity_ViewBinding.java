/*
 * Connects KeyWordActivity's annotated view fields to views in its layout, and clears them again.
 * The one-argument constructor searches the activity's window decor view, the two-argument one any
 * given root, and every lookup is required to find a view of the stated type. unbind may run only
 * once: the first call nulls every bound field, and a second call finds target null and throws
 * IllegalStateException.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class KeyWordActivity_ViewBinding implements Unbinder {
  private KeyWordActivity target;

  public KeyWordActivity_ViewBinding(KeyWordActivity target) {
    // Delegates with the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public KeyWordActivity_ViewBinding(KeyWordActivity target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hot_recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recyclerview, "field 'hot_recyclerview'", RecyclerView.class);
    target.refreshPlus = Utils.findRequiredViewAsType(source, R.id.refreshPlus, "field 'refreshPlus'", SwipeRefreshPlus.class);
  }

  @Override
  public void unbind() {
    KeyWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.delete = null;
    target.back = null;
    target.recyclerView = null;
    target.hot_recyclerview = null;
    target.refreshPlus = null;
  }
}
