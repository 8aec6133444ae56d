/*
 * Fills VoucherActivity's bound view fields from a root view and clears them again on unbind. The
 * two-argument constructor does every lookup, and the one-argument form supplies the window's
 * decor view as the root. Each lookup goes through Utils.findRequiredViewAsType, which throws if
 * an id is missing or the view has another type, so a layout lacking any of these nine ids fails
 * at bind time. The unbind method may run only once.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class VoucherActivity_ViewBinding implements Unbinder {
    private VoucherActivity target;

    public VoucherActivity_ViewBinding(VoucherActivity target) {
        // The decor view is the root, so ids are searched across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
        // The target is kept so that unbind can null the same fields later.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YYTitleBar.class);
        target.inviteFriend = Utils.findRequiredViewAsType(source, R.id.inviteFriend, "field 'inviteFriend'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshPlus = Utils.findRequiredViewAsType(source, R.id.swipeRefreshPlus, "field 'swipeRefreshPlus'", SwipeRefreshPlus.class);
        target.blankLayout = Utils.findRequiredViewAsType(source, R.id.blankLayout, "field 'blankLayout'", LinearLayout.class);
        target.sureLayout = Utils.findRequiredViewAsType(source, R.id.sureLayout, "field 'sureLayout'", LinearLayout.class);
        target.youHuiText = Utils.findRequiredViewAsType(source, R.id.youHuiText, "field 'youHuiText'", TextView.class);
        target.invitedText = Utils.findRequiredViewAsType(source, R.id.invitedText, "field 'invitedText'", TextView.class);
        target.sureText = Utils.findRequiredViewAsType(source, R.id.sureText, "field 'sureText'", TextView.class);
    }

    @Override
    public void unbind() {
        VoucherActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.inviteFriend = null;
        target.recyclerView = null;
        target.swipeRefreshPlus = null;
        target.blankLayout = null;
        target.sureLayout = null;
        target.youHuiText = null;
        target.invitedText = null;
        target.sureText = null;
    }
}
