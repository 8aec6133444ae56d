/*
 * Fills the view fields of a MainPageAdapter.MyHolder from an inflated row layout and later clears
 * them again. ButterKnife.bind in MyHolder's constructor leads to this binding being created, and
 * its constructor looks up each of the 25 view ids under the source view and assigns the result to
 * the matching holder field. unbind reverses that by setting the same 25 fields to null. The
 * binding keeps its target only until then, so it can be unbound exactly once.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.ninePage.SuperNineGridView;
import com.example.administrator.sondestreet.R;

public class MainPageAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MainPageAdapter.MyHolder target;

  /**
   * Each lookup requires the id to exist under source and the found view to be of the stated
   * class. ButterKnife's Utils throws otherwise, quoting the field description in the message, so
   * a layout missing any of these ids fails when the holder is created rather than later during a
   * bind.
   */
  public MainPageAdapter$MyHolder_ViewBinding(MainPageAdapter.MyHolder target, View source) {
    this.target = target;

    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.pubAgain = Utils.findRequiredViewAsType(source, R.id.pubAgain, "field 'pubAgain'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    // nineView is the project's own SuperNineGridView, so this check passes only if the layout
    // declares that view class or a subclass of it.
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", SuperNineGridView.class);
    target.allImgNum = Utils.findRequiredViewAsType(source, R.id.allImgNum, "field 'allImgNum'", TextView.class);
    target.see_Text = Utils.findRequiredViewAsType(source, R.id.see_Text, "field 'see_Text'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.allImgNum2 = Utils.findRequiredViewAsType(source, R.id.allImgNum2, "field 'allImgNum2'", TextView.class);
    target.see_Text2 = Utils.findRequiredViewAsType(source, R.id.see_Text2, "field 'see_Text2'", TextView.class);
    target.delete2 = Utils.findRequiredViewAsType(source, R.id.delete2, "field 'delete2'", ImageView.class);
    target.tgImg = Utils.findRequiredViewAsType(source, R.id.tgImg, "field 'tgImg'", ImageView.class);
    target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'type_text'", TextView.class);
    target.imgAllLayout = Utils.findRequiredViewAsType(source, R.id.imgAllLayout, "field 'imgAllLayout'", RelativeLayout.class);
    target.img4_1 = Utils.findRequiredViewAsType(source, R.id.img4_1, "field 'img4_1'", ImageView.class);
    target.img4_2 = Utils.findRequiredViewAsType(source, R.id.img4_2, "field 'img4_2'", ImageView.class);
    target.img4_3 = Utils.findRequiredViewAsType(source, R.id.img4_3, "field 'img4_3'", ImageView.class);
    target.img4_4 = Utils.findRequiredViewAsType(source, R.id.img4_4, "field 'img4_4'", ImageView.class);
    target.img2_1 = Utils.findRequiredViewAsType(source, R.id.img2_1, "field 'img2_1'", ImageView.class);
    target.img2_2 = Utils.findRequiredViewAsType(source, R.id.img2_2, "field 'img2_2'", ImageView.class);
    target.img1_1 = Utils.findRequiredViewAsType(source, R.id.img1_1, "field 'img1_1'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // holder.
    MainPageAdapter.MyHolder target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field of the holder reads null, so code that still touches the
    // row's views after unbind would get null references.
    target.yearTv = null;
    target.time = null;
    target.pubAgain = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.nineView = null;
    target.allImgNum = null;
    target.see_Text = null;
    target.delete = null;
    target.allImgNum2 = null;
    target.see_Text2 = null;
    target.delete2 = null;
    target.tgImg = null;
    target.type_text = null;
    target.imgAllLayout = null;
    target.img4_1 = null;
    target.img4_2 = null;
    target.img4_3 = null;
    target.img4_4 = null;
    target.img2_1 = null;
    target.img2_2 = null;
    target.img1_1 = null;
    target.isVideo = null;
    target.layout2 = null;
    target.layout1 = null;
  }
}
