/*
 * Holds one response as plain data: an int status, a String message and a nested ObjBean carrying
 * the payload. Each private field has a getter and setter that read or write it directly, with no
 * checks, conversion or derived values. Nothing here ties fields together, so any subset may be
 * set in any order; unset ints read as 0 and unset Strings and Lists as null. A caller reaches the
 * payload through getObj() and has to handle null there before reading any nested field.
 */
package com.example.administrator.sondestreet.FoPage.FoBeanPage;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with status 0 and a null
 * message and obj until its setters run.
 */
public class GetfindPersonalsBean {

    /**
     * No range is enforced; a status that was never set reads as 0, and nothing here tells that
     * apart from an explicit 0.
     */
    private int status;
    private String message;
    /**
     * Stays null until setObj is called; no getter creates an ObjBean on demand.
     */
    private ObjBean obj;

    /**
     * Returns 0 when no status was set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * May return null, so callers must check before reading nested fields.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Replaces the whole payload reference; the previous ObjBean is not merged into the new one.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created on its own without an outer GetfindPersonalsBean, and
     * its implicit no-argument constructor is its only one. It holds ints, Strings and three
     * List<String> fields, none computed from another.
     */
    public static class ObjBean {

        /**
         * judge, role and gold start at 0 until set; as with every int field here, no getter tells
         * a missing value apart from 0.
         */
        private int judge;
        private int role;
        private int gold;
        private String name;
        private String head;
        /**
         * Strings such as this start null, and no getter substitutes an empty string, so display
         * code has to handle null.
         */
        private String authenticationStr;
        private int is_card;
        private int fullData;
        private int user_role;
        private String pointText;
        private String moneyText;
        private int moneySpot;
        private String invitation;
        private String customer;
        private String chatRoomName;
        private String chatRoomImg;
        private String chatRoomId;
        private String volids;
        private String volids_newly;
        private int chat_room_count;
        /**
         * red_sum is kept as a String while volids_red, read_red, game_red and mileage_red are
         * ints, so it must be parsed before any arithmetic with them.
         */
        private String red_sum;
        private int volids_red;
        private int read_newly;
        private int read_red;
        private int vip;
        private String salesVolumeText;
        private String coll_text;
        private String ranking_text;
        private String game_text;
        private int game_red;
        /**
         * The three lists are stored by reference: the setter keeps the caller's List and the
         * getter hands that same object back, so a change made through either side shows up in the
         * bean; each is null until set.
         */
        private List<String> chatRoomUserList;
        private List<String> volids_list;
        private List<String> nearbyList;
        private int shop_hot;
        private String mileage_text;
        private int mileage_red;
        private String mileage_text_end;
        private String game_text_end;
        private String member_content;
        private String member_url;
        private String member_title;

        /**
         * The accessors follow a different order from the fields; each pair touches only its own
         * field, so reordering either group changes nothing.
         */
        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getShop_hot() {
            return shop_hot;
        }

        public void setShop_hot(int shop_hot) {
            this.shop_hot = shop_hot;
        }

        public String getMileage_text() {
            return mileage_text;
        }

        public void setMileage_text(String mileage_text) {
            this.mileage_text = mileage_text;
        }

        public int getMileage_red() {
            return mileage_red;
        }

        public void setMileage_red(int mileage_red) {
            this.mileage_red = mileage_red;
        }

        public String getMileage_text_end() {
            return mileage_text_end;
        }

        public void setMileage_text_end(String mileage_text_end) {
            this.mileage_text_end = mileage_text_end;
        }

        public String getGame_text_end() {
            return game_text_end;
        }

        public void setGame_text_end(String game_text_end) {
            this.game_text_end = game_text_end;
        }

        public int getGame_red() {
            return game_red;
        }

        public void setGame_red(int game_red) {
            this.game_red = game_red;
        }

        public String getMember_content() {
            return member_content;
        }

        public void setMember_content(String member_content) {
            this.member_content = member_content;
        }

        public String getMember_url() {
            return member_url;
        }

