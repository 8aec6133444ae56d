/*
 * Connects MyGroupRoomActivity's seven bound view fields to views in a layout and releases them
 * again. The two-argument constructor looks each id up in the given view and casts it, failing
 * with the field's name in the message when a view is missing or has the wrong type. unbind nulls
 * every field and the stored target.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;

public class MyGroupRoomActivity_ViewBinding implements Unbinder {
  private MyGroupRoomActivity target;

  public MyGroupRoomActivity_ViewBinding(MyGroupRoomActivity target) {
    // Searches the activity window's decor view, so setContentView must already have run, as it
    // does in addlayout.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupRoomActivity_ViewBinding(MyGroupRoomActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creat = Utils.findRequiredViewAsType(source, R.id.creat, "field 'creat'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.apply_layout = Utils.findRequiredViewAsType(source, R.id.apply_layout, "field 'apply_layout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshPlus.class);
    target.groupNumbers = Utils.findRequiredViewAsType(source, R.id.group_numbers, "field 'groupNumbers'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGroupRoomActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.creat = null;
    target.recyclerView = null;
    target.back = null;
    target.apply_layout = null;
    target.swipeRefreshLayout = null;
    target.groupNumbers = null;
  }
}
