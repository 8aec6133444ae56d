/*
 * Holds one response: a status int, a message, three int page counters and a list of ListBean
 * entries, each of which nests further beans for its parts. Every type here implements
 * Serializable and every nested type is static, so a whole tree, or any single entry, can go
 * through Java serialization or into an Intent as a Serializable extra, provided the lists it
 * holds are serializable lists too. The outer class and most nested beans offer only getters;
 * ListBean, AtBean, CommentBean and ContextListBean also have setters for some fields, the only
 * values this code lets others change after a bean is filled.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping a field changes it, and a copy serialized before such a change then fails
 * to read back with InvalidClassException. The same holds for each nested class.
 */
public class GetIndexShoppingBean implements Serializable {

    /**
     * An int never assigned reads 0, so getStatus cannot tell an absent status from a real 0;
     * message is null in that case.
     */
    private int status;
    private String message;
    /**
     * The three page counters are independent ints; nothing here checks their range or relates one
     * to another, so code that pages with them has to do its own bounds checks.
     */
    private int pageOne;
    private int pageTwo;
    private int pageCount;
    /**
     * Stays null if never assigned, so getList can return null rather than an empty list.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getPageOne() {
        return pageOne;
    }

    public int getPageTwo() {
        return pageTwo;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the stored list itself, not a copy: a caller that adds or removes items changes this
     * bean, and any other holder of it sees the change.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of the list. Besides scalar fields it holds single nested beans and lists of them;
     * being static, it keeps no reference to an outer GetIndexShoppingBean, so an entry can be
     * serialized or passed on alone.
     */
    public static class ListBean implements Serializable {

        private String title;
        private String che_coll;
        private String _id;
        private String userid;
        /**
         * Each ContextListBean carries url, imgs and an int width and height; see that class for
         * the zero case.
         */
        private List<ContextListBean> contextList;
        private int noteType;
        private int praise;
        private int praiseNum;
        private int isRelease;
        private int types;
        private String name;
        private String link_img;
        private String head;
        private String link_url;
        /**
         * gameBean, bproduct, baoProduct and chatRoom are single nested objects that stay null
         * unless assigned, so their getters can return null and a caller must check before reading
         * their fields.
         */
        private GameBeanBean gameBean;
        /**
         * A double, so decimal amounts are binary approximations: 0.1 + 0.2 gives
         * 0.30000000000000004, and equality tests or sums shown to a user need rounding.
         */
        private double adv_money;
        private String goldTaskUrl;
        /**
         * areaUsers, topIcList and chatRooms hold nested beans, while referUsers holds plain
         * strings; each list is null until assigned.
         */
        private List<AreaUsers> areaUsers;
        private BproductBean bproduct;
        private int sex;
        private int fans;
        private int bordersNum;
        private BaoProductBean baoProduct;
        private String address;
        /**
         * distance is a String here and in AreaUsers and ChatRooms, but a double in BproductBean,
         * so one piece of code can't read both without converting.
         */
        private String distance;
        private List<String> referUsers;
        private List<TopIcBean> topIcList;
        private List<ChatRooms> chatRooms;
        private int hot_img;
        private String ctime;
        private String infor;
        private String distance_range;
        private int distance_color;
        private int vip;
        private int is_card;
        private ChatRoomBean chatRoom;
        private List<AtBean> eits;
        /**
         * hasEllipsis is a boxed Boolean and may be null, unlike showAll, which reads false when
         * unset; assigning a null getHasEllipsis() result to a boolean throws NullPointerException
         * on unboxing.
         */
        private Boolean hasEllipsis;
        private boolean showAll;
        private int lable_type;
        private int haveredPacket;
        private String link_title;
        private String topic_title;
        /**
         * lat and lon read 0.0 when unset, the same as a real point at 0, 0, so the getters alone
         * can't show that no position was given.
         */
        private double lat;
        private double lon;
        private String topic_id;
        private int openSwitch;
        private String city_name;
        private List<CommentBean> comment;
        private String h5Url;
        private int commentNum;
        private String addr;

        /**
         * Every getter returns its field directly; nested beans and lists come back as the same
         * objects this entry holds, so changes made through them land here.
         */
        public String getTitle() {
            return title;
        }

        public String getChe_coll() {
            return che_coll;
        }

        public String get_id() {
            return _id;
        }

        public String getUserid() {
            return userid;
        }

        public List<ContextListBean> getContextList() {
            return contextList;
        }

