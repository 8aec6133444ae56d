/*
 * Looks up fourteen views of AddChatPeopleActivity by id, stores each in the matching activity
 * field, and sets those fields back to null on unbind. The binding implements Butter Knife's
 * Unbinder.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.IndexBar;
import com.example.administrator.sondestreet.R;

public class AddChatPeopleActivity_ViewBinding implements Unbinder {
  private AddChatPeopleActivity target;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set.
   */
  @UiThread
  public AddChatPeopleActivity_ViewBinding(AddChatPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception naming the quoted field if the id is
   * absent or the view is of another type. The first mismatch therefore stops the binding.
   */
  @UiThread
  public AddChatPeopleActivity_ViewBinding(AddChatPeopleActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myText = Utils.findRequiredViewAsType(source, R.id.myText, "field 'myText'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.seachImg = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seachImg'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleviewLayout = Utils.findRequiredViewAsType(source, R.id.recycleview_layout, "field 'recycleviewLayout'", RelativeLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", IndexBar.class);
    target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    target.noText = Utils.findRequiredViewAsType(source, R.id.noText, "field 'noText'", TextView.class);
    target.sure_btn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", TextView.class);
    target.seach_recycleview = Utils.findRequiredViewAsType(source, R.id.seach_recycleview, "field 'seach_recycleview'", RecyclerView.class);
    target.seach_relative = Utils.findRequiredViewAsType(source, R.id.seach_relative, "field 'seach_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChatPeopleActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.back = null;
    target.myText = null;
    target.topLayout = null;
    target.editText = null;
    target.seachImg = null;
    target.delete = null;
    target.recycleview = null;
    target.recycleviewLayout = null;
    target.sideBar = null;
    target.tv_letter = null;
    target.noText = null;
    target.sure_btn = null;
    target.seach_recycleview = null;
    target.seach_relative = null;
  }
}
