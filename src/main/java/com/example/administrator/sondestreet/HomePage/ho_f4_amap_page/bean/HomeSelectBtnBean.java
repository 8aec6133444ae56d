package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class HomeSelectBtnBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
