/*
 * Connects the header views of a MainPageOther.ViewHolderOther to that holder's fields, and later
 * releases them. The constructor finds each view by ID inside the given root and stores it on the
 * target. unbind drops every reference and forgets the target, so each binding can be released
 * only once.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MainPageOther$ViewHolderOther_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MainPageOther.ViewHolderOther target;

  /**
   * ButterKnife.bind reaches this constructor for a ViewHolderOther. Each required lookup throws
   * IllegalStateException quoting the field text when source has no view with that ID, and a typed
   * lookup also throws when the view is of another class. The layout passed in must therefore
   * contain all sixteen IDs.
   */
  public MainPageOther$ViewHolderOther_ViewBinding(MainPageOther.ViewHolderOther target,
      View source) {
    this.target = target;

    target.noteNumber = Utils.findRequiredViewAsType(source, R.id.note_number, "field 'noteNumber'", TextView.class);
    target.fansNumber = Utils.findRequiredViewAsType(source, R.id.fans_number, "field 'fansNumber'", TextView.class);
    target.hotNumber = Utils.findRequiredViewAsType(source, R.id.hot_number, "field 'hotNumber'", TextView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    target.noteDot = Utils.findRequiredViewAsType(source, R.id.noteDot, "field 'noteDot'", TextView.class);
    target.hotDot = Utils.findRequiredViewAsType(source, R.id.hotDot, "field 'hotDot'", TextView.class);
    target.fansDot = Utils.findRequiredViewAsType(source, R.id.fansDot, "field 'fansDot'", TextView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotLayout, "field 'hotLayout'", LinearLayout.class);
    target.fansLayout = Utils.findRequiredViewAsType(source, R.id.fansLayout, "field 'fansLayout'", LinearLayout.class);
    // The three dot_ fields are plain View, so only their presence is checked, not their class.
    target.dot_hot = Utils.findRequiredView(source, R.id.dot_hot, "field 'dot_hot'");
    target.dot_note = Utils.findRequiredView(source, R.id.dot_note, "field 'dot_note'");
    target.dot_fans = Utils.findRequiredView(source, R.id.dot_fans, "field 'dot_fans'");
    target.seeLayout = Utils.findRequiredViewAsType(source, R.id.seeLayout, "field 'seeLayout'", LinearLayout.class);
    target.see_number = Utils.findRequiredViewAsType(source, R.id.see_number, "field 'see_number'", TextView.class);
    target.seeDot = Utils.findRequiredViewAsType(source, R.id.seeDot, "field 'seeDot'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPageOther.ViewHolderOther target = this.target;
    // The target reference is cleared just after this check, so a repeated call fails here instead
    // of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references views of a discarded layout.
    target.noteNumber = null;
    target.fansNumber = null;
    target.hotNumber = null;
    target.msgTv = null;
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
