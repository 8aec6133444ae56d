/*
 * Finds each of the ten views of a comment row by id and assigns them to the matching
 * CommentAdapter.MyHolder fields. unbind later sets every field back to null. Each lookup is
 * required, so the item_notes_comment layout that CommentAdapter inflates must contain all ten
 * ids.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$MyHolder_ViewBinding implements Unbinder {
  private CommentAdapter.MyHolder target;

  @UiThread
  public CommentAdapter$MyHolder_ViewBinding(CommentAdapter.MyHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.replyNumber = Utils.findRequiredViewAsType(source, R.id.reply_number, "field 'replyNumber'", TextView.class);
    target.replyNo = Utils.findRequiredViewAsType(source, R.id.reply_no, "field 'replyNo'", LinearLayout.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", LinearLayout.class);
    // end_view is fetched as a plain View with no type, because the adapter only switches its
    // visibility.
    target.end_view = Utils.findRequiredView(source, R.id.end_view, "field 'end_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.MyHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.distance = null;
    target.commentContent = null;
    target.commentTime = null;
    target.reply = null;
    target.replyNumber = null;
    target.replyNo = null;
    target.replyLayout = null;
    target.end_view = null;
  }
}
