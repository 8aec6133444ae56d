/*
 * A YYBaseDialog subclass that shows the dialog_dyna_eterm layout and closes itself through
 * closeDialog when its close area is tapped. Outside touches do not close it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class DynaEtermDialog extends YYBaseDialog {

    private int type;

    public DynaEtermDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View inflate) {
        setCanceledOnTouchOutside(false);
        // ButterKnife binds rl_close inside the holder constructor, so the listener can be
        // attached on the next line.
        ViewHolder viewHolder = new ViewHolder(inflate);

        viewHolder.rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_dyna_eterm;
    }

    /**
     * Holds the single bound view; the holder is not kept once initData returns.
     */
    static class ViewHolder {
        @BindView(R.id.rl_close)
        RelativeLayout rl_close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
