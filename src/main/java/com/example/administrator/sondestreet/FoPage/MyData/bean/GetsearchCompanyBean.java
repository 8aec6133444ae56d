/*
 * Read-only response holding an int status, a message and a list of companies, each a name with a
 * CId string.
 */
package com.example.administrator.sondestreet.FoPage.MyData.bean;

import java.util.List;

public class GetsearchCompanyBean {

    private int status;
    private String message;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        /**
         * getCId returns this capitalised field unchanged, and it is null until filled.
         */
        private String CId;

        public String getName() {
            return name;
        }

        public String getCId() {
            return CId;
        }
    }
}
