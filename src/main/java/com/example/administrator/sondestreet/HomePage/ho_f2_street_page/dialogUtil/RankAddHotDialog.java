/*
 * Small dialog with two buttons: close only dismisses it, while goPublish dismisses it and then
 * opens PublishnoteActivity from the dialog's context.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.dialogUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

/**
 * Shown when the user wants to add heat but has no note yet: offers to publish one.
 */
public class RankAddHotDialog extends YYBaseDialog {

    /**
     * init() of YYBaseDialog is called only after super(context) has run. layoutRes and initData
     * are the overrides this class supplies to that base.
     */
    public RankAddHotDialog(Context context) {
        super(context);
        init();
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_rank_add_hot;
    }

    @Override
    protected void initData(View view) {
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        view.findViewById(R.id.goPublish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeDialog runs first, then the activity is started with the dialog's context
                // and no extra Intent flags.
                closeDialog();
                getContext().startActivity(new Intent(getContext(), PublishnoteActivity.class));
            }
        });
    }
}
