package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

/**
 * Binds the single text view; the lookup is required and throws when R.id.text is missing or of
 * the wrong type.
 */
public class ChoiceMapSearchAdapter$MyHolder_ViewBinding implements Unbinder {
    private ChoiceMapSearchAdapter.MyHolder target;

    public ChoiceMapSearchAdapter$MyHolder_ViewBinding(ChoiceMapSearchAdapter.MyHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceMapSearchAdapter.MyHolder target = this.target;
        // unbind may be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
