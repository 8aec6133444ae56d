package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

/**
 * Shown (at construction) when the location permission could not be got: leads to the app's
 * settings to allow it.
 */
public class MyLocationSystemDialog {

    public MyLocationSystemDialog(Context context) {
        // Type 1 is the missing-permission variant, which opens this app's details settings.
        new PubLocationSettingDialog(context, 1).init().showDialog();
    }
}
