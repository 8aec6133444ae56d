/*
 * Read-only holder for a status code and a list of ObjBean entries, each with Strings, an int and
 * a list of Strings.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import java.util.List;

public class FocusTopicBean {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String title;
        /**
         * A String, not an int, so counting with it needs parsing first.
         */
        private String peopleNum;
        private String topIcImg;
        /**
         * Null when absent; getHeadList returns this stored reference.
         */
        private List<String> headList;
        private String tabId;
        private int topicRed;

        public String getTitle() {
            return title;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public String getTopIcImg() {
            return topIcImg;
        }

        public List<String> getHeadList() {
            return headList;
        }

        public String getTabId() {
            return tabId;
        }

        public int getTopicRed() {
            return topicRed;
        }
    }
}
