/*
 * Models the server reply that carries an instant-messaging token: an int status, a message and an
 * ObjEntity with accid, userId and token. Fields start null or 0 and are filled through setters;
 * ObjEntity is an inner class, so it exists only against an enclosing GetRongImTokenBean.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 * * 功能: 获取云信token 成功后 服务器返回的数据bean类
 */
public class GetRongImTokenBean {
    /**
     * Nests obj's own toString inside the braces; an unset obj prints as null.
     */
    @Override
    public String toString() {
        return "GetRongImTokenBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * obj : {"accid":"","userId":"","token":""}
     * message :
     * status : 200
     */

    private ObjEntity obj;
    private String message;
    /**
     * Primitive int, so it reads 0 until setStatus runs.
     */
    private int status;

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null until setObj is called, so getObj().getToken() on an unfilled reply throws a
     * NullPointerException.
     */
    public ObjEntity getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public class ObjEntity {
        @Override
        public String toString() {
            return "ObjEntity{" +
                    "accid='" + accid + '\'' +
                    ", userId='" + userId + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }

        /**
         * accid :
         * userId :
         * token :
         */

        private String accid;
        private String userId;
        private String token;

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAccid() {
            return accid;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }
    }
}
