/*
 * Looks up the five child views of a topic row by resource ID and stores them in a
 * TalkSelectAdapter.MyViewHolder's fields. unbind later clears those fields again.
 */
package com.example.administrator.sondestreet.PublishNote.talk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class TalkSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TalkSelectAdapter.MyViewHolder target;

  public TalkSelectAdapter$MyViewHolder_ViewBinding(TalkSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this ID exists under source or the view has
    // another type, and the quoted field name goes into the error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundRectImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.choice = Utils.findRequiredViewAsType(source, R.id.choice, "field 'choice'", ShapeTextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkSelectAdapter.MyViewHolder target = this.target;
    // unbind may run only once, because the first call nulls target and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.number = null;
    target.choice = null;
    target.hintText = null;
  }
}
