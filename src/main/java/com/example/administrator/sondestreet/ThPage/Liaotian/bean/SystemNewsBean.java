/*
 * Holds a pushValue object whose only field is an int count; getPushValue returns null if unset.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class SystemNewsBean {

    private PushValueBean pushValue;

    public PushValueBean getPushValue() {
        return pushValue;
    }

    public static class PushValueBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
