/*
 * Binds the views of a MyInfoActivity layout to the activity's fields and routes clicks on seven
 * of them to its onViewClicked method, then undoes all of this on unbind. The constructor finds
 * each view by id under the source view, casts it to the field's type and stores it on the target.
 * For each clickable view it also keeps the view in a private field so that unbind can detach the
 * listener later. unbind may run only once, because a second call finds the target already cleared
 * and throws.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a repeat call to unbind detects that null.
   */
  private MyInfoActivity target;

  /**
   * These seven fields exist only so unbind can remove each click listener; the target's own view
   * fields are nulled separately.
   */
  private View brlInfoBackView;
  private View bimgInfoIconView;
  private View btvInfoNickView;
  private View btvInfoBirthdayView;
  private View btvInfoHeightView;
  private View btvInfoCityView;
  private View btvInfoSignView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be found somewhere in
   * the activity's whole window.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that names this description if the id is absent, so a
    // layout that lacks any of these views stops binding at this point.
    view = Utils.findRequiredView(source, R.id.brl_info_back, "field 'brlInfoBack' and method 'onViewClicked'");
    target.brlInfoBack = Utils.castView(view, R.id.brl_info_back, "field 'brlInfoBack'", RelativeLayout.class);
    brlInfoBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    // All seven clickable views share that single handler, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A view without a click handler is found and cast in one call and needs no private field,
    // since unbind only has to null the target's field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.tvInfoTophint = Utils.findRequiredViewAsType(source, R.id.tv_info_tophint, "field 'tvInfoTophint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bimg_info_icon, "field 'bimgInfoIcon' and method 'onViewClicked'");
    target.bimgInfoIcon = Utils.castView(view, R.id.bimg_info_icon, "field 'bimgInfoIcon'", CircleImageView.class);
    bimgInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_info_nick, "field 'btvInfoNick' and method 'onViewClicked'");
    // Bound as an EditText, so the layout must declare this id with a type castable to EditText or
    // the cast fails during binding.
    target.btvInfoNick = Utils.castView(view, R.id.btv_info_nick, "field 'btvInfoNick'", EditText.class);
    btvInfoNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tvInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_info_birthday, "field 'btvInfoBirthday' and method 'onViewClicked'");
    target.btvInfoBirthday = Utils.castView(view, R.id.btv_info_birthday, "field 'btvInfoBirthday'", TextView.class);
    btvInfoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_info_height, "field 'btvInfoHeight' and method 'onViewClicked'");
    target.btvInfoHeight = Utils.castView(view, R.id.btv_info_height, "field 'btvInfoHeight'", TextView.class);
    btvInfoHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btv_info_city, "field 'btvInfoCity' and method 'onViewClicked'");
    target.btvInfoCity = Utils.castView(view, R.id.btv_info_city, "field 'btvInfoCity'", TextView.class);
    btvInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btvInfoSchool = Utils.findRequiredViewAsType(source, R.id.btv_info_school, "field 'btvInfoSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btv_info_sign, "field 'btvInfoSign' and method 'onViewClicked'");
    target.btvInfoSign = Utils.castView(view, R.id.btv_info_sign, "field 'btvInfoSign'", EditText.class);
    btvInfoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btvInfoSubmit = Utils.findRequiredViewAsType(source, R.id.btv_info_submit, "field 'btvInfoSubmit'", TextView.class);
    target.tvInfoAll = Utils.findRequiredViewAsType(source, R.id.tv_info_all, "field 'tvInfoAll'", TextView.class);
  }

  /**
   * Reverses the constructor: it clears the target's view fields first, then removes the listeners
   * from the views it kept.
   */
  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call, or any call after the target was cleared, throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no reference to any bound view.
    target.brlInfoBack = null;
    target.titleText = null;
    target.tvInfoTophint = null;
    target.bimgInfoIcon = null;
    target.btvInfoNick = null;
    target.tvInfoSex = null;
    target.btvInfoBirthday = null;
    target.btvInfoHeight = null;
    target.btvInfoCity = null;
    target.btvInfoSchool = null;
    target.btvInfoSign = null;
    target.btvInfoSubmit = null;
    target.tvInfoAll = null;

    // Clearing each listener detaches the anonymous listener, which holds the target, from its
    // view before the view reference itself is dropped.
    brlInfoBackView.setOnClickListener(null);
    brlInfoBackView = null;
    bimgInfoIconView.setOnClickListener(null);
    bimgInfoIconView = null;
    btvInfoNickView.setOnClickListener(null);
    btvInfoNickView = null;
    btvInfoBirthdayView.setOnClickListener(null);
    btvInfoBirthdayView = null;
    btvInfoHeightView.setOnClickListener(null);
    btvInfoHeightView = null;
    btvInfoCityView.setOnClickListener(null);
    btvInfoCityView = null;
    btvInfoSignView.setOnClickListener(null);
    btvInfoSignView = null;
  }
}
