/*
 * Binds every view field of MainPage.ViewHolder, the own-profile header, by resource id from a
 * source view, and clears the fields again on unbind. Each lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType, which fail when an id is absent or holds the
 * wrong type and name the field in the message. This binding covers everything ViewHolderOther's
 * binding does, plus the publish entry and the occupation, company, school and profile-data text
 * views that MainPage edits. ViewHolder's constructor starts it through ButterKnife.bind.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MainPage$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private MainPage.ViewHolder target;

  public MainPage$ViewHolder_ViewBinding(MainPage.ViewHolder target, View source) {
    this.target = target;

    target.noteNumber = Utils.findRequiredViewAsType(source, R.id.note_number, "field 'noteNumber'", TextView.class);
    // publishLayout must be a RelativeLayout in the header layout, or binding fails right here
    // when the header is built.
    target.publishLayout = Utils.findRequiredViewAsType(source, R.id.publishLayout, "field 'publishLayout'", RelativeLayout.class);
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'fansNumber'", TextView.class);
    target.hotNumber = Utils.findRequiredViewAsType(source, R.id.hot_number, "field 'hotNumber'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    // These four text views take either real profile text or an edit prompt in
    // MainPage.changeColor, and their click handlers read the text colour back.
    target.occupationTv = Utils.findRequiredViewAsType(source, R.id.occupation_tv, "field 'occupationTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.schoolTv = Utils.findRequiredViewAsType(source, R.id.school_tv, "field 'schoolTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.noteDot = Utils.findRequiredViewAsType(source, R.id.noteDot, "field 'noteDot'", TextView.class);
    target.hotDot = Utils.findRequiredViewAsType(source, R.id.hotDot, "field 'hotDot'", TextView.class);
    target.fansDot = Utils.findRequiredViewAsType(source, R.id.fansDot, "field 'fansDot'", TextView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotLayout, "field 'hotLayout'", LinearLayout.class);
    target.fansLayout = Utils.findRequiredViewAsType(source, R.id.fansLayout, "field 'fansLayout'", LinearLayout.class);
    // The dot views are bound untyped, so any View subclass at these ids is accepted.
    target.dot_hot = Utils.findRequiredView(source, R.id.dot_hot, "field 'dot_hot'");
    target.dot_note = Utils.findRequiredView(source, R.id.dot_note, "field 'dot_note'");
    target.dot_fans = Utils.findRequiredView(source, R.id.dot_fans, "field 'dot_fans'");
    target.seeLayout = Utils.findRequiredViewAsType(source, R.id.seeLayout, "field 'seeLayout'", LinearLayout.class);
    target.see_number = Utils.findRequiredViewAsType(source, R.id.see_number, "field 'see_number'", TextView.class);
    target.seeDot = Utils.findRequiredViewAsType(source, R.id.seeDot, "field 'seeDot'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPage.ViewHolder target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeat call always reaches the check above.
    this.target = null;

    target.noteNumber = null;
    target.publishLayout = null;
    target.fansNumber = null;
    target.hotNumber = null;
    target.msgTv = null;
    target.occupationTv = null;
    target.companyTv = null;
    target.schoolTv = null;
    target.dataTv = null;
    target.noteDot = null;
    target.hotDot = null;
    target.fansDot = null;
    target.noteLayout = null;
    target.hotLayout = null;
    target.fansLayout = null;
    target.dot_hot = null;
    target.dot_note = null;
    target.dot_fans = null;
    target.seeLayout = null;
    target.see_number = null;
    target.seeDot = null;
  }
}
