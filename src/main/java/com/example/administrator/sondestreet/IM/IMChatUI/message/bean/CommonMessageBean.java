/*
 * Carries a general list reply: a status, a message, a list of ListBean rows, a list of
 * BackListListBean entries and several counters. All top-level values are read-only. Inside
 * ListBean, setRed_new is the only setter, so red_new is the one value a caller can rewrite on a
 * parsed row while the rest stay as received.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class CommonMessageBean {

    private int status;
    /**
     * Entries pairing a url with a type string; null unless the list was filled.
     */
    private List<BackListListBean> backList;
    private int theFuzzy;
    private String headNumberText;
    private String fujinText;
    /**
     * number and fansNumber are kept apart from focus_count, fans_count, friends_count and
     * new_friends_count. Each is a plain int read as received, and reads 0 when unset.
     */
    private int number;
    private List<ListBean> list;
    private String message;
    private int fansNumber;
    private int focus_count;
    private int fans_count;
    private int friends_count;
    private int new_friends_count;

    public int getStatus() {
        return status;
    }

    public List<BackListListBean> getBackList() {
        return backList;
    }

    public int getTheFuzzy() {
        return theFuzzy;
    }

    public String getHeadNumberText() {
        return headNumberText;
    }

    public String getFujinText() {
        return fujinText;
    }

    public int getNumber() {
        return number;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public int getNew_friends_count() {
        return new_friends_count;
    }

    /**
     * A url/type pair; both are strings, so any check on type is a string comparison.
     */
    public static class BackListListBean {

        private String url;
        private String type;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * One row of list, mixing user fields (uid, head, name, vip) with chat_room fields (chat_id,
     * chat_room_name, chat_room_bg).
     */
    public static class ListBean {

        private String uid;
        private int red_new;
        private String head;
        private String name;
        private int vip;
        private int is_card;
        private int fans;
        private String authenticationStr;
        /**
         * sex and distance are strings here, unlike the int sex in CommentsBean, so code that
         * reads both must convert rather than compare ints.
         */
        private String sex;
        private String distance;
        private String time;
        private String content;
        /**
         * imgList is a list of strings while idList is a single string; this class does not keep
         * the two in step.
         */
        private List<String> imgList;
        private String idList;
        private String chat_room;
        private int isGame;
        private String chat_id;
        private String chat_room_name;
        private String chat_room_bg;
        private String user_role;

        public String getUid() {
            return uid;
        }

        public int getRed_new() {
            return red_new;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_card() {
            return is_card;
        }

        public int getFans() {
            return fans;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public String getSex() {
            return sex;
        }

        public String getDistance() {
            return distance;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getIdList() {
            return idList;
        }

        public String getChat_room() {
            return chat_room;
        }

        public int getIsGame() {
            return isGame;
        }

        public String getChat_id() {
            return chat_id;
        }

        public String getChat_room_name() {
            return chat_room_name;
        }

        public String getChat_room_bg() {
            return chat_room_bg;
        }

        public String getUser_role() {
            return user_role;
        }

        /**
         * The only mutator on the row. Writing red_new changes just this object, so an adapter
         * holding the same instance sees the new value without a reload.
         */
        public void setRed_new(int red_new) {
            this.red_new = red_new;
        }
    }
}
