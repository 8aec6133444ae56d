/*
 * Binds the seven view fields of a comment row holder by looking each one up by id in the row view
 * and casting it to its expected type. The constructor keeps the holder so that unbind can later
 * null every field. unbind may run only once per binding: a second call finds no holder and
 * throws.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pairs with one holder for the binding's life. Each lookup names its field so that a missing or
 * mistyped view can be reported by field.
 */
public class CommentsAdapter$MyHolder_ViewBinding implements Unbinder
{
  private CommentsAdapter.MyHolder target;

  /**
   * ButterKnife's required lookups fail when the row layout lacks an id or holds a view of another
   * type, so the layout must contain all seven ids.
   */
  public CommentsAdapter$MyHolder_ViewBinding(CommentsAdapter.MyHolder target, View view)
  {
    this.target = target;
    target.head = Utils.findRequiredViewAsType(view, R.id.head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(view, R.id.distance, "field 'distance'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(view, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(view, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.replyRv = Utils.findRequiredViewAsType(view, R.id.reply_rv, "field 'replyRv'", RecyclerView.class);
    target.replyNo = Utils.findRequiredViewAsType(view, R.id.reply_no, "field 'replyNo'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    CommentsAdapter.MyHolder target = this.target;
    // A null holder means unbind already ran, which makes a repeated unbind an error rather than a
    // silent no-op.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // The holder is dropped before its fields are cleared, so a nested second unbind would also
    // hit the null check.
    this.target = null;
    target.head = null;
    target.name = null;
    target.distance = null;
    target.commentContent = null;
    target.commentTime = null;
    target.replyRv = null;
    target.replyNo = null;
  }
}
