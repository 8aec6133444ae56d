/*
 * Connects the four views of DetailsHuodong to its fields: the constructors find each id in the
 * layout and store the typed view, and unbind clears them again.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class DetailsHuodong_ViewBinding implements Unbinder {
  private DetailsHuodong target;

  public DetailsHuodong_ViewBinding(DetailsHuodong target) {
    // With no root given, the search uses the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsHuodong_ViewBinding(DetailsHuodong target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or belongs to another view type. The quoted text
    // names the field in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.editLength = Utils.findRequiredViewAsType(source, R.id.editLength, "field 'editLength'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsHuodong target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivSave = null;
    target.edit = null;
    target.editLength = null;
  }
}
