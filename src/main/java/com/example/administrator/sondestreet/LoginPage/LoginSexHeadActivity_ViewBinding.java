/*
 * Binds LoginSexHeadActivity's eight annotated view fields to the views with matching ids, and
 * clears them again on unbind. A constructor fills every field once, and unbind can then run only
 * once.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginSexHeadActivity_ViewBinding implements Unbinder {
  private LoginSexHeadActivity target;

  /**
   * Uses the activity window's decor view as the root in which the ids are looked up.
   */
  public LoginSexHeadActivity_ViewBinding(LoginSexHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSexHeadActivity_ViewBinding(LoginSexHeadActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has another type, so a
    // layout change that breaks a field fails at bind time.
    target.head_commit = Utils.findRequiredViewAsType(source, R.id.head_commit, "field 'head_commit'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CircleImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.upHeadText = Utils.findRequiredViewAsType(source, R.id.upHeadText, "field 'upHeadText'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.huanyihuan = Utils.findRequiredViewAsType(source, R.id.huanyihuan, "field 'huanyihuan'", TextView.class);
    target.boy = Utils.findRequiredViewAsType(source, R.id.boy, "field 'boy'", ImageView.class);
    target.girl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'girl'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginSexHeadActivity target = this.target;
    // target is nulled before the fields, so any later unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_commit = null;
    target.headImg = null;
    target.nameEdit = null;
    target.upHeadText = null;
    target.birthday = null;
    target.huanyihuan = null;
    target.boy = null;
    target.girl = null;
  }
}
