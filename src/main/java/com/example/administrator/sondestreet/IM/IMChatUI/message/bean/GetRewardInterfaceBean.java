/*
 * Holds an int status, a message, two loosely typed Object values areaImg and areaName, and a list
 * of ObjBean records. Each record carries userid, name and head plus money amounts, counters and
 * flags. Values go in through the setters and come out through the getters and toString unchanged.
 * ObjBean is a static nested class, so records can be built on their own with new
 * GetRewardInterfaceBean.ObjBean().
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class GetRewardInterfaceBean {

    private int status;
    private String message;
    /**
     * Typed Object, so any value can be stored; callers must check its runtime type before casting
     * or a ClassCastException follows.
     */
    private Object areaImg;
    private Object areaName;
    private List<ObjBean> obj;

    /**
     * areaImg and areaName print through their own toString and obj through List.toString over
     * each ObjBean. For example, status 1 and message "ok" with nothing else set give
     * GetRewardInterfaceBean{status=1, message='ok', areaImg=null, areaName=null, obj=null}.
     */
    @Override
    public String toString() {
        return "GetRewardInterfaceBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", areaImg=" + areaImg +
                ", areaName=" + areaName +
                ", obj=" + obj +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getAreaImg() {
        return areaImg;
    }

    public void setAreaImg(Object areaImg) {
        this.areaImg = areaImg;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested class: it needs no enclosing instance and keeps no reference to one.
     */
    public static class ObjBean {

        /**
         * Prints fifteen fields, with sex last even though it is declared further down among the
         * accessors; string fields are quoted, numbers are not.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "userid='" + userid + '\'' +
                    ", name='" + name + '\'' +
                    ", head='" + head + '\'' +
                    ", money=" + money +
                    ", contents='" + contents + '\'' +
                    ", is_card=" + is_card +
                    ", once_money=" + once_money +
                    ", real_money=" + real_money +
                    ", stime='" + stime + '\'' +
                    ", once=" + once +
                    ", gradeImg='" + gradeImg + '\'' +
                    ", vip=" + vip +
                    ", percent='" + percent + '\'' +
                    ", fans=" + fans +
                    ", sex=" + sex +
                    '}';
        }

        private String userid;
        private String name;
        private String head;
        // 礼物总金额
        private double money;
        // 奖励文字
        private String contents;
        //是否佩戴过粉丝卡
        private int is_card;
        /**
         * money, once_money and real_money are doubles, so arithmetic on them carries binary
         * rounding, e.g. 0.1 + 0.2 yields 0.30000000000000004. Round or format before showing a
         * total.
         */
        private double once_money;
        private double real_money;
        private String stime;
        private int once;
        private String gradeImg;
        private int vip;
        /**
         * Kept as a String while the nearby counters are ints, so it must be parsed before any
         * numeric use.
         */
        private String percent;
        private int fans;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * Declared after its accessors; field position in the class affects neither the accessors
         * nor toString.
         */
        private int sex;

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }



        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public void setGradeImg(String gradeImg) {
            this.gradeImg = gradeImg;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getOnce() {
            return once;
        }

        public void setOnce(int once) {
            this.once = once;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getOnce_money() {
            return once_money;
        }

        public void setOnce_money(double once_money) {
            this.once_money = once_money;
        }

        public double getReal_money() {
            return real_money;
        }

        public void setReal_money(double real_money) {
            this.real_money = real_money;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        /**
         * Returns the raw int; no mapping to true or false happens here, so callers decide which
         * values count as set.
         */
        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }
    }
}
