/*
 * Plain holder for a reward message with four strings. Accessor names differ from the fields: Tid
 * reads and writes _id, Title reads and writes titleStr, and Prise reads and writes price.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.myMessage;

public class MyRewardMessage {

    private String uid;
    private String _id;
    private String titleStr;
    private String price;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return _id;
    }

    public void setTid(String tid) {
        this._id = tid;
    }

    public String getTitle() {
        return titleStr;
    }

    public void setTitle(String title) {
        this.titleStr = title;
    }
    public String getPrise() {
        return price;
    }

    public void setPrise(String prise) {
        this.price = prise;
    }

}
