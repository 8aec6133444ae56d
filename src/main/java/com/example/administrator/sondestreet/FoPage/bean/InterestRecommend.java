/*
 * Parses the interest recommendation response. obj and its entries are Serializable, so obj can be
 * put in an Intent and read back, as InterestChooseActivity does. check is the flag toggled there
 * to mark which interests were picked.
 */
package com.example.administrator.sondestreet.FoPage.bean;

import java.io.Serializable;
import java.util.List;

public class InterestRecommend {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only obj and the classes below it implement Serializable; the outer response class does not.
     */
    public static class ObjBean implements Serializable {

        private List<ListBean> list;
        private String state;

        public List<ListBean> getList() {
            return list;
        }

        public String getState() {
            return state;
        }

        public static class ListBean implements Serializable {

            private String name;
            private String img;
            /**
             * check is the only mutable field, and it is false unless the response sets it.
             */
            private boolean check;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
