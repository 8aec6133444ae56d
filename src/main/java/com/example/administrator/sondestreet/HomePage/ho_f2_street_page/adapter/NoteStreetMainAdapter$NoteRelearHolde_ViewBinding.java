/*
 * Binds nine child views of one item view into a NoteRelearHolde holder's fields and nulls them
 * again on unbind, which throws if called twice.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView.PowerfulRecyclerView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class NoteStreetMainAdapter$NoteRelearHolde_ViewBinding implements Unbinder {
  private NoteStreetMainAdapter.NoteRelearHolde target;

  public NoteStreetMainAdapter$NoteRelearHolde_ViewBinding(NoteStreetMainAdapter.NoteRelearHolde target,
      View source) {
    this.target = target;

    // userHead is looked up as YYCodeImageView, so the item layout must declare that class for
    // user_head; the same id in the NoteChatRoom layout is resolved separately because each lookup
    // searches only source.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", YYCodeImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.chongfa = Utils.findRequiredViewAsType(source, R.id.chongfa, "field 'chongfa'", TextView.class);
    target.sanchu = Utils.findRequiredViewAsType(source, R.id.sanchu, "field 'sanchu'", TextView.class);
    target.tishiContent = Utils.findRequiredViewAsType(source, R.id.tishi_content, "field 'tishiContent'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", RelativeLayout.class);
    // powerfulRecyclerView needs the PowerfulRecyclerView class in the layout, not just any
    // RecyclerView, or the lookup's cast fails and the constructor throws.
    target.powerfulRecyclerView = Utils.findRequiredViewAsType(source, R.id.powerfulRecyclerView, "field 'powerfulRecyclerView'", PowerfulRecyclerView.class);
    target.quanwen = Utils.findRequiredViewAsType(source, R.id.quanwen, "field 'quanwen'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteStreetMainAdapter.NoteRelearHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields cleared here match those assigned in the constructor, so adding a binding
    // means adding a line to both.
    target.userHead = null;
    target.userName = null;
    target.chongfa = null;
    target.sanchu = null;
    target.tishiContent = null;
    target.content = null;
    target.picLayout = null;
    target.powerfulRecyclerView = null;
    target.quanwen = null;
  }
}
