/*
 * Reply listing rooms the user created and rooms the user joined, each as its own list inside obj,
 * next to three separate int totals. CreateChatRoomBean and JoinChatRoomBean declare the same ten
 * fields and methods yet are distinct types, so one list cannot hold entries of the other and any
 * code handling both must be written for each. Neither entry type declares a getter for sum; it
 * can only be written through setSum. This envelope has no message field, unlike GroupRoomInfoBean
 * and MemberBean.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

import java.util.List;

public class MyGroupBean {

    private int status;
    /**
     * Null when unset, so check it before reading either list.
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
         * Refers to the nested ObjBean.CreateChatRoomBean below, not the top-level
         * CreateChatRoomBean of this package; inside this file the nested name shadows the other
         * one.
         */
        private List<CreateChatRoomBean> createChatRoom;
        /**
         * count, createChatRoomCount and joinChatRoomCount are separate values; nothing here ties
         * count to the other two or to the list sizes.
         */
        private int count;
        private int createChatRoomCount;
        private int joinChatRoomCount;
        private List<JoinChatRoomBean> joinChatRoom;

        public List<CreateChatRoomBean> getCreateChatRoom() {
            return createChatRoom;
        }

        public int getCount() {
            return count;
        }

        public int getCreateChatRoomCount() {
            return createChatRoomCount;
        }

        public int getJoinChatRoomCount() {
            return joinChatRoomCount;
        }

        public List<JoinChatRoomBean> getJoinChatRoom() {
            return joinChatRoom;
        }

        public static class CreateChatRoomBean {

            private String host_name;
            private String p_context;
            private int chatRoom_type;
            private int isGame;
            private String name;
            private String _id;
            private String hots;
            private String host_head;
            private String back_img;
            /**
             * sum has a setter but no getter, so a value written here cannot be read back through
             * this class.
             */
            private int sum;

            public String getHost_name() {
                return host_name;
            }

            public String getP_context() {
                return p_context;
            }

            public int getChatRoom_type() {
                return chatRoom_type;
            }

            public int getIsGame() {
                return isGame;
            }

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }

            public String getHots() {
                return hots;
            }

            public String getHost_head() {
                return host_head;
            }

            public String getBack_img() {
                return back_img;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }
        }

        /**
         * Same fields and methods as CreateChatRoomBean above but a separate type, so a change to
         * one must be repeated in the other to keep them alike.
         */
        public static class JoinChatRoomBean {

            private String host_name;
            private String p_context;
            private int chatRoom_type;
            private int isGame;
            private String name;
            private String _id;
            private String hots;
            private String host_head;
            private String back_img;
            private int sum;

            public String getHost_name() {
                return host_name;
            }

            public String getP_context() {
                return p_context;
            }

            public int getChatRoom_type() {
                return chatRoom_type;
            }

            public int getIsGame() {
                return isGame;
            }

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }

            public String getHots() {
                return hots;
            }

            public String getHost_head() {
                return host_head;
            }

            public String getBack_img() {
                return back_img;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }
        }
    }
}
