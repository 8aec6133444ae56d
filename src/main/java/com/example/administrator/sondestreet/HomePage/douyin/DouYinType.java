package com.example.administrator.sondestreet.HomePage.douyin;

/**哪儿一种操作*/
public enum DouYinType {
    /**
     * The fragment acts only on COMMENT and SHARE. COLLECTION reaches no branch there.
     */
    COMMENT,    //评论
    SHARE,      //分享
    COLLECTION, //收藏
}
