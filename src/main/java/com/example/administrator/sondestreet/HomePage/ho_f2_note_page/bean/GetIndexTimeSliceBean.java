/*
 * Wraps an empty nested ListBean; neither class declares fields or methods.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_note_page.bean;

public class GetIndexTimeSliceBean {


    public static class ListBean {

    }
}
