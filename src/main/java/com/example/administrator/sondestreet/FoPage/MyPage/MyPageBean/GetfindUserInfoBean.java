/*
 * Models a user-profile response: a message, an int status and one ObjBean that holds the profile.
 * ObjBean gathers identity, location, school and company text with their cert flags, counters,
 * shop details, interests and chat data. It also holds two lists of nested beans: borders, and
 * backImgs, whose elements use GetaddUsersBackImgBean.ObjBean from another package. Nothing in the
 * file assigns a field, so each int reads 0 and each object reads null until the instance is
 * filled. Both the outer class and ObjBean implement Serializable.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

import java.io.Serializable;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;

import java.util.List;

public class GetfindUserInfoBean implements Serializable {

    private String message;
    private int status;
    private ObjBean obj;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {

        private String city_name;
        private int height;
        private int perfect;
        private String content;
        private String schoolContent;
        /**
         * Each cert is an int kept apart from its text field, schoolContent or companyContent. A
         * profile can therefore hold text while its cert is still 0.
         */
        private int school_cert;
        private int is_card;
        private String companyContent;
        private int company_cert;
        private String industry;
        private String ageTab;
        private String constellation;
        /**
         * fans is a string while today_fans is an int, so combining them needs a step first. For
         * example, adding today_fans to the total means parsing fans.
         */
        private String fans;
        private int today_fans;
        private int vip;
        private int sex;
        private String name;
        private String head;
        /**
         * backImgs holds GetaddUsersBackImgBean.ObjBean elements. Serializing a profile whose list
         * holds elements therefore requires that type to be Serializable too, or writing the
         * object graph throws NotSerializableException.
         */
        private List<GetaddUsersBackImgBean.ObjBean> backImgs;
        private int gameNum;
        private String timeData;
        private int chatRoomNum;
        private int fullData;
        private String nickName;
        private String status;
        private String che_fans;
        private int adv_cert;
        /**
         * chatUsers and interests are lists of plain strings. Their getters return the stored
         * references, so changes callers make to them reach this object.
         */
        private List<String> chatUsers;
        /**
         * The four shop_ fields are independent strings, none derived from another, and each stays
         * null until filled.
         */
        private String shop_id;
        private String shop_back_img;
        private String shop_addr;
        private String shop_name;
        /**
         * isFans is an int, not a boolean, so callers compare it against a number instead of
         * testing it directly.
         */
        private int isFans;
        private int authen;
        private String visits;
        private String collects;
        /**
         * user_role is an int here, matching the int user_role in
         * GetfindUserBtrendListBean.AtBean.
         */
        private int user_role;
        private List<String> interests;
        private String age;
        /**
         * red_sum, rank and hots are strings while their today_ counterparts are ints, the same
         * split as fans and today_fans.
         */
        private String red_sum;
        private String rank;
        private String hots;
        private int today_rank;
        private int newUsersRankHong;
        private int today_hot;
        private int today_red;
        private String province;
        private String company;
        private String school;
        /**
         * borders holds BordersBean entries, each carrying only a head string.
         */
        private List<BordersBean> borders;
        private String position;
        private String ctime;

        public String getCity_name() {
            return city_name;
        }

        public int getHeight() {
            return height;
        }

        public int getPerfect() {
            return perfect;
        }

        public String getContent() {
            return content;
        }

        public String getSchoolContent() {
            return schoolContent;
        }

        public int getSchool_cert() {
            return school_cert;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getCompanyContent() {
            return companyContent;
        }

        public int getCompany_cert() {
            return company_cert;
        }

        public String getIndustry() {
            return industry;
        }

        public String getAgeTab() {
            return ageTab;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getFans() {
            return fans;
        }

        public int getToday_fans() {
            return today_fans;
        }

        public int getVip() {
            return vip;
        }

        public int getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public List<GetaddUsersBackImgBean.ObjBean> getBackImgs() {
            return backImgs;
        }

        public int getGameNum() {
            return gameNum;
        }

        public String getTimeData() {
            return timeData;
        }

        public int getChatRoomNum() {
            return chatRoomNum;
        }

        public int getFullData() {
            return fullData;
        }

        public String getNickName() {
            return nickName;
        }

        public String getStatus() {
            return status;
        }

        public String getChe_fans() {
            return che_fans;
        }

        public int getAdv_cert() {
            return adv_cert;
        }

        public List<String> getChatUsers() {
            return chatUsers;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_back_img() {
            return shop_back_img;
        }

        public String getShop_addr() {
            return shop_addr;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getIsFans() {
            return isFans;
        }

        public int getAuthen() {
            return authen;
        }

        public String getVisits() {
            return visits;
        }

        public String getCollects() {
            return collects;
        }

        public int getUser_role() {
            return user_role;
        }

        public List<String> getInterests() {
            return interests;
        }

        public String getAge() {
            return age;
        }

        public String getRed_sum() {
            return red_sum;
        }

        public String getRank() {
            return rank;
        }

        public String getHots() {
            return hots;
        }

        public int getToday_rank() {
            return today_rank;
        }

        public int getNewUsersRankHong() {
            return newUsersRankHong;
        }

        public int getToday_hot() {
            return today_hot;
        }

        public int getToday_red() {
            return today_red;
        }

        public String getProvince() {
            return province;
        }

        public String getCompany() {
            return company;
        }

        public String getSchool() {
            return school;
        }

        public List<BordersBean> getBorders() {
            return borders;
        }

        public String getPosition() {
            return position;
        }

        public String getCtime() {
            return ctime;
        }

        /**
         * BordersBean implements Serializable, which the borders list needs whenever an ObjBean
         * holding entries is serialized. It exposes only head.
         */
        public static class BordersBean implements Serializable {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
