package com.example.administrator.sondestreet.HomePage.recommend.utils;

import com.netease.nim.uikit.MyLoge;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getString(String sourceStr, String targetStr) {
        if (sourceStr.startsWith(targetStr)) {
            sourceStr = sourceStr.substring(targetStr.length(), sourceStr.length());
            MyLoge.addLoge("@@@1targetStr=",sourceStr);
        }
        if (sourceStr.endsWith(targetStr)) {
            sourceStr = sourceStr.substring(0, sourceStr.length() - targetStr.length());
            MyLoge.addLoge("@@@2targetStr=",sourceStr);
        }
        return sourceStr;
    }

    public  static String getSeparateString(String sourceStr){
        String replaceStr="";
        if(sourceStr.length()>10){
             replaceStr=sourceStr.substring(0,(sourceStr.length()/2)-2)+"\n"+sourceStr.substring(sourceStr.length()/2-2,sourceStr.length());
        }else{
            replaceStr=sourceStr;
        }

        return replaceStr;
    }

}
