/*
 * Finds the city label, list and background image by id in the inflated view and assigns them to a
 * MyAreaDialog's fields, throwing if an id is missing or has another view type.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyAreaDialog_ViewBinding implements Unbinder {
    private MyAreaDialog target;

    public MyAreaDialog_ViewBinding(MyAreaDialog target, View source) {
        this.target = target;
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyAreaDialog target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to the views.
        target.city = null;
        target.recyclerView = null;
        target.bg = null;
    }
}
