/*
 * Describes a list of rich entries. Each ListBean combines author data, text, location strings,
 * link and topic fields, counters and three nested lists: BinfosBean images, EitsBean user
 * references and CommentBean comments. Most fields are read-only. The setters cover praise,
 * praiseNum, hasEllipsis, showAll, commentNum and coll, plus every field of CommentBean, so these
 * are the values code can update on an entry it already holds.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetSearchSynthesisBean {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public static class ListBean {

        /**
         * praise and praiseNum are separate ints with separate setters, and nothing here keeps
         * them in step; a caller that changes one must update the other itself.
         */
        private int praise;
        private String bid;
        private int praiseNum;
        private int types;
        private List<BinfosBean> binfos;
        private String head;
        private String userid;
        private int user_role;
        private int haveredPacket;
        private String title;
        private List<EitsBean> eits;
        /**
         * Boxed Boolean, so it is null until set. Unboxing it in a condition before setHasEllipsis
         * has run throws NullPointerException.
         */
        private Boolean hasEllipsis;
        /**
         * Primitive, so every entry starts with showAll false until setShowAll changes it.
         */
        private boolean showAll;
        private int vip;
        private int is_card;
        private String name;
        private int fans;
        private int sex;
        private String link_title;
        private String link_img;
        private String link_url;
        private String topic_title;
        private String topic_id;
        private String distance;
        private String address;
        private String city_name;
        private String ctime;
        private String content;
        private List<CommentBean> comment;
        /**
         * lat and lon are strings here, unlike the double coordinates in the other beans of this
         * package, so parse them before using them as numbers.
         */
        private String lat;
        private String lon;
        /**
         * addr and address are separate fields with nothing in this class linking them.
         */
        private String addr;
        private int openSwitch;
        private int commentNum;
        private int coll;

        public int getPraise() {
            return praise;
        }

        public String getBid() {
            return bid;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getTypes() {
            return types;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when unset.
         */
        public List<BinfosBean> getBinfos() {
            return binfos;
        }

        public String getHead() {
            return head;
        }

        public String getUserid() {
            return userid;
        }

        public int getUser_role() {
            return user_role;
        }

        public int getHaveredPacket() {
            return haveredPacket;
        }

        public String getTitle() {
            return title;
        }

        public List<EitsBean> getEits() {
            return eits;
        }

        /**
         * Returns the boxed value unchanged, so it may be null;
         * Boolean.TRUE.equals(getHasEllipsis()) tests it without unboxing.
         */
        public Boolean getHasEllipsis() {
            return hasEllipsis;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getName() {
            return name;
        }

        public int getFans() {
            return fans;
        }

        public int getSex() {
            return sex;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getLink_img() {
            return link_img;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress() {
            return address;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAddr() {
            return addr;
        }

        public int getOpenSwitch() {
            return openSwitch;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getColl() {
            return coll;
        }

        /**
         * These setters write their field directly with no checks, so a praise count decremented
         * below 0 is stored as a negative number.
         */
        public void setPraise(int praise) {
            this.praise = praise;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setHasEllipsis(Boolean hasEllipsis) {
            this.hasEllipsis = hasEllipsis;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        /**
         * commentNum is separate from the comment list, so appending a CommentBean does not change
         * it and both must be updated together.
         */
        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * coll is a plain int, and nothing here limits it to particular values.
         */
        public void setColl(int coll) {
            this.coll = coll;
        }

        /**
         * Image item with url, img, width and height. It has the same shape as ResourceBean, but
         * the two types are unrelated, so converting one to the other means copying each field by
         * hand.
         */
        public static class BinfosBean {

            private String url;
            private String img;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public String getImg() {
                return img;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * Unlike the other nested types, every field here has a setter, so a CommentBean can be
         * built in code and added to the list from getComment when that list is not null.
         */
        public static class CommentBean {

            private String name;
            private String contents;
            private String userid;

            public String getName() {
                return name;
            }

            public String getContents() {
                return contents;
            }

            public String getUserid() {
                return userid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Read-only triple of name, userid and user_role; the list holding these comes from
         * getEits and may be null.
         */
        public static class EitsBean {

            private String name;
            private String userid;
            private int user_role;

            public String getName() {
                return name;
            }

            public String getUserid() {
                return userid;
            }

            public int getUser_role() {
                return user_role;
            }
        }

        public static class PraiseHeadBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
