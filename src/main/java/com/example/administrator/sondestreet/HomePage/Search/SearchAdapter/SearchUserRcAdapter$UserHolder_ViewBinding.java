/*
 * Connects a search-result user row holder to its nine child views and later detaches them. The
 * constructor looks up each view id in the row's root view and stores the typed view into the
 * matching holder field. unbind clears the same fields and forgets the holder, so binding must
 * come before unbind and unbind may run only once.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class SearchUserRcAdapter$UserHolder_ViewBinding implements Unbinder {
  private SearchUserRcAdapter.UserHolder target;

  public SearchUserRcAdapter$UserHolder_ViewBinding(SearchUserRcAdapter.UserHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class; the quoted
    // field text only labels that error.
    target.thItemTouxiang = Utils.findRequiredViewAsType(source, R.id.th_item_touxiang, "field 'thItemTouxiang'", YYCodeImageView.class);
    target.fensiName = Utils.findRequiredViewAsType(source, R.id.fensi_name, "field 'fensiName'", TextView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vipIcon, "field 'vipIcon'", ImageView.class);
    target.itemBoy = Utils.findRequiredViewAsType(source, R.id.item_boy, "field 'itemBoy'", ImageView.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.fujinMl = Utils.findRequiredViewAsType(source, R.id.fujin_ml, "field 'fujinMl'", TextView.class);
    target.fensiYq = Utils.findRequiredViewAsType(source, R.id.fensi_yq, "field 'fensiYq'", TextView.class);
    target.userRelation = Utils.findRequiredViewAsType(source, R.id.user_relation, "field 'userRelation'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchUserRcAdapter.UserHolder target = this.target;
    // The target field doubles as the bound flag: once it is nulled here, a second unbind call
    // hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thItemTouxiang = null;
    target.fensiName = null;
    target.vipIcon = null;
    target.itemBoy = null;
    target.occupation = null;
    target.distance = null;
    target.fujinMl = null;
    target.fensiYq = null;
    target.userRelation = null;
  }
}
