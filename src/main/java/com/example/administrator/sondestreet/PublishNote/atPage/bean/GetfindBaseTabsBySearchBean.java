/*
 * Holds a search response made of an int status, a message and a list of entries. Each entry
 * carries an id, a name, a create flag, an image string and a count that is stored as text.
 */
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

        private String _id;
        private String name;
        private boolean create;
        private String img;
        private String counts;

        /**
         * The constructor fixes all five values. There are no setters, so an entry built here
         * cannot be changed through this class.
         */
        public ListBean(String _id, String name, boolean create, String img, String counts) {
            this._id = _id;
            this.name = name;
            this.create = create;
            this.img = img;
            this.counts = counts;
        }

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
