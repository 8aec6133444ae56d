/*
 * Holds one page of a listing: a status, a message, a list of ListBean entries and three paging
 * ints, pageOne, pageTwo and pageCount. Each ListBean carries display text and images (title,
 * back_img, head, name, p_context), hots and distance stored as Strings, int chatRoom_type and
 * isGame codes, a list of chatUsers strings and an id. Everything is read-only through getters.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class GetfindIndexHomeChatRoomBean {

    private int status;
    private List<ListBean> list;
    private String message;
    private int pageOne;
    private int pageTwo;
    private int pageCount;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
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

    public static class ListBean {

        private String back_img;
        private String title;
        private String hots;
        /**
         * distance is a String here, unlike the int distance in GetFindIndexShopListBean.ObjBean,
         * so it cannot be compared numerically without parsing.
         */
        private String distance;
        private int chatRoom_type;
        private int isGame;
        private String head;
        private String name;
        private String p_context;
        /**
         * A list of plain strings; this class imposes no format on its entries.
         */
        private List<String> chatUsers;
        private String _id;

        public String getBack_img() {
            return back_img;
        }

        public String getTitle() {
            return title;
        }

        public String getHots() {
            return hots;
        }

        public String getDistance() {
            return distance;
        }

        public int getChatRoom_type() {
            return chatRoom_type;
        }

        public int getIsGame() {
            return isGame;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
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
}
