package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.MyLoge;

import java.util.Arrays;

/**
 * Official accounts (system senders and customer service), which chat without the user limits.
 */
public class OfficialIdUtil {

    /** An official account or a customer-service account. */
    public static boolean check(String id) {
        return Arrays.asList(GlobalVariable.ID_OFFICIAL).contains(id) || isKeFu(id);
    }

    /** One of the customer-service accounts from other/getNewKefu. */
    public static boolean isKeFu(String id) {
        return GlobalVariable.imList != null && GlobalVariable.imList.contains(id);
    }

    public static void print() {
        MyLoge.addLoge("OfficialIdUtil", Arrays.toString(GlobalVariable.ID_OFFICIAL) + " kefu=" + GlobalVariable.imList);
    }
}
