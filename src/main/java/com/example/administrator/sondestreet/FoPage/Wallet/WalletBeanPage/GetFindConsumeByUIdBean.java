/*
 * Holds a status code, a message and a list of ObjEntity entries. Each ObjEntity carries month,
 * year, loseMoney and gainMoney strings plus a list of DataEntity records with money, _id, time,
 * type and userid strings. Every value is a plain field with a paired getter and setter, so
 * nothing is checked or converted: amounts and dates stay as text. Only the outer class overrides
 * toString.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

import java.util.List;

public class GetFindConsumeByUIdBean {

    private String message;
    private int status;
    /**
     * Null until setObj is called; getObj hands back this same list reference, so changes made
     * through it show here.
     */
    private List<ObjEntity> obj;

    @Override
    public String toString() {
        // The list part prints each element with Object's default toString, because neither
        // ObjEntity nor DataEntity overrides it, so the output shows class name and hash rather
        // than field values.
        return "GetFindConsumeByUIdBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public void setObj(List<ObjEntity> obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ObjEntity> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so constructing one with new needs an enclosing
     * GetFindConsumeByUIdBean instance.
     */
    public class ObjEntity {

        private String loseMoney;
        private String month;
        private String year;
        private String gainMoney;
        private List<DataEntity> data;

        public void setLoseMoney(String loseMoney) {
            this.loseMoney = loseMoney;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setGainMoney(String gainMoney) {
            this.gainMoney = gainMoney;
        }

        public String getLoseMoney() {
            return loseMoney;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public String getGainMoney() {
            return gainMoney;
        }

        /**
         * Also non-static and nested in ObjEntity, so a direct new needs an ObjEntity instance,
         * which in turn needs an outer bean.
         */
        public class DataEntity {

            private String money;
            private String _id;
            private String time;
            private String type;
            private String userid;

            public void setMoney(String money) {
                this.money = money;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getMoney() {
                return money;
            }

            public String get_id() {
                return _id;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
