/*
 * The outer class has no fields; its nested ObjBean holds a single grade_name.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.bean;

public class GetVoucherGradesBean {


    public static class ObjBean {

        private String grade_name;

        public String getGrade_name() {
            return grade_name;
        }
    }
}
