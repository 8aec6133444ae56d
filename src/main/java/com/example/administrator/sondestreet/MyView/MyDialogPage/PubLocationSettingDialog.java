/*
 * Prompts the user to fix location access, and on 去设置 opens the matching system screen. init
 * builds the dialog and must run before showDialog. type chooses both the wording and the screen:
 * 0 for the location service, any other value for the app's permission page.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Asks the user to turn location on: type 0 - the location service is off (opens the location
 * settings), type 1 - the app lacks the location permission (opens the app's settings).
 */
public class PubLocationSettingDialog {

    private final Context context;
    private final int type;
    private ChatRoomAllDialog dialog;

    public PubLocationSettingDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public PubLocationSettingDialog init() {
        dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        // Only 0 is tested, so any non-zero type, not just 1, takes the permission wording and
        // screen.
        dialog.setTitleText(type == 0 ? "定位服务未开启" : "定位权限未开启");
        dialog.setContentText(type == 0 ? "请在系统设置中开启定位服务，以便查看附近的内容" : "请在设置中允许获取位置信息，以便查看附近的内容");
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("去设置");
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the settings screen starts.
                dialog.close();
                Intent intent = type == 0
                        ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK is needed when context is not an Activity, since starting an activity
                // from another kind of context needs it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
