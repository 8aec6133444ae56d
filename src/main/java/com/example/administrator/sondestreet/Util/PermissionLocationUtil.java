/*
 * Offers static checks of whether location can be used. Each check requires the fine location,
 * coarse location and Wi-Fi change permissions, tested against the application context. On API 23
 * and above, the system location_mode setting must also be non-zero. getLocationPermission returns
 * a boolean and, unless silent, shows a PubLocationSettingDialog for the failing case.
 * isHasPermissionLocation is the silent boolean form, and isHasPermissionLocationType returns the
 * 0/1/2 code that intentPermission uses to open the matching settings screen.
 */
package com.example.administrator.sondestreet.Util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PubLocationSettingDialog;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验检验地址权限的Util
 */

public class PermissionLocationUtil {


    /**
     * Defaults to showing the dialog when a check fails.
     */
    public static boolean getLocationPermission(Context context){
        return getLocationPermission( context ,false);
    }
    public static boolean getLocationPermission(Context context ,boolean isSilentMode){

        //检测是否有定位权限/打开定位服务
        if (XXPermissions.hasPermission(MyApplicition.getContext(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Below API 23 only the permissions are checked, so the location service switch is
            // ignored and the result is true.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                int resInt = android.provider.Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0);
                if (resInt != 0) {
                    //有权限并且定位服务已打开
                    return true;
                } else {
                    //有权限但是没打开，开启定位服务
                    //静默模式不弹出弹窗，但不影响逻辑
                    if(!isSilentMode) {
                        // Argument 0 is passed when the permissions are granted but location_mode
                        // is 0.
                        new PubLocationSettingDialog(context, 0).init().showDialog();
                    }
                    return false;
                }
            }else{
                return true;
            }
        } else {
            //没有权限，引导开启定位权限
            //静默模式不弹出弹窗，但不影响逻辑
            if(!isSilentMode){
                // Argument 1 is passed when any of the three permissions is missing; the result is
                // false either way, silent or not.
                new PubLocationSettingDialog(context,1).init().showDialog();
            }
            return false;
        }

    }

    /**
     * Same decision as getLocationPermission in silent mode, with no dialog ever shown.
     */
    public static boolean isHasPermissionLocation(Context context){
        //检测是否有定位权限/打开定位服务
        if (XXPermissions.hasPermission(MyApplicition.getContext(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {

                int resInt = android.provider.Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0);
                if (resInt != 0) {
                    //有权限并且定位服务已打开
                    return true;
                } else {
                    return false;
                }
            }else{
                return true;
            }

        } else {
            return false;
        }
    }

    /**
     * 判断定位权限/定位服务开关是否有开启
     * @param context
     * @return 定位权限开关状态码 0已开启 1权限开启但未打开系统服务 2未开启定位权限
     */
    public static int isHasPermissionLocationType(Context context){
        //检测是否有定位权限/打开定位服务
        if (XXPermissions.hasPermission(MyApplicition.getContext(), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CHANGE_WIFI_STATE,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                int resInt = android.provider.Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0);
                if (resInt != 0) {
                    //有权限并且定位服务已打开
                    return 0;
                } else {
                    return 1;
                }
            }else{
                return 0;
            }
        } else {
            //没有权限，引导开启定位权限
           return 2;
        }
    }

    /**
     * Calls the type check up to twice; code 0 does nothing, code 1 opens the system location
     * source settings, and code 2 hands the three permissions to
     * XXPermissions.startPermissionActivity.
     */
    public static void intentPermission(Context context){

        if(isHasPermissionLocationType(context)==1){
            //有权限但是没打开，开启定位服务
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            context.startActivity(intent);

        }else if(isHasPermissionLocationType(context)==2){
            //没有权限，引导开启定位权限
            List<String> list=new ArrayList<>();
            list.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            list.add(android.Manifest.permission.CHANGE_WIFI_STATE);
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            XXPermissions.startPermissionActivity(context, list);
        }
    }


}
