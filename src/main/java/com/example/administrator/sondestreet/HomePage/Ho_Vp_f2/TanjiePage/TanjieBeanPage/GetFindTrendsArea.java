/*
 * Holds a status code, a message and a list of ListBean entries. Each entry has a read-only rid
 * and name plus a click flag that can be set.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieBeanPage;

import java.util.List;

public class GetFindTrendsArea {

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

        private String rid;
        /**
         * False by default; setClick changes it in place on the entry that getList shares.
         */
        private boolean click;
        private String name;

        public String getRid() {
            return rid;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }
    }
}
