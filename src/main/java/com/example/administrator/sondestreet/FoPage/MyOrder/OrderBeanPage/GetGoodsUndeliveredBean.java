/*
 * Holds a response with a message, an int status and a single ObjEntity record, each read and
 * written through plain getters and setters. The record keeps string fields plus an int status and
 * a string state. The outer toString embeds the record's own toString, so obj prints as null when
 * it was never set.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class GetGoodsUndeliveredBean {

    /**
     * A single record rather than a list; it stays null until setObj is called.
     */
    private ObjEntity obj;
    private String message;
    private int status;

    @Override
    public String toString() {
        return "GetGoodsUndeliveredBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ObjEntity getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Inner (non-static) class, so Java lets it be created only together with an enclosing
     * GetGoodsUndeliveredBean instance.
     */
    public class ObjEntity {

        private String tid;

        public String getTuid() {
            return tuid;
        }

        public void setTuid(String tuid) {
            this.tuid = tuid;
        }

        /**
         * Declared after the accessors that use it, which Java allows for fields.
         */
        private String tuid;
        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }


        private String name;
        private String ctime;
        private String tel;
        private String _id;
        private String addr;
        /**
         * The int status here is separate from the outer bean's status, and from state below,
         * which is a String.
         */
        private int status;
        private String state;

        public void setState(String state) {
            this.state = state;
        }
        public String getState() {
            return state;
        }


        /**
         * Prints name, ctime, tel, _id, addr and status. Unset strings show as 'null' and an unset
         * status as 0.
         */
        @Override
        public String toString() {
            return "ObjEntity{" +
                    "name='" + name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", tel='" + tel + '\'' +
                    ", _id='" + _id + '\'' +
                    ", addr='" + addr + '\'' +
                    ", status=" + status +
                    '}';
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getTel() {
            return tel;
        }

        public String get_id() {
            return _id;
        }

        public String getAddr() {
            return addr;
        }

        public int getStatus() {
            return status;
        }


    }
}
