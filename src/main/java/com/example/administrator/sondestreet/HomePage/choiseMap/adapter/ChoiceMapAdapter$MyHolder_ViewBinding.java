/*
 * Binds the three views of one ChoiceMapAdapter row holder and clears them again. The dot field is
 * filled from the widget with id msgNum, so renaming either side needs both changed. Every lookup
 * is required and throws if the id or type does not match, and unbind throws if called a second
 * time.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChoiceMapAdapter$MyHolder_ViewBinding implements Unbinder {
    private ChoiceMapAdapter.MyHolder target;

    public ChoiceMapAdapter$MyHolder_ViewBinding(ChoiceMapAdapter.MyHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", RelativeLayout.class);
        target.dot = Utils.findRequiredViewAsType(source, R.id.msgNum, "field 'dot'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceMapAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.textLayout = null;
        target.dot = null;
    }
}
