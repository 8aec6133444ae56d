/*
 * Holds the self-selection filter state as static fields that any class can read and write: the
 * chosen style, category and age ids, the sex and category markers, and a price range.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage;

import java.util.HashMap;

public class SelfDomAllBean {
    public static HashMap<Integer, Boolean> clickAgeList = new HashMap<>();

    public static String selfSex = "3";
    public static String selfClickPl = "0";

    public static HashMap<String, String> selfFg = new HashMap<>();//风格Id
    public static HashMap<String, String> selfpl = new HashMap<>();//品类Id

    public static HashMap<String, String> selfAge = new HashMap<>();//年龄Id
    public static String startED = "0";//开始价格
    public static String endED = "0";//结束价格
}
