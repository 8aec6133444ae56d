/*
 * Resolves nine views of a ToPicHomeAdapter.TopicHolder by id from the row view and stores them on
 * the holder: title and participant-count text, four avatar frames, the avatar container and two
 * rounded background images. unbind nulls all of them and the stored target. imgTopicDim is not
 * set here; TopicHolder looks it up itself.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class ToPicHomeAdapter$TopicHolder_ViewBinding implements Unbinder {
  private ToPicHomeAdapter.TopicHolder target;

  public ToPicHomeAdapter$TopicHolder_ViewBinding(ToPicHomeAdapter.TopicHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or type mismatch fails when the holder is
    // constructed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.headOne = Utils.findRequiredViewAsType(source, R.id.head_one, "field 'headOne'", YYCodeImageView.class);
    target.headTwo = Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headTwo'", YYCodeImageView.class);
    target.headThree = Utils.findRequiredViewAsType(source, R.id.head_three, "field 'headThree'", YYCodeImageView.class);
    target.head_four = Utils.findRequiredViewAsType(source, R.id.head_four, "field 'head_four'", YYCodeImageView.class);
    target.qmuiAlyout = Utils.findRequiredViewAsType(source, R.id.qmui_alyout, "field 'qmuiAlyout'", LinearLayout.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bg_img'", CustomRoundAngleImageView.class);
    target.bg_img1 = Utils.findRequiredViewAsType(source, R.id.bg_img1, "field 'bg_img1'", CustomRoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    ToPicHomeAdapter.TopicHolder target = this.target;
    // Unbinding twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.people = null;
    target.headOne = null;
    target.headTwo = null;
    target.headThree = null;
    target.head_four = null;
    target.qmuiAlyout = null;
    target.bg_img = null;
    target.bg_img1 = null;
  }
}
