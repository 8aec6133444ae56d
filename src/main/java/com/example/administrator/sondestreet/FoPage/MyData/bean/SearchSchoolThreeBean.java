/*
 * Two-level response holding an int status, then named groups whose entries each carry a name and
 * a CId. The group level adds a click flag, which is the only writable state in the file.
 */
package com.example.administrator.sondestreet.FoPage.MyData.bean;

import java.util.List;

public class SearchSchoolThreeBean {

    private int status;
    private List<ListBeanX> list;

    public int getStatus() {
        return status;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {

        private List<ListBean> list;
        private String name;
        /**
         * click starts false for every group and changes only through setClick. The nested entries
         * carry no such flag.
         */
        private boolean click;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public static class ListBean {

            private String name;
            private String CId;

            public String getName() {
                return name;
            }

            public String getCId() {
                return CId;
            }
        }
    }
}
