/*
 * Connects CommentActivity's bound fields and click methods to the views under a root view. The
 * constructor finds each id, stores the views in the activity's fields and attaches listeners that
 * call back() and comment(). unbind undoes all of this and can run only once.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws IllegalStateException.
   */
  private CommentActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View commentView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the method in the exception thrown when the id is
    // missing or the view has another class.
    view = Utils.findRequiredView(source, R.id.comment_back, "field 'commentBack' and method 'back'");
    target.commentBack = Utils.castView(view, R.id.comment_back, "field 'commentBack'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not call back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentHead = Utils.findRequiredViewAsType(source, R.id.comment_head, "field 'commentHead'", CircleImageView.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_comment, "field 'llComment' and method 'comment'");
    target.llComment = Utils.castView(view, R.id.edit_comment, "field 'llComment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBack = null;
    target.commentTitle = null;
    target.commentHead = null;
    target.commentRv = null;
    target.llComment = null;

    backView.setOnClickListener(null);
    backView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
