/*
 * Holds a single count as a String, exposed only through a getter.
 */
package com.example.administrator.sondestreet.MyView.bean;

public class GetAdmirePay {

    private String count;

    public String getCount() {
        return count;
    }
}
