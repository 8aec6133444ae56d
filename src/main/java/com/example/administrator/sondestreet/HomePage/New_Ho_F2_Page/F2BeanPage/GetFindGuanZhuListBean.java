/*
 * Models a nested record: a status code and an ObjBean holding one String and a list of ListBean
 * entries. Each entry carries scalar fields plus the nested BaoProductBean, ReferUsersBean,
 * ChatRoomsBean, ChatRoomBean, ContentsBean, VideosBean, EitsBean and CommentBean types. Fields
 * without setters can take non-default values only through reflection, while the setters on
 * ListBean, CommentBean, ContentsBean, VideosBean and EitsBean let callers edit a loaded entry in
 * place. Object getters return the stored reference, so lists and nested objects read from a bean
 * are shared with it, and changes made through them change the bean.
 */
package com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage;

import java.util.List;

public class GetFindGuanZhuListBean {

    /**
     * 0 when absent, since int fields default to 0.
     */
    private int status;
    /**
     * Null until filled, so getObj().getList() throws NullPointerException when obj is missing.
     */
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * A read-only String kept next to the list; nothing in the bean relates the two.
         */
        private String first_guanzhu;
        /**
         * getList returns this stored reference. Null and empty are different cases, and only null
         * makes a loop over it throw.
         */
        private List<ListBean> list;

