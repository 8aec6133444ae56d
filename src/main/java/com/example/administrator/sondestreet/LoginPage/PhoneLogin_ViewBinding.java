/*
 * Butter Knife binding for the PhoneLogin activity. The constructor looks up each view by id in a
 * source view and casts it into the matching PhoneLogin field. For ten of those views it also
 * attaches a DebouncingOnClickListener that forwards the clicked view to target.onViewClicked.
 * parent_layout, img_login_check and tv_login_check are bound without listeners. Each clickable
 * view is kept in a private field so unbind can clear its listener and null every bound field,
 * after which the binding cannot be used again.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PhoneLogin_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PhoneLogin target;

  /**
   * Private references kept only so unbind can remove the click listeners; the target's own fields
   * are nulled separately.
   */
  private View wxClickView;
  private View wbClickView;
  private View qqClickView;
  private View loginClickView;
  private View numberPhoneClickView;
  private View passwordsClickView;
  private View reciverCodeClickView;
  private View backClickView;
  private View selectClickView;
  private View selectOneClickView;

  public PhoneLogin_ViewBinding(PhoneLogin target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLogin_ViewBinding(final PhoneLogin target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.registerWX, "field 'WX' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.WX = Utils.castView(view, R.id.registerWX, "field 'WX'", ImageView.class);
    wxClickView = view;
    // The debouncing listener filters rapid repeat clicks. All ten listeners call the same
    // onViewClicked, passing the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerWB, "field 'WB' and method 'onViewClicked'");
    target.WB = Utils.castView(view, R.id.registerWB, "field 'WB'", ImageView.class);
    wbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerQQ, "field 'QQ' and method 'onViewClicked'");
    // The description says 'QQ' but the value goes into QQ_2; only the error text uses the
    // description.
    target.QQ_2 = Utils.castView(view, R.id.registerQQ, "field 'QQ'", ImageView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_pho, "field 'number_pho' and method 'onViewClicked'");
    target.number_pho = Utils.castView(view, R.id.number_pho, "field 'number_pho'", TextView.class);
    numberPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwords, "field 'passwords' and method 'onViewClicked'");
    target.passwords = Utils.castView(view, R.id.passwords, "field 'passwords'", TextView.class);
    passwordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciverCode, "field 'reciverCode' and method 'onViewClicked'");
    target.reciverCode = Utils.castView(view, R.id.reciverCode, "field 'reciverCode'", TextView.class);
    reciverCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_one, "field 'select_one' and method 'onViewClicked'");
    target.select_one = Utils.castView(view, R.id.select_one, "field 'select_one'", TextView.class);
    selectOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; findRequiredViewAsType does the lookup and the cast in one
    // call.
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
    target.img_login_check = Utils.findRequiredViewAsType(source, R.id.img_login_check, "field 'img_login_check'", ImageView.class);
    target.tv_login_check = Utils.findRequiredViewAsType(source, R.id.tv_login_check, "field 'tv_login_check'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.WX = null;
    target.WB = null;
    target.QQ_2 = null;
    target.login = null;
    target.number_pho = null;
    target.passwords = null;
    target.reciverCode = null;
    target.back = null;
    target.select = null;
    target.select_one = null;
    target.parent_layout = null;
    target.img_login_check = null;
    target.tv_login_check = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable through them.
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    wbClickView.setOnClickListener(null);
    wbClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    numberPhoneClickView.setOnClickListener(null);
    numberPhoneClickView = null;
    passwordsClickView.setOnClickListener(null);
    passwordsClickView = null;
    reciverCodeClickView.setOnClickListener(null);
    reciverCodeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    selectOneClickView.setOnClickListener(null);
    selectOneClickView = null;
  }
}
