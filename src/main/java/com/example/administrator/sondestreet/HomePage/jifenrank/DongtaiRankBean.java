/*
 * Holds the rank response read by JiFenRankActivity: a status and message, plus an ObjBean with
 * area text, int flags, the viewer's own rank as UserRankBean and the ranked entries as a list of
 * ReusltBean. On success the activity appends reuslt to its accumulated list and passes obj, that
 * list, userRank and is_area to JiFenRankAdapter together. When status is not 200 or obj is null,
 * only message is used, as toast text.
 */
package com.example.administrator.sondestreet.HomePage.jifenrank;

import java.util.List;

public class DongtaiRankBean {

    private int status;
    private String message;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * is_area is passed unchanged to JiFenRankAdapter.upData; space_icon and have_note are further
     * int flags with no setters.
     */
    public static class ObjBean {

        private String rank_area;
        private int space_icon;
        private int have_note;
        private String space_msg;
        private int is_area;
        private UserRankBean userRank;
        /**
         * The ranked entries of one page; the activity appends them rather than replacing its
         * list, except on a pull down.
         */
        private List<ReusltBean> reuslt;

        public int getIs_area() {
            return is_area;
        }

        public UserRankBean getUserRank() {
            return userRank;
        }

        public List<ReusltBean> getReuslt() {
            return reuslt;
        }

        public String getRank_area() {
            return rank_area;
        }

        public int getSpace_icon() {
            return space_icon;
        }

        public int getHave_note() {
            return have_note;
        }

        public String getSpace_msg() {
            return space_msg;
        }

        /**
         * One ranked note. up is an int, while hot, coll_number and distance are Strings and
         * iscoll is a String flag, so numeric comparisons need parsing and flag checks need string
         * equality.
         */
        public static class ReusltBean {

            private int up;
            private String img;
            private List<String> tabs;
            private String content;
            private String hot;
            private String iscoll;
            private String coll_number;
            private String distance;
            private String btid;

            public int getUp() {
                return up;
            }

            public String getImg() {
                return img;
            }

            public List<String> getTabs() {
                return tabs;
            }

            public String getContent() {
                return content;
            }

            public String getHot() {
                return hot;
            }

            public String getIscoll() {
                return iscoll;
            }

            public String getColl_number() {
                return coll_number;
            }

            public String getDistance() {
                return distance;
            }

            public String getBtid() {
                return btid;
            }
        }

        /**
         * The viewer's own entry, handed to the adapter apart from the list. Compared with
         * ReusltBean it drops up and img but adds userid, rank, head and three rank messages;
         * drank_msg_color is a list of strings.
         */
        public static class UserRankBean {

            private String userid;
            private List<String> tabs;
            private String content;
            private String rank;
            private String hot;
            private String head;
            private String btid;
            private String rank_msg;
            private String drank_msg;
            private List<String> drank_msg_color;

            public String getUserid() {
                return userid;
            }

            public List<String> getTabs() {
                return tabs;
            }

            public String getContent() {
                return content;
            }

            public String getRank() {
                return rank;
            }

            public String getHot() {
                return hot;
            }

            public String getHead() {
                return head;
            }

            public String getBtid() {
                return btid;
            }

            public String getRank_msg() {
                return rank_msg;
            }

            public String getDrank_msg() {
                return drank_msg;
            }

            public List<String> getDrank_msg_color() {
                return drank_msg_color;
            }
        }
    }
}
