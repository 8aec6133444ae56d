/*
 * Checks whether particular map apps are installed by listing installed packages through the
 * PackageManager and searching their names. Each have-method calls initPackageManager, which
 * re-reads the installed packages and appends their names to this instance's list. It then tests
 * that list for one fixed package name.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测应用是否安装帮助类
 */

public class HvaeMapUntils {

    public static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";

    public static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";

    private Context context;

    //PackageManager 提供了很多关于package相关的功能
    public PackageManager mPackageManager;

    private List<String> mPackageNames = new ArrayList<>();

    public HvaeMapUntils(Context context) {
        this.context = context;
        //获取到包管理器 此功能可以获取所有app的几乎所有信息(权限，信息、名字、签名等)
        mPackageManager = context.getPackageManager();
    }

    /**
     * Flags 0 requests only basic package info. A null result leaves the list as it was. The list
     * is never cleared, so each call adds the names again.
     */
    private void initPackageManager() {
        //返回一个包含所有应用程序的（安装在系统上的）包的列表。
        List<PackageInfo> packageInfo = mPackageManager.getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                mPackageNames.add(packageInfo.get(i).packageName);
            }
        }
    }

    /**
     * Re-queries the installed packages on every call, so the answer reflects apps installed or
     * removed since the object was made.
     */
    public boolean haveGaodeMap() {
        initPackageManager();
        return mPackageNames.contains(GAODE_PACKAGE_NAME);
    }

    public boolean haveBaiduMap() {
        initPackageManager();
        return mPackageNames.contains(BAIDU_PACKAGE_NAME);
    }

}
