/*
 * Holds an int img, a titile, an imgText and a gid, with three constructors that set different
 * subsets and plain accessors for all four.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class UserBean {
    /**
     * An int, so getImg returns 0 when a constructor without it was used, which cannot be told
     * apart from a real 0.
     */
    private int img;
    private String titile;
    private String imgText;
    private String gid;
    /**
     * img stays 0 and imgText stays null with this constructor.
     */
    public UserBean(String titile, String gid) {
        this.titile = titile;
        this.gid = gid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * Leaves imgText null, so getImgText returns null.
     */
    public UserBean(int img, String titile, String gid) {
        this.img = img;
        this.titile = titile;
        this.gid = gid;
    }

    public UserBean(int img, String titile, String imgText, String gid) {
        this.img = img;
        this.titile = titile;
        this.imgText = imgText;
        this.gid = gid;
    }

    public String getImgText() {
        return imgText;
    }

    public void setImgText(String imgText) {
        this.imgText = imgText;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

}
