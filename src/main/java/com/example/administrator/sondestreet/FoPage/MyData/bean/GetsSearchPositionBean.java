/*
 * Models a three-level response. It holds an int status and a message, then a list of named
 * groups. Each group holds named entries, and each entry lists leaf items that have a name and an
 * id. Only the middle level can change after filling, through its select flag.
 */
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

        /**
         * Middle-level entry. select is its only writable field, starts false, and changes only
         * through setSelect.
         */
        public static class ListBean {

            private String name;
            private boolean select;
            private List<ListBeanX> list;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Leaf item whose getId returns the id string stored next to its name. Neither value
             * is derived from the other.
             */
            public static class ListBeanX {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
