/*
 * Response with status, message and a list of obj rows, each a head, a name, a point and an int
 * money. point is a String while money is an int, so only money can be summed directly.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class GetfindBundleRankByPageBean {

    private int status;
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private String head;
        private String name;
        private String point;
        private int money;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public int getMoney() {
            return money;
        }
    }
}
