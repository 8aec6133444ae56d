/*
 * Read-only response holding an int status and a list of videos, each with a title, a view count,
 * a status and an id.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

import java.util.List;

public class GetFindUserVideoListBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        /**
         * pageViews and status are strings, so a caller comparing or adding them as numbers must
         * parse them first.
         */
        private String pageViews;
        private String status;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getPageViews() {
            return pageViews;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
