/*
 * Holds a response with a status and one ObjBean of an int type, a sum kept as a String and an int
 * count, all read-only through getters.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class GiveRedEnvelopeBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int type;
        private String sum;
        private int count;

        public int getType() {
            return type;
        }

        public String getSum() {
            return sum;
        }

        public int getCount() {
            return count;
        }
    }
}
