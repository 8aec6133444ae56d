/*
 * Looks up the five views of an AddLinkActivity by id and assigns them to its @BindView fields,
 * then sets each one back to null on unbind.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class AddLinkActivity_ViewBinding implements Unbinder {
  private AddLinkActivity target;

  public AddLinkActivity_ViewBinding(AddLinkActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched for
    // each id.
    this(target, target.getWindow().getDecorView());
  }

  public AddLinkActivity_ViewBinding(AddLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so every
    // field listed here must exist in the layout.
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.jiantouImg = Utils.findRequiredViewAsType(source, R.id.jiantouImg, "field 'jiantouImg'", ImageView.class);
    target.jiantouTv = Utils.findRequiredViewAsType(source, R.id.jiantouTv, "field 'jiantouTv'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    AddLinkActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xx = null;
    target.add = null;
    target.ed = null;
    target.jiantouImg = null;
    target.jiantouTv = null;
  }
}
