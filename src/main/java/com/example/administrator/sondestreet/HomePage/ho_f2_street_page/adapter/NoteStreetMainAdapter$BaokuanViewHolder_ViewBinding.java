/*
 * Looks up five child views of one list item by id into a BaokuanViewHolder's fields, and nulls
 * them again on unbind, which may run only once per binding.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.MyView.NestRecyclerView;

public class NoteStreetMainAdapter$BaokuanViewHolder_ViewBinding implements Unbinder {
  private NoteStreetMainAdapter.BaokuanViewHolder target;

  public NoteStreetMainAdapter$BaokuanViewHolder_ViewBinding(
      NoteStreetMainAdapter.BaokuanViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so the ids are resolved within this item view; a
    // missing view or one of another class makes the call throw, and the quoted text names the
    // field in that error.
    target.tv_more_baokuan = Utils.findRequiredViewAsType(source, R.id.tv_more_baokuan, "field 'tv_more_baokuan'", TextView.class);
    target.baokuanList = Utils.findRequiredViewAsType(source, R.id.baokuanList, "field 'baokuanList'", NestRecyclerView.class);
    target.nameKey = Utils.findRequiredViewAsType(source, R.id.nameKey, "field 'nameKey'", TextView.class);
    target.nameKeyEnd = Utils.findRequiredViewAsType(source, R.id.nameKeyEnd, "field 'nameKeyEnd'", TextView.class);
    target.ll_baokuan_top = Utils.findRequiredViewAsType(source, R.id.ll_baokuan_top, "field 'll_baokuan_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoteStreetMainAdapter.BaokuanViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_baokuan = null;
    target.baokuanList = null;
    target.nameKey = null;
    target.nameKeyEnd = null;
    target.ll_baokuan_top = null;
  }
}
