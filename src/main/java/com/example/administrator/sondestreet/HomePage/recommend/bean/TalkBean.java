/*
 * Parsed response: a status code and an obj made of one head bean and a body list of entries. The
 * body entry and its nested image, comment and eits beans have setters for some fields, so a
 * loaded entry can be changed in place, while the head bean and the top level are read-only. Every
 * list getter returns the stored list itself, so edits through it change the bean. Counts and
 * flags are separate fields that nothing keeps in step with each other or with the lists.
 */
package com.example.administrator.sondestreet.HomePage.recommend.bean;

import java.util.List;

public class TalkBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Both are null until filled; check before use.
         */
        private HeadBean head;
        private List<BodyBean> body;

        public HeadBean getHead() {
            return head;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        /**
         * One body entry: author fields, text, links, images, comments and location, plus state
         * held in prise, priseNum, coll and isOk.
         */
        public static class BodyBean {

            /**
             * prise and priseNum are independent: setting one leaves the other as it was, so a
             * caller changing one must update the other itself.
             */
            private int prise;
            private int priseNum;
            private String _id;
            private int isOk;
            private int types;
            private int haveredPacket;
            private String name;
            private int sex;
            private int fans;
            private int role;
            private String head;
            private String infor;
            private String title;
            /**
             * Replaced as a whole by setEits.
             */
            private List<EitsBean> eits;
            /**
             * ellipsis and displayAll are false until set, by their setters or by the mapped data.
             */
            private boolean ellipsis;
            private boolean displayAll;
            private String userid;
            private String link_title;
            private String link_img;
            private String link_url;
            /**
             * ctime, distance and topic_id are kept as text, not as numbers or dates.
             */
            private String ctime;
            private String topic_title;
            private String address;
            private String city_name;
            private String distance;
            private String topic_id;
            /**
             * commentList and commentNum are separate: setCommentList does not update commentNum,
             * and the count may differ from the list size.
             */
            private List<CommentListBean> commentList;
            private List<BinfoListBean> binfoList;
            private int commentNum;
            private int coll;
            /**
             * lat and lon are Strings here, unlike the double coordinates of ChioseCityBean, so
             * they must be parsed before numeric use.
             */
            private String lat;
            private String lon;
            private String addr;
            private int openSwitch;

            public int getPrise() {
                return prise;
            }

            public int getPriseNum() {
                return priseNum;
            }

            public String get_id() {
                return _id;
            }

            public int getIsOk() {
                return isOk;
            }

            public int getTypes() {
                return types;
            }

            public int getHaveredPacket() {
                return haveredPacket;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public int getFans() {
                return fans;
            }

            public int getRole() {
                return role;
            }

            public String getHead() {
                return head;
            }

            public String getInfor() {
                return infor;
            }

            public String getTitle() {
                return title;
            }

            public List<EitsBean> getEits() {
                return eits;
            }

            public boolean isEllipsis() {
                return ellipsis;
            }

            public boolean isDisplayAll() {
                return displayAll;
            }

            public String getUserid() {
                return userid;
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

            public String getCtime() {
                return ctime;
            }

            public String getTopic_title() {
                return topic_title;
            }

            public String getAddress() {
                return address;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistance() {
                return distance;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public List<BinfoListBean> getBinfoList() {
                return binfoList;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getColl() {
                return coll;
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

            /**
             * Setters exist only from here down; the other author fields, the location, link and
             * topic fields keep their mapped values.
             */
            public void setPrise(int prise) {
                this.prise = prise;
            }

            public void setPriseNum(int priseNum) {
                this.priseNum = priseNum;
            }

            public void setIsOk(int isOk) {
                this.isOk = isOk;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setEits(List<EitsBean> eits) {
                this.eits = eits;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            /**
             * Replaces the whole image list; the old list object is not modified.
             */
            public void setBinfoList(List<BinfoListBean> binfoList) {
                this.binfoList = binfoList;
            }

            public void setEllipsis(boolean ellipsis) {
                this.ellipsis = ellipsis;
            }

            public void setDisplayAll(boolean displayAll) {
                this.displayAll = displayAll;
            }

            /**
             * Sets only the number; the comment list is left as it is.
             */
            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            public void setColl(int coll) {
                this.coll = coll;
            }

            /**
             * One image of an entry: url and img strings plus integer width and height, all
             * writable.
             */
            public static class BinfoListBean {

                private String url;
                /**
                 * width and height stay 0 when not provided, so any aspect ratio computed from
                 * them must guard against zero.
                 */
                private int width;
                private int height;
                private String img;

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public String getImg() {
                    return img;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * One comment: author name, user id and text, each settable.
             */
            public static class CommentListBean {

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
             * An entry of eits: byname and byuserid strings, each settable.
             */
            public static class EitsBean {

                private String byname;
                private String byuserid;

                public String getByname() {
                    return byname;
                }

                public String getByuserid() {
                    return byuserid;
                }

                public void setByname(String byname) {
                    this.byname = byname;
                }

                public void setByuserid(String byuserid) {
                    this.byuserid = byuserid;
                }
            }
        }

        /**
         * Read-only header: id, name, image, remark, a counts string, integer isNew and fans, and
         * an address.
         */
        public static class HeadBean {

            private String _id;
            private String name;
            /**
             * counts is text while fans is an int, so the two cannot be compared without parsing.
             */
            private String counts;
            private String img;
            private String remark;
            private int isNew;
            private int fans;
            private String address;

            public String get_id() {
                return _id;
            }

            public String getName() {
                return name;
            }

            public String getCounts() {
                return counts;
            }

            public String getImg() {
                return img;
            }

            public String getRemark() {
                return remark;
            }

            public int getIsNew() {
                return isNew;
            }

            public int getFans() {
                return fans;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
