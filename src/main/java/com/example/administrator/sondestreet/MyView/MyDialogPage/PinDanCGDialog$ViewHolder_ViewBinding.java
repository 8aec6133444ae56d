/*
 * Looks up the six views of the dialog layout by id and stores them in PinDanCGDialog.ViewHolder.
 * Unbind drops the holder and nulls each field, and it may run only once.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class PinDanCGDialog$ViewHolder_ViewBinding implements Unbinder {
  private PinDanCGDialog.ViewHolder target;

  public PinDanCGDialog$ViewHolder_ViewBinding(PinDanCGDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the given class,
    // so the layout must contain all six ids with these types.
    target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ShapeTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PinDanCGDialog.ViewHolder target = this.target;
    // A null target means unbind already ran. this.target is cleared before the fields so that a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xx = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.commit = null;
    target.cancel = null;
    target.title = null;
  }
}
