/*
 * Holds one game entry as text fields, with time as a long; it has getters only.
 */
package com.example.administrator.sondestreet.FoPage.bean;

public class FoGameBean {

    private String title;
    private String gold;
    private String img;
    /**
     * time is a long, unlike the text fields around it.
     */
    private long time;
    private String _id;
    private String gm_code;

    public String getTitle() {
        return title;
    }

    public String getGold() {
        return gold;
    }

    public String getImg() {
        return img;
    }

    public long getTime() {
        return time;
    }

    public String get_id() {
        return _id;
    }

    public String getGm_code() {
        return gm_code;
    }
}
