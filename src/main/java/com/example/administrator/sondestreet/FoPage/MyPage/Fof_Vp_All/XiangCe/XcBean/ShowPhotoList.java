/*
 * Keeps a single static, mutable photo list that is shared across the whole process.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

import java.util.ArrayList;

public class ShowPhotoList
{
    public static ArrayList<ShopPhotoBean> showImgList = new ArrayList<>();
}
