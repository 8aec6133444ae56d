/*
 * Parses a response whose obj is a list of entries that each hold only a name, alongside a status
 * and a message.
 */
package com.example.administrator.sondestreet.FoPage.bean;

import java.util.List;

public class NearByInterestBean {

    private int status;
    /**
     * obj is a list here, not a single object as in the sibling beans.
     */
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {
        private String name;


        public String getName() {
            return name;
        }
    }
}
