/*
 * Fixed account ids, display names and icons for the two system message senders. GlobalVariable
 * lists both ids among its official accounts.
 */
package com.netease.nim.uikit;

public class MyConstant {
    public final static String SYSTEM_MESSAGE_ID="tanjie_user_1.0_2017";
    public final static String SYSTEM_MESSAGE_ID2="tanjie_user_1.0_2019";
    public final static String SYSTEM_MESSAGE_NAME="通知";
    public final static String SYSTEM_MESSAGE_NAME2="示例新闻";
    public final static String SYSTEM_MESSAGE_IMG="https://static.prod-site.example/assets/news_icon_news@3x.png";
    public final static String SYSTEM_MESSAGE_IMG2="https://static.prod-site.example/assets/news_icon_news@3x.png";
}
