/*
 * Three static strings shared process-wide; nothing here initializes or resets them.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class SaveTakeOutBean {

    public static String  shopId,tbwareNum,info;




}
