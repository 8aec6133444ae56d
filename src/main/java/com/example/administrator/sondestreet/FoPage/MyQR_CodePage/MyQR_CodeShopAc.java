/*
 * Android screen for the shop QR code of a user who has opened a shop; it sets its layout and
 * binds nothing else.
 */
package com.example.administrator.sondestreet.FoPage.MyQR_CodePage;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;

/**
 * 粉丝端，用户的商家二维码界面
 */

public class MyQR_CodeShopAc extends BaseActivity {
    @Override
    public void addlayout() {
        setContentView(R.layout.fo_myqr_code_shop);
    }

    @Override
    public void initView() {
    }
}
