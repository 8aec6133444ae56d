/*
 * Holds a two-level category tree: a status plus a list of ListBeanX first-level entries. Each
 * entry has class1_name, class1_id and a nested list of ListBean second-level entries holding
 * class2_name and class2_id.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class GetTakeOutClassListBean {

    private int status;
    private List<ListBeanX> list;

    public int getStatus() {
        return status;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * Unlike the top-level class, both nested levels have setters, so entries can be built or
     * edited in code as well as read.
     */
    public static class ListBeanX {

        private String class1_name;
        private List<ListBean> list;
        private String class1_id;

        public String getClass1_name() {
            return class1_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getClass1_id() {
            return class1_id;
        }

        public void setClass1_name(String class1_name) {
            this.class1_name = class1_name;
        }

        public void setClass1_id(String class1_id) {
            this.class1_id = class1_id;
        }

        /**
         * Stores the given list itself, so later changes to that list are visible through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String class2_name;
            private String class2_id;

            public String getClass2_name() {
                return class2_name;
            }

            public String getClass2_id() {
                return class2_id;
            }

            public void setClass2_name(String class2_name) {
                this.class2_name = class2_name;
            }

            public void setClass2_id(String class2_id) {
                this.class2_id = class2_id;
            }
        }
    }
}
