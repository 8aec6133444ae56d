package com.example.administrator.sondestreet.Util;

/**
 * A phone number with its middle four digits hidden: "138****5678".
 */
public class PhoneNumShow {

    public static String numShow(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
