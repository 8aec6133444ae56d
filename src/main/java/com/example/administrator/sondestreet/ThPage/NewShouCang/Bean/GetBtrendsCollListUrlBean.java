/*
 * Reply whose obj is a list of collected notes, each with img, head, title, name and _id;
 * NoteAdapter shows these entries and sends _id on as btid.
 */
package com.example.administrator.sondestreet.ThPage.NewShouCang.Bean;

import java.util.List;

public class GetBtrendsCollListUrlBean {

    private int status;
    /**
     * obj is a list here, not a single object, and it is null when unset, so check it before
     * handing it to NoteAdapter.updateList.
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

        private String img;
        private String head;
        private String title;
        private String name;
        private String _id;

        public String getImg() {
            return img;
        }

        public String getHead() {
            return head;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }
}
