/*
 * Holds one btid string, set at construction and replaceable by setter; toString renders it as
 * NoteJPushBtrends{btid='...'}, printing a null btid as null.
 */
package com.example.administrator.sondestreet.event;

public class NoteJPushBtrends {

    private String btid;

    @Override
    public String toString() {
        return "NoteJPushBtrends{" +
                "btid='" + btid + '\'' +
                '}';
    }

    public NoteJPushBtrends(String btid) {
        this.btid = btid;
    }

    public String getBtid() {
        return btid;
    }

    public void setBtid(String btid) {
        this.btid = btid;
    }
}
