/*
 * Formats the current time or given epoch-millisecond values into display strings, parses date
 * strings back into milliseconds, and keeps a per-key day in preferences through SpUtil. Each
 * method builds its own SimpleDateFormat, so calls share no formatter state. The default time zone
 * and locale apply everywhere except in formatDuration.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {
    public static String getCurrtime(){
        Date dt=new Date();
       SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
       return sdf.format(dt);
    }

    public static String getTime(){
        Date dt=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(dt);

    }

    /**
     * Digits only, from year down to second, with no separators.
     */
    public static String getTimeName(){
        Date dt=new Date();
         SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(dt);
    }

    /**
     * Produces the same yyyy-MM-dd text as getCurrtime.
     */
    public static String getOssTimeName(){
        Date dt=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dt);
    }

    /**
     * Compares calendar fields, not elapsed time. In the same year and month, the same day gives
     * "今天", one day earlier gives "昨天", and any other day, including a later day, uses the
     * month-year pattern. In the same year but a different month, the month-day-time pattern is
     * used. A different year uses the month-year pattern.
     */
    public static String getFormatTime(long time){
        //先获取当前手机时间
        Calendar nowCa = Calendar.getInstance();

        //需要格式化的时间
        Calendar timeCa = Calendar.getInstance();
        timeCa.setTimeInMillis(time);

        SimpleDateFormat format1 = new SimpleDateFormat("M月d日 HH:mm");

        SimpleDateFormat format2 = new SimpleDateFormat("M月yyyy年");

        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");

        String result = "null";

        boolean isSameYear = (nowCa.get(Calendar.YEAR) == timeCa.get(Calendar.YEAR));
        if(isSameYear){
            boolean isSameMonth = isSameYear && nowCa.get(Calendar.MONTH) == timeCa.get(Calendar.MONTH);

            if(isSameMonth) {
                int nowDate = nowCa.get(Calendar.DATE);
                int timeDate = timeCa.get(Calendar.DATE);
                int day = nowDate - timeDate;
                switch (day) {
                    case 0:
                        result = "今天";

                        break;
                    case 1:
                        result = "昨天";

                        break;
                    default:
                        result = format2.format(new Date(time));
                }
            }
            else{
                result = format1.format(new Date(time));
            }
        }
        else{
            result = format2.format(new Date(time));
        }

        return result;
    }
    /**
     * In the same year, another day of the same month and any other month both use M-d HH:mm; a
     * different year adds the year in front.
     */
    public static String getHomeFormatTime(long time){
        //先获取当前手机时间
        Calendar nowCa = Calendar.getInstance();

        //需要格式化的时间
        Calendar timeCa = Calendar.getInstance();
        timeCa.setTimeInMillis(time);

        SimpleDateFormat format1 = new SimpleDateFormat("M-d HH:mm");

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-M-d HH:mm");

        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm");


        String result = "null";

        boolean isSameYear = (nowCa.get(Calendar.YEAR) == timeCa.get(Calendar.YEAR));
        if(isSameYear){
            boolean isSameMonth = isSameYear && nowCa.get(Calendar.MONTH) == timeCa.get(Calendar.MONTH);

            if(isSameMonth) {
                int nowDate = nowCa.get(Calendar.DATE);
                int timeDate = timeCa.get(Calendar.DATE);
                if(nowDate-timeDate == 0){
                    // Only the hour fields are subtracted. At 15:59 a time of 13:00 gives 2 and
                    // shows "刚刚", although almost three hours have passed. A later hour today
                    // gives a negative difference, which also shows "刚刚".
                    if(nowCa.get(Calendar.HOUR_OF_DAY)-timeCa.get(Calendar.HOUR_OF_DAY) <= 2){
                        result = "刚刚";
                    }else{ result = format3.format(new Date(time));}
                }else{result = format1.format(new Date(time));}
            }
            else{result = format1.format(new Date(time));}
        }
        else{result = format2.format(new Date(time));}

        return result;
    }

    /**
     * 将指定的日期字符串转换为long
     */
    public static long convert2long(String date) {
        // Null, or text that does not match yyyy-MM-dd HH:mm:ss, yields 0.
        if(date!=null){
            try {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return sf.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        }

            return 0;

    } /**
     * 将指定的日期字符串转换为long
     */
    public static long convert3long(String date) {
        // Same contract as convert2long, but for compact yyyyMMdd text, which is read as midnight
        // in the default zone.
        if(date!=null){
            try {
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
                return sf.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        }

        return 0;

    }



    /**
     * time is a length in milliseconds and mode is any SimpleDateFormat pattern; 90000 with mm:ss
     * gives 01:30.
     */
    public static String formatDuration(long time,String mode){
        SimpleDateFormat sdf = new SimpleDateFormat(mode);
         // Formatted in UTC, so a duration's hour fields are not shifted by the local zone offset.
         sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
         return sdf.format(time);
    }

    public static String dateToString(String data) {

        // Null, the text "null", empty strings and text not in yyyy-MM-dd form come back unchanged.
        if (data==null||data.equals("null")||data.length()<=0){
            return data;
        }else{
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return data;
        }

        SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy.MM.dd");
        return sdfTo.format(date);
            }
        }

    /**
     * 日期格式化
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }
    /**
     * 日期格式化
     */
    public static String getDateToString3(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("mm:ss");
        // Minutes and seconds come from the default zone and the hour is always printed as 00. So
        // 125000 ms gives 00:02:05 in a zone whose offset is a whole number of hours, and a value
        // of an hour or more loses its hours.
        return "00"+":"+sf.format(d);
    }
    public static String getDateToString2(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    public static long getStringToDate(String time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The date starts as the current time, so text that fails to parse returns the current
        // time instead of throwing.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long getStringToDate2(String time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Same fallback to the current time as getStringToDate, for text that includes seconds.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getTimeStringDelay(String time,long delayTime) {
         // Parses yyyy-MM-dd HH:mm text, adds delayTime milliseconds and formats the result back
         // in the same pattern. Text that does not parse is offset from the current time instead.
         return getDateToString(getStringToDate(time)+delayTime);
    }

    /**
     * Returns true only on the first call for saveKey on each calendar day, and that call stores
     * today's yyyy-MM-dd under the key. Later calls on the same day return false.
     */
    public static boolean isToday(Context context, String saveKey) {

        String cuDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        String saveTime = SpUtil.getString(context, saveKey);
        if (!TextUtils.isEmpty(saveTime) && cuDate.equals(saveTime)) {
            return false;
        } else {
            SpUtil.putString(context, saveKey, cuDate);
            return true;
        }
    }
}
