/*
 * Shows a rule text given at construction in a dialog styled with R.style.dialog_play. The text
 * goes into tv_play_rule when the dialog builds its views, and the confirm view only closes it.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class UseRuleDialog extends Dialog{
    Context mContext;
    private String ruleContnt;

    private TextView btv_play_sure;
    private TextView tv_play_rule;


    public UseRuleDialog(Context context,String ruleContnt) {
        super(context, R.style.dialog_play);
        mContext=context;
        this.ruleContnt=ruleContnt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.use_rule_dialog);

        tv_play_rule=findViewById(R.id.tv_play_rule);
        btv_play_sure=findViewById(R.id.btv_play_sure);
        btv_play_sure.setOnClickListener(view -> dismiss());
        // This runs once, when the dialog first builds its content on show, so the text is fixed
        // when the dialog is constructed.
        tv_play_rule.setText(ruleContnt);
    }

    @Override
    public void show() {
        // Runs on every show, including later re-shows of the same instance, so the shared static
        // counter is back at zero before the window appears.
        MyApplicition.inJifen=0;
        super.show();

    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