        public void setMember_url(String member_url) {
            this.member_url = member_url;
        }

        public String getMember_title() {
            return member_title;
        }

        public void setMember_title(String member_title) {
            this.member_title = member_title;
        }

        public int getChat_room_count() {
            return chat_room_count;
        }

        public void setChat_room_count(int chat_room_count) {
            this.chat_room_count = chat_room_count;
        }

        public String getGame_text() {
            return game_text;
        }

        public void setGame_text(String game_text) {
            this.game_text = game_text;
        }

        /**
         * Returns the stored List itself, or null if setNearbyList was never called.
         */
        public List<String> getNearbyList() {
            return nearbyList;
        }

        /**
         * Keeps the passed reference without copying it; passing null clears the field.
         */
        public void setNearbyList(List<String> nearbyList) {
            this.nearbyList = nearbyList;
        }

        public int getVolids_red() {
            return volids_red;
        }

        public void setVolids_red(int volids_red) {
            this.volids_red = volids_red;
        }

        public int getRead_red() {
            return read_red;
        }

        public void setRead_red(int read_red) {
            this.read_red = read_red;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getSalesVolumeText() {
            return salesVolumeText;
        }

        public void setSalesVolumeText(String salesVolumeText) {
            this.salesVolumeText = salesVolumeText;
        }

        public String getRanking_text() {
            return ranking_text;
        }

        public void setRanking_text(String ranking_text) {
            this.ranking_text = ranking_text;
        }

        public String getColl_text() {
            return coll_text;
        }

        public void setColl_text(String coll_text) {
            this.coll_text = coll_text;
        }

        public int getJudge() {
            return judge;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public void setAuthenticationStr(String authenticationStr) {
            this.authenticationStr = authenticationStr;
        }

        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public int getFullData() {
            return fullData;
        }

        public void setFullData(int fullData) {
            this.fullData = fullData;
        }

        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }

        public String getPointText() {
            return pointText;
        }

        public void setPointText(String pointText) {
            this.pointText = pointText;
        }

        public String getMoneyText() {
            return moneyText;
        }

        public void setMoneyText(String moneyText) {
            this.moneyText = moneyText;
        }

        public int getMoneySpot() {
            return moneySpot;
        }

        public void setMoneySpot(int moneySpot) {
            this.moneySpot = moneySpot;
        }

        public String getInvitation() {
            return invitation;
        }

        public void setInvitation(String invitation) {
            this.invitation = invitation;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getChatRoomName() {
            return chatRoomName;
        }

        public void setChatRoomName(String chatRoomName) {
            this.chatRoomName = chatRoomName;
        }

        public String getChatRoomImg() {
            return chatRoomImg;
        }

        public void setChatRoomImg(String chatRoomImg) {
            this.chatRoomImg = chatRoomImg;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getVolids() {
            return volids;
        }

        public void setVolids(String volids) {
            this.volids = volids;
        }

        public String getVolids_newly() {
            return volids_newly;
        }

        public void setVolids_newly(String volids_newly) {
            this.volids_newly = volids_newly;
        }

        /**
         * Returns the String as stored, possibly null, with no numeric parsing.
         */
        public String getRed_sum() {
            return red_sum;
        }

        public void setRed_sum(String red_sum) {
            this.red_sum = red_sum;
        }

        public int getRead_newly() {
            return read_newly;
        }

        public void setRead_newly(int read_newly) {
            this.read_newly = read_newly;
        }

        public List<String> getChatRoomUserList() {
            return chatRoomUserList;
        }

        /**
         * As with the other list setters, later edits to the passed List remain visible through
         * getChatRoomUserList().
         */
        public void setChatRoomUserList(List<String> chatRoomUserList) {
            this.chatRoomUserList = chatRoomUserList;
        }

        public List<String> getVolids_list() {
            return volids_list;
        }

        /**
         * Stores the reference as given; a null argument leaves getVolids_list() returning null.
         */
        public void setVolids_list(List<String> volids_list) {
            this.volids_list = volids_list;
        }
    }
}
