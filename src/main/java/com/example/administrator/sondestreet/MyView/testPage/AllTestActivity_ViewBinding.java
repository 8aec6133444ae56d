/*
 * Binds AllTestActivity's five view fields by looking up each id under a source view and checking
 * its type, and sets them back to null in unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.example.administrator.sondestreet.MyView.testPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class AllTestActivity_ViewBinding implements Unbinder {
  private AllTestActivity target;

  public AllTestActivity_ViewBinding(AllTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTestActivity_ViewBinding(AllTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.yy = Utils.findRequiredViewAsType(source, R.id.yy, "field 'yy'", TextView.class);
    target.wbf = Utils.findRequiredViewAsType(source, R.id.wbf, "field 'wbf'", TextView.class);
    target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bgImg, "field 'bgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllTestActivity target = this.target;
    // unbind works only once; a second call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yy = null;
    target.wbf = null;
    target.lt = null;
    target.layout = null;
    target.bgImg = null;
  }
}
