/*
 * Looks up the four views that RewardyindaoDialog.ViewHolder needs by id in the given root and
 * stores them in its fields. Utils.findRequiredViewAsType throws if an id is missing or its view
 * has another type. unbind releases the references again.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class RewardyindaoDialog$ViewHolder_ViewBinding implements Unbinder {
  private RewardyindaoDialog.ViewHolder target;

  public RewardyindaoDialog$ViewHolder_ViewBinding(RewardyindaoDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.red_one = Utils.findRequiredViewAsType(source, R.id.red_one, "field 'red_one'", ImageView.class);
    target.red_two = Utils.findRequiredViewAsType(source, R.id.red_two, "field 'red_two'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardyindaoDialog.ViewHolder target = this.target;
    // Because target is nulled just below, a second call to unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.viewpager = null;
    target.red_one = null;
    target.red_two = null;
  }
}
