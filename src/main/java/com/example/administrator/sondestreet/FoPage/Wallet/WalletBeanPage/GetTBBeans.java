/*
 * Holds a status code, a message and one ObjEntity whose only value is an int point; toString at
 * both levels prints every field.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

public class GetTBBeans {

    /**
     * Null until setObj runs, and getObj returns it unchanged, so reading point needs a null check
     * first.
     */
    private ObjEntity obj;
    private String message;
    private int status;

    @Override
    public String toString() {
        return "GetTBBeans{" +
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
     * Non-static inner class, so new requires an enclosing GetTBBeans instance; point reads 0 when
     * never set.
     */
    public class ObjEntity {

        private int point;

        @Override
        public String toString() {
            return "ObjEntity{" +
                    "point=" + point +
                    '}';
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getPoint() {
            return point;
        }
    }
}
