/*
 * Holds a parsed money-detail response: a status code and an obj that wraps a list of detail
 * entries, which are kept as text apart from one int.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.bean;

import java.util.List;

public class GetMoneyDetailBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Nested wrapper, so the entries are reached through obj.list; list stays null when the
     * response carries none.
     */
    public static class ObjBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String img;
            private String type;
            private String time;
            private String mid;
            private String sum;
            /**
             * color is the only numeric field of an entry, and every other value, sum included, is
             * a String.
             */
            private int color;

            public String getImg() {
                return img;
            }

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getMid() {
                return mid;
            }

            public String getSum() {
                return sum;
            }

            public int getColor() {
                return color;
            }
        }
    }
}
