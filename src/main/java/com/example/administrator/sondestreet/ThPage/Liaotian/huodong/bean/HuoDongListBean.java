/*
 * Reply listing events: obj holds an int role and a list of entries, each with an id, picture,
 * STime text, describe and info texts, two int flags (state and exists), a title and a list of
 * head strings. All fields have only getters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong.bean;

import java.util.List;

public class HuoDongListBean {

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

        /**
         * role sits on obj, not on each entry, so it applies to the whole list and reads 0 when
         * unset.
         */
        private int role;
        private List<ListBean> list;

        public int getRole() {
            return role;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String _id;
            private String img;
            /**
             * STime is kept as a string, so any date or time in it is not parsed here.
             */
            private String STime;
            private String describe;
            private String info;
            /**
             * state and exists are ints, so an entry missing either reads 0.
             */
            private int state;
            private int exists;
            private String title;
            /**
             * A list of strings that is null when unset, so check it before taking its size or
             * iterating.
             */
            private List<String> headList;

            public String get_id() {
                return _id;
            }

            public String getImg() {
                return img;
            }

            public String getSTime() {
                return STime;
            }

            public String getDescribe() {
                return describe;
            }

            public String getInfo() {
                return info;
            }

            public int getState() {
                return state;
            }

            public int getExists() {
                return exists;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getHeadList() {
                return headList;
            }
        }
    }
}
