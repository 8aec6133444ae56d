package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

/**
 * One album picture: its server id and its url. The add tile is ("0", "0").
 */
public class ShopPhotoBean {

    private String imgId;
    private String imgUrl;

    public ShopPhotoBean(String imgId, String imgUrl) {
        this.imgId = imgId;
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves imgId null, so getImgId returns null for beans built this way.
     */
    public ShopPhotoBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgId() {
        return imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the same field as getImgUrl.
     */
    public String getImageUrl() {
        return imgUrl;
    }
}
