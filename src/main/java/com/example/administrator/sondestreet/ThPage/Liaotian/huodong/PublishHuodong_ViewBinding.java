/*
 * Fills eleven view fields of a PublishHuodong screen from a source view and clears them again in
 * unbind. Each lookup uses ButterKnife's required-view helper, which finds the view by id and
 * casts it to the stated type; the field name string only labels the error if the view is missing.
 * The two time fields are bound from ids with an et_ prefix but are typed as TextView. After
 * unbind the binding keeps no target, so a second call throws.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class PublishHuodong_ViewBinding implements Unbinder {
  private PublishHuodong target;

  public PublishHuodong_ViewBinding(PublishHuodong target) {
    // Uses the window's decor view as the lookup root, so the screen's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishHuodong_ViewBinding(PublishHuodong target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", CustomRoundAngleImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Field and id names differ here: tv_endTime and tv_startTime come from et_endTime and
    // et_startTime.
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.et_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.et_startTime, "field 'tv_startTime'", TextView.class);
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeople'", TextView.class);
    target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishHuodong target = this.target;
    // Guards against a second unbind, because the target reference is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a failure while nulling fields still leaves the binding
    // marked cleared.
    this.target = null;

    target.back = null;
    target.addImg = null;
    target.etTitle = null;
    target.etAddress = null;
    target.tv_endTime = null;
    target.tv_startTime = null;
    target.etPeople = null;
    target.tvHuodong = null;
    target.tvCommit = null;
    target.title = null;
    target.delete = null;
  }
}
