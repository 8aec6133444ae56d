package com.example.administrator.sondestreet.FoPage.MyData.bean;

import java.util.List;

public class GetsSearchPositionBean {

    private int status;
    private List<ListBeanXX> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBeanXX> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public static class ListBeanXX {

        private List<ListBean> list;
        private String name;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public static class ListBean {

            private String list;

            public String getList() {
                return list;
            }
        }
    }
}
