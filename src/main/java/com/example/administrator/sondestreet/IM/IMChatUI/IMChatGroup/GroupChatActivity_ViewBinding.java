/*
 * Attaches the group chat screen's views to fields of GroupChatActivity, and detaches them later.
 * The constructor looks up each view by resource id under a root view and stores it in the
 * matching activity field. unbind sets every one of those fields back to null and drops the
 * reference to the activity. The activity's content must be laid out before binding, and unbind
 * may run only once per binding.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.sondestreet.MyView.MarqueeTextView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.redRainPckage.RedRainView;
import com.example.administrator.sondestreet.R;

public class GroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the bound activity only between construction and unbind; a null value marks the
   * bindings as cleared.
   */
  private GroupChatActivity target;

  /**
   * Binds against the window's decor view, so views anywhere in the window are searched, including
   * the content set with setContentView; that content must already be set or the required lookups
   * below fail.
   */
  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife's Utils throws an IllegalStateException that names the
   * quoted field if the id is absent under source or the view is not of the given class. A layout
   * change that drops or retypes one of these views therefore fails here at binding time rather
   * than later as a null field.
   */
  public GroupChatActivity_ViewBinding(GroupChatActivity target, View source) {
    this.target = target;

    target.chatImg = Utils.findRequiredViewAsType(source, R.id.chat_img, "field 'chatImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.host_head = Utils.findRequiredViewAsType(source, R.id.host_head, "field 'host_head'", YYCodeImageView.class);
    target.host_focus = Utils.findRequiredViewAsType(source, R.id.host_focus, "field 'host_focus'", TextView.class);
    target.host_name = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'host_name'", TextView.class);
    // The field host_number is bound to the id hots_number, so renaming either the field or the
    // layout id means changing this line.
    target.host_number = Utils.findRequiredViewAsType(source, R.id.hots_number, "field 'host_number'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'recyclerView'", RecyclerView.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // close is looked up without a type check, so it is only a View and any widget carrying this
    // id is accepted.
    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.locationToast = Utils.findRequiredViewAsType(source, R.id.location_toast, "field 'locationToast'", RelativeLayout.class);
    target.messageFragmentContainer = Utils.findRequiredViewAsType(source, R.id.message_fragment_container, "field 'messageFragmentContainer'", FrameLayout.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.popClose = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'popClose'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    target.gameMarqueeText = Utils.findRequiredViewAsType(source, R.id.game_marquee_text, "field 'gameMarqueeText'", MarqueeTextView.class);
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeLayout'", LinearLayout.class);
    target.hongbaoBgimg = Utils.findRequiredViewAsType(source, R.id.hongbao_bgimg, "field 'hongbaoBgimg'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBarTwo = Utils.findRequiredViewAsType(source, R.id.progress_bar_two, "field 'progressBarTwo'", ProgressBar.class);
    target.roomPopNumberText = Utils.findRequiredViewAsType(source, R.id.room_pop_number_text, "field 'roomPopNumberText'", TextView.class);
    target.jinduLayout = Utils.findRequiredViewAsType(source, R.id.jindu_layout, "field 'jinduLayout'", RelativeLayout.class);
    // countdownView is a CountdownView widget while countdownTime below is a plain TextView; both
    // ids must exist in the layout.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.daojishiLaoyut = Utils.findRequiredViewAsType(source, R.id.daojishi_laoyut, "field 'daojishiLaoyut'", RelativeLayout.class);
    target.roomPopNumber = Utils.findRequiredViewAsType(source, R.id.room_pop_number, "field 'roomPopNumber'", RelativeLayout.class);
    target.redRain = Utils.findRequiredViewAsType(source, R.id.red_rain, "field 'redRain'", RedRainView.class);
    target.countdownTime = Utils.findRequiredViewAsType(source, R.id.countdownTime, "field 'countdownTime'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextview'", TextView.class);
    target.timeTextLayout = Utils.findRequiredViewAsType(source, R.id.time_text_layout, "field 'timeTextLayout'", RelativeLayout.class);
    target.redRainLayout = Utils.findRequiredViewAsType(source, R.id.red_rain_layout, "field 'redRainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before clearing the fields makes a second call
    // reach the check and throw, instead of silently clearing again.
    GroupChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here so the activity keeps no views after
    // unbind; a field added to the constructor must also be added to this list.
    target.chatImg = null;
    target.back = null;
    target.title = null;
    target.titleLayout = null;
    target.address = null;
    target.more = null;
    target.host_head = null;
    target.host_focus = null;
    target.host_name = null;
    target.host_number = null;
    target.recyclerView = null;
    target.peopleNumber = null;
    target.top = null;
    target.close = null;
    target.locationToast = null;
    target.messageFragmentContainer = null;
    target.shareText = null;
    target.shareLayout = null;
    target.popClose = null;
    target.popLayout = null;
    target.gameMarqueeText = null;
    target.marqueeLayout = null;
    target.hongbaoBgimg = null;
    target.progressBar = null;
    target.progressBarTwo = null;
    target.roomPopNumberText = null;
    target.jinduLayout = null;
    target.countdownView = null;
    target.daojishiLaoyut = null;
    target.roomPopNumber = null;
    target.redRain = null;
    target.countdownTime = null;
    target.timeTextview = null;
    target.timeTextLayout = null;
    target.redRainLayout = null;
  }
}
