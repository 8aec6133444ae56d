/*
 * Read-only holder for a ranking response: a status, a message and an area name beside an obj
 * record that carries two lists of ranked entries, a single user_rank entry and a few display
 * fields. The nested classes are plain data with getters only. Nothing here assigns a field, so
 * values come from whatever fills the object from outside, and anything left unset reads as null
 * for objects and lists or 0 for ints. The entry classes share no base type, so a field added to
 * one is not seen by the others.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

import java.util.List;

public class RankBean {

    /**
     * areaName sits at the top level next to status and message, not inside obj.
     */
    private String areaName;
    private int status;
    private ObjBean obj;
    private String message;

    public String getAreaName() {
        return areaName;
    }

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getObj returns null when obj was never set, so check it before any of these getters is
     * reached.
     */
    public static class ObjBean {

        /**
         * Either list is null, not empty, when it was never set. The getters return the field's
         * own list, so changes made through them change this object.
         */
        private List<ReusltBean> reuslt;
        private String role_img;
        private List<UpReusltBean> up_reuslt;
        /**
         * The single user_rank entry has its own class, whose rank is a String rather than an int.
         */
        private UserRankBean user_rank;
        private String space_msg;
        /**
         * rank_type also appears in UpReusltBean and UserRankBean; each is a separate int, and
         * nothing keeps the three in step.
         */
        private int rank_type;

        public List<ReusltBean> getReuslt() {
            return reuslt;
        }

        public String getRole_img() {
            return role_img;
        }

        public List<UpReusltBean> getUp_reuslt() {
            return up_reuslt;
        }

        public UserRankBean getUser_rank() {
            return user_rank;
        }

        public String getSpace_msg() {
            return space_msg;
        }

        public int getRank_type() {
            return rank_type;
        }

        /**
         * Entry type of the reuslt list: rank, fire, level, fans, sex and role are ints, while
         * distance and hot are held as text, so any arithmetic on those two needs parsing first.
         */
        public static class ReusltBean {

            private int rank;
            private String head;
            private int fire;
            private String gradeImg;
            private int level;
            private int user_role;
            private String name;
            private int fans;
            private String distance;
            private int sex;
            private String hot;
            private String content;
            private String infor;
            private int role;
            private String userid;

            public int getRank() {
                return rank;
            }

            public String getHead() {
                return head;
            }

            public int getFire() {
                return fire;
            }

            public String getGradeImg() {
                return gradeImg;
            }

            public int getLevel() {
                return level;
            }

            public int getUser_role() {
                return user_role;
            }

            public String getName() {
                return name;
            }

            public int getFans() {
                return fans;
            }

            public String getDistance() {
                return distance;
            }

            public int getSex() {
                return sex;
            }

            public String getHot() {
                return hot;
            }

            public String getContent() {
                return content;
            }

            public String getInfor() {
                return infor;
            }

            public int getRole() {
                return role;
            }

            public String getUserid() {
                return userid;
            }
        }

        /**
         * Entry type of the up_reuslt list: the same fields as ReusltBean plus rank_type and
         * parent_rank. They are declared again rather than inherited, so a change to one class
         * leaves the other as it was.
         */
        public static class UpReusltBean {

            private int rank;
            private String head;
            private int fire;
            private String gradeImg;
            private int level;
            private int user_role;
            private String name;
            private int fans;
            private int rank_type;
            /**
             * parent_rank is text even though rank in the same class is an int.
             */
            private String parent_rank;
            private String distance;
            private int sex;
            private String hot;
            private String content;
            private String infor;
            private int role;
            private String userid;

            public int getRank() {
                return rank;
            }

            public String getHead() {
                return head;
            }

            public int getFire() {
                return fire;
            }

            public String getGradeImg() {
                return gradeImg;
            }

            public int getLevel() {
                return level;
            }

            public int getUser_role() {
                return user_role;
            }

            public String getName() {
                return name;
            }

            public int getFans() {
                return fans;
            }

            public int getRank_type() {
                return rank_type;
            }

            public String getParent_rank() {
                return parent_rank;
            }

            public String getDistance() {
                return distance;
            }

            public int getSex() {
                return sex;
            }

            public String getHot() {
                return hot;
            }

            public String getContent() {
                return content;
            }

            public String getInfor() {
                return infor;
            }

            public int getRole() {
                return role;
            }

            public String getUserid() {
                return userid;
            }
        }

        /**
         * Entry type of user_rank. Beyond the fields it shares with the list entries, it adds
         * btid, rank_info, rank_msg, drank_msg and drank_msg_color. It has no fans, sex, distance,
         * content, infor, role or userid.
         */
        public static class UserRankBean {

            private String btid;
            private int rank_type;
            private String drank_msg;
            private String rank_info;
            private String rank_msg;
            private String gradeImg;
            private int level;
            private int user_role;
            private String name;
            /**
             * rank is a String here, so code that handles both this and the list entries cannot
             * compare or sort them as ints without parsing.
             */
            private String rank;
            private int fire;
            private String hot;
            /**
             * drank_msg_color is a list of strings held apart from drank_msg; it is null when
             * never set.
             */
            private List<String> drank_msg_color;
            private String head;

            public String getBtid() {
                return btid;
            }

            public int getRank_type() {
                return rank_type;
            }

            public String getDrank_msg() {
                return drank_msg;
            }

            public String getRank_info() {
                return rank_info;
            }

            public String getRank_msg() {
                return rank_msg;
            }

            public String getGradeImg() {
                return gradeImg;
            }

            public int getLevel() {
                return level;
            }

            public int getUser_role() {
                return user_role;
            }

            public String getName() {
                return name;
            }

            public String getRank() {
                return rank;
            }

            public int getFire() {
                return fire;
            }

            public String getHot() {
                return hot;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<String> getDrank_msg_color() {
                return drank_msg_color;
            }

            public String getHead() {
                return head;
            }
        }
    }
}
