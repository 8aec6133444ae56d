/*
 * A YYBaseDialog subclass that shows the dialog_fotishi layout. When sure is tapped, it closes
 * itself and then calls the OnSureClick callback set by the caller.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

/**
 * 佛提示
 */
public class FoTiShiDialog extends YYBaseDialog {

    public FoTiShiDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View inflate) {
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                // onSureClick is called without a null check, so setOnSureClick must run before
                // the user can tap sure. The dialog is already closing when the callback runs.
                onSureClick.click();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_fotishi;
    }

    static class ViewHolder {
        @BindView(R.id.sure)
        ShapeTextView sure;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both the public field and the setter assign the same callback; the last assignment wins.
     */
    public OnSureClick onSureClick;
    /**
     * click takes no arguments and is called once per tap on sure.
     */
    public interface OnSureClick{
        void click();
    }
    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }
}
