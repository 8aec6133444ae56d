/*
 * Holds one static String shared across the process. It starts null until assigned.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class nowSearch {

    public static String nowSearchText ;        //当前的搜索内容
}
