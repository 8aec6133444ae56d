/*
 * Looks up the 26 views of GroupChatSettingActivity by id under a root view, stores them in the
 * activity's fields, and nulls them all on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the activity's content view is set, or the first
 * lookup throws. Fields typed as plain View are fetched without a cast; all others are checked
 * against their declared class.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.suke.widget.SwitchButton;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks this binding as already released.
   */
  private GroupChatSettingActivity target;

  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    // The decor view spans the whole window, so views anywhere in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target, View source) {
    this.target = target;

    // Each call throws when the id is missing or the view is of another class, with the quoted
    // field name in the message, so any layout change must keep every id used here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.allMemmber = Utils.findRequiredViewAsType(source, R.id.allMemmber, "field 'allMemmber'", LinearLayout.class);
    target.group_background_layout = Utils.findRequiredViewAsType(source, R.id.group_background_layout, "field 'group_background_layout'", LinearLayout.class);
    target.group_notice_layout = Utils.findRequiredViewAsType(source, R.id.group_notice_layout, "field 'group_notice_layout'", LinearLayout.class);
    // findRequiredView returns a plain View, so any view class may carry this id.
    target.group_notice_view = Utils.findRequiredView(source, R.id.group_notice_view, "field 'group_notice_view'");
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.clearMessage = Utils.findRequiredViewAsType(source, R.id.clearMessage, "field 'clearMessage'", LinearLayout.class);
    target.changeNameLayout = Utils.findRequiredViewAsType(source, R.id.changeNameLayout, "field 'changeNameLayout'", LinearLayout.class);
    // Some field names differ from their ids, such as switchDing for switch_ding and nameImage for
    // name_image; the quoted text names the field.
    target.switchDing = Utils.findRequiredViewAsType(source, R.id.switch_ding, "field 'switchDing'", SwitchButton.class);
    target.dingView = Utils.findRequiredView(source, R.id.ding_view, "field 'dingView'");
    target.switchDarao = Utils.findRequiredViewAsType(source, R.id.switch_darao, "field 'switchDarao'", SwitchButton.class);
    target.disturbView = Utils.findRequiredView(source, R.id.disturbView, "field 'disturbView'");
    // SpinKitView and SwitchButton come from third-party widget libraries, so the layout must use
    // those same classes at these ids.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.nameImage = Utils.findRequiredViewAsType(source, R.id.name_image, "field 'nameImage'", ImageView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qr_layout, "field 'qrLayout'", LinearLayout.class);
    target.active_layout = Utils.findRequiredViewAsType(source, R.id.active_layout, "field 'active_layout'", LinearLayout.class);
    target.huoDong = Utils.findRequiredViewAsType(source, R.id.huoDong, "field 'huoDong'", TextView.class);
    target.gonggao = Utils.findRequiredViewAsType(source, R.id.gonggao, "field 'gonggao'", TextView.class);
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", TextView.class);
    target.dingweiLayout = Utils.findRequiredViewAsType(source, R.id.dingwei_layout, "field 'dingweiLayout'", LinearLayout.class);
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'reportLayout'", LinearLayout.class);
    target.dingweiView = Utils.findRequiredView(source, R.id.dingwei_view, "field 'dingweiView'");
    target.groupBackgroundView = Utils.findRequiredView(source, R.id.group_background_view, "field 'groupBackgroundView'");
  }

  @Override
  public void unbind() {
    GroupChatSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target first makes a second unbind fail at the check above rather than run
    // again.
    this.target = null;

    // After unbind every field here is null, so any code that reads them later must expect null.
    target.title = null;
    target.back = null;
    target.recyclerview = null;
    target.allMemmber = null;
    target.group_background_layout = null;
    target.group_notice_layout = null;
    target.group_notice_view = null;
    target.exit = null;
    target.group_name = null;
    target.clearMessage = null;
    target.changeNameLayout = null;
    target.switchDing = null;
    target.dingView = null;
    target.switchDarao = null;
    target.disturbView = null;
    target.progress = null;
    target.nameImage = null;
    target.qrLayout = null;
    target.active_layout = null;
    target.huoDong = null;
    target.gonggao = null;
    target.dingwei = null;
    target.dingweiLayout = null;
    target.reportLayout = null;
    target.dingweiView = null;
    target.groupBackgroundView = null;
  }
}
