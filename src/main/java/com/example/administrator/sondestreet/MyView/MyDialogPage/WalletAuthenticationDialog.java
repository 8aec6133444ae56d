/*
 * Offers three verification choices in a YYBaseDialog subclass that names its layout through
 * layoutRes and sets itself up in initData from the given view. initData sets up the close icon
 * and the three rows and then calls showDialog itself, so the dialog appears as soon as initData
 * runs. The education and profession rows open CrownWebActivity with the type extra "sm" or "occ",
 * a new DataBean as info, and cert "0". The identity row opens CommonWebActivity with the int type
 * 0.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.sondestreet.Common.CommonWebActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyDataBean.DataBean;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class WalletAuthenticationDialog extends YYBaseDialog {


    private ShapeLinearLayout educationLayout;
    private ShapeLinearLayout identityLayout;
    private ShapeLinearLayout professionLayout;
    private ImageView close;

    public WalletAuthenticationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        educationLayout = (ShapeLinearLayout) view.findViewById(R.id.educationLayout);
        identityLayout = (ShapeLinearLayout) view.findViewById(R.id.identityLayout);
        professionLayout = (ShapeLinearLayout) view.findViewById(R.id.professionLayout);
        // Each view is found in the view passed to initData, so the ids must exist in
        // dialog_wallet_authentication.
        close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        educationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A newly constructed DataBean is sent as info rather than one passed into this
                // dialog.
                DataBean userInfo = new DataBean();
                Intent intent = new Intent(getContext(), CrownWebActivity.class);
                intent.putExtra("type", "sm");
                intent.putExtra("info", userInfo);
                intent.putExtra("cert", "0");
                ((Activity) getContext()).startActivity(intent);
                closeDialog();
            }
        });
        identityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row closes the dialog before starting the screen, the reverse of the other
                // two. Its type extra is the int 0, not a string.
                closeDialog();
                Intent AuthIntent = new Intent(getContext(), CommonWebActivity.class);
                AuthIntent.putExtra("type", 0);
                getContext().startActivity(AuthIntent);
            }
        });
        professionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataBean userInfo = new DataBean();
                Intent intent = new Intent(getContext(), CrownWebActivity.class);
                intent.putExtra("type", "occ");
                intent.putExtra("info", userInfo);
                intent.putExtra("cert", "0");
                ((Activity) getContext()).startActivity(intent);
                closeDialog();
            }
        });
        // Showing happens here, at the end of setup, rather than in the constructor.
        showDialog();
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_wallet_authentication;
    }
}
