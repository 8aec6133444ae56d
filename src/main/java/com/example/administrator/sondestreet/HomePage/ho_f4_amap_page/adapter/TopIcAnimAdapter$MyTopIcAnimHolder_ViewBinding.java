/*
 * Looks up the three views of one TopIcAnimAdapter row by id and stores them in the holder's
 * fields. The holder's constructor runs this through ButterKnife.bind, and unbind clears the
 * fields and may run only once.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class TopIcAnimAdapter$MyTopIcAnimHolder_ViewBinding implements Unbinder {
  private TopIcAnimAdapter.MyTopIcAnimHolder target;

  public TopIcAnimAdapter$MyTopIcAnimHolder_ViewBinding(TopIcAnimAdapter.MyTopIcAnimHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the field types must agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.qmuiAlyout = Utils.findRequiredViewAsType(source, R.id.qmui_alyout, "field 'qmuiAlyout'", QMUIRelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopIcAnimAdapter.MyTopIcAnimHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.qmuiAlyout = null;
    target.image = null;
  }
}
