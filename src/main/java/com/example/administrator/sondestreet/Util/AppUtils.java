package com.example.administrator.sondestreet.Util;

import android.app.Application;
import android.content.Context;

import com.example.administrator.sondestreet.MyApplicition;

/**
 * The application object and the download channel written in the manifest (UMENG_CHANNEL).
 */
public class AppUtils {

    /**
     * Null until setApplication has run.
     */
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getAppMetaData(Context context) {
        // Reads the manifest meta-data key UMENG_CHANNEL.
        return MyApplicition.getAppMetaData(context, "UMENG_CHANNEL");
    }
}
