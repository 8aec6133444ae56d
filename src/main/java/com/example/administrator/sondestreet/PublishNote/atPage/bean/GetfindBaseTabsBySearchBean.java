package com.example.administrator.sondestreet.PublishNote.atPage.bean;

import java.util.List;

public class GetfindBaseTabsBySearchBean {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public static class ListBean {

        private String counts;
        private String img;
        private String name;
        private boolean create;

        public String getCounts() {
            return counts;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public boolean isCreate() {
            return create;
        }
    }
}
