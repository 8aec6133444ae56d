/*
 * Promotional dialog that shows an image, a title and an amount, with a close button and a share
 * button. Touching outside does not dismiss it. Sharing first closes the dialog and then calls the
 * OnShareClick passed to the constructor.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;

/***
 * 拼团弹窗
 */
public class HomepageRewardDialog extends YYBaseDialog {
    private String moneyStr, titleStr, imgUrl;
    /**
     * Supplied at construction and called on every share tap, so it must be non-null.
     */
    private OnShareClick onShareClick;

    public HomepageRewardDialog(Context context, String imgUrl, String title, String money
            , OnShareClick onShareClick) {
        super(context);
        this.imgUrl = imgUrl;
        this.titleStr = title;
        this.moneyStr = money;
        this.onShareClick = onShareClick;
    }

    @Override
    protected void initData(View view) {
        // Set inside initData, so it applies each time the content is built. From then on, only
        // the close and share buttons in the layout dismiss it by touch.
        setCanceledOnTouchOutside(false);
        ImageView close = view.findViewById(R.id.close);
        TextView title = view.findViewById(R.id.title);
        MoneyTextView money = view.findViewById(R.id.money);
        CustomRoundAngleImageView img = view.findViewById(R.id.img);
        ShapeTextView shareText = view.findViewById(R.id.shareText);


        GlideUtil.load(getContext(), imgUrl, img);
        // The amount string is handed to MoneyTextView.setMoney100 as it stands, and the title is
        // shown unchanged.
        money.setMoney100(moneyStr + "");
        title.setText(titleStr);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so whatever the callback opens
                // is not covered by this dialog.
                closeDialog();
                onShareClick.click();
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_homepage_rewar;
    }

    public interface OnShareClick {
        void click();
    }

}
