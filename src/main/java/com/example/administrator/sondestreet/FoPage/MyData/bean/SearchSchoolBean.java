/*
 * Read-only response holding an int status and a flat list of entries, each with a name, a CId and
 * a second label, nameTo.
 */
package com.example.administrator.sondestreet.FoPage.MyData.bean;

import java.util.List;

public class SearchSchoolBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String CId;
        /**
         * nameTo is a separate string from name, and nothing here derives one from the other.
         */
        private String nameTo;

        public String getName() {
            return name;
        }

        public String getCId() {
            return CId;
        }

        public String getNameTo() {
            return nameTo;
        }
    }
}
