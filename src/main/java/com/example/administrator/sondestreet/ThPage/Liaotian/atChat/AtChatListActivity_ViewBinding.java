/*
 * Binds the eight views of AtChatListActivity by looking up each id in a root view and assigning
 * the result to the matching field. The one-argument constructor uses the activity window's decor
 * view as that root. unbind clears the stored target and then sets every bound field back to null.
 * A second unbind call throws.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.atChat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.IndexBar;
import com.example.administrator.sondestreet.R;

public class AtChatListActivity_ViewBinding implements Unbinder {
  private AtChatListActivity target;

  public AtChatListActivity_ViewBinding(AtChatListActivity target) {
    // The decor view is the window's top-level view, so it holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AtChatListActivity_ViewBinding(AtChatListActivity target, View source) {
    this.target = target;

    // Fails if the id is not found in the source view. The quoted field text is used to name the
    // field in that failure.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.seachImg = Utils.findRequiredViewAsType(source, R.id.seach_img, "field 'seachImg'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.seachLayout = Utils.findRequiredViewAsType(source, R.id.seach_layout, "field 'seachLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", IndexBar.class);
    target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
  }

  @Override
  public void unbind() {
    AtChatListActivity target = this.target;
    // The target is null only after a previous unbind, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls see the cleared
    // state.
    this.target = null;

    target.back = null;
    target.editText = null;
    target.seachImg = null;
    target.delete = null;
    target.seachLayout = null;
    target.recyclerView = null;
    target.sideBar = null;
    target.tv_letter = null;
  }
}
