/*
 * Read-only reply: a status plus a list of entries with a String id and name; only reflection can
 * fill these fields.
 */
package com.example.administrator.sondestreet.FoPage.FoBeanPage;

import java.util.List;

public class GetKefusBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
