package com.netease.nim.uikit;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.MainBean.JPBean;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Build switches read by HttpUrl and MyLoge.
 */
public class GlobalVariable {
    /**
     * Read once when HttpUrl's static fields initialise, so changing it later does not switch
     * URLs.
     */
    public static boolean isRelease=true;
    public static boolean isLog=false;
    public static boolean isOpenTest=false;
    /** NetEase IM app key (a placeholder in this copy, like the other keys). */
    public static String YUNXIN_APPKEY="YOUR_NIM_APP_KEY";
    /** Official accounts: 0 and 1 are the two system senders; they get no chat limits. */
    public static String[] ID_OFFICIAL={MyConstant.SYSTEM_MESSAGE_ID, MyConstant.SYSTEM_MESSAGE_ID2,
            "tanjie_user_1.0_2018", "tanjie_user_1.0_2020", "tanjie_user_1.0_2021", "tanjie_user_1.0_2022",
            "tanjie_user_1.0_2023"};
    /** WeChat mini-program type for shares: 0 release. */
    public static int miniwx=0;
    /** The sub-tab shown in the home tab: 0 is the map, 1 the follow feed. */
    public static int homePageTab=0;
    public static int safeCodeNum=0;
    public static int gold=0;
    public static boolean isCompelLogin=false;
    public static boolean isOneKeyLogin=false;
    public static boolean newbieGuide_AlwaysShow=false;
    /** Set while a failed publish is being sent again. */
    public static boolean isChongfa=false;
    public static boolean isNewsPublish=false;
    public static boolean comeIn=true;
    public static String GROUP_HOST_ID;
    public static String oneRedPopText;
    public static String keFuName;
    /** Customer-service IM accounts from other/getNewKefu. */
    public static List<String> imList=new ArrayList<>();
    /** Push registration ids, with the time they came, for the test screen. */
    public static List<JPBean> jpList=new ArrayList<>();
    /** The note being published in the background, shown at the top of the lists meanwhile. */
    public static GetFindGuanZhuListBean.ObjBean.ListBean gunzhu;
    public static GetfindUserBtrendListBean.ListBean pubBean;
    public static GetIndexShoppingBean.ListBean mainBean;
    public static SendPublishBean pubSendPublishBean;
    public static List<String> pubImgList;
}
