/*
 * Binds the views of one activity list row to its holder's fields, then clears them. The
 * constructor looks up each view by id inside the row's root view and stores it in the matching
 * holder field. unbind empties those fields and may run only once.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class HuoDongAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as released.
   */
  private HuoDongAdapter.MyViewHolder target;

  public HuoDongAdapter$MyViewHolder_ViewBinding(HuoDongAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CustomRoundAngleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", TextView.class);
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", TextView.class);
    target.childRc = Utils.findRequiredViewAsType(source, R.id.child_Rc, "field 'childRc'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    HuoDongAdapter.MyViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.status1 = null;
    target.status2 = null;
    target.childRc = null;
    target.number = null;
    target.time = null;
    target.content = null;
  }
}
