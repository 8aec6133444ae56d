/*
 * Wires a PersonalPageActivity's views into its fields through Butterknife. The constructor looks
 * up each view by id in the source view, assigns it to the activity, and attaches debounced click
 * listeners to three image buttons that all forward to onViewClicked. unbind must be called once,
 * afterwards, to null the fields and detach the listeners.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class PersonalPageActivity_ViewBinding implements Unbinder {
  private PersonalPageActivity target;

  private View bimgPersionalBackView;

  private View bimgPersionalEditView;

  private View bimgPersionalShareView;

  public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView, or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // change surfaces here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.bimg_persional_back, "field 'bimgPersionalBack' and method 'onViewClicked'");
    target.bimgPersionalBack = Utils.castView(view, R.id.bimg_persional_back, "field 'bimgPersionalBack'", ImageView.class);
    // The view is kept so unbind can remove its listener after target's field has been cleared.
    bimgPersionalBackView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the current one has been handled, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bimg_persional_edit, "field 'bimgPersionalEdit' and method 'onViewClicked'");
    target.bimgPersionalEdit = Utils.castView(view, R.id.bimg_persional_edit, "field 'bimgPersionalEdit'", ImageView.class);
    bimgPersionalEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bimg_persional_share, "field 'bimgPersionalShare' and method 'onViewClicked'");
    target.bimgPersionalShare = Utils.castView(view, R.id.bimg_persional_share, "field 'bimgPersionalShare'", ImageView.class);
    bimgPersionalShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views get no listener, so they are only cast and assigned, and no view reference
    // is kept for them.
    target.rcvPersionalList = Utils.findRequiredViewAsType(source, R.id.rcv_persional_list, "field 'rcvPersionalList'", RecyclerView.class);
    target.btvPersionalChat = Utils.findRequiredViewAsType(source, R.id.btv_persional_chat, "field 'btvPersionalChat'", TextView.class);
    target.bingPersionalCollec = Utils.findRequiredViewAsType(source, R.id.bimg_persional_collec, "field 'bingPersionalCollec'", ImageView.class);
    target.bingPersionalQp = Utils.findRequiredViewAsType(source, R.id.img_persional_qp, "field 'bingPersionalQp'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalPageActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bimgPersionalBack = null;
    target.bimgPersionalEdit = null;
    target.bimgPersionalShare = null;
    target.rcvPersionalList = null;
    target.btvPersionalChat = null;
    target.bingPersionalCollec = null;
    target.bingPersionalQp = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    bimgPersionalBackView.setOnClickListener(null);
    bimgPersionalBackView = null;
    bimgPersionalEditView.setOnClickListener(null);
    bimgPersionalEditView = null;
    bimgPersionalShareView.setOnClickListener(null);
    bimgPersionalShareView = null;
  }
}
