/*
 * ButterKnife binding for FocusOnAdapter.PinDanViewHolder. The constructor finds seventeen
 * required views under the source view and assigns them to the holder's fields: user header, text,
 * pin-dan image, prices, address and a divider. unbind() clears the stored target first and then
 * nulls each field, so calling it again throws.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class FocusOnAdapter$PinDanViewHolder_ViewBinding implements Unbinder {
    private FocusOnAdapter.PinDanViewHolder target;

    public FocusOnAdapter$PinDanViewHolder_ViewBinding(FocusOnAdapter.PinDanViewHolder target,
                                                       View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails at binding time when the id is absent or the view
        // has a different class, and its message names the holder field. The holder's fields
        // therefore cannot be private.
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", YYCodeImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
        target.vipCrown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vipCrown'", ImageView.class);
        target.friendIcon = Utils.findRequiredViewAsType(source, R.id.friend_icon, "field 'friendIcon'", TextView.class);
        target.nameLiner = Utils.findRequiredViewAsType(source, R.id.name_liner, "field 'nameLiner'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.pinDanImg = Utils.findRequiredViewAsType(source, R.id.pinDanImg, "field 'pinDanImg'", ImageView.class);
        target.pinDanNameDistance = Utils.findRequiredViewAsType(source, R.id.pinDanNameDistance, "field 'pinDanNameDistance'", ShapeTextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        // pinDanPrice is bound as MoneyTextView, a project view class, so the layout must use that
        // class at R.id.pinDanPrice.
        target.pinDanPrice = Utils.findRequiredViewAsType(source, R.id.pinDanPrice, "field 'pinDanPrice'", MoneyTextView.class);
        target.zheKouPrice = Utils.findRequiredViewAsType(source, R.id.zheKouPrice, "field 'zheKouPrice'", TextView.class);
        target.address3 = Utils.findRequiredViewAsType(source, R.id.address3, "field 'address3'", TextView.class);
        target.addressKm3 = Utils.findRequiredViewAsType(source, R.id.address_km3, "field 'addressKm3'", TextView.class);
        target.addressLayout3 = Utils.findRequiredViewAsType(source, R.id.addressLayout3, "field 'addressLayout3'", LinearLayout.class);
        // viewLine uses findRequiredView without a class check, so any View type at R.id.view_line
        // is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        FocusOnAdapter.PinDanViewHolder target = this.target;
        // This guard lets each binding be unbound only once; a repeat call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so even a partial clear
        // leaves later calls hitting the guard above.
        this.target = null;

        target.userHead = null;
        target.userName = null;
        target.sexImg = null;
        target.vipCrown = null;
        target.friendIcon = null;
        target.nameLiner = null;
        target.layout2 = null;
        target.content = null;
        target.pinDanImg = null;
        target.pinDanNameDistance = null;
        target.info = null;
        target.pinDanPrice = null;
        target.zheKouPrice = null;
        target.address3 = null;
        target.addressKm3 = null;
        target.addressLayout3 = null;
        target.viewLine = null;
    }
}
