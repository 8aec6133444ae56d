/*
 * Wires FirstDynamicActivity's four view fields and its click handler. The constructor looks each
 * id up in the given source view and stores the back and next views so unbind can detach their
 * listeners. Both clicks are routed to onViewClicked, and unbind releases every reference.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class FirstDynamicActivity_ViewBinding implements Unbinder {
  private FirstDynamicActivity target;

  private View view2131296653;

  private View view2131296768;

  public FirstDynamicActivity_ViewBinding(FirstDynamicActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FirstDynamicActivity_ViewBinding(final FirstDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.bimg_first_back, "field 'bimgFirstBack' and method 'onViewClicked'");
    target.bimgFirstBack = Utils.castView(view, R.id.bimg_first_back, "field 'bimgFirstBack'", ImageView.class);
    view2131296653 = view;
    // DebouncingOnClickListener drops repeat clicks arriving in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFirstIcon = Utils.findRequiredViewAsType(source, R.id.img_first_icon, "field 'imgFirstIcon'", ImageView.class);
    target.tvFirstDescription = Utils.findRequiredViewAsType(source, R.id.tv_first_description, "field 'tvFirstDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_first_next, "field 'btvFirstNext' and method 'onViewClicked'");
    target.btvFirstNext = Utils.castView(view, R.id.btv_first_next, "field 'btvFirstNext'", TextView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstDynamicActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimgFirstBack = null;
    target.imgFirstIcon = null;
    target.tvFirstDescription = null;
    target.btvFirstNext = null;

    // Listeners are removed so the views no longer call back into the destroyed activity.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
