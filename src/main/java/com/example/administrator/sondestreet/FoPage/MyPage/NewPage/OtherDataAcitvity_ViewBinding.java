/*
 * Wires the fifteen view fields of the profile activity to views in its content and later releases
 * them. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root and assigns each required view into the activity. unbind nulls all
 * fifteen fields and drops the activity reference, so it can run only once.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class OtherDataAcitvity_ViewBinding implements Unbinder {
  private OtherDataAcitvity target;

  @UiThread
  public OtherDataAcitvity_ViewBinding(OtherDataAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherDataAcitvity_ViewBinding(OtherDataAcitvity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.profession, "field 'profession'", TextView.class);
    target.certSchool = Utils.findRequiredViewAsType(source, R.id.certSchool, "field 'certSchool'", TextView.class);
    target.certCrown = Utils.findRequiredViewAsType(source, R.id.certCrown, "field 'certCrown'", TextView.class);
    target.certCompany = Utils.findRequiredViewAsType(source, R.id.certCompany, "field 'certCompany'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
    target.certAd = Utils.findRequiredViewAsType(source, R.id.certAd, "field 'certAd'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherDataAcitvity target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.name = null;
    target.sex = null;
    target.birthday = null;
    target.height = null;
    target.city = null;
    target.content = null;
    target.school = null;
    target.company = null;
    target.profession = null;
    target.certSchool = null;
    target.certCrown = null;
    target.certCompany = null;
    target.industry = null;
    target.certAd = null;
  }
}
