/*
 * Read-only response holder: a status code and message around one obj, whose keyword entries each
 * carry a tabs text, a count and an integer type. Nothing in the class sets the fields, so only a
 * reflection-based JSON mapper fills them.
 */
package com.example.administrator.sondestreet.HomePage.recommend.bean;

import java.util.List;

public class SearchBean {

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

        private List<KeyWordBean> keyWord;
        private String type;
        private String title;
        private String value;

        public List<KeyWordBean> getKeyWord() {
            return keyWord;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public static class KeyWordBean {

            private String tabs;
            /**
             * count is kept as text, not a number; parse it before doing arithmetic.
             */
            private String count;
            private int type;

            public String getTabs() {
                return tabs;
            }

            public String getCount() {
                return count;
            }

            public int getType() {
                return type;
            }
        }
    }
}
