/*
 * Fills NoteFragment's rc and nullDataText from the fragment's inflated layout, looking each up by
 * id and checking its type. unbind drops the target and nulls both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.example.administrator.sondestreet.ThPage.NewShouCang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  /**
   * source is the view passed to ButterKnife.bind(this, view); each view must exist there or the
   * lookup throws.
   */
  public NoteFragment_ViewBinding(NoteFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.nullDataText = Utils.findRequiredViewAsType(source, R.id.nullDataText, "field 'nullDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.nullDataText = null;
  }
}
