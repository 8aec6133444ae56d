/*
 * Turns a transferred amount and a total into a whole-percent string capped at "100"; for example,
 * 512 of 2048 gives "25".
 */
package com.example.administrator.sondestreet.Util;

/**
 *@Description 上传进度
 * */
public class PublishPressUtil {

    public static  String getProgress(long progress,long total){
        // A total of 0 gives Infinity, which casts to Integer.MAX_VALUE and is capped to "100"; 0
        // of 0 gives NaN, which casts to 0.
        int p = (int) ((progress*1.0/(total*1.0))*100);
        String pro;
        if(p>100){
            pro = "100";
        }else {
            pro = p + "";
        }
        return pro;
    }
}
