/*
 * Requests the storage, location and Wi-Fi change permissions through XXPermissions as soon as it
 * is constructed. On Android O and above it also reads the system location_mode setting, and when
 * location is off it shows a dialog whose confirm button opens the location settings screen.
 * permissionFinsh is called from XXPermissions' granted callback, and nothing happens on denial.
 */
package com.example.administrator.sondestreet.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**获取所有权限
 *
 */

public class PermissionAllUtil {

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    private Context context;
    private OnPermissionFinsh onPermissionFinsh;//获取权限之后回调


    /**
     * The request starts inside the constructor; a listener set right afterwards is read only when
     * XXPermissions delivers its result, which is why it is null-checked there.
     */
    public PermissionAllUtil(Context context) {
        this.context = context;
        openPermissonXX();

    }

    public void openPermissonXX(){
        List<String> list=new ArrayList<>();

        //存储
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //定位服务未开启时提示打开
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // location_mode reads 0 when location is off, and 0 is also the default if the setting
            // is missing, so the prompt appears in both cases.
            int resInt = Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0);
            if (resInt == 0) {
                final MyAlertDialog myAlertDialog=new MyAlertDialog();
                myAlertDialog.addDialog(context,"","打开定位，呈现距离，更可能收到回信哟～");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {


                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");

                        // The resolveActivity check skips starting the intent when no activity can
                        // handle it, which avoids ActivityNotFoundException.
                        if (intent.resolveActivity(context.getPackageManager()) != null){
                            context.startActivity(intent);
                        }

                    }
                });
            }


        }


        //定位
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        //wifi
        list.add(Manifest.permission.CHANGE_WIFI_STATE);


        // The cast requires the context given to the constructor to be an Activity.
        XXPermissions.with((Activity) context)
                .permission(list)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {

                        if (onPermissionFinsh!=null){
                            onPermissionFinsh.permissionFinsh();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {

                    }

                });
    }


    public void setOnPermissionFinsh(OnPermissionFinsh onPermissionFinsh) {
        this.onPermissionFinsh = onPermissionFinsh;
    }

    public interface OnPermissionFinsh{
        void permissionFinsh();
    }
}
