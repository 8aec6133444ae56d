/*
 * Binds the six views of ChatRoomBgEdit by id and releases them again. The one-argument
 * constructor searches the activity's decor view. Each lookup requires the view to exist with the
 * given type and names the field in its error. unbind nulls every field and the target, and a
 * second call throws IllegalStateException.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class ChatRoomBgEdit_ViewBinding implements Unbinder {
  private ChatRoomBgEdit target;

  public ChatRoomBgEdit_ViewBinding(ChatRoomBgEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomBgEdit_ViewBinding(ChatRoomBgEdit target, View source) {
    this.target = target;

    // Assigns straight into the activity's @BindView fields, which is why those fields are not
    // private.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", CustomRoundAngleImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatRoomBgEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivSave = null;
    target.ivAdd = null;
    target.delete = null;
    target.llSelect = null;
    target.recyclerView = null;
  }
}
