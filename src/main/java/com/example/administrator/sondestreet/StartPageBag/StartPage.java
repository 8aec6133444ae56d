package com.example.administrator.sondestreet.StartPageBag;

import android.content.Intent;

import com.example.administrator.sondestreet.BaseActivity2;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PrivacyDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpUtil;

/**
 * The launcher: asks once for consent to the user agreement and privacy policy, then opens the
 * splash page, which goes on to the main screen or to login. Declining closes the app.
 */
public class StartPage extends BaseActivity2 {

    @Override
    public void addlayout() {
        setContentView(R.layout.start_page);
    }

    @Override
    public void initView() {
        if (SpUtil.getBoolean(this, "PrivacyDialog", false)) {
            toSplash();
            return;
        }
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnCloseClick(new PrivacyDialog.OnCloseClick() {
            @Override
            public void close() {
                if (SpUtil.getBoolean(StartPage.this, "PrivacyDialog", false)) {
                    toSplash();
                } else {
                    finish();
                }
            }
        });
        privacyDialog.show();
    }

    private void toSplash() {
        startActivity(new Intent(this, StartPage2.class));
        finish();
    }
}
