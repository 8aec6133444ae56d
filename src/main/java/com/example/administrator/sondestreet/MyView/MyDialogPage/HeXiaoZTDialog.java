/*
 * Shows the outcome of a verification lookup, given the response bean and the code that was
 * checked. The base dialog's initData hook builds a ViewHolder over the inflated dialog_hexiao
 * layout and fills either a success section or a failure section, depending on the bean's status.
 * The confirm button only closes the dialog. initData reads obj, so the dialog needs the
 * three-argument constructor to have data to show.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MainBean.GetverifyBorderBean;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

/**
 * 商品番券确认
 */
public class HeXiaoZTDialog extends YYBaseDialog {
    /**
     * Response being displayed. Its status picks the branch, and getObj() supplies the detail rows
     * on success.
     */
    private GetverifyBorderBean obj;
    /**
     * Code that was looked up. It is echoed at the top of the dialog in both outcomes.
     */
    private String codeStr;

    public HeXiaoZTDialog(Context context, GetverifyBorderBean obj, String code) {
        super(context);
        this.obj = obj;
        this.codeStr = code;
    }

    public HeXiaoZTDialog(Context context) {
        super(context);
    }


    @Override
    protected void initData(View view) {
        ViewHolder v = new ViewHolder(view);
        v.code.setText(codeStr);
        // Only status 200 counts as success: success icon, detail rows visible, error text hidden.
        // Any other status shows the failure icon and the server message and hides the rows.
        if (obj.getStatus() == 200) {
            v.icon.setImageResource(R.drawable.shopping_mall_icon_succed);
            v.errorText.setVisibility(View.GONE);
            v.okLayout.setVisibility(View.VISIBLE);
            // Each row is a fixed label followed by a value from the nested object. The nested
            // object is read only in this branch.
            v.name.setText("商品名称:" + obj.getObj().getProductName());
            v.num.setText("商品数量:" + obj.getObj().getBuySum());
            v.people.setText("购买人:" + obj.getObj().getBuyUser());
            v.time.setText("核销时间:" + obj.getObj().getHsuccessTime());
        } else {
            v.icon.setImageResource(R.drawable.shopping_mall_icon_be_defeated);
            v.errorText.setVisibility(View.VISIBLE);
            v.errorText.setText(obj.getMessage());
            v.okLayout.setVisibility(View.GONE);
        }


        // Confirm just dismisses. No result goes back to the caller.
        v.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_hexiao;
    }

    /**
     * Fields are filled by ButterKnife when the holder is constructed. Every id listed must exist
     * in dialog_hexiao, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.errorText)
        TextView errorText;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.people)
        TextView people;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.okLayout)
        LinearLayout okLayout;
        @BindView(R.id.sure)
        ShapeTextView sure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