        public int getNoteType() {
            return noteType;
        }

        public int getPraise() {
            return praise;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getIsRelease() {
            return isRelease;
        }

        public int getTypes() {
            return types;
        }

        public String getName() {
            return name;
        }

        public String getLink_img() {
            return link_img;
        }

        public String getHead() {
            return head;
        }

        public String getLink_url() {
            return link_url;
        }

        public GameBeanBean getGameBean() {
            return gameBean;
        }

        public double getAdv_money() {
            return adv_money;
        }

        public String getGoldTaskUrl() {
            return goldTaskUrl;
        }

        public List<AreaUsers> getAreaUsers() {
            return areaUsers;
        }

        public BproductBean getBproduct() {
            return bproduct;
        }

        public int getSex() {
            return sex;
        }

        public int getFans() {
            return fans;
        }

        public int getBordersNum() {
            return bordersNum;
        }

        public BaoProductBean getBaoProduct() {
            return baoProduct;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public List<String> getReferUsers() {
            return referUsers;
        }

        public List<TopIcBean> getTopIcList() {
            return topIcList;
        }

        public List<ChatRooms> getChatRooms() {
            return chatRooms;
        }

        public int getHot_img() {
            return hot_img;
        }

        public String getCtime() {
            return ctime;
        }

        public String getInfor() {
            return infor;
        }

        public String getDistance_range() {
            return distance_range;
        }

        public int getDistance_color() {
            return distance_color;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_card() {
            return is_card;
        }

        public ChatRoomBean getChatRoom() {
            return chatRoom;
        }

        public List<AtBean> getEits() {
            return eits;
        }

        public Boolean getHasEllipsis() {
            return hasEllipsis;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public int getLable_type() {
            return lable_type;
        }

        public int getHaveredPacket() {
            return haveredPacket;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public int getOpenSwitch() {
            return openSwitch;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getAddr() {
            return addr;
        }

        /**
         * The setters from here down cover the only fields of ListBean this class lets code change
         * once an entry exists; every other field keeps the value it was filled with.
         */
        public void setChe_coll(String che_coll) {
            this.che_coll = che_coll;
        }

        public void setNoteType(int noteType) {
            this.noteType = noteType;
        }

        public void setEits(List<AtBean> eits) {
            this.eits = eits;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setContextList(List<ContextListBean> contextList) {
            this.contextList = contextList;
        }

        public void setIsRelease(int isRelease) {
            this.isRelease = isRelease;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Each setter writes only its own field: setPraise does not touch praiseNum, nor the
         * reverse, so code that changes one and wants the other to match must set both.
         */
        public void setPraise(int praise) {
            this.praise = praise;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        /**
         * A null passed in is stored as is and later returned as null by getHasEllipsis.
         */
        public void setHasEllipsis(Boolean hasEllipsis) {
            this.hasEllipsis = hasEllipsis;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        /**
         * commentNum is never computed from comment.size(): calling setComment with a list of 4
         * comments leaves commentNum at whatever it held, say 2, until setCommentNum(4) is called
         * as well.
         */
        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Entry of areaUsers with only getters, so an AreaUsers can't be changed through this
         * class once filled.
         */
        public static class AreaUsers implements Serializable {

            private String infor;
            private String head;
            private int vip;
            private int is_card;
            private String name;
            private int sex;
            private String distance;
            private String ctime;
            private String img;
            private String _id;

            public String getInfor() {
                return infor;
            }

            public String getHead() {
                return head;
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

            public int getSex() {
                return sex;
            }

            public String getDistance() {
                return distance;
            }

            public String getCtime() {
                return ctime;
            }

            public String getImg() {
                return img;
            }

            public String get_id() {
                return _id;
            }
        }

        /**
         * Entry of eits. name and userid have setters but user_role only a getter, so an AtBean
         * built with new and the two setters reports user_role 0.
         */
        public static class AtBean implements Serializable {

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

            public void setName(String name) {
                this.name = name;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Held as the single baoProduct; grade reads 0 when unset and imgs is a list of strings,
         * null until assigned.
         */
        public static class BaoProductBean implements Serializable {

            private int grade;
            private String product_id;
            private List<String> imgs;
            private String nameKey;
            private String otherNameKey;
            private String mark;

            public int getGrade() {
                return grade;
            }

            public String getProduct_id() {
                return product_id;
            }

            public List<String> getImgs() {
                return imgs;
            }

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
         * Here imgs is a single String, where BaoProductBean's imgs is a List<String>, and
         * distance is a double; the two product types share no supertype, so neither can stand in
         * for the other.
         */
        public static class BproductBean implements Serializable {

            private String name;
            private String product_name;
            private String over_time;
            private String imgs;
            private double distance;
            private String address;
            private String order_id;

            public String getName() {
                return name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getOver_time() {
                return over_time;
            }

            public String getImgs() {
                return imgs;
            }

            public double getDistance() {
                return distance;
            }

            public String getAddress() {
                return address;
            }

            public String getOrder_id() {
                return order_id;
            }
        }

        /**
         * The single chatRoom of an entry; ChatRooms below is a separate type for list entries.
         * The two share many field names but no supertype, so a method written for one won't
         * accept the other.
         */
        public static class ChatRoomBean implements Serializable {

            private int isGame;
            private int chatRoom_type;
            private String back_img;
            private String hots;
            private String name;
            private List<String> chatUsers;
            private String ownerHead;
            private String ownerName;
            private String game_img;
            private String game_msg;
            private String game_msg2;
            private String game_points;

            public int getIsGame() {
                return isGame;
            }

            public int getChatRoom_type() {
                return chatRoom_type;
            }

            public String getBack_img() {
                return back_img;
            }

            public String getHots() {
                return hots;
            }

            public String getName() {
                return name;
            }

            public List<String> getChatUsers() {
                return chatUsers;
            }

            public String getOwnerHead() {
                return ownerHead;
            }

            public String getOwnerName() {
                return ownerName;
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
         * List entry of chatRooms; unlike ChatRoomBean it carries _id, title, head, distance and
         * p_context, and none of ChatRoomBean's hots, owner or game_ text fields.
         */
        public static class ChatRooms implements Serializable {

            private String head;
            private String back_img;
            private String name;
            private String title;
            private String distance;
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
         * Fully settable: each of its three strings has a getter and a setter, so code can build a
         * CommentBean with new and put it into a ListBean's comment list.
         */
        public static class CommentBean implements Serializable {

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
         * width and height are ints that read 0 when unset. A ratio needs float arithmetic and a
         * zero check: for width 400 and height 300, height / width in int arithmetic gives 0, and
         * with width 0 it throws ArithmeticException.
         */
        public static class ContextListBean implements Serializable {

            private String url;
            private String imgs;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public String getImgs() {
                return imgs;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * gold_number and times are Strings, so using them as numbers needs parsing, and
         * Integer.parseInt throws NumberFormatException on text that isn't an integer, or on null.
         */
        public static class GameBeanBean implements Serializable {

            private String chat_img_url;
            private String game_img;
            private String gold_number;
            private String times;
            private String gameWebUrl;

            public String getChat_img_url() {
                return chat_img_url;
            }

            public String getGame_img() {
                return game_img;
            }

            public String getGold_number() {
                return gold_number;
            }

            public String getTimes() {
                return times;
            }

            public String getGameWebUrl() {
                return gameWebUrl;
            }
        }

        /**
         * A single head string with only a getter.
         */
        public static class PraiseHeadBean implements Serializable {

            private String head;

            public String getHead() {
                return head;
            }
        }

        /**
         * Read-only like AreaUsers, with the same infor, head, vip, is_card, name, sex and _id,
         * but mark in place of distance, ctime and img; the two have no common supertype.
         */
        public static class ReferUsers implements Serializable {

            private String infor;
            private String head;
            private int vip;
            private int is_card;
            private String name;
            private int sex;
            private String mark;
            private String _id;

            public String getInfor() {
                return infor;
            }

            public String getHead() {
                return head;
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

            public int getSex() {
                return sex;
            }

            public String getMark() {
                return mark;
            }

            public String get_id() {
                return _id;
            }
        }

        /**
         * peopleNum is a String, not an int, and headList a list of strings; both are null until
         * assigned.
         */
        public static class TopIcBean implements Serializable {

            private String title;
            private String tabId;
            private String topIcImg;
            private String peopleNum;
            private List<String> headList;

            public String getTitle() {
                return title;
            }

            public String getTabId() {
                return tabId;
            }

            public String getTopIcImg() {
                return topIcImg;
            }

            public String getPeopleNum() {
                return peopleNum;
            }

            public List<String> getHeadList() {
                return headList;
            }
        }
    }
}
