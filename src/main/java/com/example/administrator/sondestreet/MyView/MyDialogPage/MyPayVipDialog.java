package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;

/**
 * 开通会员 payment: the pay sheet for the chosen membership plan (see PaySheetDialog).
 */
public class MyPayVipDialog {

    private final PaySheetDialog sheet;

    public MyPayVipDialog(Context context) {
        sheet = new PaySheetDialog(context);
    }

    /** @param id the plan's id, @param money its price in yuan */
    public void show(String id, double money) {
        sheet.show("开通会员", money);
    }
}
