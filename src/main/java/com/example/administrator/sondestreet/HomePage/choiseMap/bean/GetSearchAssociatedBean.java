/*
 * Holds a status and a list of ListBean entries, each pairing a value string with a hot integer.
 * All fields are read-only, so an unset hot reads as 0.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetSearchAssociatedBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String value;
        private int hot;

        public String getValue() {
            return value;
        }

        public int getHot() {
            return hot;
        }
    }
}
