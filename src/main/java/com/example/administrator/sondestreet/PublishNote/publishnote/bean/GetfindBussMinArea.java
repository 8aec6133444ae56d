/*
 * Response whose status is a String, not an int as in the other responses here, and whose obj
 * holds a name with its area_id.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

public class GetfindBussMinArea {

    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String name;
        private String area_id;

        public String getName() {
            return name;
        }

        public String getArea_id() {
            return area_id;
        }
    }
}
