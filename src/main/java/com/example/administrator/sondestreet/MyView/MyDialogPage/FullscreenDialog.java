/*
 * Shows a prompt dialog, built on YYBaseDialog, that cannot be cancelled and has an embedded
 * X5WebView. initData fills the views, picks the texts from type, loads an H5 page for the current
 * user, wires both buttons and then calls showDialog. A type of 1 shows the low advert balance
 * message with a recharge label; any other value asks the user to get verified. Both buttons close
 * the dialog, and the action button then starts MyAdDetailsWeb.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MyAdDetailsWeb;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.X5WebView;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.netease.nim.uikit.User;

public class FullscreenDialog extends YYBaseDialog {

    private TextView title;
    private ImageView close;
    private ShapeTextView recharge;
    private X5WebView x5WebView;
    /**
     * A value of 1 selects the balance texts; every other value selects the verification texts.
     */
    private int type;

    public FullscreenDialog(Context context,int type) {
        super(context);
        this.type = type;
    }
    
    @Override
    protected void initData(View parent) {
        // The back key and outside taps are both disabled, so only the two buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        title = parent.findViewById(R.id.title);
        close = parent.findViewById(R.id.close);
        recharge = parent.findViewById(R.id.recharge);

        x5WebView = parent.findViewById(R.id.x5WebView);

        setWindowsMatchDouble();


        if (type==1){
            title.setText("广告余额不足，无法启动一次红包推广");
            recharge.setText("马上充值");
        }else {
            title.setText("该功能需认证后才可以使用");
            recharge.setText("立即认证");
        }


        // The page route is a hash fragment appended to HttpUrl.url_h5, with the current user id
        // as the userid query value.
        String url = HttpUrl.url_h5+"#/native/advertiser/full_screen?userid="+ User.getInstance().getUserId();
        x5WebView.loadUrl(url);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the activity starts, so it does not stay behind the
                // new screen.
                closeDialog();

                if (type==1){
                    // Starts MyAdDetailsWeb with no extras; the current code does this on both
                    // branches.
                    getContext().startActivity(new Intent(getContext(), MyAdDetailsWeb.class));
                }else {
                    getContext().startActivity(new Intent(getContext(), MyAdDetailsWeb.class));
                }
            }
        });


       // The dialog is shown only after every view is filled and wired.
       showDialog();
    }

    /**
     * Layout that the base dialog uses for this subclass.
     */
    @Override
    public int layoutRes() {
        return R.layout.dialog_fullscreen;
    }
}
