/*
 * Immutable pair of ints fixed in the constructor: imgUrl, which is an int rather than a URL
 * string, and a type.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class HomeSelectBtnBean {

    private int imgUrl;
    private int type;

    public HomeSelectBtnBean(int imgUrl, int type) {
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
