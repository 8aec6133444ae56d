/*
 * Holds a status code, a message and a list of ObjEntity entries. Each entry has month, year,
 * loseMoney and gainMoney strings and a list of DataEntity records carrying sum, _id, time, type
 * and userid strings. It mirrors GetFindConsumeByUIdBean, except that a record's amount is stored
 * as sum rather than money. Every level overrides toString, so printing the outer bean prints the
 * whole tree of months and records.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

import java.util.List;

public class GetTanBiBean {

    /**
     * Null until setObj runs; getObj returns the same list reference, so edits made through the
     * getter change this bean.
     */
    private List<ObjEntity> obj;
    private String message;
    private int status;

    @Override
    public String toString() {
        // Expands obj through List's toString, which calls ObjEntity.toString on each entry, which
        // in turn prints its data list through DataEntity.toString. An empty list prints as [] and
        // a null one as null.
        return "GetTanBiBean{" +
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
     * Non-static inner class, so creating one with new needs an outer GetTanBiBean instance.
     */
    public class ObjEntity {

        private String loseMoney;
        private String month;
        private String year;
        private String gainMoney;
        private List<DataEntity> data;

        @Override
        public String toString() {
            // Prints data right after loseMoney, not in field order.
            return "ObjEntity{" +
                    "loseMoney='" + loseMoney + '\'' +
                    ", data=" + data +
                    ", month='" + month + '\'' +
                    ", year='" + year + '\'' +
                    ", gainMoney='" + gainMoney + '\'' +
                    '}';
        }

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
         * Nested inside ObjEntity and also non-static, so direct construction needs an ObjEntity,
         * which itself needs an outer bean.
         */
        public class DataEntity {

            /**
             * sum and the other values are strings, so totals across records need parsing before
             * adding, e.g. "12.5" to 12.5.
             */
            private String sum;
            private String _id;
            private String time;
            private String type;
            private String userid;

            @Override
            public String toString() {
                return "DataEntity{" +
                        "sum='" + sum + '\'' +
                        ", _id='" + _id + '\'' +
                        ", time='" + time + '\'' +
                        ", type='" + type + '\'' +
                        ", userid='" + userid + '\'' +
                        '}';
            }

            public void setSum(String sum) {
                this.sum = sum;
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

            public String getSum() {
                return sum;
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
