/*
 * Mirrors a reply describing one group room: an outer status and message around obj, which nests
 * the room itself, its member list, an optional notice and several int flags. Every field has only
 * a getter except in ChatUsersBean, whose userid and head can also be set, so member entries are
 * the only part that code can build or change by hand. Unset int fields read 0 and unset object or
 * list fields read null. Readers must therefore null-check obj, chatRoom, chatUsers and chatNotice
 * before going deeper.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

import java.util.List;

public class GroupRoomInfoBean {

    private int status;
    /**
     * Null when unset, so getObj().getChatRoom() needs a check on obj first.
     */
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private ChatRoomBean chatRoom;
        /**
         * Each member entry carries only a userid and a head value; the list itself is null when
         * unset.
         */
        private List<ChatUsersBean> chatUsers;
        private String groupOwner;
        private int fans;
        private int isFans;
        /**
         * A second status field, separate from the outer status of the reply; the two are read
         * independently.
         */
        private int status;
        private String con1;
        private String con2;
        private int isRead;
        private ChatNoticeBean chatNotice;
        private int isHavePop;
        private String aid;

        public ChatRoomBean getChatRoom() {
            return chatRoom;
        }

        public List<ChatUsersBean> getChatUsers() {
            return chatUsers;
        }

        public String getGroupOwner() {
            return groupOwner;
        }

        public int getFans() {
            return fans;
        }

        public int getIsFans() {
            return isFans;
        }

        public int getStatus() {
            return status;
        }

        public String getCon1() {
            return con1;
        }

        public String getCon2() {
            return con2;
        }

        public int getIsRead() {
            return isRead;
        }

        public ChatNoticeBean getChatNotice() {
            return chatNotice;
        }

        public int getIsHavePop() {
            return isHavePop;
        }

        public String getAid() {
            return aid;
        }

        /**
         * ctime and readers are plain strings, so any time or reader list arrives as unparsed
         * text.
         */
        public static class ChatNoticeBean {

            private String ctime;
            private String text;
            private String readers;
            private String _id;

            public String getCtime() {
                return ctime;
            }

            public String getText() {
                return text;
            }

            public String getReaders() {
                return readers;
            }

            public String get_id() {
                return _id;
            }
        }

        /**
         * Room details: lat and lon are strings as in CreatBean, while chatRoom_type, counts,
         * status and disturb are ints that read 0 when unset.
         */
        public static class ChatRoomBean {

            private String userid;
            private String name;
            private String back_img;
            private int chatRoom_type;
            private int counts;
            private String address;
            private String lat;
            private String lon;
            /**
             * A third status field, distinct from the outer one and from ObjBean's.
             */
            private int status;
            private int disturb;

            public String getUserid() {
                return userid;
            }

            public String getName() {
                return name;
            }

            public String getBack_img() {
                return back_img;
            }

            public int getChatRoom_type() {
                return chatRoom_type;
            }

            public int getCounts() {
                return counts;
            }

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public int getStatus() {
                return status;
            }

            public int getDisturb() {
                return disturb;
            }
        }

        /**
         * The only nested type here with setters, so member entries can be created or edited in
         * code.
         */
        public static class ChatUsersBean {

            private String userid;
            private String head;

            public String getUserid() {
                return userid;
            }

            public String getHead() {
                return head;
            }

            /**
             * Changes this entry in place, so any list holding it sees the new head value.
             */
            public void setHead(String head) {
                this.head = head;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
