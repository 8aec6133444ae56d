/*
 * Response whose obj carries head, name, an int gold, gameCount, grade, context and an int type,
 * plus a list of entries. gameCount, grade and each entry's score arrive as Strings while gold,
 * type and rank are ints, so arithmetic on the String ones needs parsing first. Nothing here sets
 * the fields, and an int never set reads as 0.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class GameRankBean {

    private int status;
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

        private String head;
        private String name;
        private int gold;
        private String gameCount;
        private String grade;
        private String context;
        private int type;
        private List<ListBean> list;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getGold() {
            return gold;
        }

        public String getGameCount() {
            return gameCount;
        }

        public String getGrade() {
            return grade;
        }

        public String getContext() {
            return context;
        }

        public int getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One list entry: img, game_name, an int rank, a String score and a code.
         */
        public static class ListBean {

            private String img;
            private String game_name;
            private int rank;
            private String score;
            private String code;

            public String getImg() {
                return img;
            }

            public String getGame_name() {
                return game_name;
            }

            public int getRank() {
                return rank;
            }

            public String getScore() {
                return score;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
