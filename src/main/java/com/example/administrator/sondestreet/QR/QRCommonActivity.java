package com.example.administrator.sondestreet.QR;

import android.view.View;

import com.example.administrator.sondestreet.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.example.administrator.sondestreet.R;

/**
 * The QR scanner screen opened by QrCodeSaoUtil.intentSaoQr: the camera view of the scan kit with
 * its frame. A scanned code goes back to the caller as the HmsScan extra "scanResult"
 * (QrCodeSaoUtil.codeSaoResult reads it); leaving without a code returns no data.
 */
public class QRCommonActivity extends BaseActivity {

    @Override
    public void addlayout() {
        // statusBarDarkFont(false) keeps the status bar text light.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_qr_common);
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way finishes with no scan result.
                finish();
            }
        });
    }
}
