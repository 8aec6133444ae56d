/*
 * Wraps only a nested ListBean holding a tab name and its counts, both read-only Strings. counts
 * needs parsing before any arithmetic.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class TabsBean {


    public static class ListBean {

        private String tab;
        private String counts;

        public String getTab() {
            return tab;
        }

        public String getCounts() {
            return counts;
        }
    }
}
