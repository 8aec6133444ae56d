package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

public class ShopPhotoBean {

    private String imgUrl;
    private String imageUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
