/*
 * Finds the list and the like-animation layout in the fragment's view, stores them into its
 * fields, and clears both on unbind; a second unbind throws.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;

public class TalkFragment_ViewBinding implements Unbinder {
  private TalkFragment target;

  /**
   * Both lookups throw an IllegalStateException if source lacks either id or holds a view of
   * another class there.
   */
  public TalkFragment_ViewBinding(TalkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.superLikeLayout = Utils.findRequiredViewAsType(source, R.id.superLikeLayout, "field 'superLikeLayout'", SuperLikeLayout.class);
  }

  @Override
  public void unbind() {
    TalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.superLikeLayout = null;
  }
}