        public String getFirst_guanzhu() {
            return first_guanzhu;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One entry of the list. Seventeen of its fields have setters, so a caller can change an
         * entry after it is loaded; for example, setPraise(1) makes getPraise() return 1. The
         * other fields can only be read.
         */
        public static class ListBean {

            /**
             * Has a setter, so an entry's _id can be replaced after loading.
             */
            private String _id;
            /**
             * che_praise, praise and isOk are ints with setters; each is 0 until filled or set.
             */
            private int che_praise;
            private int praise;
            private int isOk;
            /**
             * coll and che_coll are Strings with setters, null until filled or set.
             */
            private String coll;
            /**
             * A settable int, 0 by default.
             */
            private int types;
            /**
             * head and name have setters; every field from sex through ptype is read-only.
             */
            private String head;
            private String name;
            private int sex;
            private int friend_icon;
            private String product_name;
            private String over_time;
            private String back_img;
            /**
             * address and addr are separate Strings; nothing here keeps them equal.
             */
            private String address;
            private int bordersNum;
            private String userid;
            private String product_id;
            /**
             * lat and lon are Strings, so numeric use needs Double.parseDouble, which throws
             * NullPointerException on null and NumberFormatException on non-numeric text.
             */
            private String lat;
            private String lon;
            private String addr;
            /**
             * Held as text, not as a number.
             */
            private String distance;
            private int openSwitch;
            private int vip;
            private int is_card;
            private String city_name;
            private int ptype;
            /**
             * A settable String, unlike the sprice and price fields that follow.
             */
            private String title;
            /**
             * sprice is a String and price is a double; they are separate fields, and nothing here
             * converts one into the other.
             */
            private String sprice;
            /**
             * Defaults to 0.0, so an absent value and a real zero look the same.
             */
            private double price;
            /**
             * A single read-only nested object, null when absent.
             */
            private BaoProductBean baoProduct;
            /**
             * referUsers and chatRooms are read-only lists of nested beans, null when absent and
             * returned as stored.
             */
            private List<ReferUsersBean> referUsers;
            private List<ChatRoomsBean> chatRooms;
            private String ctime;
            private int chatRoom_type;
            private int isGame;
            private String infor;
            /**
             * chatRoom holds one ChatRoomBean and chatRooms holds a list of ChatRoomsBean; the two
             * classes have different fields and are filled independently.
             */
            private ChatRoomBean chatRoom;
            /**
             * contents, videos and eits have setters that store the object they are given; later
             * edits to that object show through the getter.
             */
            private List<ContentsBean> contents;
            private VideosBean videos;
            private List<EitsBean> eits;
            /**
             * ellipsis and displayAll are settable booleans, false until set.
             */
            private boolean ellipsis;
            private boolean displayAll;
            private int haveredPacket;
            /**
             * comment and commentNum are set separately. setComment does not update commentNum, so
             * a caller that changes one must change the other if the two are to agree.
             */
            private List<CommentBean> comment;
            /**
             * link_title, link_img and link_url are read-only Strings, null when absent.
             */
            private String link_title;
            private String link_img;
            private String link_url;
            /**
             * topic_title and topic_id are read-only, unlike title.
             */
            private String topic_title;
            private String topic_id;
            private int commentNum;
            private String che_coll;

            public String get_id() {
                return _id;
            }

            public int getChe_praise() {
                return che_praise;
            }

            public int getPraise() {
                return praise;
            }

            public int getIsOk() {
                return isOk;
            }

            public String getColl() {
                return coll;
            }

            public int getTypes() {
                return types;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public int getFriend_icon() {
                return friend_icon;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getOver_time() {
                return over_time;
            }

            public String getBack_img() {
                return back_img;
            }

            public String getAddress() {
                return address;
            }

            public int getBordersNum() {
                return bordersNum;
            }

            public String getUserid() {
                return userid;
            }

            public String getProduct_id() {
                return product_id;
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

            public String getDistance() {
                return distance;
            }

            public int getOpenSwitch() {
                return openSwitch;
            }

            public int getVip() {
                return vip;
            }

            public int getIs_card() {
                return is_card;
            }

            public String getCity_name() {
                return city_name;
            }

            public int getPtype() {
                return ptype;
            }

            public String getTitle() {
                return title;
            }

            public String getSprice() {
                return sprice;
            }

            public double getPrice() {
                return price;
            }

            public BaoProductBean getBaoProduct() {
                return baoProduct;
            }

            public List<ReferUsersBean> getReferUsers() {
                return referUsers;
            }

            public List<ChatRoomsBean> getChatRooms() {
                return chatRooms;
            }

            public String getCtime() {
                return ctime;
            }

            public int getChatRoom_type() {
                return chatRoom_type;
            }

            public int getIsGame() {
                return isGame;
            }

            public String getInfor() {
                return infor;
            }

            public ChatRoomBean getChatRoom() {
                return chatRoom;
            }

            public List<ContentsBean> getContents() {
                return contents;
            }

            public VideosBean getVideos() {
                return videos;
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

            public int getHaveredPacket() {
                return haveredPacket;
            }

            public List<CommentBean> getComment() {
                return comment;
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

            public int getCommentNum() {
                return commentNum;
            }

            public String getChe_coll() {
                return che_coll;
            }

            /**
             * Each setter below only replaces its own stored field; none checks its input or
             * touches any related field.
             */
            public void setChe_praise(int che_praise) {
                this.che_praise = che_praise;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            public void setIsOk(int isOk) {
                this.isOk = isOk;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setChe_coll(String che_coll) {
                this.che_coll = che_coll;
            }

            public void setColl(String coll) {
                this.coll = coll;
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

            /**
             * Stores the given list reference, not a copy; passing null makes getEits return null.
             */
            public void setEits(List<EitsBean> eits) {
                this.eits = eits;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public void setContents(List<ContentsBean> contents) {
                this.contents = contents;
            }

            public void setVideos(VideosBean videos) {
                this.videos = videos;
            }

            public void setEllipsis(boolean ellipsis) {
                this.ellipsis = ellipsis;
            }

            public void setDisplayAll(boolean displayAll) {
                this.displayAll = displayAll;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setComment(List<CommentBean> comment) {
                this.comment = comment;
            }

            /**
             * Three read-only Strings, null when absent.
             */
            public static class BaoProductBean {

                private String nameKey;
                private String otherNameKey;
                private String mark;

                public String getNameKey() {
                    return nameKey;
                }

                public String getOtherNameKey() {
                    return otherNameKey;
                }

                public String getMark() {
                    return mark;
                }
            }

            /**
             * Read-only. counts is an int stored apart from chatUsers, so it need not equal
             * chatUsers.size().
             */
            public static class ChatRoomBean {

                private String back_img;
                private String name;
                private int counts;
                /**
                 * Null when absent; returned as the stored reference.
                 */
                private List<String> chatUsers;
                private String game_img;
                private String game_msg;
                private String game_msg2;
                private String game_points;

                public String getBack_img() {
                    return back_img;
                }

                public String getName() {
                    return name;
                }

                public int getCounts() {
                    return counts;
                }

                public List<String> getChatUsers() {
                    return chatUsers;
                }

                public String getGame_img() {
                    return game_img;
                }

                public String getGame_msg() {
                    return game_msg;
                }

                public String getGame_msg2() {
                    return game_msg2;
                }

                public String getGame_points() {
                    return game_points;
                }
            }

            /**
             * Read-only. It carries its own _id, head and distance, separate from the fields of
             * the same names on ListBean.
             */
            public static class ChatRoomsBean {

                private String head;
                private String back_img;
                private String name;
                private String title;
                private String distance;
                /**
                 * isGame and chatRoom_type also appear on ListBean; the values here belong to this
                 * nested entry only.
                 */
                private int isGame;
                private int chatRoom_type;
                private String p_context;
                private List<String> chatUsers;
                private String _id;

                public String getHead() {
                    return head;
                }

                public String getBack_img() {
                    return back_img;
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public String getDistance() {
                    return distance;
                }

                public int getIsGame() {
                    return isGame;
                }

                public int getChatRoom_type() {
                    return chatRoom_type;
                }

                public String getP_context() {
                    return p_context;
                }

                public List<String> getChatUsers() {
                    return chatUsers;
                }

                public String get_id() {
                    return _id;
                }
            }

            /**
             * Every field has a getter and a setter, so an instance can be built with new
             * CommentBean() and filled field by field, for example before it is added to a list
             * passed to setComment.
             */
            public static class CommentBean {

                private String nameX;
                private String contentsX;
                private String useridX;

                public String getNameX() {
                    return nameX;
                }

                public String getContentsX() {
                    return contentsX;
                }

                public String getUseridX() {
                    return useridX;
                }

                public void setNameX(String nameX) {
                    this.nameX = nameX;
                }

                public void setContentsX(String contentsX) {
                    this.contentsX = contentsX;
                }

                public void setUseridX(String useridX) {
                    this.useridX = useridX;
                }
            }

            /**
             * All four fields have setters, so entries can be built in code as well as loaded.
             */
            public static class ContentsBean {

                /**
                 * images and img are two separate Strings; nothing ties one to the other.
                 */
                private String images;
                private String img;
                /**
                 * width and height are 0 when absent, and integer division such as width / height
                 * then throws ArithmeticException. With width 800 and height 600 the same division
                 * gives 1, not 1.33.
                 */
                private int width;
                private int height;

                public String getImages() {
                    return images;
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

                public void setImages(String images) {
                    this.images = images;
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
             * nameX can be read and set; byuserid can only be read.
             */
            public static class EitsBean {

                private String nameX;
                private String byuserid;
                private String useridX;

                public String getNameX() {
                    return nameX;
                }

                public String getByuserid() {
                    return byuserid;
                }

                public void setNameX(String nameX) {
                    this.nameX = nameX;
                }

                public void setUseridX(String useridX) {
                    this.useridX = useridX;
                }
            }

            /**
             * Read-only. Most field names end in X, but mark and infor do not, and infor here is a
             * separate value from infor on ListBean.
             */
            public static class ReferUsersBean {

                /**
                 * vipX, is_cardX and sexX are ints, 0 when absent.
                 */
                private int vipX;
                private int is_cardX;
                private String nameX;
                private String headX;
                private String mark;
                private String infor;
                private int sexX;
                private String _idX;

                public int getVipX() {
                    return vipX;
                }

                public int getIs_cardX() {
                    return is_cardX;
                }

                public String getNameX() {
                    return nameX;
                }

                public String getHeadX() {
                    return headX;
                }

                public String getMark() {
                    return mark;
                }

                public String getInfor() {
                    return infor;
                }

                public int getSexX() {
                    return sexX;
                }

                public String get_idX() {
                    return _idX;
                }
            }

            /**
             * Every field has a getter and a setter, so a caller can build a VideosBean in code
             * and pass it to setVideos.
             */
            public static class VideosBean {

                private String vimgs;
                private String url;
                /**
                 * Has the same zero default as width and height in ContentsBean, so check height
                 * before dividing by it.
                 */
                private int width;
                private int height;

                public String getVimgs() {
                    return vimgs;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setVimgs(String vimgs) {
                    this.vimgs = vimgs;
                }
            }
        }
    }
}
