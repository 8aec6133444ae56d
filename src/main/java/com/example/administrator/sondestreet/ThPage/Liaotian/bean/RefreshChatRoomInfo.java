/*
 * Models a room refresh reply in three layers: status and message at the top, then an ObjBean with
 * the room's counters and flags, then two lists inside it, one of rank entries and one of chat
 * users. No class here declares a constructor. Each object therefore starts with zero numbers and
 * null references and is filled field by field through its setters. Each toString embeds the next
 * level's output, so printing the outer object prints every list element too.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

//刷新房间信息bean类
public class RefreshChatRoomInfo {

    /**
     * Plain int status code; nothing in this class interprets it.
     */
    private int status;
    private String message;
    /**
     * Null until setObj runs, so code reading getObj() from an object that was built but not yet
     * filled needs a null check.
     */
    private ObjBean obj;

    @Override
    public String toString() {
        return "RefreshChatRoomInfo{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Per-room payload that mixes String and int fields for similar counts, so check each getter's
     * type before doing arithmetic with it.
     */
    public static class ObjBean {
        private String userid;
        /**
         * gameCounts and points are Strings while ecounts, counts and chatRoomCounts are ints, so
         * any numeric use of the Strings needs parsing first.
         */
        private String gameCounts;
        /**
         * isOpenGame and isHost are ints, matching OpenGameBean.isOpenGame, and no range is
         * enforced on them.
         */
        private int isOpenGame;
        private String points;
        /**
         * seconds is a String here but an int in BundleWarBean, so moving a value between them
         * needs a conversion.
         */
        private String seconds;
        private int isHost;
        private int ecounts;
        private int counts;
        /**
         * bundle_war is an int whose values are given no meaning in this class.
         */
        private int bundle_war;
        /**
         * countDown is kept as text; nothing here turns it into a number or a time.
         */
        private String countDown;
        private int chatRoomCounts;
        /**
         * Both lists stay null until their setters run; no empty list is created by default.
         */
        private List<RankListBean> rankList;
        private List<ChatUsersBean> chatUsers;

        /**
         * Quotes the int fields as well as the strings, and prints the lists through
         * List.toString, which calls each element's toString.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "userid='" + userid + '\'' +
                    ", gameCounts='" + gameCounts + '\'' +
                    ", isOpenGame='" + isOpenGame + '\'' +
                    ", points='" + points + '\'' +
                    ", seconds='" + seconds + '\'' +
                    ", isHost='" + isHost + '\'' +
                    ", ecounts='" + ecounts + '\'' +
                    ", counts='" + counts + '\'' +
                    ", bundle_war='" + bundle_war + '\'' +
                    ", countDown='" + countDown + '\'' +
                    ", chatRoomCounts='" + chatRoomCounts + '\'' +
                    ", rankList=" + rankList +
                    ", chatUsers=" + chatUsers +
                    '}';
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getGameCounts() {
            return gameCounts;
        }

        public void setGameCounts(String gameCounts) {
            this.gameCounts = gameCounts;
        }

        public int getIsOpenGame() {
            return isOpenGame;
        }

        public void setIsOpenGame(int isOpenGame) {
            this.isOpenGame = isOpenGame;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getSeconds() {
            return seconds;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }

        public int getIsHost() {
            return isHost;
        }

        public void setIsHost(int isHost) {
            this.isHost = isHost;
        }

        public int getEcounts() {
            return ecounts;
        }

        public void setEcounts(int ecounts) {
            this.ecounts = ecounts;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public int getBundle_war() {
            return bundle_war;
        }

        public void setBundle_war(int bundle_war) {
            this.bundle_war = bundle_war;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public int getChatRoomCounts() {
            return chatRoomCounts;
        }

        public void setChatRoomCounts(int chatRoomCounts) {
            this.chatRoomCounts = chatRoomCounts;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
        public List<RankListBean> getRankList() {
            return rankList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list are
         * seen here.
         */
        public void setRankList(List<RankListBean> rankList) {
            this.rankList = rankList;
        }

        public List<ChatUsersBean> getChatUsers() {
            return chatUsers;
        }

        public void setChatUsers(List<ChatUsersBean> chatUsers) {
            this.chatUsers = chatUsers;
        }

        /**
         * One rank row: head, name and point as Strings, money as a double, user_role and sex as
         * ints.
         */
        public static class RankListBean {
            private String head;
            private String name;
            private String point;
            /**
             * Held as a double, so exact decimal amounts are not guaranteed after binary rounding.
             */
            private double money;
            private int user_role;
            /**
             * An int here while ChatUsersBean.sex is a String, so comparing the two needs a
             * conversion.
             */
            private int sex;

            @Override
            public String toString() {
                // Quotes money, user_role and sex as if they were strings.
                return "RankListBean{" +
                        "head='" + head + '\'' +
                        ", name='" + name + '\'' +
                        ", point='" + point + '\'' +
                        ", money='" + money + '\'' +
                        ", user_role='" + user_role + '\'' +
                        ", sex='" + sex + '\'' +
                        '}';
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getUser_role() {
                return user_role;
            }

            public void setUser_role(int user_role) {
                this.user_role = user_role;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }

        /**
         * One room member: userid, role, head and sex, all Strings with no validation.
         */
        public static class ChatUsersBean {
            private String userid;
            private String role;
            private String head;
            private String sex;

            @Override
            public String toString() {
                return "ChatUsersBean{" +
                        "userid='" + userid + '\'' +
                        ", role='" + role + '\'' +
                        ", head='" + head + '\'' +
                        ", sex='" + sex + '\'' +
                        '}';
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }
    }
}
