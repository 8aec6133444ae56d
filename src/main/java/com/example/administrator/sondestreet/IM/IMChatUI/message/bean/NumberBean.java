/*
 * Holds an int status, a message and one ObjBean of int counters: comment, ait, praise, reward,
 * friend, fans, game, apply, invite_friend and volids_number. Each counter starts at 0 and changes
 * only through its setter. Nothing here sums, bounds or validates the counters, and negative or
 * overflowing values are stored as given.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class NumberBean {

    private int status;
    private String message;
    private ObjBean obj;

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
     * Static nested class, so it can be created with new NumberBean.ObjBean() without a
     * NumberBean.
     */
    public static class ObjBean {

        private int comment;
        private int ait;
        private int praise;
        private int reward;
        private int friend;
        private int fans;
        private int game;
        // 申请
        private int apply;
        // 发现活动
        private int invite_friend;

        public int getVolids_number() {
            return volids_number;
        }

        public void setVolids_number(int volids_number) {
            this.volids_number = volids_number;
        }

        /**
         * Declared after its accessors, which has no effect on how they read or write it.
         */
        private int volids_number;

        public int getApply() {
            return apply;
        }

        public void setApply(int apply) {
            this.apply = apply;
        }

        public int getInvite_friend() {
            return invite_friend;
        }

        public void setInvite_friend(int invite_friend) {
            this.invite_friend = invite_friend;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getAit() {
            return ait;
        }

        public void setAit(int ait) {
            this.ait = ait;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getFriend() {
            return friend;
        }

        public void setFriend(int friend) {
            this.friend = friend;
        }

        public int getFans() {
            return fans;
        }

        /**
         * Writes the same fans field as setFans, so whichever of the two runs last decides what
         * getFans returns.
         */
        public void setFan(int fans) {
            this.fans = fans;
        }

        public int getGame() {
            return game;
        }

        public void setGame(int game) {
            this.game = game;
        }


        /**
         * Prints the counters from comment to invite_friend in declaration order. For example,
         * with nothing set it gives ObjBean{comment=0, ait=0, praise=0, reward=0, friend=0,
         * fans=0, game=0, apply=0, invite_friend=0}.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "comment=" + comment +
                    ", ait=" + ait +
                    ", praise=" + praise +
                    ", reward=" + reward +
                    ", friend=" + friend +
                    ", fans=" + fans +
                    ", game=" + game +
                    ", apply=" + apply +
                    ", invite_friend=" + invite_friend +
                    '}';
        }
    }
}
