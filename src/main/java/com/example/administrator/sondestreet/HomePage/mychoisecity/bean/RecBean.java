/*
 * Holds only a nested bean with one integer, tage, exposed by a getter.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.bean;

public class RecBean {


    public static class CitiListBean {

        private int tage;

        public int getTage() {
            return tage;
        }
    }
}
