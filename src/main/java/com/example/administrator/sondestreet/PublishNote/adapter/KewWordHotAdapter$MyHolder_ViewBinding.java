/*
 * Looks up the image, name and result-count views of a keyword row by id and assigns them to the
 * holder. unbind clears the three fields and may run only once.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class KewWordHotAdapter$MyHolder_ViewBinding implements Unbinder
{
  private KewWordHotAdapter.MyHolder target;

  public KewWordHotAdapter$MyHolder_ViewBinding(KewWordHotAdapter.MyHolder target, View view)
  {
    this.target = target;
    // Each lookup fails if the row layout lacks the id or holds another view type there.
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.jieguo = Utils.findRequiredViewAsType(view, R.id.jieguo, "field 'jieguo'", TextView.class);
  }

  @Override
  public void unbind()
  {
    // A null holder means the bindings were already cleared, so a second unbind throws.
    KewWordHotAdapter.MyHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.img = null;
    target.name = null;
    target.jieguo = null;
  }
}
