/*
 * Models a response envelope of status, message and a nested ObjBean holding statistics as
 * Strings. The statistics come in three groups of five: a sum plus visit, praise, comment and
 * share values for today, for the month and for yesterday. Every field is only read through
 * getters, so any of them, obj included, can be null; callers must null-check and parse the
 * strings before doing arithmetic.
 */
package com.example.administrator.sondestreet.MyView.bean;

public class GetfindAllHotInfo {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        /**
         * Today group: hot_day_sum, followed by the four today_ values.
         */
        private String hot_day_sum;
        private String today_visit;
        private String today_praise;
        private String today_comment;
        private String today_share;
        /**
         * Month group, in the same order as the today group.
         */
        private String hot_month_sum;
        private String month_visit;
        private String month_praise;
        private String month_comment;
        private String month_share;
        /**
         * Yesterday group: it is named with yes and yesday rather than the today and month
         * pattern, so its getters are getHot_yes_sum and getYesday_ names.
         */
        private String hot_yes_sum;
        private String yesday_visit;
        private String yesday_praise;
        private String yesday_comment;
        private String yesday_share;

        public String getHot_day_sum() {
            return hot_day_sum;
        }

        public String getToday_visit() {
            return today_visit;
        }

        public String getToday_praise() {
            return today_praise;
        }

        public String getToday_comment() {
            return today_comment;
        }

        public String getToday_share() {
            return today_share;
        }

        public String getHot_month_sum() {
            return hot_month_sum;
        }

        public String getMonth_visit() {
            return month_visit;
        }

        public String getMonth_praise() {
            return month_praise;
        }

        public String getMonth_comment() {
            return month_comment;
        }

        public String getMonth_share() {
            return month_share;
        }

        public String getHot_yes_sum() {
            return hot_yes_sum;
        }

        public String getYesday_visit() {
            return yesday_visit;
        }

        public String getYesday_praise() {
            return yesday_praise;
        }

        public String getYesday_comment() {
            return yesday_comment;
        }

        public String getYesday_share() {
            return yesday_share;
        }
    }
}
