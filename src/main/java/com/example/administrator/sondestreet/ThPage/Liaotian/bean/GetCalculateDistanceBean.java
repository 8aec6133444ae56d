/*
 * Response whose obj holds a distance as a String and an int isTip, which reads 0 when never set.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetCalculateDistanceBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String distance;
        private int isTip;

        public String getDistance() {
            return distance;
        }

        public int getIsTip() {
            return isTip;
        }
    }
}
