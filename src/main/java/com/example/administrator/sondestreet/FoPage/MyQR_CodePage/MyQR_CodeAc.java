/*
 * Android screen for the fan-side user's own QR code; addlayout sets its layout and initView binds
 * no views or listeners.
 */
package com.example.administrator.sondestreet.FoPage.MyQR_CodePage;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;

    /**
     * 粉丝端，用户的二维码界面
     */

public class MyQR_CodeAc extends BaseActivity {
    @Override
    public void addlayout() {
        setContentView(R.layout.fo_myqr_code);
    }

    @Override
    public void initView() {
    }
}
