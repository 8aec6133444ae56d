/*
 * Wraps one object holding a total money amount and a point value, both kept as strings; there is
 * no status or message here.
 */
package com.example.administrator.sondestreet.MainBean;

public class GethomePageWindowBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String total_money;
        private String point;

        public String getTotal_money() {
            return total_money;
        }

        public String getPoint() {
            return point;
        }
    }
}
